package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

/**
 * A step of a document's processing history: who, what and when.
 */
public class HistoryDocumentInfo {
    @SerializedName("person")
    private String person;
    @SerializedName("action")
    private String action;
    /**
     * Kept as raw text, so nothing here sorts or compares history steps by it.
     */
    @SerializedName("time")
    private String time;

    public String getPerson() {
        return person;
    }

    public String getAction() {
        return action;
    }

    public String getTime() {
        return time;
    }
}
