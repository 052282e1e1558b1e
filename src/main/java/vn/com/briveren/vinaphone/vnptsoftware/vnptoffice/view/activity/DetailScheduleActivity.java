/*
 * Reads the sticky LichEvent once and loads that schedule entry through the schedule presenter.
 * The entry's fields and attached files are shown when the answer arrives. An expired session is
 * renewed through the login presenter and the same request is then repeated, so getDetail can run
 * more than once for one screen.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.AttachFileMeetingAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.MeetingInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.ISchedulePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.SchedulePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.LichEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IDetailScheduleView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;

/**
 * Detail of the schedule entry named by the sticky LichEvent (its id and kind), with its attached
 * files, which open, download or share through AttachFileMeetingAdapter.
 */
public class DetailScheduleActivity extends BaseActivity implements IDetailScheduleView, ILoginView {
    private ISchedulePresenter schedulePresenter = new SchedulePresenterImpl(this);
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);
    private ConnectionDetector connectionDetector;
    private LichEvent lichEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_schedule);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbarDetail));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.str_ChiTietLich);
        connectionDetector = new ConnectionDetector(this);
        // The event is read but not removed. getDetail needs it, so this line comes before the
        // first request.
        lichEvent = EventBus.getDefault().getStickyEvent(LichEvent.class);
        getDetail();
    }

    private void getDetail() {
        // Connectivity is checked before every request, including the retry after a re-login.
        if (connectionDetector.isConnectingToInternet()) {
            schedulePresenter.getDetailSchedule(lichEvent.getId(), lichEvent.getType());
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    /**
     * Each label is filled through a format string with the value inserted, and the files are
     * listed with the user-manual row layout.
     */
    @Override
    public void onSuccessGetDetailSchedule(MeetingInfo meetingInfo) {
        ((TextView) findViewById(R.id.tvTitleSchedule)).setText(meetingInfo.getTitle());
        ((TextView) findViewById(R.id.tvTime)).setText(getString(R.string.DETAIL_TIME, meetingInfo.getTime()));
        ((TextView) findViewById(R.id.tvRoom)).setText(getString(R.string.DETAIL_ROOM, meetingInfo.getRoom()));
        ((TextView) findViewById(R.id.tvChair)).setText(getString(R.string.DETAIL_CHAIR, meetingInfo.getPrimaryName()));
        ((TextView) findViewById(R.id.tvJoin)).setText(getString(R.string.DETAIL_JOIN, meetingInfo.getJoinName()));
        ((TextView) findViewById(R.id.tvContent)).setText(getString(R.string.DETAIL_CONTENT, meetingInfo.getContent()));
        ((TextView) findViewById(R.id.tvNote)).setText(getString(R.string.DETAIL_NOTE, meetingInfo.getNote()));
        ((ListView) findViewById(R.id.lvFiles)).setAdapter(new AttachFileMeetingAdapter(this, R.layout.item_file_usermanual, meetingInfo.getFiles()));
    }

    @Override
    public void onError(APIError error) {
        if (error.getCode() == 401) {
            // A 401 is taken as an expired token. The stored account logs in again without asking
            // the user, and the outcome comes to onSuccessLogin or onErrorLogin.
            loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), error.getMessage(), true, 1);
        }
    }

    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        // The new token is stored before getDetail repeats the request.
        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
        getDetail();
    }

    @Override
    public void onErrorLogin(APIError error) {
        // Clears the stored preferences through removeAll and replaces this screen with the login
        // screen. Because of finish(), Back does not return here.
        Application.getApp().getAppPrefs().removeAll();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void showProgress() {
        // Both progress callbacks are handed to BaseActivity's progress dialog.
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }
}
