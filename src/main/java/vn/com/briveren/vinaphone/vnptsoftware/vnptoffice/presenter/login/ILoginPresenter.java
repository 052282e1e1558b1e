/*
 * Starts a login from a LoginRequest; the outcome reaches the login view through the
 * implementation's callbacks.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.LoginRequest;

public interface ILoginPresenter {
    void getUserLoginPresenter(LoginRequest loginRequest);
}
