/*
 * Extends StatusRespone with a "data" list of ContactInfo roots. Walk each root's childrenList to
 * reach deeper entries.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The contacts directory: its top units.
 */
public class ContactResponse extends StatusRespone {
    @SerializedName("data")
    private List<ContactInfo> data;

    public List<ContactInfo> getData() {
        return data;
    }
}
