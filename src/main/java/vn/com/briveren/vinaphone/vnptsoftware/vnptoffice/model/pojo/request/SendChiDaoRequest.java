package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A directive to send or keep as a draft: a new one, a draft (its id), or a reply, reply to all or
 * forward of another (replyTo, mode "REPLY", "REPLY_ALL", "FORWARD").
 */
public class SendChiDaoRequest {
    @SerializedName("id")
    private String id;
    @SerializedName("replyTo")
    private String replyTo;
    @SerializedName("mode")
    private String mode;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    /**
     * File ids are Integers while recipientIds are Strings; match each list's type when filling
     * it.
     */
    @SerializedName("fileIds")
    private List<Integer> fileIds;
    @SerializedName("recipientIds")
    private List<String> recipientIds;
    @SerializedName("unitId")
    private String unitId;
    /**
     * sms and draft are primitives, so Gson always writes them, as false when not chosen.
     */
    @SerializedName("sms")
    private boolean sms;
    @SerializedName("draft")
    private boolean draft;

    /**
     * The lists are stored as passed, not copied; later changes to them show up in the request.
     */
    public SendChiDaoRequest(String id, String replyTo, String mode, String title, String content, List<Integer> fileIds,
                             List<String> recipientIds, String unitId, boolean sms, boolean draft) {
        this.id = id;
        this.replyTo = replyTo;
        this.mode = mode;
        this.title = title;
        this.content = content;
        this.fileIds = fileIds;
        this.recipientIds = recipientIds;
        this.unitId = unitId;
        this.sms = sms;
        this.draft = draft;
    }
}
