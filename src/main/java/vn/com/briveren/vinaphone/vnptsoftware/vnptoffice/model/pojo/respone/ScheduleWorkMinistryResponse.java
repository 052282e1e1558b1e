package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ministry leaders' work schedule, day by day.
 */
public class ScheduleWorkMinistryResponse extends StatusRespone {
    /**
     * A list, unlike the unit schedule's single object; null when absent.
     */
    @SerializedName("data")
    private List<ScheduleWorkMinistryInfo> data;

    public List<ScheduleWorkMinistryInfo> getData() {
        return data;
    }
}
