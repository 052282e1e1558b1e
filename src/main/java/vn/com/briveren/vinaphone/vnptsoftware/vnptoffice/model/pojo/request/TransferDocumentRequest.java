/*
 * Collects everything a document transfer sends: the document, a numeric transfer type, the step,
 * role and approval value that lead to it, and a separate id list for each way a recipient can
 * take part. The constructor sets all twelve fields and the getters return them, so the same
 * object can be serialized by Gson and also read by code that builds or checks the call.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A transfer (or a send for information) of documents to the picked people and units, by role.
 */
public class TransferDocumentRequest {
    @SerializedName("docId")
    private String docId;
    /**
     * This is the only numeric field, so it serializes as a JSON number, unlike the string ids.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("nextStep")
    private String nextStep;
    @SerializedName("roleId")
    private String roleId;
    @SerializedName("approvedValue")
    private String approvedValue;
    /**
     * Each list is stored by reference, and its getter returns that same list. Changes the caller
     * makes after construction therefore show up in this request. A null list is left out of the
     * JSON by Gson's default.
     */
    @SerializedName("mainIds")
    private List<String> mainIds;
    @SerializedName("coIds")
    private List<String> coIds;
    @SerializedName("viewIds")
    private List<String> viewIds;
    @SerializedName("unitIds")
    private List<String> unitIds;
    @SerializedName("lienThongIds")
    private List<String> lienThongIds;
    @SerializedName("externalIds")
    private List<String> externalIds;
    @SerializedName("notifyIds")
    private List<String> notifyIds;

    /**
     * The seven list arguments are positional and all of type List<String>. Swapping two of them,
     * such as coIds and viewIds, still compiles but sends those people under the wrong role.
     */
    public TransferDocumentRequest(String docId, int type, String nextStep, String roleId, String approvedValue, List<String> mainIds, List<String> coIds, List<String> viewIds, List<String> unitIds, List<String> lienThongIds, List<String> externalIds, List<String> notifyIds) {
        this.docId = docId;
        this.type = type;
        this.nextStep = nextStep;
        this.roleId = roleId;
        this.approvedValue = approvedValue;
        this.mainIds = mainIds;
        this.coIds = coIds;
        this.viewIds = viewIds;
        this.unitIds = unitIds;
        this.lienThongIds = lienThongIds;
        this.externalIds = externalIds;
        this.notifyIds = notifyIds;
    }

    public String getDocId() {
        return docId;
    }

    public int getType() {
        return type;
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

    public List<String> getMainIds() {
        return mainIds;
    }

    public List<String> getCoIds() {
        return coIds;
    }

    public List<String> getViewIds() {
        return viewIds;
    }

    public List<String> getUnitIds() {
        return unitIds;
    }

    public List<String> getLienThongIds() {
        return lienThongIds;
    }

    public List<String> getExternalIds() {
        return externalIds;
    }

    public List<String> getNotifyIds() {
        return notifyIds;
    }
}
