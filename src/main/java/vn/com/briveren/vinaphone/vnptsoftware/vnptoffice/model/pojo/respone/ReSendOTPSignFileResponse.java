package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

/**
 * The answer with a new signing code: "true" when it was sent.
 */
public class ReSendOTPSignFileResponse extends StatusRespone {
    /**
     * Text, not a boolean, so it is compared as "true". Null without the key.
     */
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
