/*
 * Same shape as ScheduleBossData but with ScheduleDepartInfo elements: a date string and two lists
 * bound to the JSON keys "sang" and "chieu". Gson matches by key, not by field order, so declaring
 * "chieu" first changes nothing. The lists are stored and returned without copying, and are null
 * when their key is absent.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleDepartBossInfo {

    @SerializedName("chieu")
    private List<ScheduleDepartInfo> dataChieu;

    @SerializedName("date")
    private String date;

    @SerializedName("sang")
    private List<ScheduleDepartInfo> dataSang;

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public List<ScheduleDepartInfo> getDataSang() {
        return dataSang;
    }

    public void setDataSang(List<ScheduleDepartInfo> dataSang) {
        this.dataSang = dataSang;
    }

    public List<ScheduleDepartInfo> getDataChieu() {
        return dataChieu;
    }

    public void setDataChieu(List<ScheduleDepartInfo> dataChieu) {
        this.dataChieu = dataChieu;
    }
}
