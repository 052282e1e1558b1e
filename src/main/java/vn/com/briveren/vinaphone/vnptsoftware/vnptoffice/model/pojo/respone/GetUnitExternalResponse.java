/*
 * Gson target that parses the JSON "data" array into a list of UnitExternalInfo entries, exposed
 * through a plain getter and setter.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUnitExternalResponse extends StatusRespone {
    @SerializedName("data")
    private List<UnitExternalInfo> data;

    public void setData(List<UnitExternalInfo> data) {
        this.data = data;
    }

    public List<UnitExternalInfo> getData() {
        return data;
    }
}
