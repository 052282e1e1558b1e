/*
 * Checks the three password fields, then asks the user-info presenter to change the password;
 * success comes back through onSuccessChangePassword and failures through onError. An expired
 * session (code 401) is renewed with the login presenter using the saved account. onSuccessLogin
 * then stores the new token and runs clickUpdate again on the fields as they still stand. If that
 * login fails, the saved preferences are cleared and the login screen replaces this one. The
 * progress callbacks of both presenters map onto the base activity's progress dialog.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ChangePasswordRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.LoginRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.userinfo.IUserInfoPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.userinfo.UserInfoPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IChangePasswordView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;

/**
 * Changes the signed-in user's password: the old one, the new one and its confirmation. The new
 * password is kept for signing in again when the session ends.
 */
public class ChangePasswordActivity extends BaseActivity implements IChangePasswordView, ILoginView {
    ImageView btnBack;
    TextView txtOldPassword;
    TextView txtNewPassword;
    TextView txtConfirmPassword;
    Button btnUpdate;
    EditText edtOldPassword;
    EditText edtNewPassword;
    EditText edtConfirmPassword;
    ConstraintLayout layoutDisplay;

    /**
     * Both presenters are built with this activity as their view, so their results come back
     * through the callbacks below.
     */
    private IUserInfoPresenter userInfoPresenter = new UserInfoPresenterImpl(this);
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        btnBack.setOnClickListener(v -> finish());
    }

    /**
     * Takes a View so it can act as a click handler; onSuccessLogin also calls it directly to
     * retry. Checks run in order: any empty field, then a mismatch between new and confirmation,
     * then connectivity. For example, old "a", new "b" and confirmation "c" stop at the mismatch
     * alert and send nothing.
     */
    public void clickUpdate(View view) {
        String oldPassword = edtOldPassword.getText().toString();
        String newPassword = edtNewPassword.getText().toString();
        // Fields are not trimmed, so a password made of spaces counts as filled.
        if (oldPassword.isEmpty() || newPassword.isEmpty() || edtConfirmPassword.getText().toString().isEmpty()) {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), getString(R.string.PASSWORD_EMPTY), true, 1);
        } else if (!newPassword.equals(edtConfirmPassword.getText().toString())) {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), getString(R.string.PASSWORD_NOT_MATCH), true, 1);
        } else if (new ConnectionDetector(this).isConnectingToInternet()) {
            userInfoPresenter.changePassword(new ChangePasswordRequest(oldPassword, newPassword));
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    @Override
    public void onSuccessChangePassword() {
        // The new password is read from edtNewPassword before the fields are cleared below;
        // clearing first would store an empty password with the username.
        LoginRequest account = Application.getApp().getAppPrefs().getAccount();
        Application.getApp().getAppPrefs().setAccount(new LoginRequest(account.getUsername(), edtNewPassword.getText().toString()));
        edtOldPassword.setText("");
        edtNewPassword.setText("");
        edtConfirmPassword.setText("");
        AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), getString(R.string.PASSWORD_CHANGED), true, 2);
    }

    @Override
    public void onError(APIError error) {
        if (error.getCode() == 401) {
            // Only the re-login starts here; the retry of the change happens in onSuccessLogin.
            loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), error.getMessage(), true, 1);
        }
    }

    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
        // Runs every check again from the fields, which still hold the first attempt's text unless
        // the user edited them meanwhile.
        clickUpdate(btnUpdate);
    }

    @Override
    public void onErrorLogin(APIError error) {
        // Clears the stored preferences before sending the user to sign in, and this screen
        // closes.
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
