/*
 * Holds the leaders who can be picked for a work schedule. Each row of "data" becomes a Data
 * holding a userId and a username.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ministry leaders whose work schedule can be shown.
 */
public class GetUnitScheduleWorkMinistryResponse extends StatusRespone {
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * These keys are userId and username, unlike the id and name of the department list, so
         * the two row types cannot share code that reads them.
         */
        @SerializedName("userId")
        private String userId;
        @SerializedName("username")
        private String username;

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        /** The name a spinner row shows. */
        @Override
        public String toString() {
            return username;
        }
    }
}
