/*
 * Gson target that maps the JSON "data" array to SaveDocumentRespone entries; the Java field and
 * its accessors are named list, but the key on the wire is still "data".
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetListSaveDocumentResponse extends StatusRespone {
    @SerializedName("data")
    private List<SaveDocumentRespone> list;

    public void setList(List<SaveDocumentRespone> list) {
        this.list = list;
    }

    public List<SaveDocumentRespone> getList() {
        return list;
    }
}
