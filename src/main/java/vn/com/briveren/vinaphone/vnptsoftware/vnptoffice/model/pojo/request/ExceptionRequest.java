/*
 * Gathers an error report field by field through setters and serializes it with Gson under the
 * keys shown. There are no getters. Any field left unset stays null and is dropped from Gson's
 * default output.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

import com.google.gson.annotations.SerializedName;

/**
 * An error report: who, on which device, which server call and what went wrong.
 */
public class ExceptionRequest {
    @SerializedName("userId")
    private String userId;
    @SerializedName("device")
    private String device;
    @SerializedName("function")
    private String function;
    @SerializedName("exception")
    private String exception;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setException(String exception) {
        this.exception = exception;
    }
}
