/*
 * Gson target binding a JSON "data" array to ScheduleLeaderMinistryOrUnitInfo entries; it has the
 * same shape as the ministry-level schedule response, and getData returns null when the key is
 * absent.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetListScheduleLeaderUnitResponse extends StatusRespone {
    @SerializedName("data")
    private List<ScheduleLeaderMinistryOrUnitInfo> data;

    public void setData(List<ScheduleLeaderMinistryOrUnitInfo> data) {
        this.data = data;
    }

    public List<ScheduleLeaderMinistryOrUnitInfo> getData() {
        return data;
    }
}
