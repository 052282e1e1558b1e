package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The units whose leaders' schedule can be shown.
 */
public class UnitScheduleBossResponse extends StatusRespone {
    /**
     * Null when the reply has no data field, not an empty list.
     */
    @SerializedName("data")
    private List<UnitSchedulebossInfor> data;

    public List<UnitSchedulebossInfor> getData() {
        return data;
    }
}
