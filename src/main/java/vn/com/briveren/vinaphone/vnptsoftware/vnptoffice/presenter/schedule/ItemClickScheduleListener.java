package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule;

/**
 * A row action ("EDIT", "DELETE", "APPROVAL", "WAIT_APPROVAL", "CANCEL") on a schedule row.
 */
public interface ItemClickScheduleListener {
    /**
     * The action comes first and the position second, unlike the file listener.
     */
    void onItemClickSchedule(String status, int position);
}
