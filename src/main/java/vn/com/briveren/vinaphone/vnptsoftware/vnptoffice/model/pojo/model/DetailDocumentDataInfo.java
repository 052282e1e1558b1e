/*
 * Carries one document record between JSON and Android's Parcel format. Gson fills the private
 * fields by matching each @SerializedName key. writeToParcel flattens the fields into a Parcel in
 * one fixed sequence, and the protected constructor, reached through CREATOR, reads them back in
 * that same sequence. Getters and setters do no checks or conversion, so a null or empty value
 * from the JSON is returned unchanged.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * There is no no-arg constructor, so Gson builds instances without running the Parcel constructor.
 * Every field starts at its Java default (0 for ints, null for Strings) until a matching JSON key
 * sets it.
 */
public class DetailDocumentDataInfo implements Parcelable {
    /**
     * Each annotation value must match the JSON key exactly, case included. A key the JSON lacks
     * leaves its field at the default with no error, and JSON keys with no matching annotation are
     * ignored.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("trichYeu")
    private String trichYeu;
    @SerializedName("soKiHieu")
    private String soKiHieu;
    @SerializedName("typeCode")
    private String typeCode;
    @SerializedName("hinhThucVanBan")
    private String hinhThucVanBan;
    @SerializedName("processKey")
    private String processKey;
    /**
     * Date-like values such as this one stay as the raw JSON text. Nothing here parses or checks
     * their format, so any parsing and its failures belong to the caller.
     */
    @SerializedName("ngayTao")
    private String ngayTao;
    @SerializedName("ngayBanHanh")
    private String ngayBanHanh;
    @SerializedName("assigner")
    private String assigner;
    @SerializedName("xuLy")
    private String xuLy;
    @SerializedName("taskId")
    private String taskId;
    @SerializedName("trangThai")
    private int trangThai;
    @SerializedName("processInstanceId")
    private String processInstanceId;
    @SerializedName("ghiChu")
    private String ghiChu;
    @SerializedName("hanGiaiQuyet")
    private String hanGiaiQuyet;
    @SerializedName("ngayDenDi")
    private String ngayDenDi;
    @SerializedName("ngayVanBan")
    private String ngayVanBan;
    @SerializedName("soDenDi")
    private int soDenDi;
    @SerializedName("donViSoanThao")
    private String donViSoanThao;
    @SerializedName("priorityCode")
    private String priorityCode;
    @SerializedName("doUuTien")
    private String doUuTien;
    @SerializedName("linhVucCode")
    private String linhVucCode;
    @SerializedName("linhVuc")
    private String linhVuc;
    @SerializedName("soVanBan")
    private String soVanBan;
    @SerializedName("soVanBanCode")
    private String soVanBanCode;
    @SerializedName("doMat")
    private String doMat;
    @SerializedName("nguoiKiChinh")
    private String nguoiKiChinh;
    @SerializedName("nguoiKiSao")
    private String nguoiKiSao;
    @SerializedName("soTrang")
    private int soTrang;
    @SerializedName("soBan")
    private int soBan;
    /**
     * Several values arrive as a text and code pair, such as hinhThucVanBan with this code. The
     * class does not tie the two together, so setting one leaves the other unchanged.
     */
    @SerializedName("hinhThucVanBanCode")
    private String hinhThucVanBanCode;
    @SerializedName("doUuTienCode")
    private String doUuTienCode;
    @SerializedName("hinhThucGuiCode")
    private String hinhThucGuiCode;
    @SerializedName("donViBanHanh")
    private String donViBanHanh;
    @SerializedName("tuKhoa")
    private String tuKhoa;
    @SerializedName("hinhThucGui")
    private String hinhThucGui;
    @SerializedName("donViLuuGoc")
    private String donViLuuGoc;
    /**
     * Flag-like values from here on are Strings, not booleans, so callers compare text. An absent
     * key yields null, so calling equals on the literal rather than on the field avoids a
     * NullPointerException.
     */
    @SerializedName("isPreview")
    private String isPreview;
    @SerializedName("isQuanTriVanBanDi")
    private String isQuanTriVanBanDi;
    @SerializedName("isCapNhatVbBanHanh")
    private String isCapNhatVbBanHanh;
    @SerializedName("process")
    private String process;
    @SerializedName("uploadFile")
    private String uploadFile;
    @SerializedName("btnReturn")
    private String btnReturn;
    @SerializedName("isWaitBook")
    private String isWaitBook;
    @SerializedName("bookId")
    private String bookId;
    /**
     * typeId and bookId are Strings while id is an int. Gson therefore accepts a JSON number for
     * them as text, whereas id needs a value that parses as an int.
     */
    @SerializedName("typeId")
    private String typeId;

