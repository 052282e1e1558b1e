/*
 * Gson reads the "data" array into ScheduleWeekInfo entries. The field is null if the key is
 * missing, so check it before use.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The leadership weekly schedule's entries.
 */
public class ScheduleWeekResponse extends StatusRespone {
    @SerializedName("data")
    private List<ScheduleWeekInfo> data;

    public List<ScheduleWeekInfo> getData() {
        return data;
    }
}
