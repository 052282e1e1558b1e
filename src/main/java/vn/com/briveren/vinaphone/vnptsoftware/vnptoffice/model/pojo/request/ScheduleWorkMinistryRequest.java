/*
 * Bundles a date range and a user id into a Gson body keyed fromDate, toDate and userId. The
 * strings are set once by the constructor and are never read back here.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for a ministry leader's work schedule between two days ("dd/MM/yyyy").
 */
public class ScheduleWorkMinistryRequest {
    @SerializedName("fromDate")
    private String fromDate;
    @SerializedName("toDate")
    private String toDate;
    @SerializedName("userId")
    private String userId;

    public ScheduleWorkMinistryRequest(String fromDate, String toDate, String userId) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.userId = userId;
    }
}
