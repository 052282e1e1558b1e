package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

/**
 * The answer with the link of the page that picks where a file is signed.
 */
public class GetLinkViewFileLocationResponse extends StatusRespone {
    /**
     * A single link string, not an object. Stays null without a "data" key.
     */
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
