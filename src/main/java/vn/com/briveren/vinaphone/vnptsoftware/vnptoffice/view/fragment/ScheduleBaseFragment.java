/*
 * Subclasses implement reload and call isConnected before each request; their presenters report
 * failures to onError here. On a 401 the stored account is sent to the login presenter;
 * onSuccessLogin stores the new token and calls reload, while onErrorLogin clears every preference
 * and replaces the host with LoginActivity. Any other error shows its message in an alert.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.BaseActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.LoginActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IBaseView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;

/**
 * Base of the screens hosted by MainActivity: progress through the host, and on a 401 a
 * silent re-login after which the screen loads again.
 */
public abstract class ScheduleBaseFragment extends Fragment implements IBaseView, ILoginView {
    /**
     * The login presenter reports back to this fragment, so onSuccessLogin and onErrorLogin below
     * receive the outcome of the re-login.
     */
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);

    /** Loads the screen's data, as at its start. */
    protected abstract void reload();

    /** True when a connection is up; otherwise it says so. */
    protected boolean isConnected() {
        // A new ConnectionDetector is built for each check, from the fragment's current context.
        if (new ConnectionDetector(getContext()).isConnectingToInternet()) {
            return true;
        }
        AlertDialogManager.showAlertDialog(getContext(), getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        return false;
    }

    @Override
    public void onError(APIError error) {
        // Errors that arrive after the host is gone or finishing are dropped, since the dialog and
        // login flow below need a live activity.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (error.getCode() == 401) {
            if (isConnected()) {
                // When offline, the network alert from isConnected is shown, no re-login is tried,
                // and the screen stays as it was.
                loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
            }
        } else {
            AlertDialogManager.showAlertDialog(getContext(), getString(R.string.TITLE_NOTIFICATION), error.getMessage(), true, 1);
        }
    }

    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        // The new token is stored before reload runs, so every request made by reload is sent
        // after the update.
        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
        reload();
    }

    @Override
    public void onErrorLogin(APIError error) {
        // Any re-login failure signs the user out: all preferences are removed and the login
        // screen opens.
        Application.getApp().getAppPrefs().removeAll();
        startActivity(new Intent(getActivity(), LoginActivity.class));
        // Finishing the host keeps Back from returning to the signed-out screen.
        getActivity().finish();
    }

    @Override
    public void showProgress() {
        // Under a host that is not a BaseActivity, no progress is shown.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressDialog();
        }
    }

    @Override
    public void hideProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgressDialog();
        }
    }
}
