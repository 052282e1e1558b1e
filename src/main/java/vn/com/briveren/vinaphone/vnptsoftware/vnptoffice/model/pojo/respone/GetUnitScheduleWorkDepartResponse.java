/*
 * Gson reads the "data" array into GetUnitScheduleWorkDepartInfo units, whose toString supplies
 * the spinner text; the list is null without the key.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The units whose work schedule can be shown.
 */
public class GetUnitScheduleWorkDepartResponse extends StatusRespone {
    @SerializedName("data")
    private List<GetUnitScheduleWorkDepartInfo> data;

    public List<GetUnitScheduleWorkDepartInfo> getData() {
        return data;
    }
}
