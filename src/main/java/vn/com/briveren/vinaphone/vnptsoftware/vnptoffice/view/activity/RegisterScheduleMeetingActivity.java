/*
 * Android screen for registering a new meeting on the schedule. The user picks a day in a
 * Monday-first week, start and end times, chair and joining participants, a room or a free-text
 * room, an optional registering unit (only for users with the approve role), and a title, content
 * and note. Init loads the room list, and the unit list when allowed, through the schedule
 * presenter. Pickers, dialogs and the person selection screen report back either directly or
 * through sticky EventBus events, which are received only while the activity is registered between
 * onStart and onStop. editSchedule validates the fields, builds a
 * RegisterOrUpdateScheduleMeetingRequest and sends it; presenter callbacks finish with result code
 * 224 or handle errors, where a 401 triggers a fresh login.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.SelectPersonScheduleMeetingAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ApplicationSharedPreferences;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ExceptionRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.RegisterOrUpdateScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChairOrJoinInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailEditRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.RoomRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.ExceptionErrorPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.IExceptionErrorPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.ISchedulePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.SchedulePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogRegisterRoomScheduleMeeting;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogRegisterUnitScheduleMeeting;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.AddAndDeletePersonScheduleEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.RoomRegisterEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.UnitRegisterEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IEditOrRegisterScheduleMeetingView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IExceptionErrorView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;

/**
 * The screen implements three view interfaces, so the schedule, login and exception presenters
 * created in the field initialisers all report back to this activity.
 */
