/*
 * Holds the sixteen String fields of one document row in a single Serializable type, whether Gson
 * fills it from JSON or it is built from another row type. Three constructors turn a
 * DocumentMarkInfo, DocumentSearchInfo or DocumentAdvanceSearchInfo into this type by reading each
 * getter into the field of the same name. Rows from the mark, search and advanced search replies
 * can therefore all be handled as DocumentNotificationInfo. Its JSON keys match those of
 * DocumentSearchInfo and DocumentAdvanceSearchInfo, and the three field lists must be kept in step
 * for the copies to be complete.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DocumentNotificationInfo implements Serializable {
    /**
     * All fields are Strings whose Gson key equals the field name. A key absent from the JSON, or
     * a getter that returns null in a copying constructor, leaves the field null.
     */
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

    /**
     * Declaring the copying constructors removes Java's implicit no-argument constructor. This
     * empty one keeps that constructor for callers that build an instance and fill it through
     * setters, and for Gson, which uses a no-argument constructor when one exists.
     */
    public DocumentNotificationInfo(){

    }
    /**
     * Setters and getters store and return the reference as is. Strings are immutable, so sharing
     * one with a source object cannot let either side change the other.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setTrichYeu(String trichYeu) {
        this.trichYeu = trichYeu;
    }

    public String getTrichYeu() {
        return trichYeu;
    }

    public void setSoKihieu(String soKihieu) {
        this.soKihieu = soKihieu;
    }

    public String getSoKihieu() {
        return soKihieu;
    }

    public void setCoQuanBanHanh(String coQuanBanHanh) {
        this.coQuanBanHanh = coQuanBanHanh;
    }

    public String getCoQuanBanHanh() {
        return coQuanBanHanh;
    }

    public void setNgayVanBan(String ngayVanBan) {
        this.ngayVanBan = ngayVanBan;
    }

    public String getNgayVanBan() {
        return ngayVanBan;
    }

    public void setDoKhan(String doKhan) {
        this.doKhan = doKhan;
    }

    public String getDoKhan() {
        return doKhan;
    }

    public void setCongVanDenDi(String congVanDenDi) {
        this.congVanDenDi = congVanDenDi;
    }

    public String getCongVanDenDi() {
        return congVanDenDi;
    }

    public void setProcessDefinitionId(String processDefinitionId) {
        this.processDefinitionId = processDefinitionId;
    }

    public String getProcessDefinitionId() {
        return processDefinitionId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setHasFile(String hasFile) {
        this.hasFile = hasFile;
    }

    public String getHasFile() {
        return hasFile;
    }

    public void setNgayNhan(String ngayNhan) {
        this.ngayNhan = ngayNhan;
    }

    public String getNgayNhan() {
        return ngayNhan;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public String getIsComment() {
        return isComment;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsChuTri(String isChuTri) {
        this.isChuTri = isChuTri;
    }

    public String getIsChuTri() {
        return isChuTri;
    }

    public void setLayLai(String layLai) {
        this.layLai = layLai;
    }

    public String getLayLai() {
        return layLai;
    }

    /**
     * Copies field by field from markInfo in declaration order. A null markInfo throws
     * NullPointerException at the first getter, before any field is set. A field added to this
     * class stays null in every copy unless a matching line is added to each of the three
     * constructors.
     */
    public DocumentNotificationInfo(DocumentMarkInfo markInfo){
        this.id = markInfo.getId();
        this.trichYeu = markInfo.getTrichYeu();
        this.soKihieu = markInfo.getSoKihieu();
        this.coQuanBanHanh = markInfo.getCoQuanBanHanh();
        this.ngayVanBan = markInfo.getNgayVanBan();
        this.doKhan = markInfo.getDoKhan();
        this.congVanDenDi = markInfo.getCongVanDenDi();
        this.processDefinitionId = markInfo.getProcessDefinitionId();
        this.processInstanceId = markInfo.getProcessInstanceId();
        this.hasFile = markInfo.getHasFile();
        this.ngayNhan = markInfo.getNgayNhan();
        this.isRead = markInfo.getIsRead();
        this.isComment = markInfo.getIsComment();
        this.isCheck = markInfo.getIsCheck();
        this.isChuTri = markInfo.getIsChuTri();
        this.layLai = markInfo.getLayLai();
    }

    /**
     * Makes the same one-to-one copy from a DocumentSearchInfo. Nothing is substituted, so a
     * search row whose isRead key was missing, for example, gives null here rather than a default
     * value.
     */
    public DocumentNotificationInfo(DocumentSearchInfo searchInfo){
        this.id = searchInfo.getId();
        this.trichYeu = searchInfo.getTrichYeu();
        this.soKihieu = searchInfo.getSoKihieu();
        this.coQuanBanHanh = searchInfo.getCoQuanBanHanh();
        this.ngayVanBan = searchInfo.getNgayVanBan();
        this.doKhan = searchInfo.getDoKhan();
        this.congVanDenDi = searchInfo.getCongVanDenDi();
        this.processDefinitionId = searchInfo.getProcessDefinitionId();
        this.processInstanceId = searchInfo.getProcessInstanceId();
        this.hasFile = searchInfo.getHasFile();
        this.ngayNhan = searchInfo.getNgayNhan();
        this.isRead = searchInfo.getIsRead();
        this.isComment = searchInfo.getIsComment();
        this.isCheck = searchInfo.getIsCheck();
        this.isChuTri = searchInfo.getIsChuTri();
        this.layLai = searchInfo.getLayLai();
    }

    /**
     * Makes the same copy from a DocumentAdvanceSearchInfo. That source is not Serializable, so
     * copying into this class is what lets an advanced search row be serialized, and the result
     * keeps no reference to the source object itself.
     */
    public DocumentNotificationInfo(DocumentAdvanceSearchInfo advanceInfo){
        this.id = advanceInfo.getId();
        this.trichYeu = advanceInfo.getTrichYeu();
        this.soKihieu = advanceInfo.getSoKihieu();
        this.coQuanBanHanh = advanceInfo.getCoQuanBanHanh();
        this.ngayVanBan = advanceInfo.getNgayVanBan();
        this.doKhan = advanceInfo.getDoKhan();
        this.congVanDenDi = advanceInfo.getCongVanDenDi();
        this.processDefinitionId = advanceInfo.getProcessDefinitionId();
        this.processInstanceId = advanceInfo.getProcessInstanceId();
        this.hasFile = advanceInfo.getHasFile();
        this.ngayNhan = advanceInfo.getNgayNhan();
        this.isRead = advanceInfo.getIsRead();
        this.isComment = advanceInfo.getIsComment();
        this.isCheck = advanceInfo.getIsCheck();
        this.isChuTri = advanceInfo.getIsChuTri();
        this.layLai = advanceInfo.getLayLai();
    }
}
