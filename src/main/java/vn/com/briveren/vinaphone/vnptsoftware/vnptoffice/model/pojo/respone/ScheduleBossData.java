/*
 * Holds one date's schedule as Gson reads it: a date string and two ScheduleInfo lists bound to
 * the JSON keys "sang" and "chieu". ScheduleBossRespone carries a list of these. A key absent from
 * the JSON leaves its field null, and the accessors pass the lists through without copying.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleBossData {
    @SerializedName("date")
    private String date;
    @SerializedName("sang")
    private List<ScheduleInfo> dataSang;
    @SerializedName("chieu")
    private List<ScheduleInfo> dataChieu;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<ScheduleInfo> getDataSang() {
        return dataSang;
    }

    public void setDataSang(List<ScheduleInfo> dataSang) {
        this.dataSang = dataSang;
    }

    public List<ScheduleInfo> getDataChieu() {
        return dataChieu;
    }

    public void setDataChieu(List<ScheduleInfo> dataChieu) {
        this.dataChieu = dataChieu;
    }
}
