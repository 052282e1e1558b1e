/*
 * Holds the query for a next step's handlers, built once by the constructor and then read back
 * through getters. The same values serialize to JSON under the keys shown, so one object serves
 * both as the request body and as data that other code reads.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the handlers of a transfer's next step; posted sticky for the person picker.
 */
public class ListProcessRequest {
    @SerializedName("nextStep")
    private String nextStep;
    @SerializedName("roleId")
    private String roleId;
    @SerializedName("approvedValue")
    private String approvedValue;
    @SerializedName("docId")
    private String docId;
    @SerializedName("keyword")
    private String keyword;

    /**
     * No field can change after construction, so a new search keyword or step means building a new
     * request.
     */
    public ListProcessRequest(String nextStep, String roleId, String approvedValue, String docId, String keyword) {
        this.nextStep = nextStep;
        this.roleId = roleId;
        this.approvedValue = approvedValue;
        this.docId = docId;
        this.keyword = keyword;
    }

    public String getNextStep() {
        return nextStep;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getApprovedValue() {
        return approvedValue;
    }

    public String getDocId() {
        return docId;
    }

    public String getKeyword() {
        return keyword;
    }
}
