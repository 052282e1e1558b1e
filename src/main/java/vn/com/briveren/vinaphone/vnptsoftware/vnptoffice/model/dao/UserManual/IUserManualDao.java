/*
 * Contract for user manual data calls: each method starts a request and reports its outcome
 * through the given finished listener.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.UserManual;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;

public interface IUserManualDao {

    void onGetFile(ICallFinishedListener finishedListener);
    void onGetViewFile(String codeFile, ICallFinishedListener finishedListener);
    void onDownloadAndShareFile(String codeFile, ICallFinishedListener finishedListener);
}
