/*
 * Gson target whose JSON "data" array becomes a list of ScheduleLeaderMinistryOrUnitInfo entries,
 * the same element type the unit-level schedule response in this package holds.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetListScheduleLeaderMinistryResponse extends StatusRespone {
    @SerializedName("data")
    private List<ScheduleLeaderMinistryOrUnitInfo> data;

    public void setData(List<ScheduleLeaderMinistryOrUnitInfo> data) {
        this.data = data;
    }

    public List<ScheduleLeaderMinistryOrUnitInfo> getData() {
        return data;
    }
}
