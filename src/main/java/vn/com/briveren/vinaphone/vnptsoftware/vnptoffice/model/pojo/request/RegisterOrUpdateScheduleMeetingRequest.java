/*
 * Collects the values of a meeting-schedule form into one object that Gson turns into a JSON body,
 * each value under the key in its annotation. Every field, including the ids and the start and end
 * times, is a String. The object therefore does no type conversion or validation and passes the
 * caller's text through unchanged. The setters let single fields be changed after construction and
 * before the object is serialized.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

import com.google.gson.annotations.SerializedName;

public class RegisterOrUpdateScheduleMeetingRequest {

    /**
     * With Gson's default settings, a null id is left out of the output rather than written as
     * null. The same holds for every other String field here.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("primaryUnitId")
    private String primaryUnitId;

    @SerializedName("primaryPersonId")
    private String primaryPersonId;

    @SerializedName("joinUnitId")
    private String joinUnitId;

    @SerializedName("joinPersonId")
    private String joinPersonId;

    /**
     * primaryName and joinName are independent fields. Nothing here derives them from
     * primaryPersonId or joinPersonId, so changing an id does not update the matching name.
     */
    @SerializedName("primaryName")
    private String primaryName;

    @SerializedName("joinName")
    private String joinName;

    /**
     * Gson reads fields by reflection rather than through accessors. This value is therefore
     * serialized like the others, even though only a setter is defined for it.
     */
    @SerializedName("registerUnit")
    private String registerUnit;

    @SerializedName("roomId")
    private String roomId;

    @SerializedName("roomDif")
    private String roomDif;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("note")
    private String note;

    /**
     * startTime and endTime are plain strings. Nothing here parses them or checks that startTime
     * comes before endTime.
     */
    @SerializedName("startTime")
    private String startTime;

    @SerializedName("endTime")
    private String endTime;

    /**
     * The fifteen String arguments are assigned in declaration order, so they must be passed in
     * exactly that order. Swapping two of them, for example roomId and roomDif, still compiles but
     * puts each value under the other's JSON key.
     */
    public RegisterOrUpdateScheduleMeetingRequest(String id, String primaryUnitId, String primaryPersonId, String joinUnitId, String joinPersonId, String primaryName, String joinName, String registerUnit, String roomId, String roomDif, String title, String content, String note, String startTime, String endTime) {
        this.id = id;
        this.primaryUnitId = primaryUnitId;
        this.primaryPersonId = primaryPersonId;
        this.joinUnitId = joinUnitId;
        this.joinPersonId = joinPersonId;
        this.primaryName = primaryName;
        this.joinName = joinName;
        this.registerUnit = registerUnit;
        this.roomId = roomId;
        this.roomDif = roomDif;
        this.title = title;
        this.content = content;
        this.note = note;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }

    public void setPrimaryUnitId(String primaryUnitId){
        this.primaryUnitId = primaryUnitId;
    }
    public String getPrimaryUnitId(){
        return this.primaryUnitId;
    }

    public void setPrimaryPersonId(String primaryPersonId){
        this.primaryPersonId = primaryPersonId;
    }
    public String getPrimaryPersonId(){
        return this.primaryPersonId;
    }

    public void setJoinUnitId(String joinUnitId){
        this.joinUnitId = joinUnitId;
    }
    public String getJoinUnitId(){
        return this.joinUnitId;
    }

    public void setJoinPersonId(String joinPersonId){
        this.joinPersonId = joinPersonId;
    }
    public String getJoinPersonId(){
        return this.joinPersonId;
    }

    public void setPrimaryName(String primaryName){
        this.primaryName = primaryName;
    }
    public String getPrimaryName(){
        return this.primaryName;
    }

    public void setJoinName(String joinName){
        this.joinName = joinName;
    }
    public String getJoinName(){
        return this.joinName;
    }

    public void setRegisterUnit(String registerUnit){
        this.registerUnit = registerUnit;
    }

    public void setRoomId(String roomId){
        this.roomId = roomId;
    }
    public String getRoomId(){
        return this.roomId;
    }

    public void setRoomDif(String roomDif){
        this.roomDif = roomDif;
    }
    public String getRoomDif(){
        return this.roomDif;
    }

    public void setTitle(String title){
        this.title = title;
    }
    public String getTitle(){
        return this.title;
    }

    public void setContent(String content){
        this.content = content;
    }
    public String getContent(){
        return this.content;
    }

    public void setNote(String note){
        this.note = note;
    }
    public String getNote(){
        return this.note;
    }

    public void setStartTime(String startTime){
        this.startTime = startTime;
    }
    public String getStartTime(){
        return this.startTime;
    }

    public void setEndTime(String endTime){
        this.endTime = endTime;
    }
    public String getEndTime(){
        return this.endTime;
    }
}
