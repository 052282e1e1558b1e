package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.documentwaiting;

/**
 * An action ("VIEW_FILE", "DELETE_FILE", "NOTE_FILE", "SIGN_CA", "SIGN_SERVER", "SIGN_PKI",
 * "SIGN_LOCATION", "SIGN_SMART_CA") on the attachment at a position.
 */
public interface ItemClickFileListener {
    /**
     * The position comes first and the action second, the reverse of the schedule listener.
     */
    void onItemClickFileAttachListener(int position, String action);
}
