/*
 * Maps a directive's detail JSON. The scalar fields are strings, and three lists nest other types:
 * recipients reuse ContactInfo, files use FileChiDao and replies use ReplyChiDaoInfo. Gson alone
 * sets every field, and each has only a getter.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.model.FileChiDao;

/**
 * A directive: its sender, date, title, content, recipients, files and replies.
 */
public class ChiDaoDetailInfo {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("senderId")
    private String senderId;
    @SerializedName("senderName")
    private String senderName;
    /**
     * date is raw text from the server; nothing here parses it.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("unitId")
    private String unitId;
    /**
     * Recipients reuse ContactInfo, so a recipient entry can carry its own childrenList.
     */
    @SerializedName("recipients")
    private List<ContactInfo> recipients;
    /**
     * Declared as FileChiDao, so Gson builds FileChiDao objects, which carry every AttachFileInfo
     * field and its getters.
     */
    @SerializedName("files")
    private List<FileChiDao> files;
    /**
     * Each list is null rather than empty when its key is missing from the JSON.
     */
    @SerializedName("replies")
    private List<ReplyChiDaoInfo> replies;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getDate() {
        return date;
    }

    public String getUnitId() {
        return unitId;
    }

    public List<ContactInfo> getRecipients() {
        return recipients;
    }

    public List<FileChiDao> getFiles() {
        return files;
    }

    public List<ReplyChiDaoInfo> getReplies() {
        return replies;
    }
}
