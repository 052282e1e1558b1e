/*
 * Gson target for a status response whose JSON "data" array becomes a list of FileChiDao objects,
 * which the getter and setter read and replace.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.model.FileChiDao;

public class FileChiDaoRespone extends StatusRespone {
    @SerializedName("data")
    private List<FileChiDao> data;

    public List<FileChiDao> getData() {
        return data;
    }

    public void setData(List<FileChiDao> data) {
        this.data = data;
    }
}
