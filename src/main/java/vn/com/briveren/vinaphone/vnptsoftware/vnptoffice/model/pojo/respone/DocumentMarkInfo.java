/*
 * Holds one row of a marked-document list. Gson fills each field from the key named in its
 * @SerializedName, and the class offers getters only. Every value, the yes/no style flags
 * included, is kept as a String exactly as sent, so callers compare text rather than test
 * booleans. A key missing from the row leaves its field null.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

/**
 * A row of the marked documents list; the same keys as DocumentNotificationInfo.
 */
public class DocumentMarkInfo {
    /**
     * id is null when the row lacks the key, and nothing here checks for that.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("trichYeu")
    private String trichYeu;
    @SerializedName("soKihieu")
    private String soKihieu;
    @SerializedName("coQuanBanHanh")
    private String coQuanBanHanh;
    /**
     * ngayVanBan and ngayNhan arrive as strings and are not parsed here; any date format handling
     * is up to the caller.
     */
    @SerializedName("ngayVanBan")
    private String ngayVanBan;
    @SerializedName("doKhan")
    private String doKhan;
    @SerializedName("congVanDenDi")
    private String congVanDenDi;
    /**
     * processDefinitionId and processInstanceId are passed through as received, with no check that
     * both are present together.
     */
    @SerializedName("processDefinitionId")
    private String processDefinitionId;
    @SerializedName("processInstanceId")
    private String processInstanceId;
    /**
     * hasFile, isRead, isComment, isCheck, isChuTri and layLai are strings, not booleans. Their
     * text is returned unchanged, so callers must compare with equals, not ==.
     */
    @SerializedName("hasFile")
    private String hasFile;
    @SerializedName("ngayNhan")
    private String ngayNhan;
    @SerializedName("isRead")
    private String isRead;
    @SerializedName("isComment")
    private String isComment;
    @SerializedName("isCheck")
    private String isCheck;
    @SerializedName("isChuTri")
    private String isChuTri;
    @SerializedName("layLai")
    private String layLai;

    public String getId() {
        return id;
    }

    public String getTrichYeu() {
        return trichYeu;
    }

    public String getSoKihieu() {
        return soKihieu;
    }

    public String getCoQuanBanHanh() {
        return coQuanBanHanh;
    }

    public String getNgayVanBan() {
        return ngayVanBan;
    }

    public String getDoKhan() {
        return doKhan;
    }

    public String getCongVanDenDi() {
        return congVanDenDi;
    }

    public String getProcessDefinitionId() {
        return processDefinitionId;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public String getHasFile() {
        return hasFile;
    }

    public String getNgayNhan() {
        return ngayNhan;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getIsComment() {
        return isComment;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public String getIsChuTri() {
        return isChuTri;
    }

    public String getLayLai() {
        return layLai;
    }
}
