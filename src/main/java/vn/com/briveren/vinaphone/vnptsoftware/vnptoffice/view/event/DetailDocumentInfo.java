package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DocumentNotificationInfo;

/**
 * Sticky event naming the document whose detail is opened: its id, where it was opened from
 * ("DOCUMENT_RELATE" for a related document) and the list row it came from, if any.
 */
public class DetailDocumentInfo {
    private String id;
    /**
     * A plain string that readers compare by text, such as "DOCUMENT_RELATE".
     */
    private String type;
    /**
     * Null when the document was not opened from a list row.
     */
    private DocumentNotificationInfo documentInfo;

    public DetailDocumentInfo(String id, String type, DocumentNotificationInfo documentInfo) {
        this.id = id;
        this.type = type;
        this.documentInfo = documentInfo;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public DocumentNotificationInfo getDocumentInfo() {
        return documentInfo;
    }
}
