package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the documents waiting for processing.
 */
public class GetListDocumentWaitingResponse extends StatusRespone {
    /**
     * Rows use DocumentNotificationInfo. The list is null, not empty, when it is absent.
     */
    @SerializedName("data")
    private List<DocumentNotificationInfo> data;

    public List<DocumentNotificationInfo> getData() {
        return data;
    }
}
