/*
 * Gson target for a status response whose JSON "data" array holds registration rows, each parsed
 * into the inner Data class. Callers read the rows through getData. Every row value, including the
 * time fields and the btn fields, stays as the raw string the server sent, so any parsing or
 * comparison must happen in the calling code.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetListRegisterScheduleMeetingResponse extends StatusRespone {
    /**
     * Stays null when the JSON has no "data" key, because Gson leaves absent fields at their
     * default; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    private List<Data> data;

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Non-static inner class whose fields Gson fills by their annotated keys; a Java field can be
     * renamed safely as long as its annotation string stays unchanged, since the string and not
     * the field name binds the JSON key.
     */
    public class Data {
        @SerializedName("id")
        private String id;

        @SerializedName("title")
        private String title;

        @SerializedName("room")
        private String room;

        @SerializedName("primaryName")
        private String primaryName;

        @SerializedName("time")
        private String time;

        @SerializedName("reserve")
        private String reserve;

        @SerializedName("reserveTime")
        private String reserveTime;

        @SerializedName("status")
        private String status;

        /**
         * The btn fields are strings, not booleans, so whatever token the server sends is stored
         * verbatim and the caller must interpret it.
         */
        @SerializedName("btnApproved")
        private String btnApproved;

        /**
         * The annotation key must match the server's spelling exactly; changing the spelling
         * inside the string would stop this field from being filled and leave it null.
         */
        @SerializedName("btnWaitAprroved")
        private String btnWaitAprroved;

        @SerializedName("btnCancel")
        private String btnCancel;

        @SerializedName("btnEdit")
        private String btnEdit;

        @SerializedName("btnDelete")
        private String btnDelete;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setRoom(String room) {
            this.room = room;
        }

        public String getRoom() {
            return room;
        }

        public void setPrimaryName(String primaryName) {
            this.primaryName = primaryName;
        }

        public String getPrimaryName() {
            return primaryName;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTime() {
            return time;
        }

        public void setReserve(String reserve) {
            this.reserve = reserve;
        }

        public String getReserve() {
            return reserve;
        }

        public void setReserveTime(String reserveTime) {
            this.reserveTime = reserveTime;
        }

        public String getReserveTime() {
            return reserveTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setBtnApproved(String btnApproved) {
            this.btnApproved = btnApproved;
        }

        public String getBtnApproved() {
            return btnApproved;
        }

        public void setBtnWaitAprroved(String btnWaitAprroved) {
            this.btnWaitAprroved = btnWaitAprroved;
        }

        public String getBtnWaitAprroved() {
            return btnWaitAprroved;
        }

        public void setBtnCancel(String btnCancel) {
            this.btnCancel = btnCancel;
        }

        public String getBtnCancel() {
            return btnCancel;
        }

        public void setBtnEdit(String btnEdit) {
            this.btnEdit = btnEdit;
        }

        public String getBtnEdit() {
            return btnEdit;
        }

        public void setBtnDelete(String btnDelete) {
            this.btnDelete = btnDelete;
        }

        public String getBtnDelete() {
            return btnDelete;
        }
    }
}
