/*
 * Shows the sub-tasks of one work item in a RecyclerView. In onStart the fragment registers with
 * EventBus, and a sticky WorkManageEvent then supplies the item id, which is kept in nxlId and
 * passed to the work-manage presenter. The presenter reports back through onSuccessSubListData,
 * which refills the lstData list that the adapter shares, or through onErrorListData.
 * onErrorListData reports every error to the exception presenter, and on a first 401 it signs in
 * again silently; onSuccessLogin then repeats the request for nxlId. A failed sign-in clears the
 * stored preferences and returns to LoginActivity.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.ItemRecyclerSubTaskViewAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ApplicationSharedPreferences;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ExceptionRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListPersonUnitDetailResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListSubTaskResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.ExceptionErrorPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.IExceptionErrorPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.workmanage.IWorkManagePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.workmanage.WorkManagePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.BaseActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.LoginActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.WorkManageEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IDetailFragmentView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IExceptionErrorView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;

public class SubTaskFragment extends Fragment implements IDetailFragmentView, ILoginView, IExceptionErrorView {

    private ProgressDialog progressDialog;
    /**
     * Built with this fragment as its view, so its results come back through onSuccessSubListData
     * and onErrorListData.
     */
    IWorkManagePresenter iWorkManagePresenter = new WorkManagePresenterImpl(this);
    /**
     * The adapter is given this same list object, so new results must be copied into it in place;
     * assigning a new list here would leave the adapter showing the old rows.
     */
    private List<GetListSubTaskResponse.Data> lstData = new ArrayList<>();
    ItemRecyclerSubTaskViewAdapter adapter;
    private ApplicationSharedPreferences appPrefs;
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);
    private ConnectionDetector connectionDetector;
    private IExceptionErrorPresenter iExceptionErrorPresenter = new ExceptionErrorPresenterImpl(this);
    /**
     * Id from the last WorkManageEvent, kept so that onSuccessLogin can repeat the request. It
     * stays empty until the first event arrives.
     */
    private String nxlId = "";
    /** Set once a 401 has signed in again, so the reload is retried only once until it loads. */
    private boolean signedInAgain;

    public SubTaskFragment() {
    }

    /**
     * Registering here delivers any sticky WorkManageEvent at once. Because that event stays
     * sticky until onDestroy, the list is requested again each time the fragment restarts after
     * onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if a subscriber registers twice, so registration is skipped when it is
        // already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_sub_list, container, false);
        appPrefs = Application.getApp().getAppPrefs();
        connectionDetector = new ConnectionDetector(getContext());

        // The adapter is created only when the inflated root is itself a RecyclerView.
        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            adapter = new ItemRecyclerSubTaskViewAdapter(lstData);
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        }

        return view;
    }

    private void getListDataSubTask(String nxl) {
        iWorkManagePresenter.getListSubTaskDetail(nxl);
    }

    /**
     * Clearing the flag lets a later 401 trigger a new sign-in. A null or empty result leaves the
     * rows already on screen.
     */
    @Override
    public void onSuccessSubListData(List<GetListSubTaskResponse.Data> listData) {
        signedInAgain = false;
        if (listData != null && listData.size() > 0) {
            lstData.clear();
            lstData.addAll(listData);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccessUnitPersonListData(List<GetListPersonUnitDetailResponse.Data> lstData) {

    }

    @Override
    public void onErrorListData(APIError error) {
        // Nothing is reported or shown while the host activity is closing.
        if (getActivity().isFinishing()) {
            return;
        }
        sendExceptionError(error);
        // A first 401 starts a silent re-login with the stored account; onSuccessLogin then
        // repeats the sub-task request once.
        if (error.getCode() == 401 && !signedInAgain) {
            if (connectionDetector.isConnectingToInternet()) {
                signedInAgain = true;
                loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
            } else {
                // signedInAgain stays false in the offline case, so the next 401 tries to sign in
                // again.
                AlertDialogManager.showAlertDialog(getContext(), getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
            }
        } else {
            // Reached for any non-401 error, and for a 401 that comes again after a sign-in. The
            // fixed default text is replaced by the server message when that message is not blank:
            // "  Timeout " is shown as "Timeout", while null or "   " keeps the default.
            String message = "Có lỗi xảy ra!\nVui lòng thử lại sau!";
            if (error.getMessage() != null && !error.getMessage().trim().equals("")) {
                message = error.getMessage().trim();
            }

            AlertDialogManager.showAlertDialog(getContext(), getString(R.string.TITLE_NOTIFICATION), message, true, 1);
        }
    }

    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        if (getActivity().isFinishing()) {
            return;
        }
        // The new token is saved to the preferences before the request is repeated.
        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
        getListDataSubTask(nxlId);
    }

    /**
     * Reports the error, clears every stored preference, opens LoginActivity and finishes the host
     * activity.
     */
    @Override
    public void onErrorLogin(APIError error) {
        sendExceptionError(error);
        Application.getApp().getAppPrefs().removeAll();
        startActivity(new Intent(getContext(), LoginActivity.class));
        getActivity().finish();
    }

    @Override
    public void showProgress() {
        if (getActivity().isFinishing())
            return;
        // The progress dialog belongs to the host, so nothing is shown unless the host is a
        // BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressDialog();

        }
    }

    @Override
    public void hideProgress() {
        if (getActivity().isFinishing())
            return;
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgressDialog();

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the sticky event stops a later subscriber from receiving this fragment's stale
        // id.
        EventBus.getDefault().removeStickyEvent(WorkManageEvent.class);
    }

    /**
     * Sticky and run on the main thread, so it is safe to start a request that later updates the
     * views; events with a null id are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(WorkManageEvent event) {
        if (event != null && event.getNxlid() != null) {
            nxlId = event.getNxlid();
            getListDataSubTask(nxlId);
        }
    }

    /**
     * Builds an error report from the username in the sticky LoginInfo, the device name, the API
     * URL in the sticky ExceptionCallAPIEvent and the error message. A missing sticky event
     * becomes an empty string. It reads appPrefs, which is set in onCreateView.
     */
    private void sendExceptionError(APIError error) {
        ExceptionRequest exceptionRequest = new ExceptionRequest();
        LoginInfo loginInfo = EventBus.getDefault().getStickyEvent(LoginInfo.class);
        if (loginInfo != null) {
            exceptionRequest.setUserId(loginInfo.getUsername());
        } else {
            exceptionRequest.setUserId("");
        }
        exceptionRequest.setDevice(appPrefs.getDeviceName());

        ExceptionCallAPIEvent exceptionCallAPIEvent = EventBus.getDefault().getStickyEvent(ExceptionCallAPIEvent.class);
        if (exceptionCallAPIEvent != null) {
            exceptionRequest.setFunction(exceptionCallAPIEvent.getUrlAPI());
        } else {
            exceptionRequest.setFunction("");
        }

        exceptionRequest.setException(error.getMessage());
        iExceptionErrorPresenter.sendExceptionError(exceptionRequest);
    }

    /**
     * The outcome of the error report is not acted on.
     */
    @Override
    public void onExceptionError(APIError error) {

    }

    @Override
    public void onSuccessException(Object object) {

    }
}
