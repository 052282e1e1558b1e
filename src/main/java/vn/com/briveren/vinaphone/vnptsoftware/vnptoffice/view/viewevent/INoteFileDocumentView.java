package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

/**
 * The note page of a file.
 */
public interface INoteFileDocumentView extends IBaseView {
    /**
     * Receives the address of the note page to open for the file.
     */
    void onSuccessGetURLNoteFile(String url);
}
