/*
 * Holds a page of work items. Gson reads the "data" array into a list of Data rows, which have
 * getters only. Most fields stay strings as sent. dondoc is a boolean and typeDetail an int, so
 * those two default to false and 0 when missing instead of null.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of work items: name, dates, the leader who assigned it, status, role, level, and the actions allowed on it.
 */
public class GetListJobAssignRespone extends StatusRespone {
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * id and nxlid come from two separate keys; neither is derived from the other in this
         * class.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("nxlid")
        private String nxlid;
        @SerializedName("name")
        private String name;
        @SerializedName("startDate")
        private String startDate;
        @SerializedName("endDate")
        private String endDate;
        @SerializedName("lanhDaoGiaoViec")
        private String lanhDaoGiaoViec;
        @SerializedName("status")
        private String status;
        @SerializedName("vaitro")
        private String vaitro;
        @SerializedName("mucDo")
        private String mucDo;
        /**
         * dondoc is a primitive boolean, so a row without the key reads as false, the same as an
         * explicit false.
         */
        @SerializedName("dondoc")
        private boolean dondoc;
        /**
         * A missing key gives 0, the same default as typeDetail in DetailWorkResponse, so the two
         * classes agree on absent values.
         */
        @SerializedName("typeDetail")
        private int typeDetail;
        /**
         * btnAddAssign, btnUpdate and btnCancel are strings, not booleans. Their text is handed
         * back unchanged, so deciding whether an action applies is left to the caller.
         */
        @SerializedName("btnAddAssign")
        private String btnAddAssign;
        @SerializedName("btnUpdate")
        private String btnUpdate;
        @SerializedName("btnCancel")
        private String btnCancel;

        public String getId() {
            return id;
        }

        public String getNxlid() {
            return nxlid;
        }

        public String getName() {
            return name;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getLanhDaoGiaoViec() {
            return lanhDaoGiaoViec;
        }

        public String getStatus() {
            return status;
        }

        public String getVaitro() {
            return vaitro;
        }

        public String getMucDo() {
            return mucDo;
        }

        public boolean isDondoc() {
            return dondoc;
        }

        public int getTypeDetail() {
            return typeDetail;
        }

        public String getBtnAddAssign() {
            return btnAddAssign;
        }

        public String getBtnUpdate() {
            return btnUpdate;
        }

        public String getBtnCancel() {
            return btnCancel;
        }
    }
}
