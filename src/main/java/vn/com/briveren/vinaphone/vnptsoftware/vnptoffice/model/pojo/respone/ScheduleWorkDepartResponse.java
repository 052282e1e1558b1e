package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

/**
 * A unit's work schedule, day by day.
 */
public class ScheduleWorkDepartResponse extends StatusRespone {
    /**
     * A single object, not a list, unlike the ministry schedule's data.
     */
    @SerializedName("data")
    private ScheduleWorkDepartInfo data;

    public ScheduleWorkDepartInfo getData() {
        return data;
    }
}
