/*
 * Gson reads the "data" array into RelatedDocumentInfo rows; getData returns that list, or null
 * when the key is missing.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The documents related to a document.
 */
public class RelatedDocumentRespone extends StatusRespone {
    @SerializedName("data")
    private List<RelatedDocumentInfo> data;

    public List<RelatedDocumentInfo> getData() {
        return data;
    }
}
