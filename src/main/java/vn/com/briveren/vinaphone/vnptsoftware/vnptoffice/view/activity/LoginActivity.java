/*
 * Signs a user in: the button checks connectivity, sends the typed credentials through the login
 * presenter, and waits for onSuccessLogin or onErrorLogin. The request is kept in a field between
 * the call and the success callback, because that callback stores it as the saved account. Both
 * callbacks close the progress dialog that login opened.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;

import org.greenrobot.eventbus.EventBus;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ApplicationSharedPreferences;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.LoginRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;

/**
 * Sign-in screen; on success it keeps the account for later re-logins and opens MainActivity.
 */
public class LoginActivity extends BaseActivity implements ILoginView {
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);
    private EditText edtUsername;
    private EditText edtPassword;
    private LoginRequest loginRequest;
    private ConnectionDetector connectionDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        connectionDetector = new ConnectionDetector(this);
        edtUsername = findViewById(R.id.edtUsername);
        edtPassword = findViewById(R.id.edtPassword);
        findViewById(R.id.btnLogin).setOnClickListener(view -> login());
    }

    private void login() {
        // When offline, no request is made and no progress dialog opens; only the alert is shown.
        if (connectionDetector.isConnectingToInternet()) {
            // Only the username is trimmed; the password is sent exactly as typed, spaces
            // included.
            loginRequest = new LoginRequest(edtUsername.getText().toString().trim(), edtPassword.getText().toString());
            showProgressDialog();
            loginPresenter.getUserLoginPresenter(loginRequest);
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        hideProgressDialog();
        // All four values are written before the next screen starts, so anything it reads from
        // these preferences is already in place.
        ApplicationSharedPreferences appPrefs = Application.getApp().getAppPrefs();
        appPrefs.setAccount(loginRequest);
        appPrefs.setToken(loginInfo.getToken());
        appPrefs.setAccountLogin(loginInfo);
        // A device reporting manufacturer M and model N is saved as "M N".
        appPrefs.setDeviceName(Build.MANUFACTURER + " " + Build.MODEL);
        // Posted sticky, so EventBus keeps the LoginInfo and also delivers it to subscribers that
        // register after this point.
        EventBus.getDefault().postSticky(loginInfo);
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the login screen from the back stack, so Back from MainActivity does
        // not return here.
        finish();
    }

    @Override
    public void onErrorLogin(APIError error) {
        hideProgressDialog();
        AlertDialogManager.showAlertDialog(this, getString(R.string.LOGIN_TITLE_ERROR), error.getMessage(), true, 1);
    }
}
