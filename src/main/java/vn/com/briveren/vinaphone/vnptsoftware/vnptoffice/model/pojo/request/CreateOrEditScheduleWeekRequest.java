/*
 * Packs one weekly-schedule entry into a Gson body whose keys match the field names. All eleven
 * fields are fixed by the constructor and have no getters, so a change means building a new
 * request.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

import com.google.gson.annotations.SerializedName;

/**
 * An entry of the leadership weekly schedule to save; times are "dd/MM/yyyy HH:mm" or empty.
 */
public class CreateOrEditScheduleWeekRequest {
    @SerializedName("id")
    private String id;
    /**
     * The date field is sent apart from startTime and endTime; nothing here derives one from the
     * other.
     */
    @SerializedName("date")
    private String date;
    /**
     * The ids and the display names of chairs, and likewise of participants, are separate strings.
     * Nothing here checks that their order or count match, so the caller keeps each pair in step.
     */
    @SerializedName("chairIds")
    private String chairIds;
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
    @SerializedName("joinIds")
    private String joinIds;
    @SerializedName("chairNames")
    private String chairNames;
    @SerializedName("joinNames")
    private String joinNames;

    /**
     * Empty strings reach the server as they are. Null arguments are left out of the JSON, because
     * Gson skips null fields by default.
     */
    public CreateOrEditScheduleWeekRequest(String id, String date, String chairIds, String startTime, String endTime, String content, String location, String note, String joinIds, String chairNames, String joinNames) {
        this.id = id;
        this.date = date;
        this.chairIds = chairIds;
        this.startTime = startTime;
        this.endTime = endTime;
        this.content = content;
        this.location = location;
        this.note = note;
        this.joinIds = joinIds;
        this.chairNames = chairNames;
        this.joinNames = joinNames;
    }
}
