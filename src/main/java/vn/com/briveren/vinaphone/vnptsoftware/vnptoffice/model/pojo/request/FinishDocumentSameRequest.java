/*
 * Holds a single document id for a request body that Gson writes to JSON under the key docId. The
 * constructor sets it and the setter can replace it.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

import com.google.gson.annotations.SerializedName;

public class FinishDocumentSameRequest {

    @SerializedName("docId")
    private String docId;

    public FinishDocumentSameRequest(String docId) {
        this.docId = docId;
    }

    public void setDocId(String docId){
        this.docId = docId;
    }
    public String getDocId(){
        return this.docId;
    }
}
