package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a signing code: the signature to repeat (document, file, date and comment), or no
 * data when the signature is done.
 */
public class SigningOtpRespone extends StatusRespone {
    /**
     * Null once the signature is done, so a null check decides whether to sign again.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("docId")
        private String docId;
        /**
         * An int, unlike docId, so a missing fileId reads as 0 rather than null.
         */
        @SerializedName("fileId")
        private int fileId;
        @SerializedName("hanXuLy")
        private String hanXuLy;
        @SerializedName("comment")
        private String comment;

        public String getDocId() {
            return docId;
        }

        public int getFileId() {
            return fileId;
        }

        public String getHanXuLy() {
            return hanXuLy;
        }

        public String getComment() {
            return comment;
        }
    }
}
