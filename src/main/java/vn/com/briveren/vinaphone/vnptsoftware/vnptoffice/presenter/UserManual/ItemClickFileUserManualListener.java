/*
 * Callback that reports a clicked file by its int position.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.UserManual;

public interface ItemClickFileUserManualListener {
    void onItemClickFile(int position);
}
