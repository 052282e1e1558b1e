package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A work item to create or change (its id; a sub-task's parent), or an action on one: the status
 * and note, the rating and comment, or the reason it is cancelled, with its files and assignees.
 */
public class WorkRequest {
    @SerializedName("id")
    private String id;
    @SerializedName("parentId")
    private String parentId;
    @SerializedName("assignType")
    private String assignType;
    @SerializedName("name")
    private String name;
    @SerializedName("content")
    private String content;
    @SerializedName("level")
    private String level;
    @SerializedName("endDate")
    private String endDate;
    /**
     * File ids are Strings here, unlike the Integer ids of SendChiDaoRequest.
     */
    @SerializedName("fileIds")
    private List<String> fileIds;
    /**
     * Each assignee is serialized in full, including its write-only unit and dates.
     */
    @SerializedName("assignees")
    private List<ObjectAssignRequest> assignees;

    /**
     * Nine parameters, mostly Strings; an argument in the wrong place still compiles.
     */
    public WorkRequest(String id, String parentId, String assignType, String name, String content, String level, String endDate,
                       List<String> fileIds, List<ObjectAssignRequest> assignees) {
        this.id = id;
        this.parentId = parentId;
        this.assignType = assignType;
        this.name = name;
        this.content = content;
        this.level = level;
        this.endDate = endDate;
        this.fileIds = fileIds;
        this.assignees = assignees;
    }
}
