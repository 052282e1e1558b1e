/*
 * One leader entry as Gson parses it from a JSON object, used as the element type of both leader
 * list responses in this package. All four values, stt and empId included, are kept as strings, so
 * callers must parse any numeric meaning themselves; a missing key leaves its field null.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

public class LeaderMinistryOrUnitInfo {
    @SerializedName("stt")
    private String stt;

    @SerializedName("posName")
    private String posName;

    @SerializedName("userName")
    private String userName;

    @SerializedName("empId")
    private String empId;

    public void setStt(String stt) {
        this.stt = stt;
    }

    public String getStt() {
        return stt;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public String getPosName() {
        return posName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getEmpId() {
        return empId;
    }
}
