package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

/**
 * Base of every server answer; subclasses add their "data".
 */
public class StatusRespone {
    /**
     * The JSON key is "status". This is null when the reply lacks that object.
     */
    @SerializedName("status")
    private ResponeAPI responeAPI;

    public ResponeAPI getResponeAPI() {
        return responeAPI;
    }
}
