package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

/**
 * The answer with the link of the page that annotates a file.
 */
public class GetLinkNoteFileResponse extends StatusRespone {
    /**
     * Plain link text, not an object, and null when the key is missing.
     */
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
