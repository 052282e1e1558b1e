/*
 * Gson reads the "data" array into ChiDaoInfo objects; getData returns that list itself, or null
 * when the key is missing.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list of directives.
 */
public class GetListChiDaoResponse extends StatusRespone {
    @SerializedName("data")
    private List<ChiDaoInfo> data;

    public List<ChiDaoInfo> getData() {
        return data;
    }
}
