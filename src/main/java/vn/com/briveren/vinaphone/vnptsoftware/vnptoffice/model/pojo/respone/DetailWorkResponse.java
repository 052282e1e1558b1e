/*
 * Holds a work item's detail answer. Gson reads the body's "data" object into the nested Data,
 * filling each field from the key in its @SerializedName rather than through a constructor or
 * setter. Values are then reached only through getters, since neither class has setters. The
 * status part of the answer comes from the StatusRespone superclass.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ObjectAssignRequest;

/**
 * A work item's detail: its values, files, related documents and assignees.
 */
public class DetailWorkResponse extends StatusRespone {
    /**
     * This is null when the answer has no "data" key or sends null, so a caller must check it
     * before calling getData().getId() or any other getter.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("id")
        private String id;
        @SerializedName("nxlid")
        private String nxlid;
        @SerializedName("parentId")
        private String parentId;
        @SerializedName("name")
        private String name;
        @SerializedName("content")
        private String content;
        @SerializedName("assignType")
        private String assignType;
        @SerializedName("mucDo")
        private String mucDo;
        @SerializedName("startDate")
        private String startDate;
        @SerializedName("endDate")
        private String endDate;
        @SerializedName("lanhDaoGiaoViec")
        private String lanhDaoGiaoViec;
        @SerializedName("status")
        private String status;
        /**
         * typeDetail is a primitive int, so a missing key leaves it at 0, and 0 cannot be told
         * apart from an absent value.
         */
        @SerializedName("typeDetail")
        private int typeDetail;
        /**
         * The elements reuse FilesObj from ListFileCongViecResponse, so a key change in that class
         * changes how these files parse too.
         */
        @SerializedName("files")
        private List<ListFileCongViecResponse.FilesObj> files;
        @SerializedName("related")
        private List<RelatedDocumentFromWorkInfo> related;
        @SerializedName("assignees")
        private List<ObjectAssignRequest> assignees;

        public String getId() {
            return id;
        }

        public String getNxlid() {
            return nxlid;
        }

        public String getParentId() {
            return parentId;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getAssignType() {
            return assignType;
        }

        public String getMucDo() {
            return mucDo;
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

        public int getTypeDetail() {
            return typeDetail;
        }

        /**
         * Each list getter returns the list Gson built, not a copy; the list is null rather than
         * empty when its key is missing.
         */
        public List<ListFileCongViecResponse.FilesObj> getFiles() {
            return files;
        }

        public List<RelatedDocumentFromWorkInfo> getRelated() {
            return related;
        }

        public List<ObjectAssignRequest> getAssignees() {
            return assignees;
        }
    }
}
