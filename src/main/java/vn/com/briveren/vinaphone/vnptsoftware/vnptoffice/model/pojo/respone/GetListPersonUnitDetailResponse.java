/*
 * Holds the people carrying out a work item: each row of "data" gives a name, unitName, vaiTro and
 * status, all plain strings read through getters only.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The people and units carrying out a work item, with their role and progress.
 */
public class GetListPersonUnitDetailResponse extends StatusRespone {
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @SerializedName("name")
        private String name;
        @SerializedName("unitName")
        private String unitName;
        /**
         * The key is spelled "vaiTro" with a capital T, while GetListJobAssignRespone reads
         * "vaitro", so the two keys are not interchangeable.
         */
        @SerializedName("vaiTro")
        private String vaiTro;
        @SerializedName("status")
        private String status;

        public String getName() {
            return name;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getVaiTro() {
            return vaiTro;
        }

        public String getStatus() {
            return status;
        }
    }
}
