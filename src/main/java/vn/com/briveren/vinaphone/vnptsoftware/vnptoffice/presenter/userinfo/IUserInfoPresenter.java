/*
 * Declares the contact, account and password-change requests that the contacts and account screens
 * hand to their presenter.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.userinfo;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ChangePasswordRequest;

public interface IUserInfoPresenter {
    void getContacts();
    void getContactDetail(String id);
    void getUserInfo();
    void changePassword(ChangePasswordRequest request);
}
