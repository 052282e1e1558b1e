/*
 * Wraps one document id that Gson writes under the key docId. Nothing here checks or trims it, so
 * a null or empty id passes through unchanged.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

import com.google.gson.annotations.SerializedName;

public class ListButtonSendSameRequest {

    @SerializedName("docId")
    private String docId;

    public ListButtonSendSameRequest(String docId) {
        this.docId = docId;
    }

    public void setDocId(String docId){
        this.docId = docId;
    }
    public String getDocId(){
        return this.docId;
    }
}
