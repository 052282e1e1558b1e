/*
 * Describes one assignee of a work item, filled through setters and serialized by Gson. Only
 * userId, nameUser and vaiTro can be read back; unitId and the two dates are write-only.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

import com.google.gson.annotations.SerializedName;

/**
 * A person given a work item, with the role ("1" main handler, "2" co-handler, "3" for
 * information) and the dates.
 */
public class ObjectAssignRequest {
    @SerializedName("userId")
    private String userId;
    @SerializedName("nameUser")
    private String nameUser;
    @SerializedName("unitId")
    private String unitId;
    /**
     * vaiTro is kept as text, so code that checks a role must compare it with string values such
     * as "1", not with numbers.
     */
    @SerializedName("vaiTro")
    private String vaiTro;
    /**
     * startDate and endDate are free strings. Nothing here checks their format or that the start
     * comes before the end.
     */
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("endDate")
    private String endDate;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNameUser() {
        return nameUser;
    }

    public void setNameUser(String nameUser) {
        this.nameUser = nameUser;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getVaiTro() {
        return vaiTro;
    }

    public void setVaiTro(String vaiTro) {
        this.vaiTro = vaiTro;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
