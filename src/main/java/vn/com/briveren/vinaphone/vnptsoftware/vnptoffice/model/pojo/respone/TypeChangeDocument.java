package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

/**
 * A way a document can be transferred: its name, kind, and the next step with the role and approval it leads to.
 */
public class TypeChangeDocument {
    @SerializedName("name")
    private String name;
    /**
     * The only numeric field. A missing type reads as 0, while missing text fields read as null.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("nextStep")
    private String nextStep;
    @SerializedName("roleId")
    private String roleId;
    /**
     * approvedValue and uploadFile stay as the text sent, so compare them as strings.
     */
    @SerializedName("approvedValue")
    private String approvedValue;
    @SerializedName("uploadFile")
    private String uploadFile;

    public String getName() {
        return name;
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

    public String getUploadFile() {
        return uploadFile;
    }
}
