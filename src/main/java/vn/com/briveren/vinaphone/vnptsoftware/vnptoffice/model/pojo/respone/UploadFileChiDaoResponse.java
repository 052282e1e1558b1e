/*
 * Gson reads the uploaded file's details from the "data" object into one FileChiDao, beside the
 * inherited status.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.model.FileChiDao;

/**
 * A file uploaded for a directive.
 */
public class UploadFileChiDaoResponse extends StatusRespone {
    @SerializedName("data")
    private FileChiDao data;

    public FileChiDao getData() {
        return data;
    }
}
