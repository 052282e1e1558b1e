/*
 * Holds a report: "data" is one object, read into Data, whose thirteen int fields each come from
 * their own key. The counts are primitives, so a key the server leaves out reads as 0, the same as
 * a real zero.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;


/**
 * The counts of a period: incoming and outgoing documents by state, work items by state.
 */
public class ReportResponse extends StatusRespone {
    /**
     * This is null when the answer lacks "data", so check it before reading any count.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Each vbden field has a vbdi field with the same suffix: ChoXuLy, QuaHan, DaXuLy,
         * BanHanh. That gives four counts per group.
         */
        @SerializedName("vbdenChoXuLy")
        private int vbdenChoXuLy;
        @SerializedName("vbdenQuaHan")
        private int vbdenQuaHan;
        @SerializedName("vbdenDaXuLy")
        private int vbdenDaXuLy;
        @SerializedName("vbdenBanHanh")
        private int vbdenBanHanh;
        /**
         * These mirror the vbden fields one for one, so a suffix added to one group needs its pair
         * in the other.
         */
        @SerializedName("vbdiChoXuLy")
        private int vbdiChoXuLy;
        @SerializedName("vbdiQuaHan")
        private int vbdiQuaHan;
        @SerializedName("vbdiDaXuLy")
        private int vbdiDaXuLy;
        @SerializedName("vbdiBanHanh")
        private int vbdiBanHanh;
        /**
         * The cv group has five counts instead of four, and nothing here checks that they add up
         * to any total.
         */
        @SerializedName("cvChuaThucHien")
        private int cvChuaThucHien;
        @SerializedName("cvDangThucHien")
        private int cvDangThucHien;
        @SerializedName("cvDaThucHien")
        private int cvDaThucHien;
        @SerializedName("cvQuaHan")
        private int cvQuaHan;
        /**
         * A JSON number outside the int range makes Gson fail the whole parse instead of wrapping
         * the value.
         */
        @SerializedName("cvDungHan")
        private int cvDungHan;

        public int getVbdenChoXuLy() {
            return vbdenChoXuLy;
        }

        public int getVbdenQuaHan() {
            return vbdenQuaHan;
        }

        public int getVbdenDaXuLy() {
            return vbdenDaXuLy;
        }

        public int getVbdenBanHanh() {
            return vbdenBanHanh;
        }

        public int getVbdiChoXuLy() {
            return vbdiChoXuLy;
        }

        public int getVbdiQuaHan() {
            return vbdiQuaHan;
        }

        public int getVbdiDaXuLy() {
            return vbdiDaXuLy;
        }

        public int getVbdiBanHanh() {
            return vbdiBanHanh;
        }

        public int getCvChuaThucHien() {
            return cvChuaThucHien;
        }

        public int getCvDangThucHien() {
            return cvDangThucHien;
        }

        public int getCvDaThucHien() {
            return cvDaThucHien;
        }

        public int getCvQuaHan() {
            return cvQuaHan;
        }

        public int getCvDungHan() {
            return cvDungHan;
        }
    }
}
