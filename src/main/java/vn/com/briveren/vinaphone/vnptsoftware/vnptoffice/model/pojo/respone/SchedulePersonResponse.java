/*
 * Gson reads the "data" array into SchedulePersonInfo entries. The field stays null when the key
 * is missing.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The signed-in user's personal schedule entries.
 */
public class SchedulePersonResponse extends StatusRespone {
    @SerializedName("data")
    private List<SchedulePersonInfo> data;

    public List<SchedulePersonInfo> getData() {
        return data;
    }
}
