package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

/**
 * An entry of a leader's schedule (its kind and id open its detail), or a row the day view adds
 * itself: a session title, or a "NO_DATA" row for an empty session.
 */
public class ScheduleInfo {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("content")
    private String content;
    @SerializedName("chuTri")
    private String chuTri;
    @SerializedName("participation")
    private String participation;
    @SerializedName("position")
    private String position;
    @SerializedName("note")
    private String note;
    /**
     * Not part of the JSON. The class has no no-argument constructor, so entries from the server
     * keep this false, and only rows built with the constructor can be marked as titles.
     */
    private boolean titleSessionOfDay;

    /**
     * Builds a row that does not come from the server. Every other field stays null, so check
     * isTitleSessionOfDay before reading them.
     */
    public ScheduleInfo(String title, boolean titleSessionOfDay) {
        this.title = title;
        this.titleSessionOfDay = titleSessionOfDay;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getContent() {
        return content;
    }

    public String getChuTri() {
        return chuTri;
    }

    public String getParticipation() {
        return participation;
    }

    public String getPosition() {
        return position;
    }

    public String getNote() {
        return note;
    }

    public boolean isTitleSessionOfDay() {
        return titleSessionOfDay;
    }
}
