/*
 * Gson reads the status and a "data" array of Data rows; each row holds four counts sent as
 * strings.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The counts of the work items found: all, open, in progress, resolved.
 */
public class SearchStatisticWorkResponse extends StatusRespone {
    /**
     * An empty or null list means no counts came back.
     */
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * The counts stay text; Integer.parseInt throws NumberFormatException on null or non-digit
         * values, so guard before doing arithmetic.
         */
        @SerializedName("total")
        private String total;
        @SerializedName("open")
        private String open;
        @SerializedName("inProgress")
        private String inProgress;
        @SerializedName("resolved")
        private String resolved;

        public String getTotal() {
            return total;
        }

        public String getOpen() {
            return open;
        }

        public String getInProgress() {
            return inProgress;
        }

        public String getResolved() {
            return resolved;
        }
    }
}
