package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

/**
 * A unit a directive is sent on behalf of.
 */
public class UnitChiDaoInfo {
    /**
     * equals is not overridden, so two instances match only by reference. Compare ids instead.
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

    /** The name, as the spinners show it. */
    @Override
    public String toString() {
        return name;
    }
}
