/*
 * Contract for submitting a LoginRequest; the method returns void, so the result reaches the
 * caller only through the listener.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.login;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.LoginRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;

public interface ILoginDao {
    void onSendLoginDao(LoginRequest loginRequest, ICallFinishedListener finishedListener);
}
