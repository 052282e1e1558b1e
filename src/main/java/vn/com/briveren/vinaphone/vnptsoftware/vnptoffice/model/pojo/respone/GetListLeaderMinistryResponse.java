/*
 * Gson target whose JSON "data" array becomes LeaderMinistryOrUnitInfo entries, the same element
 * type the unit-level leader response in this package holds.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetListLeaderMinistryResponse extends StatusRespone {
    @SerializedName("data")
    private List<LeaderMinistryOrUnitInfo> data;

    public void setData(List<LeaderMinistryOrUnitInfo> data) {
        this.data = data;
    }

    public List<LeaderMinistryOrUnitInfo> getData() {
        return data;
    }
}
