package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

/**
 * A row of a work item's related documents: a heading (title) or a document.
 */
public class RelatedDocumentFromWorkInfo {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * A missing key reads as false, so the row counts as a document, not a heading.
     */
    @SerializedName("title")
    private boolean title;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isTitle() {
        return title;
    }
}
