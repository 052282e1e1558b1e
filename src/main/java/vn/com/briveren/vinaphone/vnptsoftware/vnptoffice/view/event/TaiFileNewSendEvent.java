package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event;

/**
 * Sticky event telling the person picker that the transfer type takes a new file.
 */
public class TaiFileNewSendEvent {
    /**
     * A string flag, not a boolean, so readers compare its text.
     */
    private String uploadFile;

    public TaiFileNewSendEvent(String uploadFile) {
        this.uploadFile = uploadFile;
    }

    public String getUploadFile() {
        return uploadFile;
    }
}
