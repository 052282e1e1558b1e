package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event;

import java.util.List;

/**
 * Sticky event with the ids of the files uploaded for a work form; the list is changed in place.
 */
public class ListFileCongViecEvent {
    /**
     * There is no setter, so holders of this list see every later change.
     */
    private List<String> fileId;

    public ListFileCongViecEvent(List<String> fileId) {
        this.fileId = fileId;
    }

    public List<String> getFileId() {
        return fileId;
    }
}
