/*
 * Gson reads the "data" array into GroupChiDaoInfo groups, each carrying its member ids; getData
 * returns the list as parsed.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The recipient groups.
 */
public class GetListGroupChiDaoResponse extends StatusRespone {
    @SerializedName("data")
    private List<GroupChiDaoInfo> data;

    public List<GroupChiDaoInfo> getData() {
        return data;
    }
}
