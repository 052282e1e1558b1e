/*
 * Maps one row of a list from JSON, with getters only. The read and draft flags are primitives, so
 * a missing key becomes false, while a missing string becomes null.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

/**
 * A row of a directive list: title, sender, date, and whether it is read or a draft.
 */
public class ChiDaoInfo {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("senderName")
    private String senderName;
    @SerializedName("date")
    private String date;
    /**
     * Unlike the string fields, this never needs a null check.
     */
    @SerializedName("read")
    private boolean read;
    @SerializedName("draft")
    private boolean draft;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getDate() {
        return date;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isDraft() {
        return draft;
    }
}
