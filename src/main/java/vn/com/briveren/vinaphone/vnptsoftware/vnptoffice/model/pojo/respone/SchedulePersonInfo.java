/*
 * Gson fills the annotated fields from a server entry. The list code sets title, code and itemEnd
 * itself. The one constructor builds a title row with every server field null. Gson creates parsed
 * entries without running it, so those entries start with title false and code null. Serializable
 * lets an entry travel in an Intent extra.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A personal schedule entry ("dd/MM/yyyy" dates, "HH:mm" times), or a row the list adds itself: a
 * session title (code "SANG" or "CHIEU") or the no-data row (code "NODATA").
 */
public class SchedulePersonInfo implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endDate")
    private String endDate;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("noiDung")
    private String noiDung;
    @SerializedName("diaDiem")
    private String diaDiem;
    @SerializedName("thamGia")
    private String thamGia;
    @SerializedName("btnEdit")
    private String btnEdit;
    @SerializedName("btnDelete")
    private String btnDelete;
    /**
     * Gson still matches unannotated fields by name, so a "title" key in the JSON would also set
     * this.
     */
    private boolean title;
    private String code;
    /**
     * Stays false until setItemEnd changes it; neither the constructor nor the annotated keys set
     * it.
     */
    private boolean itemEnd;

    /**
     * A title row gets code "SANG" or "CHIEU"; the no-data row gets code "NODATA". Passing any
     * other code still yields title true.
     */
    public SchedulePersonInfo(String code) {
        this.title = true;
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getNoiDung() {
        return noiDung;
    }

    public String getDiaDiem() {
        return diaDiem;
    }

    public String getThamGia() {
        return thamGia;
    }

    public String getBtnEdit() {
        return btnEdit;
    }

    public String getBtnDelete() {
        return btnDelete;
    }

    public boolean isTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public boolean isItemEnd() {
        return itemEnd;
    }

    public void setItemEnd(boolean itemEnd) {
        this.itemEnd = itemEnd;
    }
}
