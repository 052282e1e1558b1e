/*
 * Holds an upload answer whose "data" is a single FilesObj, not a list. FilesObj also types the
 * files list of DetailWorkResponse, so its keys serve both.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;


/**
 * A file uploaded for a work item.
 */
public class ListFileCongViecResponse extends StatusRespone {
    @SerializedName("data")
    private FilesObj data;

    public FilesObj getData() {
        return data;
    }

    public static class FilesObj {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
