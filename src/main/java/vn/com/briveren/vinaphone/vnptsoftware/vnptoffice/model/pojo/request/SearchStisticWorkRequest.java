/*
 * Holds the filters and paging values for a work-statistics search as strings that Gson writes
 * under the annotated keys. It uses the same keys as ListStatisticRequest except condition, so its
 * JSON has at most six entries. No value is parsed or checked here.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

import com.google.gson.annotations.SerializedName;

public class SearchStisticWorkRequest {
    @SerializedName("leaderAssign")
    private String leaderAssign;

    @SerializedName("fromDate")
    private String fromDate;

    @SerializedName("toDate")
    private String toDate;

    @SerializedName("unitReceivingJob")
    private String unitReceivingJob;

    /**
     * pageNo and pageRec are strings, so a page number is sent quoted, for example "1". Nothing
     * here checks that either value is numeric or positive.
     */
    @SerializedName("pageNo")
    private String pageNo;

    @SerializedName("pageRec")
    private String pageRec;

    /**
     * All six parameters are Strings and are assigned in declaration order. Passing fromDate and
     * toDate in swapped positions compiles and is sent as given.
     */
    public SearchStisticWorkRequest(String leaderAssign, String fromDate, String toDate, String unitReceivingJob, String pageNo, String pageRec) {
        this.leaderAssign = leaderAssign;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.unitReceivingJob = unitReceivingJob;
        this.pageNo = pageNo;
        this.pageRec = pageRec;
    }

    public void setLeaderAssign(String leaderAssign) {
        this.leaderAssign = leaderAssign;
    }
    public String getLeaderAssign() {
        return leaderAssign;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }
    public String getFromDate() {
        return fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
    public String getToDate() {
        return toDate;
    }

    public void setUnitReceivingJob(String unitReceivingJob) {
        this.unitReceivingJob = unitReceivingJob;
    }
    public String getUnitReceivingJob() {
        return unitReceivingJob;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }
    public String getPageNo() {
        return pageNo;
    }

    public void setPageRec(String pageRec) {
        this.pageRec = pageRec;
    }
    public String getPageRec() {
        return pageRec;
    }

}
