/*
 * Holds one directive reply: sender name, date and content, each read from its key as a string.
 * The date is not parsed here.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

/**
 * A reply to a directive.
 */
public class ReplyChiDaoInfo {
    @SerializedName("senderName")
    private String senderName;
    @SerializedName("date")
    private String date;
    @SerializedName("content")
    private String content;

    public String getSenderName() {
        return senderName;
    }

    public String getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }
}
