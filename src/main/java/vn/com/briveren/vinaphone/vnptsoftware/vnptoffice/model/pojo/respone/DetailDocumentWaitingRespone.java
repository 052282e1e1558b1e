/*
 * Gson reads the reply's "data" object into one DetailDocumentDataInfo, and the inherited
 * StatusRespone part holds the status fields, the same shape as DetailDocumentNotificationRespone.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.model.DetailDocumentDataInfo;

public class DetailDocumentWaitingRespone extends StatusRespone {
    @SerializedName("data")
    private DetailDocumentDataInfo data;

    public DetailDocumentDataInfo getData() {
        return data;
    }

    public void setData(DetailDocumentDataInfo data) {
        this.data = data;
    }
}
