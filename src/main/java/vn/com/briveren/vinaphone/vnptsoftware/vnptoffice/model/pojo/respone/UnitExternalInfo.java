package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

/**
 * A unit outside the system that a document can be sent to.
 */
public class UnitExternalInfo {
    /**
     * There is no toString override, so a spinner over these shows the default Object text, not
     * the name.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
