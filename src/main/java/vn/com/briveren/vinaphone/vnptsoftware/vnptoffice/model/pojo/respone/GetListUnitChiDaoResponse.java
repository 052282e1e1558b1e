package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The units the user sends directives on behalf of.
 */
public class GetListUnitChiDaoResponse extends StatusRespone {
    /**
     * Null, not an empty list, when the answer holds no units.
     */
    @SerializedName("data")
    private List<UnitChiDaoInfo> data;

    public List<UnitChiDaoInfo> getData() {
        return data;
    }
}
