package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

/**
 * A document book to register an incoming document in, with the next number it gives.
 */
public class SaveDocumentRespone {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * Kept as the server's text, not a number. A missing field stays null rather than zero, so
     * parse it before using it.
     */
    @SerializedName("nextNumber")
    private String nextNumber;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNextNumber() {
        return nextNumber;
    }

    /** The name, as the spinners show it. */
    @Override
    public String toString() {
        return name;
    }
}
