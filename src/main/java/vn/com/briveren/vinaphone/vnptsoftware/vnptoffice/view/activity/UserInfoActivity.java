/*
 * Supplies the base screen's two hooks: the user-info title resource, and a load step that asks
 * the inherited presenter for the user's info.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

/**
 * The signed-in user's account.
 */
public class UserInfoActivity extends BaseUserInfoActivity {

    @Override
    protected int title() {
        return R.string.USER_INFO;
    }

    @Override
    protected void load() {
        userInfoPresenter.getUserInfo();
    }
}
