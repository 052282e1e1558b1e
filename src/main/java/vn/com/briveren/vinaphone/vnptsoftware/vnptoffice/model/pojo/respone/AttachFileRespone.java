/*
 * Adds the list of attachments under "data" to the status fields inherited from StatusRespone.
 * getData returns null if the key is absent.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A document's attachments.
 */
public class AttachFileRespone extends StatusRespone {
    @SerializedName("data")
    private List<AttachFileInfo> data;

    public List<AttachFileInfo> getData() {
        return data;
    }
}
