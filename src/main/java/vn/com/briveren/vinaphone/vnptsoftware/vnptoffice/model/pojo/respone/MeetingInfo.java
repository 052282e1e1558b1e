/*
 * Holds one schedule entry. Title, time, room, chair and participant names, content and note are
 * plain strings. files is a list of FilesInfo, each holding a name and an hdd value. Every field
 * is filled by key name and read only through getters.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A schedule entry as its detail screen shows it, with its attached files.
 */
public class MeetingInfo {
    @SerializedName("title")
    private String title;
    /**
     * time is one string, so no start or end value is split out in this class.
     */
    @SerializedName("time")
    private String time;
    @SerializedName("room")
    private String room;
    @SerializedName("primaryName")
    private String primaryName;
    @SerializedName("joinName")
    private String joinName;
    @SerializedName("content")
    private String content;
    @SerializedName("note")
    private String note;
    @SerializedName("files")
    private List<FilesInfo> files;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getRoom() {
        return room;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getJoinName() {
        return joinName;
    }

    public String getContent() {
        return content;
    }

    public String getNote() {
        return note;
    }

    public List<FilesInfo> getFiles() {
        return files;
    }

    /**
     * Nested so that each attached file keeps its name next to its hdd value.
     */
    public static class FilesInfo {
        @SerializedName("name")
        private String name;
        /**
         * hdd is kept as the raw string sent with the file's name.
         */
        @SerializedName("hdd")
        private String hdd;

        public String getName() {
            return name;
        }

        public String getHdd() {
            return hdd;
        }
    }
}
