/*
 * Gson reads the "data" array into HistoryDocumentInfo steps and keeps them in the order received;
 * getData returns that list or null.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A document's processing history, oldest first.
 */
public class HistoryDocumentRespone extends StatusRespone {
    @SerializedName("data")
    private List<HistoryDocumentInfo> data;

    public List<HistoryDocumentInfo> getData() {
        return data;
    }
}
