/*
 * Bundles a date range and a unit id into a Gson body keyed fromDate, toDate and unitId. The
 * values are fixed at construction and cannot be read back.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for a unit's work schedule between two days ("dd/MM/yyyy").
 */
public class ScheduleWorkDepartRequest {
    @SerializedName("fromDate")
    private String fromDate;
    @SerializedName("toDate")
    private String toDate;
    @SerializedName("unitId")
    private String unitId;

    public ScheduleWorkDepartRequest(String fromDate, String toDate, String unitId) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.unitId = unitId;
    }
}
