/*
 * Adds a list of ScheduleBossData, read from the JSON key "data", to what StatusRespone carries;
 * the list is null when that key is absent.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleBossRespone extends StatusRespone {

    @SerializedName("data")
    private List<ScheduleBossData> data;

    public List<ScheduleBossData> getData() {
        return data;
    }

    public void setData(List<ScheduleBossData> data) {
        this.data = data;
    }
}
