package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the ministry leaders who have a schedule between two days ("dd/MM/yyyy").
 */
public class GetUnitScheduleWorkMinistryRequest {
    @SerializedName("fromDate")
    private String fromDate;
    @SerializedName("toDate")
    private String toDate;

    /**
     * Both days are text; an empty or reversed range goes out as given.
     */
    public GetUnitScheduleWorkMinistryRequest(String fromDate, String toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
    }
}
