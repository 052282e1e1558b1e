package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the meeting-room registrations between two days ("dd/MM/yyyy") with a status; an empty
 * status asks for every status.
 */
public class ListRegisterScheduleMeetingRequest {
    @SerializedName("fromDate")
    private String fromDate;
    @SerializedName("toDate")
    private String toDate;
    @SerializedName("status")
    private String status;

    /**
     * No check on the dates; an empty status goes out as it is.
     */
    public ListRegisterScheduleMeetingRequest(String fromDate, String toDate, String status) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.status = status;
    }
}
