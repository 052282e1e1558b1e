/*
 * Holds one related document: id, name and ngayVanBan, all strings, returned unchanged through
 * getters only.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

/**
 * A document related to another one.
 */
public class RelatedDocumentInfo {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("ngayVanBan")
    private String ngayVanBan;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNgayVanBan() {
        return ngayVanBan;
    }
}
