/*
 * Puts one MeetingInfo under "data" beside the inherited status fields. getData returns null when
 * the key is absent.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

/**
 * A schedule entry's detail.
 */
public class DetailScheduleResponse extends StatusRespone {
    @SerializedName("data")
    private MeetingInfo data;

    public MeetingInfo getData() {
        return data;
    }
}
