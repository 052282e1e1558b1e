/*
 * Forms one node of a tree. childrenList holds more ContactInfo, so a whole hierarchy is walked by
 * recursing over it. All fields come from JSON and have only getters.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An entry of the contacts directory: a unit (email "UNIT") with its people and sub-units in childrenList, or a person.
 */
public class ContactInfo {
    @SerializedName("id")
    private String id;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("email")
    private String email;
    @SerializedName("chucVu")
    private String chucVu;
    /**
     * phone and localPhone are separate strings, and either may be null.
     */
    @SerializedName("phone")
    private String phone;
    @SerializedName("localPhone")
    private String localPhone;
    /**
     * This list is null, not empty, when the key is missing, so recurse into it only after a null
     * check.
     */
    @SerializedName("childrenList")
    private List<ContactInfo> childrenList;

    public String getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getEmail() {
        return email;
    }

    public String getChucVu() {
        return chucVu;
    }

    public String getPhone() {
        return phone;
    }

    public String getLocalPhone() {
        return localPhone;
    }

    public List<ContactInfo> getChildrenList() {
        return childrenList;
    }
}
