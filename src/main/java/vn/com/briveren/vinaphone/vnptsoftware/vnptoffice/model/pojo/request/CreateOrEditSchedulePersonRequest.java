/*
 * Holds one personal schedule entry as a Gson body whose JSON keys match the field names. Every
 * field is set only through the constructor, and none can be read back.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

import com.google.gson.annotations.SerializedName;

/**
 * A personal schedule entry to save (a null id adds one); times are "dd/MM/yyyy HH:mm".
 */
public class CreateOrEditSchedulePersonRequest {
    @SerializedName("id")
    private String id;
    @SerializedName("content")
    private String content;
    @SerializedName("location")
    private String location;
    @SerializedName("participants")
    private String participants;
    @SerializedName("start")
    private String start;
    @SerializedName("end")
    private String end;

    /**
     * Arguments are stored exactly as passed. Nothing checks that start comes before end or that
     * either string parses, so the caller must format both before building the request.
     */
    public CreateOrEditSchedulePersonRequest(String id, String content, String location, String participants, String start, String end) {
        this.id = id;
        this.content = content;
        this.location = location;
        this.participants = participants;
        this.start = start;
        this.end = end;
    }
}
