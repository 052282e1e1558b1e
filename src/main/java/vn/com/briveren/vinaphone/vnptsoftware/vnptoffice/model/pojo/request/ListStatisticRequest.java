/*
 * Carries the filter and paging values of a statistics listing as strings, and Gson writes each
 * one under the key in its annotation. The constructor fills all seven fields at once. The setters
 * let a caller change one value, such as the page number, and serialize the same object again.
 * Because every field is a String, no conversion or validation happens here, and the caller's text
 * is what is sent.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

import com.google.gson.annotations.SerializedName;

public class ListStatisticRequest {

    @SerializedName("leaderAssign")
    private String leaderAssign;

    @SerializedName("condition")
    private String condition;

    /**
     * fromDate and toDate are kept exactly as given. Nothing parses them or checks that fromDate
     * comes before toDate, so the caller's date format is what ends up in the JSON.
     */
    @SerializedName("fromDate")
    private String fromDate;

    @SerializedName("toDate")
    private String toDate;

    @SerializedName("unitReceivingJob")
    private String unitReceivingJob;

    /**
     * The paging values are strings, so a pageNo of "2" is written as the JSON string "2", not the
     * number 2. Nothing checks that it is numeric or positive.
     */
    @SerializedName("pageNo")
    private String pageNo;

    @SerializedName("pageRec")
    private String pageRec;

    public ListStatisticRequest(String leaderAssign, String condition, String fromDate, String toDate, String unitReceivingJob, String pageNo, String pageRec) {
        this.leaderAssign = leaderAssign;
        this.condition = condition;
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

    public void setCondition(String condition) {
        this.condition = condition;
    }
    public String getCondition() {
        return condition;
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
