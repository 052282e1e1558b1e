/*
 * Presenter for the contacts, account and password screens. Each request first shows progress,
 * then passes this object to UserInfoDao as the callback, and the answer returns through
 * onCallSuccess or onCallError. The constructor used decides which typed view field is set. Every
 * constructor also sets baseView, which handles progress and errors. A successful answer is routed
 * by its response type, and a code other than "0" is reported as an error whatever the type.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.userinfo;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.userinfo.UserInfoDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ChangePasswordRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ContactResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.StatusRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UserInfoResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IBaseView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IChangePasswordView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IContactView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IUserInfoView;

/**
 * The contacts and account screens' presenter; a status-only answer is the password change.
 */
public class UserInfoPresenterImpl implements IUserInfoPresenter, ICallFinishedListener {
    private IBaseView baseView;
    private IUserInfoView userInfoView;
    private IContactView contactView;
    private IChangePasswordView changePasswordView;
    /**
     * One DAO per presenter; every request goes through it with this presenter as the listener.
     */
    private UserInfoDao userInfoDao = new UserInfoDao();

    /**
     * Each constructor stores the same view in baseView, for progress and errors, and in the one
     * typed field its success answers go to.
     */
    public UserInfoPresenterImpl(IUserInfoView view) {
        this.baseView = this.userInfoView = view;
    }

    public UserInfoPresenterImpl(IContactView view) {
        this.baseView = this.contactView = view;
    }

    public UserInfoPresenterImpl(IChangePasswordView view) {
        this.baseView = this.changePasswordView = view;
    }

    /**
     * Starts the spinner and returns this presenter as the listener, so every request shows
     * progress at the moment it is handed off; both callbacks hide it again.
     */
    private ICallFinishedListener load() {
        baseView.showProgress();
        return this;
    }

    @Override
    public void getContacts() {
        userInfoDao.onGetContactsDao(load());
    }

    @Override
    public void getContactDetail(String id) {
        userInfoDao.onGetContactDetailDao(id, load());
    }

    @Override
    public void getUserInfo() {
        userInfoDao.onGetUserInfoDao(load());
    }

    @Override
    public void changePassword(ChangePasswordRequest request) {
        userInfoDao.onChangePasswordDao(request, load());
    }

    @Override
    public void onCallSuccess(Object data) {
        baseView.hideProgress();
        // Every answer is cast to StatusRespone before any type test, so each response type
        // handled here must extend it or the cast throws.
        StatusRespone response = (StatusRespone) data;
        if (!response.getResponeAPI().getCode().equals("0")) {
            // A server-side failure becomes an APIError with numeric code 0 carrying the server's
            // own code and message.
            baseView.onError(new APIError(0, response.getResponeAPI().getCode(), response.getResponeAPI().getMessage()));
        } else if (data instanceof ContactResponse) {
            contactView.onSuccessGetContacts(((ContactResponse) data).getData());
        } else if (data instanceof UserInfoResponse) {
            userInfoView.onSuccessGetUserInfo(((UserInfoResponse) data).getData());
        } else {
            changePasswordView.onSuccessChangePassword();
        }
    }

    @Override
    public void onCallError(Object error) {
        // Progress is hidden before the error is shown, so the dialog never outlives the failed
        // call.
        baseView.hideProgress();
        baseView.onError((APIError) error);
    }
}
