/*
 * Contract for the contacts directory, the user's profile and avatar, and password change; results
 * come back only through the listener. onGetAvatarDao alone takes the listener first and the id
 * second.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.userinfo;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ChangePasswordRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;

public interface IUserInfoDao {
    void onGetContactsDao(ICallFinishedListener finishedListener);
    void onGetContactDetailDao(String id, ICallFinishedListener finishedListener);
    void onGetUserInfoDao(ICallFinishedListener finishedListener);
    void onChangePasswordDao(ChangePasswordRequest request, ICallFinishedListener finishedListener);
    void onGetAvatarDao(ICallFinishedListener finishedListener, String id);
}
