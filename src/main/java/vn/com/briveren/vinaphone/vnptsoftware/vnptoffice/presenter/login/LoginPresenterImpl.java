/*
 * Sends a LoginRequest through LoginDao with itself as the listener and reports the outcome to
 * ILoginView, without showing progress.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.ConvertUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.login.LoginDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.LoginRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;

/**
 * A login answered with code "0" goes to onSuccessLogin; every other outcome to onErrorLogin.
 */
public class LoginPresenterImpl implements ILoginPresenter, ICallFinishedListener {
    private ILoginView loginView;
    private LoginDao loginDao;

    public LoginPresenterImpl(ILoginView loginView) {
        this.loginView = loginView;
        this.loginDao = new LoginDao();
    }

    @Override
    public void getUserLoginPresenter(LoginRequest loginRequest) {
        loginDao.onSendLoginDao(loginRequest, this);
    }

    @Override
    public void onCallSuccess(Object data) {
        // The answer must be a LoginRespone. Its data goes through ConvertUtils.fromJSON into a
        // LoginInfo only when the code is "0".
        LoginRespone loginRespone = (LoginRespone) data;
        if (loginRespone.getResponeAPI().getCode().equals("0")) {
            loginView.onSuccessLogin(ConvertUtils.fromJSON(loginRespone.getData(), LoginInfo.class));
        } else {
            // A rejected login reuses the server's code and message in an APIError, so the view
            // handles it through the same callback as a failure from onCallError.
            loginView.onErrorLogin(new APIError(0, loginRespone.getResponeAPI().getCode(), loginRespone.getResponeAPI().getMessage()));
        }
    }

    @Override
    public void onCallError(Object data) {
        loginView.onErrorLogin((APIError) data);
    }
}
