package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

/**
 * The answer with the link of the page that edits a file online.
 */
public class GetLinkEditFilesResponse extends StatusRespone {
    /**
     * The link arrives as plain text, and is null without a "data" key.
     */
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
