package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

import com.google.gson.annotations.SerializedName;

/**
 * The document a transfer is for (several ids joined with commas), its flow and its kind ("1" incoming); posted sticky for the screens of the transfer.
 */
public class TypeChangeDocumentRequest {
    /**
     * One string may hold several ids, such as "12,15"; split on commas to get each one.
     */
    @SerializedName("docId")
    private String docId;
    @SerializedName("processDefinitionId")
    private String processDefinitionId;
    /**
     * Text, not a number: compare with "1" using equals.
     */
    @SerializedName("type")
    private String type;

    public TypeChangeDocumentRequest(String docId, String processDefinitionId, String type) {
        this.docId = docId;
        this.processDefinitionId = processDefinitionId;
        this.type = type;
    }

    public String getDocId() {
        return docId;
    }

    public String getProcessDefinitionId() {
        return processDefinitionId;
    }

    public String getType() {
        return type;
    }
}
