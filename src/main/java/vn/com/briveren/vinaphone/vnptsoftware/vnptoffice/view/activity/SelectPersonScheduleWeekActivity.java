/*
 * Runs a pick list for a weekly schedule: the sticky event seeds the chosen list, the presenter
 * loads all people and units, a tap appends one unless its id is already chosen, and save posts
 * the list back as a new sticky event. Both presenters call back into this activity. A 401 from
 * the load starts a re-login that retries the load, and a failed re-login clears stored data and
 * returns to the login screen.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.SelectPersonScheduleMeetingAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.ISchedulePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.SchedulePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.AddAndDeletePersonScheduleEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ISelectPersonScheduleWeekView;

/**
 * Picks a schedule's chair ("CHAIR") or participants ("JOIN"): it starts from the picks in the
 * sticky AddAndDeletePersonScheduleEvent, adds people and units tapped in the server's list,
 * removes picks through their delete icon, and posts the picks back when the user is done.
 */
public class SelectPersonScheduleWeekActivity extends BaseActivity implements ISelectPersonScheduleWeekView, ILoginView {
    /**
     * Both presenters are built at field initialisation with this activity as their view, so their
     * callbacks land in the methods below.
     */
    private ISchedulePresenter schedulePresenter = new SchedulePresenterImpl(this);
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);
    private ConnectionDetector connectionDetector;
    private String type;
    /**
     * The working selection, shared by reference with adapterSelect; it is a separate list from
     * the event's, so changes reach the caller only when save posts a new event.
     */
    private ArrayList<PersonAndUnitScheduleWeekInfo> listSelect = new ArrayList<>();
    private SelectPersonScheduleMeetingAdapter adapterSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_person_schedule_week);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbarDetail));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        // The sticky event must be posted before this screen opens, or the getType call throws; a
        // null list just starts the selection empty.
        AddAndDeletePersonScheduleEvent event = EventBus.getDefault().getStickyEvent(AddAndDeletePersonScheduleEvent.class);
        type = event.getType();
        if (event.getListSelectPersonAndUnit() != null) {
            listSelect.addAll(event.getListSelectPersonAndUnit());
        }
        ((TextView) findViewById(R.id.tvTitle)).setText("CHAIR".equals(type) ? R.string.str_ChuTri : R.string.str_ThanhPhan);
        RecyclerView recyclerSelected = findViewById(R.id.recyclerSelected);
        recyclerSelected.setLayoutManager(new LinearLayoutManager(this));
        adapterSelect = new SelectPersonScheduleMeetingAdapter(this, listSelect);
        recyclerSelected.setAdapter(adapterSelect);
        findViewById(R.id.btnSave).setOnClickListener(v -> {
            // postSticky replaces the earlier sticky event of this class, so the caller reads the
            // updated list; the back button finishes without posting and drops the changes.
            EventBus.getDefault().postSticky(new AddAndDeletePersonScheduleEvent(type, listSelect));
            finish();
        });
        connectionDetector = new ConnectionDetector(this);
        getPersonAndUnit();
    }

    private void getPersonAndUnit() {
        // Offline, only the alert shows and the list of people and units stays empty.
        if (connectionDetector.isConnectingToInternet()) {
            schedulePresenter.getPersonAndUnit();
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    @Override
    public void onSuccessGetPersonAndUnit(List<PersonAndUnitScheduleWeekInfo> list) {
        List<String> names = new ArrayList<>();
        for (PersonAndUnitScheduleWeekInfo person : list) {
            names.add(person.getName());
        }
        ListView lvPerson = findViewById(R.id.lvPerson);
        lvPerson.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        lvPerson.setOnItemClickListener((parent, view, position, id) -> {
            // Duplicates are matched by id, not by position: if the chosen list already holds id
            // 7, tapping any row with id 7 returns unchanged, while a new id is appended and the
            // list redrawn.
            for (PersonAndUnitScheduleWeekInfo selected : listSelect) {
                if (list.get(position).getId().equals(selected.getId())) {
                    return;
                }
            }
            listSelect.add(list.get(position));
            adapterSelect.notifyDataSetChanged();
        });
    }

    @Override
    public void onError(APIError error) {
        // A 401 starts a re-login with the stored account, and onSuccessLogin then repeats the
        // load; any other code just shows the server's message.
        if (error.getCode() == 401) {
            loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), error.getMessage(), true, 1);
        }
    }

    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        // The new token is stored before the retry, so the repeated request goes out with it.
        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
        getPersonAndUnit();
    }

    @Override
    public void onErrorLogin(APIError error) {
        // removeAll clears every stored preference, the account included, before the login screen
        // opens and this one closes.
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
