/*
 * Wraps one ChiDaoDetailInfo under "data" beside the inherited status fields. getData is null when
 * the key is absent.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

/**
 * A directive.
 */
public class DetailChiDaoResponse extends StatusRespone {
    @SerializedName("data")
    private ChiDaoDetailInfo data;

    public ChiDaoDetailInfo getData() {
        return data;
    }
}
