/*
 * Reads two strings, id and name, from JSON and exposes them read-only. Being Serializable lets
 * lists of them be carried through Java serialization.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A chair or participant of a schedule entry.
 */
public class ChairOrJoinInfo implements Serializable {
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
