package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A group of recipients picked together.
 */
public class GroupChiDaoInfo {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * Ids only, not names. The list is null when the key is absent, and Gson keeps any duplicate
     * ids as sent.
     */
    @SerializedName("memberIds")
    private List<String> memberIds;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getMemberIds() {
        return memberIds;
    }

    /** The name, as the spinners show it. */
    @Override
    public String toString() {
        return name;
    }
}
