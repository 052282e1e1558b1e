/*
 * Gson target binding a JSON "data" array to LeaderMinistryOrUnitInfo entries; it matches the
 * ministry-level leader response field for field and differs only in type.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetListLeaderUnitResponse extends StatusRespone {
    @SerializedName("data")
    private List<LeaderMinistryOrUnitInfo> data;

    public void setData(List<LeaderMinistryOrUnitInfo> data) {
        this.data = data;
    }

    public List<LeaderMinistryOrUnitInfo> getData() {
        return data;
    }
}
