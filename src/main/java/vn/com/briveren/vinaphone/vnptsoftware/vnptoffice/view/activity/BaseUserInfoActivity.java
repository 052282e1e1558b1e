/*
 * Shows one person's details and round avatar on a shared layout, and leaves the title and the
 * request that loads the person to each subclass. onCreate sets up the screen and calls load only
 * when online. The answer arrives in onSuccessGetUserInfo, which fills the texts and starts a
 * second call for the avatar by the person's id. A 401 logs in again with the stored account and
 * calls load once more, and a failed login clears the preferences and opens the login screen.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import okhttp3.ResponseBody;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.CircleTransform;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.userinfo.UserInfoDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UserInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.userinfo.IUserInfoPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.userinfo.UserInfoPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IUserInfoView;

/**
 * Base of the two screens showing a person's details with the avatar: a contact's and the
 * signed-in user's. A 401 signs in again and loads anew.
 */
public abstract class BaseUserInfoActivity extends BaseActivity implements IUserInfoView, ILoginView {
    ImageView avatarUser;
    TextView txtName;
    TextView txtAddressLabel;
    TextView txtAddress;
    TextView txtEmailLabel;
    TextView txtEmail;
    TextView txtSexLabel;
    TextView txtSex;
    TextView txtPhoneLabel;
    TextView txtPhone;
    TextView txtBornLabel;
    TextView txtBorn;
    TextView txtUserIdLabel;
    TextView txtUserId;
    TextView txtStatusLabel;
    TextView txtStatus;
    TextView txtReligionLabel;
    TextView txtReligion;
    TextView txtNationLabel;
    TextView txtNation;
    TextView txtLevelLabel;
    TextView txtLevel;
    TextView txtUnitLabel;
    TextView txtUnit;

    /**
     * Built with this activity as its view, so the requests a subclass sends in load answer
     * through onSuccessGetUserInfo and onError.
     */
    protected IUserInfoPresenter userInfoPresenter = new UserInfoPresenterImpl(this);
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);

    /** Asks for the person shown. */
    protected abstract void load();

    /**
     * String resource id of the title shown at the top.
     */
    protected abstract int title();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ((TextView) findViewById(R.id.tv_title)).setText(title());
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        // When offline, only the dialog shows; this class never calls load again later.
        if (new ConnectionDetector(this).isConnectingToInternet()) {
            load();
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    @Override
    public void onSuccessGetUserInfo(UserInfo userInfo) {
        // Only the values are set here; the label views are not touched.
        txtName.setText(userInfo.getFullName());
        txtAddress.setText(userInfo.getAddress());
        txtEmail.setText(userInfo.getEmail());
        txtSex.setText(userInfo.getSex());
        txtPhone.setText(userInfo.getPhone());
        txtBorn.setText(userInfo.getBorn());
        txtUserId.setText(userInfo.getUserId());
        txtStatus.setText(userInfo.getStatus());
        txtReligion.setText(userInfo.getReligion());
        txtNation.setText(userInfo.getNation());
        txtLevel.setText(userInfo.getLevel());
        txtUnit.setText(userInfo.getUnit());
        // The avatar needs a separate request keyed by userInfo.getId(); the details above are
        // already shown while it loads.
        new UserInfoDao().onGetAvatarDao(new ICallFinishedListener() {
            @Override
            public void onCallSuccess(Object object) {
                try {
                    // bytes() reads the whole body into memory. An IOException from it, or a
                    // result of another type failing the cast, falls to the default avatar below,
                    // and Glide shows the same default if the bytes cannot be decoded.
                    Glide.with(BaseUserInfoActivity.this).load(((ResponseBody) object).bytes())
                            .error(R.drawable.ic_avatar)
                            .bitmapTransform(new CircleTransform(BaseUserInfoActivity.this))
                            .into(avatarUser);
                } catch (Exception e) {
                    avatarUser.setImageResource(R.drawable.ic_avatar);
                }
            }

            @Override
            public void onCallError(Object object) {
                // If the avatar request fails, the screen shows the default picture instead.
                avatarUser.setImageResource(R.drawable.ic_avatar);
            }
        }, userInfo.getId());
    }

    @Override
    public void onError(APIError error) {
        if (error.getCode() == 401) {
            // The login uses the stored account; onSuccessLogin then calls load again, and
            // onErrorLogin ends the session.
            loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), error.getMessage(), true, 1);
        }
    }

    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
        load();
    }

    @Override
    public void onErrorLogin(APIError error) {
        // Removes every stored preference, token and account included, so no stored account is
        // left for another login after a 401.
        Application.getApp().getAppPrefs().removeAll();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }
}
