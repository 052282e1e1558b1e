/*
 * Holds four strings, thoiGian, noiDung, thanhPhan and diaDiem, each bound by @SerializedName to a
 * JSON key of the same name. Because of the annotation, renaming a Java field keeps the JSON key
 * unchanged. The accessors store and return values as given with no checks, and a key missing from
 * the JSON leaves its field null.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

public class ScheduleLeaderMinistryOrUnitInfo {
    @SerializedName("thoiGian")
    private String thoiGian;

    @SerializedName("noiDung")
    private String noiDung;

    @SerializedName("thanhPhan")
    private String thanhPhan;

    @SerializedName("diaDiem")
    private String diaDiem;

    public void setThoiGian(String thoiGian) {
        this.thoiGian = thoiGian;
    }

    public String getThoiGian() {
        return thoiGian;
    }

    public void setNoiDung(String noiDung) {
        this.noiDung = noiDung;
    }

    public String getNoiDung() {
        return noiDung;
    }

    public void setThanhPhan(String thanhPhan) {
        this.thanhPhan = thanhPhan;
    }

    public String getThanhPhan() {
        return thanhPhan;
    }

    public void setDiaDiem(String diaDiem) {
        this.diaDiem = diaDiem;
    }

    public String getDiaDiem() {
        return diaDiem;
    }
}
