package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UserInfo;

/**
 * A screen showing a person's details: a contact's, or the signed-in user's account.
 */
public interface IUserInfoView extends IBaseView {
    /**
     * One callback serves either person; the caller knows which one it asked for.
     */
    void onSuccessGetUserInfo(UserInfo userInfo);
}
