/*
 * Bundles four String values that Gson writes to or reads from JSON under the keys uyQuyen, param,
 * status and kho. Instances are built whole through the constructor and can be changed afterward
 * with the setters.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.model;

import com.google.gson.annotations.SerializedName;

public class DocumentNotificationParameter {
    @SerializedName("uyQuyen")
    private String uyQuyen;
    @SerializedName("param")
    private String param;
    @SerializedName("status")
    private String status;
    @SerializedName("kho")
    private String kho;

    /**
     * Arguments are matched by position and all are Strings, so swapped arguments still compile.
     * Nulls are stored as given.
     */
    public DocumentNotificationParameter(String uyQuyen, String param, String status, String kho) {
        this.uyQuyen = uyQuyen;
        this.param = param;
        this.status = status;
        this.kho = kho;
    }

    public String getUyQuyen() {
        return uyQuyen;
    }

    public void setUyQuyen(String uyQuyen) {
        this.uyQuyen = uyQuyen;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getKho() {
        return kho;
    }

    public void setKho(String kho) {
        this.kho = kho;
    }
}
