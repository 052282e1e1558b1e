/*
 * Wraps a status reply whose JSON key "data" holds one DetailDocumentDataInfo, which Gson fills;
 * the status fields are inherited from StatusRespone.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.model.DetailDocumentDataInfo;

public class DetailDocumentNotificationRespone extends StatusRespone {
    @SerializedName("data")
    private DetailDocumentDataInfo data;

    public DetailDocumentDataInfo getData() {
        return data;
    }

    public void setData(DetailDocumentDataInfo data) {
        this.data = data;
    }
}
