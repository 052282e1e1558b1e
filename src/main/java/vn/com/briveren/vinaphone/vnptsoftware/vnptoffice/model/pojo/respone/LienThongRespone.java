/*
 * Gson target that maps JSON "data" to PersonSendNotifyInfo entries; its field has package access,
 * so same-package code can bypass the accessors.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LienThongRespone extends StatusRespone {
    @SerializedName("data")
    List<PersonSendNotifyInfo> data;

    public List<PersonSendNotifyInfo> getData() {
        return data;
    }

    public void setData(List<PersonSendNotifyInfo> data) {
        this.data = data;
    }
}
