/*
 * Gson fills each field from the key named in its annotation; chuTri and thamGia are arrays read
 * into ChairOrJoinInfo lists. Serializable lets a whole entry go into an Intent extra. This works
 * only if ChairOrJoinInfo is also Serializable once those lists hold items; otherwise writing
 * fails with NotSerializableException.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An entry of the leadership weekly schedule: its day ("dd/MM/yyyy"), times ("HH:mm"), chair and
 * participants.
 */
public class ScheduleWeekInfo implements Serializable {
    @SerializedName("id")
    private String id;
    /**
     * Kept as text; callers must parse it before comparing or sorting days.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("content")
    private String content;
    @SerializedName("location")
    private String location;
    @SerializedName("note")
    private String note;
    /**
     * Null, not empty, when the key is absent; both lists need a null check before iterating.
     */
    @SerializedName("chuTri")
    private List<ChairOrJoinInfo> chuTri;
    @SerializedName("thamGia")
    private List<ChairOrJoinInfo> thamGia;

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getContent() {
        return content;
    }

    public String getLocation() {
        return location;
    }

    public String getNote() {
        return note;
    }

    public List<ChairOrJoinInfo> getChuTri() {
        return chuTri;
    }

    public List<ChairOrJoinInfo> getThamGia() {
        return thamGia;
    }
}
