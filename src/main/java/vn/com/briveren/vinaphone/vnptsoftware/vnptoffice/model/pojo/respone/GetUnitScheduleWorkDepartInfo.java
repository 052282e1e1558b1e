package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

/**
 * A unit whose work schedule can be shown.
 */
public class GetUnitScheduleWorkDepartInfo {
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

    /** The name a spinner row shows. */
    @Override
    public String toString() {
        // Null when the server omits the name. The id, not this text, identifies the unit.
        return name;
    }
}