public class RegisterScheduleMeetingActivity extends BaseActivity implements IEditOrRegisterScheduleMeetingView, ILoginView, IExceptionErrorView {
    public static final int DIALOG_REGISTER_UNIT = 235;
    Toolbar toolbar;
    ImageView btnBack;
    TextView tvTitle;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.chunhat)
    RadioButton chunhat;
    @BindView(R.id.thu2)
    RadioButton thu2;
    @BindView(R.id.thu3)
    RadioButton thu3;
    @BindView(R.id.thu4)
    RadioButton thu4;
    @BindView(R.id.thu5)
    RadioButton thu5;
    @BindView(R.id.thu6)
    RadioButton thu6;
    @BindView(R.id.thu7)
    RadioButton thu7;
    @BindView(R.id.tv_date_now)
    TextView tv_date_now;
    @BindView(R.id.tvDateStartTitle)
    TextView tvDateStartTitle;
    @BindView(R.id.tv_date_start)
    TextView tv_date_start;
    @BindView(R.id.imageDateStartTitle)
    ImageView imageDateStartTitle;
    @BindView(R.id.imagexDateStart)
    ImageView imagexDateStart;
    @BindView(R.id.tvDateEndTitle)
    TextView tvDateEndTitle;
    @BindView(R.id.tv_date_end)
    TextView tv_date_end;
    @BindView(R.id.imageDateEndTitle)
    ImageView imageDateEndTitle;
    @BindView(R.id.imagexDateEnd)
    ImageView imagexDateEnd;
    @BindView(R.id.imageAddChair)
    ImageView imageAddChair;
    @BindView(R.id.recyclerViewChair)
    RecyclerView recyclerViewChair;
    @BindView(R.id.edtChair)
    EditText edtChair;
    @BindView(R.id.imageAddChairInput)
    ImageView imageAddChairInput;
    @BindView(R.id.imageAddJoin)
    ImageView imageAddJoin;
    @BindView(R.id.recyclerViewJoin)
    RecyclerView recyclerViewJoin;
    @BindView(R.id.edtJoin)
    EditText edtJoin;
    @BindView(R.id.imageAddJoinInput)
    ImageView imageAddJoinInput;
    @BindView(R.id.tvUnitRegisterTitle)
    TextView tvUnitRegisterTitle;
    @BindView(R.id.tvUnitRegister)
    TextView tvUnitRegister;
    @BindView(R.id.imageSelectUnitRegister)
    ImageView imageSelectUnitRegister;
    @BindView(R.id.tvRoomRegister)
    TextView tvRoomRegister;
    @BindView(R.id.imageSelectRoomRegister)
    ImageView imageSelectRoomRegister;
    @BindView(R.id.edtTitle)
    EditText edtTitle;
    @BindView(R.id.edtContent)
    EditText edtContent;
    @BindView(R.id.edtNote)
    EditText edtNote;
    @BindView(R.id.btn_create)
    Button btn_create;
    @BindView(R.id.checkBoxRoomOther)
    CheckBox checkBoxRoomOther;
    @BindView(R.id.edtRoomOther)
    EditText edtRoomOther;
    RecyclerView.LayoutManager layoutManagerChair, layoutManagerJoin;
    /**
     * Each adapter is built over the current list object. Code that replaces personChairList or
     * personJoinList with a new list must also install a new adapter, as onEvent does, while code
     * that adds to the existing list only needs notifyDataSetChanged.
     */
    private SelectPersonScheduleMeetingAdapter adapterChair, adapterJoin;
    /**
     * Both person lists hold picked entries and typed names together. Entries with isUnit "true"
     * are departments, and typed names carry an empty id.
     */
    private ArrayList<PersonAndUnitScheduleWeekInfo> personJoinList = new ArrayList<>();
    private ArrayList<PersonAndUnitScheduleWeekInfo> personChairList = new ArrayList<>();
    private IExceptionErrorPresenter iExceptionErrorPresenter = new ExceptionErrorPresenterImpl(this);
    private ConnectionDetector connectionDetector;
    private ApplicationSharedPreferences appPrefs;
    /**
     * Seven dd/MM/yyyy strings, Monday first, for the week that holds the last chosen day. It is
     * null until numberWeek runs in Init and is replaced as a whole by every call to
     * getListAnyDate.
     */
    private List<String> listDateOfWeek;
    /**
     * Shared by getListAnyDate and the date picker callback. Both run on the main thread, so the
     * one formatter instance is not used by two threads at once here.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * The chosen meeting day as dd/MM/yyyy. editSchedule prefixes it to both times, so a day
     * string and "09:30" give "day 09:30".
     */
    private String dateSelect;
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);
    /**
     * Set only by a UnitRegisterEvent. It stays null for users without the approve role, and it
     * becomes an empty string when the placeholder unit is chosen.
     */
    private String idRegisterUnit;
    /**
     * Set by a RoomRegisterEvent, or by onSuccessGetRoom when dataInfo names a room. It is kept
     * while the other-room box is checked, but editSchedule sends it only when the box is clear.
     */
    private String idRegisterRoom;
    /**
     * Holds the presenter's list after onSuccessGetUnitRegister has inserted an empty-id
     * placeholder at index 0.
     */
    private List<UnitRegisterScheduleMeetingResponse.Data> listUnitRegister;
    private List<RoomRegisterScheduleMeetingResponse.Data> listRoom;
    private ISchedulePresenter schedulePresenter = new SchedulePresenterImpl(this);
    /**
     * onSuccessGetRoom reads this to preselect a room. While it is null, no room is preselected.
     */
    private DetailEditRegisterScheduleMeetingResponse.Data dataInfo;
    private LoginInfo loginInfo;
    private String scheduleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_schedule_meeting);
        Init();
    }

    /**
     * The layout's own back icon finishes the activity, and the default title is hidden because
     * tvTitle carries the week label written by getListAnyDate.
     */
    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbarDetail);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        btnBack = toolbar.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle = toolbar.findViewById(R.id.tvTitle);


    }

    /**
     * Wiring order matters. dateSelect is set to today before currentDay() checks a radio button,
     * and the listener is attached only afterwards. That first check therefore changes no state,
     * and listDateOfWeek is already filled by numberWeek() when the user first switches days.
     */
    private void Init() {
        setupToolbar();
        appPrefs = Application.getApp().getAppPrefs();
        connectionDetector = new ConnectionDetector(this);
        dateSelect = getCurrentDay();
        currentDay();
        numberWeek();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The indices assume entry 0 of listDateOfWeek is the day of thu2 and entry 6 the
                // day of chunhat. That is the order getDaysOfWeek produces when the week starts on
                // that day. An empty or missing week list leaves dateSelect unchanged.
                if (listDateOfWeek != null && listDateOfWeek.size() > 0) {
                    switch (checkedId) {
                        case R.id.chunhat:
                            dateSelect = listDateOfWeek.get(6);
                            break;
                        case R.id.thu2:
                            dateSelect = listDateOfWeek.get(0);
                            break;
                        case R.id.thu3:
                            dateSelect = listDateOfWeek.get(1);
                            break;
                        case R.id.thu4:
                            dateSelect = listDateOfWeek.get(2);
                            break;
                        case R.id.thu5:
                            dateSelect = listDateOfWeek.get(3);
                            break;
                        case R.id.thu6:
                            dateSelect = listDateOfWeek.get(4);
                            break;
                        case R.id.thu7:
                            dateSelect = listDateOfWeek.get(5);
                            break;
                    }
                }
            }
        });


        // The stored login decides whether the unit picker is shown. A null login is treated like
        // a user without the approve role.
        loginInfo = appPrefs.getAccountLogin();
        layoutManagerChair = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManagerJoin = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        recyclerViewChair.setHasFixedSize(false);
        recyclerViewChair.setNestedScrollingEnabled(false);
        recyclerViewChair.setLayoutManager(layoutManagerChair);

        recyclerViewJoin.setHasFixedSize(false);
        recyclerViewJoin.setNestedScrollingEnabled(false);
        recyclerViewJoin.setLayoutManager(layoutManagerJoin);
        // The adapters are created before any list reaches the screen, so an early sticky person
        // event can safely swap them in onEvent.
        adapterChair = new SelectPersonScheduleMeetingAdapter(this, personChairList);
        recyclerViewChair.setAdapter(adapterChair);
        personJoinList = new ArrayList<>();
        adapterJoin = new SelectPersonScheduleMeetingAdapter(this, personJoinList);
        recyclerViewJoin.setAdapter(adapterJoin);
        // Only users whose roles include HRM_BOOKING_APPROVE see the unit row and trigger the unit
        // request. For other users idRegisterUnit stays null, and editSchedule then sends an empty
        // unit id.
        if (loginInfo != null && loginInfo.getRoles().contains("HRM_BOOKING_APPROVE")) {
            tvUnitRegisterTitle.setVisibility(View.VISIBLE);
            tvUnitRegister.setVisibility(View.VISIBLE);
            imageSelectUnitRegister.setVisibility(View.VISIBLE);
            getUnitRegister();
        } else {
            tvUnitRegisterTitle.setVisibility(View.GONE);
            tvUnitRegister.setVisibility(View.GONE);
            imageSelectUnitRegister.setVisibility(View.GONE);
        }
        // Rooms are requested for every user. Until onSuccessGetRoom runs, tapping the room row
        // does nothing, and submitting without the other-room box fails validation.
        getRoom();

    }

    /**
     * Builds today's date as zero-padded dd/MM/yyyy by hand, in the same shape sdf produces, so
     * dateSelect can be parsed back by getAnyDay. Day 5 of month 3, for example, gives "05/03/"
     * followed by the year.
     */
    private String getCurrentDay() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        String day = "";
        // The Calendar month is zero-based, which is why one was added above before padding.
        // Values below 10 get a leading zero.
        if (dayOfMonth < 10) {
            day = day + "0" + String.valueOf(dayOfMonth);
        } else {
            day = String.valueOf(dayOfMonth);
        }
        if (month < 10) {
            day = day + "/" + "0" + String.valueOf(month);
        } else {
            day = day + "/" + String.valueOf(month);
        }
        day = day + "/" + year;
        return day;

    }


    /**
     * Inflates a custom toast layout with a fixed message. onEvent shows it only when the chosen
     * room is marked auto-approved.
     */
    private void showToast() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastview_room_schedule_meeting,
                (ViewGroup) findViewById(R.id.layoutToastView));
        layout.setBackgroundResource(R.drawable.background_toastview_room_schedule_meeting);
        TextView textView = layout.findViewById(R.id.tvMessage);
        String message = "Phòng họp tự động duyệt đăng ký. Bạn không thể sửa lại đăng ký";
        textView.setText(message);
        Toast toast = new Toast(getApplicationContext());
        // The toast sits at the bottom of the screen, 40 pixels up from the edge, and stays for
        // the long duration.
        toast.setGravity(Gravity.BOTTOM, 0, 40);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Single ButterKnife click handler for every tappable view. Title text and its icon share a
     * case, so both open the same picker.
     */
    @OnClick({R.id.tv_date_now, R.id.tv_date_start, R.id.imageSelectRoomRegister, R.id.tvRoomRegister,
            R.id.tv_date_end, R.id.imageDateStartTitle, R.id.tvDateStartTitle, R.id.imageDateEndTitle, R.id.tvDateEndTitle, R.id.imageAddChair, R.id.imageAddJoin,
            R.id.imageAddChairInput, R.id.imageAddJoinInput, R.id.btn_create, R.id.checkBoxRoomOther, R.id.imageSelectUnitRegister, R.id.tvUnitRegister})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkBoxRoomOther:
                // The check box switches between the picked room and a free-text room. INVISIBLE
                // keeps the hidden views' space, so the row does not jump, and the hidden
                // selection is kept but ignored on submit.
                if (checkBoxRoomOther.isChecked()) {

                    edtRoomOther.setVisibility(View.VISIBLE);
                    tvRoomRegister.setVisibility(View.INVISIBLE);
                    imageSelectRoomRegister.setVisibility(View.INVISIBLE);
                } else {
                    edtRoomOther.setVisibility(View.INVISIBLE);
                    tvRoomRegister.setVisibility(View.VISIBLE);
                    imageSelectRoomRegister.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_date_now:
                // Tapping the week label opens a date picker, and the chosen date can move the
                // whole week.
                getAnyDay();
                break;
            case R.id.tv_date_start:
            case R.id.tvDateStartTitle:
            case R.id.imageDateStartTitle:
                getTimeStart();
                break;
            case R.id.tv_date_end:
            case R.id.tvDateEndTitle:
            case R.id.imageDateEndTitle:
                getTimeEnd();
                break;
            case R.id.imageSelectRoomRegister:
            case R.id.tvRoomRegister:
                // The room dialog opens only after the room list has arrived and is non-empty. The
                // chosen room comes back as a sticky RoomRegisterEvent.
                if (listRoom != null && listRoom.size() > 0) {
                    DialogFragment newFragment = new DialogRegisterRoomScheduleMeeting().Instance(listRoom);
                    newFragment.show(getSupportFragmentManager(), newFragment.getTag());
                }
                break;
            case R.id.imageAddChairInput:
                // Input that is blank after trimming is ignored. The untrimmed text is passed on,
                // because setDataChairOrJoinInput trims each name itself.
                if (edtChair.getText().toString().trim().length() > 0) {
                    setDataChairOrJoinInput("CHAIR", edtChair.getText().toString());
                    edtChair.setText("");
                }
                break;
            case R.id.imageAddJoinInput:
                if (edtJoin.getText().toString().trim().length() > 0) {
                    setDataChairOrJoinInput("JOIN", edtJoin.getText().toString());
                    edtJoin.setText("");
                }
                break;
            case R.id.imageSelectUnitRegister:
            case R.id.tvUnitRegister:
                if (listUnitRegister != null && listUnitRegister.size() > 0) {
                    DialogFragment newFragment = new DialogRegisterUnitScheduleMeeting().Instance(listUnitRegister);
                    newFragment.show(getSupportFragmentManager(), newFragment.getTag());
                }
                break;
            case R.id.imageAddChair:
                // Starts the selection screen with the current chair list in a sticky event. While
                // the list is empty, the event carries a null list. Because this activity is still
                // registered, its own onEvent also receives this post; with a non-empty list it
                // just reinstalls the same list.
                AddAndDeletePersonScheduleEvent chairEvent = new AddAndDeletePersonScheduleEvent(null, null);
                chairEvent.setType("CHAIR");
                if (personChairList != null && personChairList.size() > 0) {
                    chairEvent.setListSelectPersonAndUnit(personChairList);
                }
                EventBus.getDefault().postSticky(chairEvent);
                // The selection screen is a separate activity. Its result arrives as the latest
                // sticky AddAndDeletePersonScheduleEvent when onStart registers this activity
                // again.
                startActivity(new Intent(RegisterScheduleMeetingActivity.this, SelectPersonScheduleWeekActivity.class));
                break;
            case R.id.imageAddJoin:
                AddAndDeletePersonScheduleEvent joinEvent = new AddAndDeletePersonScheduleEvent(null, null);
                joinEvent.setType("JOIN");
                if (personJoinList != null && personJoinList.size() > 0) {
                    joinEvent.setListSelectPersonAndUnit(personJoinList);
                }
                EventBus.getDefault().postSticky(joinEvent);
                startActivity(new Intent(RegisterScheduleMeetingActivity.this, SelectPersonScheduleWeekActivity.class));
                break;
            case R.id.btn_create:
                editSchedule();
                break;
        }
    }

    /**
     * Turns typed text into person entries with empty ids and appends them to the chosen list.
     * "An, Binh" splits on commas into the entries "An" and "Binh". A trailing comma adds no extra
     * entry, because split drops trailing empty strings, but ",," in the middle adds an entry with
     * an empty name.
     */
    private void setDataChairOrJoinInput(String type, String data) {
        if (data.contains(",")) {
            // Any type other than "CHAIR" is treated as the join list.
            String[] list = data.split(",");
            for (String name : list) {
                PersonAndUnitScheduleWeekInfo temp = new PersonAndUnitScheduleWeekInfo();

                temp.setName(name.trim());
                temp.setId("");
                // If a list were null, a new list would be created here, but the adapter built in
                // Init would still point at the old list.
                if (type.equals("CHAIR")) {
                    if (personChairList != null) {
                        personChairList.add(temp);
                    } else {
                        personChairList = new ArrayList<>();
                        personChairList.add(temp);
                    }
                    adapterChair.notifyDataSetChanged();
                } else {
                    if (personJoinList != null) {
                        personJoinList.add(temp);
                    } else {
                        personJoinList = new ArrayList<>();
                        personJoinList.add(temp);
                    }
                    adapterJoin.notifyDataSetChanged();
                }
            }
        } else {
            PersonAndUnitScheduleWeekInfo temp = new PersonAndUnitScheduleWeekInfo();

            temp.setName(data.trim());
            temp.setId("");
            if (type.equals("CHAIR")) {
                if (personChairList != null) {
                    personChairList.add(temp);
                } else {
                    personChairList = new ArrayList<>();
                    personChairList.add(temp);
                }
                adapterChair.notifyDataSetChanged();
            } else {
                if (personJoinList != null) {
                    personJoinList.add(temp);
                } else {
                    personJoinList = new ArrayList<>();
                    personJoinList.add(temp);
                }
                adapterJoin.notifyDataSetChanged();
            }
        }

    }


    /**
     * Asks the presenter for one registration's details when online, with the answer going to
     * onSuccessDetailEdit. When offline, it shows the standard network alert instead.
     */
    private void getDetailEdit(String id) {
        if (connectionDetector.isConnectingToInternet()) {
            schedulePresenter.getDetailRegisterScheduleMeeting(id);
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR),
                    getString(R.string.NO_INTERNET_ERROR),
                    true, 1);
        }
    }

    /**
     * Requests the unit list, which arrives in onSuccessGetUnitRegister. When offline, only the
     * network alert is shown.
     */
    private void getUnitRegister() {
        if (connectionDetector.isConnectingToInternet()) {
            schedulePresenter.getUnitRegister();
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR),
                    getString(R.string.NO_INTERNET_ERROR),
                    true, 1);
        }
    }

    /**
     * Requests the room list, which arrives in onSuccessGetRoom. Init calls it after
     * getUnitRegister, so an approver who is offline sees the network alert twice.
     */
    private void getRoom() {
        if (connectionDetector.isConnectingToInternet()) {
            schedulePresenter.getListRoom();
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR),
                    getString(R.string.NO_INTERNET_ERROR),
                    true, 1);
        }
    }

    /**
     * Maps ChairOrJoinInfo entries to person entries that keep only id and name. A null input
     * gives an empty list.
     */
    private ArrayList<PersonAndUnitScheduleWeekInfo> addChairOrJoin(List<ChairOrJoinInfo> listResoult) {
        ArrayList<PersonAndUnitScheduleWeekInfo> resoult = new ArrayList<>();
        if (listResoult != null) {
            for (ChairOrJoinInfo data : listResoult) {
                resoult.add(new PersonAndUnitScheduleWeekInfo(data.getId(), data.getName(), "", "", "", null));
            }
        }
        return resoult;
    }

    /**
     * Fills listDateOfWeek for the current week and labels it with its first and last dates, for
     * example "first - last".
     */
    private void numberWeek() {
        Calendar cal = Calendar.getInstance();
        int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH) + 1;
        int year = cal.get(Calendar.YEAR);
        try {
            getListAnyDate(dayOfMonth, month, year);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // getListAnyDate assigns the new list before anything that can throw, so the list is not
        // null here.
        if (listDateOfWeek != null) {
            tv_date_now.setText(listDateOfWeek.get(0) + " - " + listDateOfWeek.get(listDateOfWeek.size() - 1));
        }


    }

    /**
     * Removes the three sticky event types this screen consumes, so a later opening does not
     * replay an old person, unit or room choice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeStickyEvent(AddAndDeletePersonScheduleEvent.class);
        EventBus.getDefault().removeStickyEvent(UnitRegisterEvent.class);
        EventBus.getDefault().removeStickyEvent(RoomRegisterEvent.class);
    }

    /**
     * Checks the radio button for today's weekday. Init calls this before attaching the listener,
     * so the check leaves dateSelect unchanged.
     */
    private void currentDay() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        setColor(day);
    }

    /**
     * Maps each Calendar weekday constant to its radio button. When the listener is attached, a
     * change of checked button also resets dateSelect from listDateOfWeek.
     */
    private void setColor(int day) {
        switch (day) {
            case Calendar.SUNDAY:
                radioGroup.check(R.id.chunhat);
                break;
            case Calendar.MONDAY:
                radioGroup.check(R.id.thu2);
                break;
            case Calendar.TUESDAY:
                radioGroup.check(R.id.thu3);
                break;
            case Calendar.WEDNESDAY:
                radioGroup.check(R.id.thu4);
                break;
            case Calendar.THURSDAY:
                radioGroup.check(R.id.thu5);
                break;
            case Calendar.FRIDAY:
                radioGroup.check(R.id.thu6);
                break;
            case Calendar.SATURDAY:
                radioGroup.check(R.id.thu7);
                break;
        }
    }

    /**
     * Opens a date picker seeded with dateSelect. If parsing fails, the picker receives day 0,
     * month -1 and year 0 from the defaults.
     */
    private void getAnyDay() {
        java.text.DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date;
        int day = 0;
        int month = 0;
        int year = 0;
        try {
            // dateSelect is always written as dd/MM/yyyy by this class, which is the format parsed
            // here.
            date = dateFormat.parse(dateSelect);
            day = Integer.parseInt((String) DateFormat.format("dd", date));
            month = Integer.parseInt((String) DateFormat.format("MM", date));
            year = Integer.parseInt((String) DateFormat.format("yyyy", date));

        } catch (ParseException e) {
            e.printStackTrace();
        }


        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                String day = "";
                if (dayOfMonth < 10) {
                    day = day + "0" + String.valueOf(dayOfMonth);
                } else {
                    day = String.valueOf(dayOfMonth);
                }
                // monthOfYear is zero-based, so values below 9 are months 1 to 9 and get a leading
                // zero. For example, 8 becomes "09" and 9 becomes "10".
                if (monthOfYear < 9) {
                    day = day + "/" + "0" + String.valueOf(monthOfYear + 1);
                } else {
                    day = day + "/" + String.valueOf(monthOfYear + 1);
                }
                day = day + "/" + year;

                // This assignment matters when the chosen day has the same weekday as the checked
                // button. RadioGroup.check does not call the listener again for an id that is
                // already checked, so only this line updates dateSelect.
                dateSelect = day;
                try {
                    // Rebuild the week before checking the weekday button, because that check
                    // reads listDateOfWeek to set dateSelect again.
                    getListAnyDate(dayOfMonth, monthOfYear + 1, year);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Parses the built string back only to find its weekday, which selects the radio
                // button to check.
                try {
                    Date date = sdf.parse(day);
                    Calendar cal2 = Calendar.getInstance();
                    cal2.setTime(date);
                    int result = cal2.get(Calendar.DAY_OF_WEEK);
                    setColor(result);

                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }
        }, year, month - 1, day).show();
    }


    /**
     * Opens a 24-hour time picker seeded with the current time. The chosen time, padded to HH:mm
     * (9 and 5 give "09:05"), becomes the start only if it is earlier than an already set end
     * time.
     */
    private void getTimeStart() {

        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(RegisterScheduleMeetingActivity.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String hourdata;
                String minutedata;
                if (selectedHour < 10) {
                    hourdata = "0" + selectedHour;
                } else {
                    hourdata = "" + selectedHour;
                }
                if (selectedMinute < 10) {
                    minutedata = "0" + selectedMinute;
                } else {
                    minutedata = "" + selectedMinute;
                }
                String time = hourdata + ":" + minutedata;
                String timeEnd = tv_date_end.getText().toString();
                // Without an end time there is nothing to compare against, so any start is
                // accepted.
                if (timeEnd.length() > 0) {
                    if (compareTime(time, timeEnd, "START")) {
                        tv_date_start.setText(time);
                    }
                } else {
                    tv_date_start.setText(time);
                }

            }
        }, hour, minute, true);//Yes 24 hour time
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    /**
     * Mirrors getTimeStart for the end label. A new end must be later than an existing start,
     * otherwise compareTime shows an alert and the label keeps its old value.
     */
    private void getTimeEnd() {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(RegisterScheduleMeetingActivity.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String time;
                String hourdata;
                String minutedata;
                if (selectedHour < 10) {
                    hourdata = "0" + selectedHour;
                } else {
                    hourdata = "" + selectedHour;
                }
                if (selectedMinute < 10) {
                    minutedata = "0" + selectedMinute;
                } else {
                    minutedata = "" + selectedMinute;
                }
                time = hourdata + ":" + minutedata;

                String timeStart = tv_date_start.getText().toString();
                // compareTime keeps the argument order start then end, so the same method serves
                // both pickers.
                if (timeStart.length() > 0) {
                    if (compareTime(timeStart, time, "END")) {
                        tv_date_end.setText(time);
                    }
                } else {
                    tv_date_end.setText(time);
                }


            }
        }, hour, minute, true);//Yes 24 hour time
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    /**
     * Parses both HH:mm strings and returns true only for a strictly increasing pair. Start
     * "09:00" with end "08:30" shows the start error, returns false, and the picked time is
     * dropped. Equal times are rejected in both modes.
     */
    private boolean compareTime(String timeStart, String timeEnd, String type) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        try {
            Date date1 = sdf.parse(timeStart);
            Date date2 = sdf.parse(timeEnd);
            if (type.equals("START")) {
                // Date.compareTo returns -1, 0 or 1, so checking -1 here and 1 below means
                // strictly before and strictly after.
                if (date1.compareTo(date2) == -1) {
                    return true;
                } else {
                    AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao),
                            getString(R.string.TIME_START_ERORR),
                            true, 1);
                    return false;
                }
            } else {
                if (date2.compareTo(date1) == 1) {
                    return true;
                } else {
                    AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao),
                            getString(R.string.TIME_END_ERORR),
                            true, 1);
                    return false;
                }
            }
        } catch (ParseException ignored) {

        }
        // Reached only when a string does not parse. No alert is shown, and the caller leaves its
        // label unchanged.
        return false;
    }

    /**
     * Rebuilds listDateOfWeek as the seven dd/MM/yyyy dates of the week holding the given day. It
     * also refreshes the toolbar week number and the range label, for example "first - last".
     */
    private void getListAnyDate(int dayOfMonth, int month, int year) throws
            ParseException {
        listDateOfWeek = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        // Four minimal days and a Monday start are the ISO 8601 week rules, so WEEK_OF_YEAR in the
        // title follows ISO numbering.
        cal.setMinimalDaysInFirstWeek(4);
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        Date dateResourse = cal.getTime();
        // The week starts on Monday whatever the device locale, as the radio mapping in Init
        // expects.
        Date[] arrayDates = getDaysOfWeek(dateResourse, cal.getFirstDayOfWeek());
        for (Date x : arrayDates) {
            String dateString = sdf.format(x);
            listDateOfWeek.add(dateString);
        }
        // The title shows the screen name followed by the week number, for example "<title> <week>
        // 12".
        tvTitle.setText(getString(R.string.str_ScheduleMeeting) + " " +
                getString(R.string.str_week) + " " + cal.get(Calendar.WEEK_OF_YEAR));
        tv_date_now.setText(listDateOfWeek.get(0) + " - " + listDateOfWeek.get(listDateOfWeek.size() - 1));
    }

    // Seven consecutive dates of the week containing date_of_week, starting at first_day_of_week
    private static Date[] getDaysOfWeek(Date date_of_week, int first_day_of_week) throws
            ParseException {
        Date[] dates = new Date[7];
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(first_day_of_week);
        cal.setTime(date_of_week);
        // Setting DAY_OF_WEEK resolves inside the current week according to firstDayOfWeek. With a
        // Monday start, a Sunday date moves back six days to its Monday, and a Wednesday moves
        // back two days.
        cal.set(Calendar.DAY_OF_WEEK, first_day_of_week);
        for (int i = 0; i < 7; i++) {
            dates[i] = cal.getTime();
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /**
     * Gathers the form into a registration request and sends it when online. Times and name lists
     * are built before validation, and checkIsEmptyData can stop the send by returning false after
     * it has shown an alert.
     */
    private void editSchedule() {
        String timeStart = "";
        String timeEnd = "";
        // An unset time label leaves the time empty, which checkIsEmptyData reports.
        if (tv_date_start.getText().toString().length() > 0) {
            timeStart = dateSelect + " " + tv_date_start.getText().toString();
        }
        if (tv_date_end.getText().toString().length() > 0) {
            timeEnd = dateSelect + " " + tv_date_end.getText().toString();
        }
        String participantEmployeeId = "";
        String participantEmployeeName = "";
        // Builds the display-name list from every entry with a non-null id, units and typed names
        // included, joined by ", ". An entry A with id "7" and a typed "B" with id "" give "A, B",
        // while the id lists below leave B out because its id is empty.
        if (personChairList != null && personChairList.size() > 0) {
            for (PersonAndUnitScheduleWeekInfo object : personChairList) {
                if (object != null && object.getId() != null) {
                    if (participantEmployeeName.length() > 0) {
                        participantEmployeeId = participantEmployeeId + "," + object.getId();
                        participantEmployeeName = participantEmployeeName + ", " + object.getName();
                    } else {
                        participantEmployeeId = object.getId();
                        participantEmployeeName = object.getName();
                    }
                }
            }
        }
        String joinEmployeeId = "";
        String joinEmployeeName = "";

        if (personJoinList != null && personJoinList.size() > 0) {
            for (PersonAndUnitScheduleWeekInfo object : personJoinList) {
                if (object != null && object.getId() != null) {
                    if (joinEmployeeName.length() > 0) {
                        joinEmployeeId = joinEmployeeId + "," + object.getId();
                        joinEmployeeName = joinEmployeeName + ", " + object.getName();
                    } else {
                        joinEmployeeId = object.getId();
                        joinEmployeeName = object.getName();
                    }
                }
            }
        }

        // Validation runs only here, after the strings above are built. A failed check has already
        // shown its alert.
        if (!checkIsEmptyData(timeStart, timeEnd)) {
            return;
        }

        // Splits each list into department ids and person ids. The request takes these
        // comma-joined id strings together with the display names built above.
        String participantDepartmentId = getUnitFromList(personChairList);
        String participantEmployeeIds = getPersonFromList(personChairList);
        String joinDepartmentIds = getUnitFromList(personJoinList);
        String joinEmployeeIds = getPersonFromList(personJoinList);
        // A unit id is sent only when both the id and the visible label are non-empty. The
        // placeholder unit has an empty id, so choosing it sends "".
        String unitId = (idRegisterUnit != null && idRegisterUnit.length() > 0
                && tvUnitRegister.getText().toString().length() > 0) ? idRegisterUnit : "";
        // The picked room is sent only when the other-room box is clear and the room list has
        // loaded. Otherwise the free-text room below is sent.
        String roomId = (!checkBoxRoomOther.isChecked()) && listRoom != null && idRegisterRoom != null ? idRegisterRoom : "";

        String roomOther = checkBoxRoomOther.isChecked() ? edtRoomOther.getText().toString() : "";
        String title = edtTitle.getText().toString();
        String contentMeeting = edtContent.getText().toString();
        String note = edtNote.getText().toString();

        // The first constructor argument is an empty string here, and the remaining arguments are
        // passed in the constructor's order.
        RegisterOrUpdateScheduleMeetingRequest registerOrUpdateScheduleMeetingRequest = new RegisterOrUpdateScheduleMeetingRequest("",
                participantDepartmentId, participantEmployeeIds, joinDepartmentIds, joinEmployeeIds, participantEmployeeName, joinEmployeeName
                , unitId, roomId, roomOther,
                title, contentMeeting, note, timeStart, timeEnd);

        if (connectionDetector.isConnectingToInternet()) {
            schedulePresenter.registerScheduleMeeting(registerOrUpdateScheduleMeetingRequest);
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR),
                    getString(R.string.NO_INTERNET_ERROR),
                    true, 1);
        }

    }

    /**
     * Returns false after showing one alert for the first missing field. Checks run in this order:
     * room, start time, end time, title.
     */
    private boolean checkIsEmptyData(String timeStart, String timeEnd) {
        // Without the other-room box, both a loaded room list and a chosen room id are required.
        // With the box checked, only non-blank free text is required.
        if (!checkBoxRoomOther.isChecked()) {
            if (listRoom == null || listRoom.size() <= 0) {
                AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao),
                        "Phòng họp không được để trống",
                        true, 1);
                return false;

            }
            if (idRegisterRoom == null || idRegisterRoom.isEmpty()) {
                AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao),
                        "Phòng họp không được để trống",
                        true, 1);
                return false;

            }
        } else {
            if (edtRoomOther.getText().toString().trim().isEmpty()) {
                AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao),
                        "Phòng họp khác không được để trống",
                        true, 1);
                return false;
            }
        }


        // Times are empty only when their labels were never set, because editSchedule prefixes
        // dateSelect to any set time.
        if (timeStart.isEmpty()) {
            AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao),
                    "Thời gian bắt đầu không được để trống",
                    true, 1);
            return false;
        }
        if (timeEnd.isEmpty()) {
            AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao),
                    "Thời gian kết thúc không được để trống",
                    true, 1);
            return false;
        }


        // A title made only of spaces counts as empty, but the untrimmed title is what
        // editSchedule sends.
        if (edtTitle.getText().toString().trim().isEmpty()) {
            AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao),
                    "Tiêu đề không được để trống",
                    true, 1);
            return false;
        }


        return true;
    }

    /**
     * Comma-joins the ids of entries marked as units, where isUnit is "true" in any case and the
     * id is non-empty. For {id "3", isUnit "TRUE"}, {id "9", isUnit null} and {id "", isUnit
     * null}, the result is "3".
     */
    private String getUnitFromList(ArrayList<PersonAndUnitScheduleWeekInfo> list) {
        String resoult = "";
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() != null && !list.get(i).getId().isEmpty() &&
                        list.get(i).getIsUnit() != null && list.get(i).getIsUnit().equalsIgnoreCase("true")) {
                    if (resoult.length() > 0) {
                        resoult = resoult + "," + list.get(i).getId();
                    } else {
                        resoult = list.get(i).getId();
                    }
                }
            }
        }
        return resoult;
    }

    /**
     * The complement of getUnitFromList for non-empty ids. Entries whose isUnit is null or
     * anything other than "true" count as persons, so the example list from getUnitFromList gives
     * "9". Typed names, whose ids are empty, appear in neither list.
     */
    private String getPersonFromList(ArrayList<PersonAndUnitScheduleWeekInfo> list) {
        String resoult = "";
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {

                if (list.get(i).getId() != null && list.get(i).getId().length() > 0 &&
                        (list.get(i).getIsUnit() == null || !list.get(i).getIsUnit().equalsIgnoreCase("true"))) {
                    if (resoult.length() > 0) {
                        resoult = resoult + "," + list.get(i).getId();
                    } else {
                        resoult = list.get(i).getId();
                    }
                }
            }
        }
        return resoult;
    }

    /**
     * Called after the re-login that onError starts for a 401. The new token is stored for later
     * requests, and an offline device gets the network alert.
     */
    @Override
    public void onSuccessLogin(LoginInfo data) {
        Application.getApp().getAppPrefs().setToken(data.getToken());
        if (!connectionDetector.isConnectingToInternet()) {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR),
                    getString(R.string.NO_INTERNET_ERROR),
                    true, 1);
        }


    }

    /**
     * A failed re-login is reported, and then all stored preferences are cleared and the user is
     * sent to the login screen while this screen closes.
     */
    @Override
    public void onErrorLogin(APIError error) {
        sendExceptionError(error);
        Application.getApp().getAppPrefs().removeAll();
        Intent intent = new Intent(RegisterScheduleMeetingActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }


    /**
     * Maps detail participants to person entries and keeps their unit flag, using "" when it is
     * null, so getUnitFromList and getPersonFromList can sort them later.
     */
    private ArrayList<PersonAndUnitScheduleWeekInfo> convertUnitOrPersonToWeek(List<DetailEditRegisterScheduleMeetingResponse.Data.Participant.PrimaryOrJoinProcess> list) {
        ArrayList<PersonAndUnitScheduleWeekInfo> resoult = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (DetailEditRegisterScheduleMeetingResponse.Data.Participant.PrimaryOrJoinProcess data : list) {
                PersonAndUnitScheduleWeekInfo temp = new PersonAndUnitScheduleWeekInfo();
                temp.setId(data.getId());
                temp.setName(data.getName());
                temp.setIsUnit(data.getIsUnit() != null ? data.getIsUnit() : "");
                resoult.add(temp);
            }
        }


        return resoult;
    }

    @Override
    public void onExceptionError(APIError error) {

    }

    @Override
    public void onSuccessException(Object data) {

    }

    @Override
    public void onSuccessDetailEdit(DetailEditRegisterScheduleMeetingResponse.Data data) {

    }

    /**
     * Inserts a placeholder with an empty id at the top of the presenter's list, so the dialog
     * offers a way to choose no unit. A null response leaves listUnitRegister as it was.
     */
    @Override
    public void onSuccessGetUnitRegister(List<UnitRegisterScheduleMeetingResponse.Data> data) {
        if (data != null) {
            this.listUnitRegister = data;
            listUnitRegister.add(0, new UnitRegisterScheduleMeetingResponse.Data("", "Trống"));
        }

    }

    /**
     * Stores the rooms, which enables the room dialog and passes room validation. It then
     * preselects the room whose id equals dataInfo's room id, if any.
     */
    @Override
    public void onSuccessGetRoom(List<RoomRegisterScheduleMeetingResponse.Data> data) {
        this.listRoom = data;


        if (dataInfo != null && dataInfo.getRoomId() != null) {
            if (listRoom != null && listRoom.size() > 0) {
                for (RoomRegisterScheduleMeetingResponse.Data object : listRoom) {
                    if (object.getId().equals(dataInfo.getRoomId())) {
                        tvRoomRegister.setText(object.getName());
                        idRegisterRoom = object.getId();
                        break;
                    }
                }
            }
        }


    }

    /**
     * Returns result code 224 with REGISTER_INFO set to "TRUE" to the calling screen, then closes.
     */
    @Override
    public void onSuccessRegisterScheduleMeeting() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("REGISTER_INFO", "TRUE");
        setResult(224, returnIntent);
        finish();
    }

    @Override
    public void onSuccessUpdateScheduleMeeting() {

    }

    /**
     * Every API error is reported first. A 401 with a connection triggers a login with the stored
     * account, whose outcome arrives in onSuccessLogin or onErrorLogin; other codes show the
     * server message.
     */
    @Override
    public void onError(APIError error) {
        sendExceptionError(error);
        if (error.getCode() == 401) {
            if (connectionDetector.isConnectingToInternet()) {
                loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
            } else {
                AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR),
                        getString(R.string.NO_INTERNET_ERROR),
                        true, 1);
            }
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION),
                    error.getMessage(),
                    true, 1);
        }


    }

    /**
     * The progress dialog is skipped while the activity is finishing, so no dialog is attached to
     * a window that is closing.
     */
    @Override
    public void showProgress() {
        if (!this.isFinishing()) {
            showProgressDialog();
        }
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    /**
     * Builds an error report from the sticky LoginInfo username, the device name and the URL in
     * the sticky ExceptionCallAPIEvent, using "" for any that are absent, and sends it through the
     * exception presenter.
     */
    private void sendExceptionError(APIError error) {
        ExceptionRequest request = new ExceptionRequest();
        LoginInfo loginInfo = EventBus.getDefault().getStickyEvent(LoginInfo.class);
        if (loginInfo != null) {
            request.setUserId(loginInfo.getUsername());
        } else {
            request.setUserId("");
        }

        request.setDevice(appPrefs.getDeviceName());
        ExceptionCallAPIEvent exceptionCallAPIEvent = EventBus.getDefault().getStickyEvent(ExceptionCallAPIEvent.class);
        if (exceptionCallAPIEvent != null) {
            request.setFunction(exceptionCallAPIEvent.getUrlAPI());
        } else {
            request.setFunction("");
        }
        request.setException(error.getMessage());
        iExceptionErrorPresenter.sendExceptionError(request);
    }

    /**
     * Receives the chair or join selection as a sticky event on the main thread, either as soon as
     * onStart registers or at post time. An event whose list is null or empty changes nothing, and
     * any type other than "CHAIR" goes to the join list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AddAndDeletePersonScheduleEvent addAndDeletePersonScheduleEvent) {
        if (addAndDeletePersonScheduleEvent != null && addAndDeletePersonScheduleEvent.getType() != null
                && addAndDeletePersonScheduleEvent.getListSelectPersonAndUnit() != null
                && addAndDeletePersonScheduleEvent.getListSelectPersonAndUnit().size() > 0) {
            if (addAndDeletePersonScheduleEvent.getType().equals("CHAIR")) {

                // The list object from the event is adopted, so a new adapter is needed because
                // the old one still holds the previous list.
                personChairList = addAndDeletePersonScheduleEvent.getListSelectPersonAndUnit();
                adapterChair = new SelectPersonScheduleMeetingAdapter(this, personChairList);
                recyclerViewChair.setAdapter(adapterChair);
            } else {
                personJoinList = addAndDeletePersonScheduleEvent.getListSelectPersonAndUnit();
                adapterJoin = new SelectPersonScheduleMeetingAdapter(this, personJoinList);
                recyclerViewJoin.setAdapter(adapterJoin);
            }
        }
    }

    /**
     * Registering here delivers every pending sticky event, which is how choices made on other
     * screens reach this one after it becomes visible again.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * While stopped, the activity receives no events. Sticky posts wait and arrive when onStart
     * registers again.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Applies the unit chosen in the unit dialog to the label and to idRegisterUnit.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UnitRegisterEvent unitRegisterEvent) {
        if (unitRegisterEvent != null && unitRegisterEvent.getData() != null) {
            tvUnitRegister.setText(unitRegisterEvent.getData().getName());
            idRegisterUnit = unitRegisterEvent.getData().getId();
            // The sticky unit event is removed once used, so re-registering in onStart does not
            // apply it again over a later choice.
            EventBus.getDefault().removeStickyEvent(UnitRegisterEvent.class);
        }
    }

    /**
     * Applies the chosen room to the label and to idRegisterRoom, then removes the sticky event
     * for the same reason as the unit handler.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RoomRegisterEvent roomRegisterEvent) {
        if (roomRegisterEvent != null && roomRegisterEvent.getData() != null) {
            tvRoomRegister.setText(roomRegisterEvent.getData().getName());
            idRegisterRoom = roomRegisterEvent.getData().getId();
            // An autoApproved value of "true", in any case, triggers the custom toast. Any other
            // value or null shows nothing.
            if (roomRegisterEvent.getData().getAutoApproved() != null && roomRegisterEvent.getData().getAutoApproved().equalsIgnoreCase("true")) {
                showToast();
            }
            EventBus.getDefault().removeStickyEvent(RoomRegisterEvent.class);
        }
    }

}
