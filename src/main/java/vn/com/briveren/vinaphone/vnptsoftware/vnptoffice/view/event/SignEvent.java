package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event;

/**
 * Sticky event for the signing sign-in page (WebViewKyActivity): the signature waiting for it
 * (type, date, comment, and the place when it is signed at one) and the page's address.
 */
public class SignEvent {
    private String type;
    private String url;
    private String dateProcess;
    private String comment;
    private String docId;
    private String fileId;
    /**
     * Null when the signature is not placed at a spot on the page.
     */
    private Location location;

    /**
     * Seven arguments, five of them strings. Keep the order: type, url, date, comment, document
     * id, file id.
     */
    public SignEvent(String type, String url, String dateProcess, String comment, String docId, String fileId, Location location) {
        this.type = type;
        this.url = url;
        this.dateProcess = dateProcess;
        this.comment = comment;
        this.docId = docId;
        this.fileId = fileId;
        this.location = location;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /** The place on the page a signature goes, when it is signed at one. */
    public static class Location {
    }
}
