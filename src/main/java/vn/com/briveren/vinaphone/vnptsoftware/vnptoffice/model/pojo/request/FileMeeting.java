package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

import com.google.gson.annotations.SerializedName;

/**
 * Names a meeting's attached file by its storage key.
 */
public class FileMeeting {
    @SerializedName("hdd")
    private String hdd;

    /**
     * Write-only; the key is read only when Gson serializes the object.
     */
    public void setHdd(String hdd) {
        this.hdd = hdd;
    }
}
