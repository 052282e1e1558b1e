/*
 * Holds a document id and its process definition id, which are sent as JSON under those keys and
 * read back through getters. Both are fixed by the constructor.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks how a document can be transferred.
 */
public class TypeChangeDocRequest {
    @SerializedName("docId")
    private String docId;
    @SerializedName("processDefinitionId")
    private String processDefinitionId;

    public TypeChangeDocRequest(String docId, String processDefinitionId) {
        this.docId = docId;
        this.processDefinitionId = processDefinitionId;
    }

    public String getDocId() {
        return docId;
    }

    public String getProcessDefinitionId() {
        return processDefinitionId;
    }
}
