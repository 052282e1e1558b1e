/*
 * Holds the sub-tasks of a work item. Each "data" row becomes a Data with id, name, endDate,
 * status and handler, all kept as strings with getters only.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The sub-tasks of a work item.
 */
public class GetListSubTaskResponse extends StatusRespone {
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        /**
         * endDate is returned as the raw string the server sent; it is not parsed or compared
         * here.
         */
        @SerializedName("endDate")
        private String endDate;
        @SerializedName("status")
        private String status;
        /**
         * handler is a single string, so a sub-task carries one handler value here, not a list.
         */
        @SerializedName("handler")
        private String handler;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getStatus() {
            return status;
        }

        public String getHandler() {
            return handler;
        }
    }
}
