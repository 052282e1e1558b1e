/*
 * Gson fills each field from the key named in its annotation. Every value, including sex and born,
 * stays the string as sent, and a missing key leaves null. The class has getters only and the
 * default constructor, so it cannot be changed once parsed.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

/**
 * A person's details, as a contact or as the signed-in user's account.
 */
public class UserInfo {
    /**
     * The id and userId fields come from separate keys. Nothing here ties one to the other, so
     * check which one a call expects.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("address")
    private String address;
    @SerializedName("email")
    private String email;
    @SerializedName("sex")
    private String sex;
    @SerializedName("phone")
    private String phone;
    @SerializedName("born")
    private String born;
    @SerializedName("userId")
    private String userId;
    /**
     * This "status" key lies inside the data object. It does not clash with the top-level "status"
     * object that StatusRespone reads.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("religion")
    private String religion;
    @SerializedName("nation")
    private String nation;
    @SerializedName("level")
    private String level;
    @SerializedName("unit")
    private String unit;

    public String getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getSex() {
        return sex;
    }

    public String getPhone() {
        return phone;
    }

    public String getBorn() {
        return born;
    }

    public String getUserId() {
        return userId;
    }

    public String getStatus() {
        return status;
    }

    public String getReligion() {
        return religion;
    }

    public String getNation() {
        return nation;
    }

    public String getLevel() {
        return level;
    }

    public String getUnit() {
        return unit;
    }
}
