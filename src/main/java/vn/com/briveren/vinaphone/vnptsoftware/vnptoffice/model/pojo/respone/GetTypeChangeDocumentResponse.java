package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ways the documents asked about can be transferred.
 */
public class GetTypeChangeDocumentResponse extends StatusRespone {
    /**
     * One TypeChangeDocument per way. The list is null when the key is absent.
     */
    @SerializedName("data")
    private List<TypeChangeDocument> data;

    public List<TypeChangeDocument> getData() {
        return data;
    }
}
