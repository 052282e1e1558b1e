/*
 * Holds one document row from a search reply. Gson reads each JSON key named in the annotations
 * into a String field, and absent keys leave fields null. It has the same sixteen keys as
 * DocumentAdvanceSearchInfo but implements Serializable, so an instance can itself be serialized.
 * DocumentNotificationInfo has a constructor that copies every field through these getters.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable works here because every field is a String, which is itself Serializable. A field
 * of a non-serializable type would make serializing an instance fail with
 * NotSerializableException.
 */
public class DocumentSearchInfo implements Serializable{
    @SerializedName("id")
    private String id;
    @SerializedName("trichYeu")
    private String trichYeu;
    @SerializedName("soKihieu")
    private String soKihieu;
    @SerializedName("coQuanBanHanh")
    private String coQuanBanHanh;
    @SerializedName("ngayVanBan")
    private String ngayVanBan;
    @SerializedName("doKhan")
    private String doKhan;
    @SerializedName("congVanDenDi")
    private String congVanDenDi;
    @SerializedName("processDefinitionId")
    private String processDefinitionId;
    @SerializedName("processInstanceId")
    private String processInstanceId;
    /**
     * Gson accepts a JSON string, number or boolean for these String fields and stores its text,
     * so true becomes "true". Checks on them are string comparisons that must also allow for null.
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

    public void setId(String id) {
        this.id = id;
    }

    public String getTrichYeu() {
        return trichYeu;
    }

    public void setTrichYeu(String trichYeu) {
        this.trichYeu = trichYeu;
    }

    public String getSoKihieu() {
        return soKihieu;
    }

    public void setSoKihieu(String soKihieu) {
        this.soKihieu = soKihieu;
    }

    public String getCoQuanBanHanh() {
        return coQuanBanHanh;
    }

    public void setCoQuanBanHanh(String coQuanBanHanh) {
        this.coQuanBanHanh = coQuanBanHanh;
    }

    public String getNgayVanBan() {
        return ngayVanBan;
    }

    public void setNgayVanBan(String ngayVanBan) {
        this.ngayVanBan = ngayVanBan;
    }

    public String getDoKhan() {
        return doKhan;
    }

    public void setDoKhan(String doKhan) {
        this.doKhan = doKhan;
    }

    public String getCongVanDenDi() {
        return congVanDenDi;
    }

    public void setCongVanDenDi(String congVanDenDi) {
        this.congVanDenDi = congVanDenDi;
    }

    public String getProcessDefinitionId() {
        return processDefinitionId;
    }

    public void setProcessDefinitionId(String processDefinitionId) {
        this.processDefinitionId = processDefinitionId;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getHasFile() {
        return hasFile;
    }

    public void setHasFile(String hasFile) {
        this.hasFile = hasFile;
    }

    public String getNgayNhan() {
        return ngayNhan;
    }

    public void setNgayNhan(String ngayNhan) {
        this.ngayNhan = ngayNhan;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public String getIsComment() {
        return isComment;
    }

    public void setIsChuTri(String isChuTri) {
        this.isChuTri = isChuTri;
    }

    public String getIsChuTri() {
        return isChuTri;
    }

    /**
     * layLai is the last of the sixteen fields. Any field added after it must also be copied in
     * DocumentNotificationInfo's DocumentSearchInfo constructor to survive conversion.
     */
    public void setLayLai(String layLai) {
        this.layLai = layLai;
    }

    public String getLayLai() {
        return layLai;
    }
}
