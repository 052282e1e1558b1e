/*
 * Gson target for a status response whose JSON "data" array holds rows, each parsed into the inner
 * Data class. Every column, including the date and status columns, is held as the raw server
 * string; nothing here parses or validates it.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListStatisticResponse extends StatusRespone {
    @SerializedName("data")
    private List<Data> data;

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Field names copy the server's lowercase keys directly, so each accessor name mirrors its
     * key. The accessors are declared in a different order from the fields, which has no effect on
     * parsing.
     */
    public class Data {
        @SerializedName("tencongviec")
        private String tencongviec;

        @SerializedName("nguoigiaoviec")
        private String nguoigiaoviec;

        /**
         * Both date fields are plain strings, so comparing or formatting them needs parsing in the
         * caller, using whatever format the server sends.
         */
        @SerializedName("ngaygiaoviec")
        private String ngaygiaoviec;

        @SerializedName("ngayhethan")
        private String ngayhethan;

        @SerializedName("tinhtrang")
        private String tinhtrang;

        /**
         * The underscore in this key carries into the accessor names setTrangthai_danhgia and
         * getTrangthai_danhgia, so callers must use those names exactly as written.
         */
        @SerializedName("trangthai_danhgia")
        private String trangthai_danhgia;

        public void setTencongviec(String tencongviec) {
            this.tencongviec = tencongviec;
        }

        public String getTencongviec() {
            return tencongviec;
        }

        public void setNguoigiaoviec(String nguoigiaoviec) {
            this.nguoigiaoviec = nguoigiaoviec;
        }

        public String getNguoigiaoviec() {
            return nguoigiaoviec;
        }

        public void setTrangthai_danhgia(String trangthai_danhgia) {
            this.trangthai_danhgia = trangthai_danhgia;
        }

        public String getTrangthai_danhgia() {
            return trangthai_danhgia;
        }

        public void setNgaygiaoviec(String ngaygiaoviec) {
            this.ngaygiaoviec = ngaygiaoviec;
        }

        public String getNgaygiaoviec() {
            return ngaygiaoviec;
        }

        public void setTinhtrang(String tinhtrang) {
            this.tinhtrang = tinhtrang;
        }

        public String getTinhtrang() {
            return tinhtrang;
        }

        public void setNgayhethan(String ngayhethan) {
            this.ngayhethan = ngayhethan;
        }

        public String getNgayhethan() {
            return ngayhethan;
        }
    }
}