    /**
     * Accessors from here on return or store the field exactly as given. A setter changes only
     * this in-memory object, never a Parcel already written from it.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTrichYeu() {
        return trichYeu;
    }

    public void setTrichYeu(String trichYeu) {
        this.trichYeu = trichYeu;
    }

    public String getSoKiHieu() {
        return soKiHieu;
    }

    public void setSoKiHieu(String soKiHieu) {
        this.soKiHieu = soKiHieu;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getHinhThucVanBan() {
        return hinhThucVanBan;
    }

    public void setHinhThucVanBan(String hinhThucVanBan) {
        this.hinhThucVanBan = hinhThucVanBan;
    }

    public String getProcessKey() {
        return processKey;
    }

    public void setProcessKey(String processKey) {
        this.processKey = processKey;
    }

    public String getNgayTao() {
        return ngayTao;
    }

    public void setNgayTao(String ngayTao) {
        this.ngayTao = ngayTao;
    }

    public String getNgayBanHanh() {
        return ngayBanHanh;
    }

    public void setNgayBanHanh(String ngayBanHanh) {
        this.ngayBanHanh = ngayBanHanh;
    }

    public String getAssigner() {
        return assigner;
    }

    public void setAssigner(String assigner) {
        this.assigner = assigner;
    }

    public String getXuLy() {
        return xuLy;
    }

    public void setXuLy(String xuLy) {
        this.xuLy = xuLy;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getTrangThai() {
        return trangThai;
    }

    public void setTrangThai(int trangThai) {
        this.trangThai = trangThai;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getGhiChu() {
        return ghiChu;
    }

    public void setGhiChu(String ghiChu) {
        this.ghiChu = ghiChu;
    }

    public String getHanGiaiQuyet() {
        return hanGiaiQuyet;
    }

    public void setHanGiaiQuyet(String hanGiaiQuyet) {
        this.hanGiaiQuyet = hanGiaiQuyet;
    }

    public String getNgayDenDi() {
        return ngayDenDi;
    }

    public void setNgayDenDi(String ngayDenDi) {
        this.ngayDenDi = ngayDenDi;
    }

    public String getNgayVanBan() {
        return ngayVanBan;
    }

    public void setNgayVanBan(String ngayVanBan) {
        this.ngayVanBan = ngayVanBan;
    }

    public int getSoDenDi() {
        return soDenDi;
    }

    public void setSoDenDi(int soDenDi) {
        this.soDenDi = soDenDi;
    }

    public String getDonViSoanThao() {
        return donViSoanThao;
    }

    public void setDonViSoanThao(String donViSoanThao) {
        this.donViSoanThao = donViSoanThao;
    }

    public String getPriorityCode() {
        return priorityCode;
    }

    public void setPriorityCode(String priorityCode) {
        this.priorityCode = priorityCode;
    }

    public String getDoUuTien() {
        return doUuTien;
    }

    public void setDoUuTien(String doUuTien) {
        this.doUuTien = doUuTien;
    }

    public String getLinhVucCode() {
        return linhVucCode;
    }

    public void setLinhVucCode(String linhVucCode) {
        this.linhVucCode = linhVucCode;
    }

    public String getLinhVuc() {
        return linhVuc;
    }

    public void setLinhVuc(String linhVuc) {
        this.linhVuc = linhVuc;
    }

    public String getSoVanBan() {
        return soVanBan;
    }

    public void setSoVanBan(String soVanBan) {
        this.soVanBan = soVanBan;
    }

    public String getSoVanBanCode() {
        return soVanBanCode;
    }

    public void setSoVanBanCode(String soVanBanCode) {
        this.soVanBanCode = soVanBanCode;
    }

    public String getDoMat() {
        return doMat;
    }

    public void setDoMat(String doMat) {
        this.doMat = doMat;
    }

    public String getNguoiKiChinh() {
        return nguoiKiChinh;
    }

    public void setNguoiKiChinh(String nguoiKiChinh) {
        this.nguoiKiChinh = nguoiKiChinh;
    }

    public String getNguoiKiSao() {
        return nguoiKiSao;
    }

    public void setNguoiKiSao(String nguoiKiSao) {
        this.nguoiKiSao = nguoiKiSao;
    }

    public int getSoTrang() {
        return soTrang;
    }

    public void setSoTrang(int soTrang) {
        this.soTrang = soTrang;
    }

    public int getSoBan() {
        return soBan;
    }

    public void setSoBan(int soBan) {
        this.soBan = soBan;
    }

    public String getHinhThucVanBanCode() {
        return hinhThucVanBanCode;
    }

    public void setHinhThucVanBanCode(String hinhThucVanBanCode) {
        this.hinhThucVanBanCode = hinhThucVanBanCode;
    }

    public String getDoUuTienCode() {
        return doUuTienCode;
    }

    public void setDoUuTienCode(String doUuTienCode) {
        this.doUuTienCode = doUuTienCode;
    }

    public String getHinhThucGuiCode() {
        return hinhThucGuiCode;
    }

    public void setHinhThucGuiCode(String hinhThucGuiCode) {
        this.hinhThucGuiCode = hinhThucGuiCode;
    }

    public String getDonViBanHanh() {
        return donViBanHanh;
    }

    public void setDonViBanHanh(String donViBanHanh) {
        this.donViBanHanh = donViBanHanh;
    }

    public String getTuKhoa() {
        return tuKhoa;
    }

    public void setTuKhoa(String tuKhoa) {
        this.tuKhoa = tuKhoa;
    }

    public String getHinhThucGui() {
        return hinhThucGui;
    }

    public void setHinhThucGui(String hinhThucGui) {
        this.hinhThucGui = hinhThucGui;
    }

    public String getDonViLuuGoc() {
        return donViLuuGoc;
    }

    public void setDonViLuuGoc(String donViLuuGoc) {
        this.donViLuuGoc = donViLuuGoc;
    }

    public String getIsPreview() {
        return isPreview;
    }

    public void setIsPreview(String isPreview) {
        this.isPreview = isPreview;
    }

    public String getIsQuanTriVanBanDi() {
        return isQuanTriVanBanDi;
    }

    public void setIsQuanTriVanBanDi(String isQuanTriVanBanDi) {
        this.isQuanTriVanBanDi = isQuanTriVanBanDi;
    }

    public String getIsCapNhatVbBanHanh() {
        return isCapNhatVbBanHanh;
    }

    public void setIsCapNhatVbBanHanh(String isCapNhatVbBanHanh) {
        this.isCapNhatVbBanHanh = isCapNhatVbBanHanh;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getUploadFile() {
        return uploadFile;
    }

    public void setUploadFile(String uploadFile) {
        this.uploadFile = uploadFile;
    }

    public String getBtnReturn() {
        return btnReturn;
    }

    public void setBtnReturn(String btnReturn) {
        this.btnReturn = btnReturn;
    }

    public String getIsWaitBook() {
        return isWaitBook;
    }

    public void setIsWaitBook(String isWaitBook) {
        this.isWaitBook = isWaitBook;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * Android's unparceling looks up a public static field named exactly CREATOR. Renaming or
     * removing it makes reading this type from a Parcel fail at run time.
     */
    public static final Creator<DetailDocumentDataInfo> CREATOR = new Creator<DetailDocumentDataInfo>() {
        @Override
        public DetailDocumentDataInfo createFromParcel(Parcel in) {
            // Delegates to the constructor, which consumes the Parcel from its current read
            // position onward.
            return new DetailDocumentDataInfo(in);
        }

        @Override
        public DetailDocumentDataInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires for
            // typed arrays of this type.
            return new DetailDocumentDataInfo[size];
        }
    };

    /**
     * Reads must mirror writeToParcel one for one, in order and in type, because a Parcel stores
     * no field names. For example, dropping the trichYeu read would load the written trichYeu text
     * into soKiHieu and shift every later String by one slot.
     */
    protected DetailDocumentDataInfo(Parcel in) {
        id = in.readInt();
        trichYeu = in.readString();
        soKiHieu = in.readString();
        typeCode = in.readString();
        hinhThucVanBan = in.readString();
        processKey = in.readString();
        ngayTao = in.readString();
        ngayBanHanh = in.readString();
        assigner = in.readString();
        xuLy = in.readString();
        taskId = in.readString();
        // readInt here lines up with writeInt(trangThai) at the same position. Reading an int
        // where a String was written, or the reverse, misaligns every value after it.
        trangThai = in.readInt();
        processInstanceId = in.readString();
        ghiChu = in.readString();
        hanGiaiQuyet = in.readString();
        ngayDenDi = in.readString();
        ngayVanBan = in.readString();
        soDenDi = in.readInt();
        donViSoanThao = in.readString();
        priorityCode = in.readString();
        doUuTien = in.readString();
        linhVucCode = in.readString();
        linhVuc = in.readString();
        soVanBan = in.readString();
        soVanBanCode = in.readString();
        doMat = in.readString();
        nguoiKiChinh = in.readString();
        nguoiKiSao = in.readString();
        // soTrang and soBan are two ints back to back. Swapping these two reads would exchange
        // their values silently, since both slots hold ints.
        soTrang = in.readInt();
        soBan = in.readInt();
        hinhThucVanBanCode = in.readString();
        doUuTienCode = in.readString();
        hinhThucGuiCode = in.readString();
        donViBanHanh = in.readString();
        tuKhoa = in.readString();
        hinhThucGui = in.readString();
        donViLuuGoc = in.readString();
        // A null written by writeString comes back as null from readString, so JSON keys that were
        // absent stay null after the round trip.
        isPreview = in.readString();
        isQuanTriVanBanDi = in.readString();
        isCapNhatVbBanHanh = in.readString();
        process = in.readString();
        uploadFile = in.readString();
        btnReturn = in.readString();
        isWaitBook = in.readString();
        bookId = in.readString();
        // This is the last read. A field added to the class needs a read at the same position as
        // its write in writeToParcel, for example appended after typeId in both places.
        typeId = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled contents hold no file descriptors; every field
        // written is a plain int or String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the Parcel layout the constructor reads. id goes first as an int, so
        // the constructor's first call must be readInt.
        dest.writeInt(id);
        dest.writeString(trichYeu);
        dest.writeString(soKiHieu);
        dest.writeString(typeCode);
        dest.writeString(hinhThucVanBan);
        dest.writeString(processKey);
        dest.writeString(ngayTao);
        dest.writeString(ngayBanHanh);
        dest.writeString(assigner);
        dest.writeString(xuLy);
        dest.writeString(taskId);
        dest.writeInt(trangThai);
        dest.writeString(processInstanceId);
        dest.writeString(ghiChu);
        dest.writeString(hanGiaiQuyet);
        dest.writeString(ngayDenDi);
        dest.writeString(ngayVanBan);
        // soDenDi is written with writeInt, matching the readInt at the same position in the
        // constructor.
        dest.writeInt(soDenDi);
        dest.writeString(donViSoanThao);
        dest.writeString(priorityCode);
        dest.writeString(doUuTien);
        dest.writeString(linhVucCode);
        dest.writeString(linhVuc);
        dest.writeString(soVanBan);
        dest.writeString(soVanBanCode);
        dest.writeString(doMat);
        dest.writeString(nguoiKiChinh);
        dest.writeString(nguoiKiSao);
        dest.writeInt(soTrang);
        dest.writeInt(soBan);
        dest.writeString(hinhThucVanBanCode);
        dest.writeString(doUuTienCode);
        dest.writeString(hinhThucGuiCode);
        dest.writeString(donViBanHanh);
        dest.writeString(tuKhoa);
        dest.writeString(hinhThucGui);
        dest.writeString(donViLuuGoc);
        // Flag Strings are written raw. Null is allowed here and comes back as null from
        // readString.
        dest.writeString(isPreview);
        dest.writeString(isQuanTriVanBanDi);
        dest.writeString(isCapNhatVbBanHanh);
        dest.writeString(process);
        dest.writeString(uploadFile);
        dest.writeString(btnReturn);
        dest.writeString(isWaitBook);
        dest.writeString(bookId);
        // This is the last write, matched by the constructor's final typeId read. A value written
        // after it would simply be left unread by this class.
        dest.writeString(typeId);
    }
}
