/*
 * Loads one meeting registration and lets the user edit and resend it. The schedule id from the
 * intent goes to the schedule presenter. Its reply reaches onSuccessDetailEdit, which fills the
 * form, sets the week and day state and requests the room list and, for approvers, the unit list.
 * People, rooms and units picked in other screens or dialogs return as sticky EventBus events,
 * delivered while the activity is registered between onStart and onStop. The save button runs
 * editSchedule, then checkIsEmptyData, then the update request; success returns result code 223 to
 * the caller. A 401 from any call starts a silent re-login through the login presenter.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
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
 * Acts as the view for three presenters (schedule, login and exception reporting), so all network
 * results arrive through the overridden callbacks below rather than as return values.
 */
public class EditScheduleMeetingActivity extends BaseActivity implements IEditOrRegisterScheduleMeetingView, ILoginView, IExceptionErrorView {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.toolbarDetail)
    Toolbar toolbar;

    @BindView(R.id.btn_create)
    Button btn_create;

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
    @BindView(R.id.chunhat)
    RadioButton chunhat;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.tv_date_now)
    TextView tv_date_now;
    @BindView(R.id.tv_date_end)
    TextView tv_date_end;
    @BindView(R.id.tv_date_start)
    TextView tv_date_start;

    @BindView(R.id.edtTitle)
    EditText edtTitle;
    @BindView(R.id.edtRoomOther)
    EditText edtRoomOther;
    @BindView(R.id.checkBoxRoomOther)
    CheckBox checkBoxRoomOther;
    @BindView(R.id.edtContent)
    EditText edtContent;
    @BindView(R.id.edtNote)
    EditText edtNote;

    @BindView(R.id.edtChair)
    EditText edtChair;
    @BindView(R.id.edtJoin)
    EditText edtJoin;
    @BindView(R.id.recyclerViewChair)
    RecyclerView recyclerViewChair;
    @BindView(R.id.recyclerViewJoin)
    RecyclerView recyclerViewJoin;
    @BindView(R.id.imageAddChair)
    ImageView imageAddChair;
    @BindView(R.id.imageAddChairInput)
    ImageView imageAddChairInput;
    @BindView(R.id.imageAddJoin)
    ImageView imageAddJoin;
    @BindView(R.id.imageAddJoinInput)
    ImageView imageAddJoinInput;
    @BindView(R.id.tvDateStartTitle)
    TextView tvDateStartTitle;
    @BindView(R.id.tvDateEndTitle)
    TextView tvDateEndTitle;
    @BindView(R.id.imageDateStartTitle)
    ImageView imageDateStartTitle;
    @BindView(R.id.imageDateEndTitle)
    ImageView imageDateEndTitle;
    @BindView(R.id.tvRoomRegister)
    TextView tvRoomRegister;
    @BindView(R.id.tvUnitRegister)
    TextView tvUnitRegister;
    @BindView(R.id.imageSelectRoomRegister)
    ImageView imageSelectRoomRegister;
    @BindView(R.id.imageSelectUnitRegister)
    ImageView imageSelectUnitRegister;
    @BindView(R.id.tvUnitRegisterTitle)
    TextView tvUnitRegisterTitle;

    @BindView(R.id.imagexDateStart)
    ImageView imagexDateStart;
    @BindView(R.id.imagexDateEnd)
    ImageView imagexDateEnd;


    /**
     * These hold the chosen participants behind the two RecyclerViews. Other code replaces them as
     * whole lists: loading the meeting and receiving a selection event both do this. Entries typed
     * by hand carry an empty id.
     */
    private ArrayList<PersonAndUnitScheduleWeekInfo> personJoinList = new ArrayList<>();
    private ArrayList<PersonAndUnitScheduleWeekInfo> personChairList = new ArrayList<>();
    RecyclerView.LayoutManager layoutManagerChair;
    RecyclerView.LayoutManager layoutManagerJoin;
    /**
     * An adapter is built around one list instance, so whenever personChairList or personJoinList
     * is reassigned, the matching adapter is rebuilt and set again.
     */
    private SelectPersonScheduleMeetingAdapter adapterChair, adapterJoin;

    private ConnectionDetector connectionDetector;
    private ApplicationSharedPreferences appPrefs;
    /**
     * The presenters are built with this activity as their view at field initialisation, before
     * onCreate runs. Their results come back through the callbacks this class implements.
     */
    private IExceptionErrorPresenter iExceptionErrorPresenter = new ExceptionErrorPresenterImpl(this);
    private ISchedulePresenter schedulePresenter = new SchedulePresenterImpl(this);
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);
    private String scheduleId;
    /**
     * These ids are set either by matching the loaded meeting against the fetched unit and room
     * lists or by the dialog events. editSchedule reads them when it builds the request.
     */
    private String idRegisterUnit, idRegisterRoom;

    private LoginInfo loginInfo;
    /**
     * This stays null until the detail reply arrives. While it is null, checkIsEmptyData blocks
     * saving and the room and unit callbacks store their lists without matching anything.
     */
    private DetailEditRegisterScheduleMeetingResponse.Data dataInfo;
    private List<UnitRegisterScheduleMeetingResponse.Data> listUnitRegister;
    private List<RoomRegisterScheduleMeetingResponse.Data> listRoom;

    /**
     * One shared dd/MM/yyyy formatter. getListAnyDate uses it to format the week's dates, and the
     * date picker listener uses it to parse the picked day back.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Holds seven dd/MM/yyyy strings from Monday to Sunday, or is null before getListAnyDate first
     * runs. The radio listener indexes into it by weekday button.
     */
    private List<String> listDateOfWeek;
    /**
     * The meeting day as dd/MM/yyyy. editSchedule prefixes it to both picked times, and both the
     * weekday buttons and the date picker change it.
     */
    private String dateSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_schedule_meeting);
        Init();
    }

    /**
     * Uses the custom toolbar instead of the default action bar title. The back arrow closes the
     * screen without setting a result, so the caller gets Activity's default canceled result.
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
     * The toolbar, preferences and connection detector are set up before the detail request at the
     * end, because that request and its callbacks depend on them.
     */
    private void Init() {
        setupToolbar();

        appPrefs = Application.getApp().getAppPrefs();
        connectionDetector = new ConnectionDetector(this);

        // setColor also fires this listener through radioGroup.check, so every programmatic
        // weekday change goes through the same date lookup as a tap.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //Hàm xử lý sự kiện thay đổi RadioButton
                // The radio buttons map by position onto listDateOfWeek, so index 0 to 6 must
                // line up with the buttons from thu2 to chunhat. Before the week list exists,
                // checking a button leaves dateSelect unchanged.
                if (listDateOfWeek != null && listDateOfWeek.size() > 0) {
                    switch (checkedId) {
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
                        case R.id.chunhat:
                            dateSelect = listDateOfWeek.get(6);
                            break;
                    }
                }
            }
        });

        // The roles on this login decide, once the meeting loads, whether the registering-unit
        // picker is shown and whether the unit list is requested.
        loginInfo = appPrefs.getAccountLogin();

        layoutManagerChair = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManagerJoin = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        // The lists grow with their content and do not run nested scrolling of their own.
        recyclerViewChair.setHasFixedSize(false);
        recyclerViewChair.setNestedScrollingEnabled(false);
        recyclerViewChair.setLayoutManager(layoutManagerChair);

        recyclerViewJoin.setHasFixedSize(false);
        recyclerViewJoin.setNestedScrollingEnabled(false);
        recyclerViewJoin.setLayoutManager(layoutManagerJoin);
        // Names typed before the meeting has loaded show in these lists until it replaces them.
        adapterChair = new SelectPersonScheduleMeetingAdapter(this, personChairList);
        recyclerViewChair.setAdapter(adapterChair);
        adapterJoin = new SelectPersonScheduleMeetingAdapter(this, personJoinList);
        recyclerViewJoin.setAdapter(adapterJoin);

        // Without the SCHEDULE_ID extra, no request is made, dataInfo stays null and pressing save
        // does nothing.
        if (getIntent() != null && getIntent().getStringExtra("SCHEDULE_ID") != null) {
            scheduleId = getIntent().getStringExtra("SCHEDULE_ID");
            getDetailEdit(scheduleId);
        }


    }

    /**
     * Builds a custom long toast at the bottom of the screen from its own layout and background,
     * with a fixed message about the room's automatic approval. It is shown from the room event
     * handler.
     */
    private void showToast() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastview_room_schedule_meeting,
                (ViewGroup) findViewById(R.id.layoutToastView));
        layout.setBackgroundResource(R.drawable.background_toastview_room_schedule_meeting);
        // set a message
        TextView text = (TextView) layout.findViewById(R.id.tvMessage);
        text.setText("Phòng họp tự động duyệt đăng ký. Bạn không thể sửa lại đăng ký");
        // Toast...
        Toast toast = new Toast(getApplicationContext());
        // Offset of 40 pixels up from the bottom edge.
        toast.setGravity(Gravity.BOTTOM, 0, 40);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * One handler for every bound click. Each id in the annotation must also have a case in the
     * switch, or its click is ignored.
     */
    @OnClick({R.id.imageDateStartTitle, R.id.imageDateEndTitle, R.id.tvRoomRegister,
            R.id.tvUnitRegister, R.id.imageSelectRoomRegister, R.id.imageSelectUnitRegister,
            R.id.imageAddJoin, R.id.imageAddChair,
            R.id.imageAddChairInput, R.id.imageAddJoinInput,
            R.id.tvDateStartTitle, R.id.tvDateEndTitle,
            R.id.checkBoxRoomOther, R.id.tv_date_end, R.id.tv_date_start, R.id.btn_create,
            R.id.tv_date_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the week label opens the date picker. That changes dateSelect and rebuilds
            // the whole week.
            case R.id.tv_date_now:
                getAnyDay();
                break;
            case R.id.btn_create:
                editSchedule();
                break;
            case R.id.imageDateStartTitle:
            case R.id.tvDateStartTitle:
            case R.id.tv_date_start:
                getTimeStart();
                break;
            case R.id.imageDateEndTitle:
            case R.id.tvDateEndTitle:
            case R.id.tv_date_end:
                getTimeEnd();
                break;
            case R.id.checkBoxRoomOther:
                // The checkbox switches between the free-text room field and the room picker.
                // INVISIBLE keeps the hidden view's space in the layout.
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
            case R.id.imageSelectRoomRegister:
            case R.id.tvRoomRegister:
                // The room dialog opens only after onSuccessGetRoom has stored a non-empty list.
                // The choice comes back as a RoomRegisterEvent.
                if (listRoom != null && listRoom.size() > 0) {
                    DialogRegisterRoomScheduleMeeting dialog = new DialogRegisterRoomScheduleMeeting().Instance(listRoom);
                    dialog.show(getSupportFragmentManager(), dialog.getTag());
                }

                break;
            case R.id.imageSelectUnitRegister:
            case R.id.tvUnitRegister:
                // Likewise, the unit dialog needs the list from onSuccessGetUnitRegister, which is
                // requested only for approvers. The choice comes back as a UnitRegisterEvent.
                if (listUnitRegister != null && listUnitRegister.size() > 0) {
                    DialogRegisterUnitScheduleMeeting dialog = new DialogRegisterUnitScheduleMeeting().Instance(listUnitRegister);
                    dialog.show(getSupportFragmentManager(), dialog.getTag());
                }
                break;
            case R.id.imageAddChairInput:
                // Text that is only blanks is ignored. Otherwise the names are added with empty
                // ids and the field is cleared.
                String chairInput = edtChair.getText().toString();
                if (chairInput.trim().length() > 0) {
                    setDataChairOrJoinInput("CHAIR", chairInput);
                    edtChair.setText("");
                }
                break;
            case R.id.imageAddJoinInput:
                String joinInput = edtJoin.getText().toString();
                if (joinInput.trim().length() > 0) {
                    setDataChairOrJoinInput("JOIN", joinInput);
                    edtJoin.setText("");
                }
                break;
            case R.id.imageAddChair:
                // The current chair list travels to the selection screen in a sticky event.
                // Because it is sticky and this activity registers again in onStart, the latest
                // event of this type is delivered to onEvent on return, whether it was posted here
                // or elsewhere.
                AddAndDeletePersonScheduleEvent chair = new AddAndDeletePersonScheduleEvent(null, null);
                chair.setType("CHAIR");
                // An empty list is not attached, so the event keeps whatever list its constructor
                // set.
                if (personChairList != null && personChairList.size() > 0) {
                    chair.setListSelectPersonAndUnit(personChairList);
                }
                EventBus.getDefault().postSticky(chair);
                startActivity(new Intent(EditScheduleMeetingActivity.this, SelectPersonScheduleWeekActivity.class));
                break;
            case R.id.imageAddJoin:
                AddAndDeletePersonScheduleEvent join = new AddAndDeletePersonScheduleEvent(null, null);
                join.setType("JOIN");
                if (personJoinList != null && personJoinList.size() > 0) {
                    join.setListSelectPersonAndUnit(personJoinList);
                }
                EventBus.getDefault().postSticky(join);
                startActivity(new Intent(EditScheduleMeetingActivity.this, SelectPersonScheduleWeekActivity.class));
                break;
        }
    }

    /**
     * Turns typed text into participants with empty ids, splitting on commas. For example, "a, b,"
     * splits into "a" and " b", since Java's split drops the trailing empty piece. It then adds
     * two entries named "a" and "b". The input ", a" adds an entry with an empty name first. A
     * null list is recreated before adding.
     */
    private void setDataChairOrJoinInput(String type, String input) {
        if (input.contains(",")) {
            String[] listName = input.split(",");
            for (String name : listName) {
                PersonAndUnitScheduleWeekInfo personAndUnitScheduleWeekInfo = new PersonAndUnitScheduleWeekInfo();
                personAndUnitScheduleWeekInfo.setName(name.trim());
                personAndUnitScheduleWeekInfo.setId("");
                if (type.equals("CHAIR")) {
                    if (personChairList != null)
                        personChairList.add(personAndUnitScheduleWeekInfo);
                    else {
                        personChairList = new ArrayList<>();
                        personChairList.add(personAndUnitScheduleWeekInfo);
                    }
                } else {
                    if (personJoinList != null)
                        personJoinList.add(personAndUnitScheduleWeekInfo);
                    else {
                        personJoinList = new ArrayList<>();
                        personJoinList.add(personAndUnitScheduleWeekInfo);
                    }
                }
                (type.equals("CHAIR") ? adapterChair : adapterJoin).notifyDataSetChanged();
            }
        } else {
            PersonAndUnitScheduleWeekInfo personAndUnitScheduleWeekInfo = new PersonAndUnitScheduleWeekInfo();
            personAndUnitScheduleWeekInfo.setName(input.trim());
            personAndUnitScheduleWeekInfo.setId("");
            if (type.equals("CHAIR")) {
                if (personChairList != null)
                    personChairList.add(personAndUnitScheduleWeekInfo);
                else {
                    personChairList = new ArrayList<>();
                    personChairList.add(personAndUnitScheduleWeekInfo);
                }
            } else {
                if (personJoinList != null)
                    personJoinList.add(personAndUnitScheduleWeekInfo);
                else {
                    personJoinList = new ArrayList<>();
                    personJoinList.add(personAndUnitScheduleWeekInfo);
                }
            }
            (type.equals("CHAIR") ? adapterChair : adapterJoin).notifyDataSetChanged();
        }
    }

    /**
     * Every network request here checks connectivity first and shows the no-internet alert instead
     * of calling the presenter when offline.
     */
    private void getDetailEdit(String id) {
        if (connectionDetector.isConnectingToInternet())
            schedulePresenter.getDetailRegisterScheduleMeeting(id);
        else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    private void getUnitRegister() {
        if (connectionDetector.isConnectingToInternet())
            schedulePresenter.getUnitRegister();
        else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    private void getRoom() {
        if (connectionDetector.isConnectingToInternet())
            schedulePresenter.getListRoom();
        else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }


    private ArrayList<PersonAndUnitScheduleWeekInfo> addChairOrJoin(List<ChairOrJoinInfo> chairOrJoins) {
        ArrayList<PersonAndUnitScheduleWeekInfo> personAndUnitScheduleWeekInfos = new ArrayList<>();
        if (chairOrJoins != null) {
            for (ChairOrJoinInfo item : chairOrJoins) {
                PersonAndUnitScheduleWeekInfo personAndUnitScheduleWeekInfo = new PersonAndUnitScheduleWeekInfo(
                        item.getId(), item.getName(), "", "", "", null);
                personAndUnitScheduleWeekInfos.add(personAndUnitScheduleWeekInfo);
            }
        }


        return personAndUnitScheduleWeekInfos;
    }

    /**
     * Rebuilds the week around dateSelect. If dateSelect does not parse (for example when getDate
     * returned ""), the calendar keeps today and today's week is shown instead.
     */
    private void numberWeek() {
        // The week of the loaded meeting's day
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("dd/MM/yyyy").parse(dateSelect));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int dayEnd = calendar.get(Calendar.DAY_OF_MONTH);
        int monthEnd = calendar.get(Calendar.MONTH) + 1;
        int yearEnd = calendar.get(Calendar.YEAR);
        try {
            getListAnyDate(dayEnd, monthEnd, yearEnd);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // getListAnyDate has already written this label; this repeats it from the same list.
        if (listDateOfWeek != null)
            tv_date_now.setText(listDateOfWeek.get(0) + " - " + listDateOfWeek.get(listDateOfWeek.size() - 1));
    }

    /**
     * The three sticky event types are removed so a later instance of this screen does not replay
     * this screen's selections on its first onStart.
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
     * Checks the weekday button that matches dateSelect. If parsing fails, no button changes.
     */
    private void currentDay() {
        // Current Day
        Calendar calendar = Calendar.getInstance();

        int day;
        int month;
        int year;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

        Date d = null;
        try {
            d = simpleDateFormat.parse(dateSelect);

            day = Integer.parseInt((String) DateFormat.format("dd", d));
            month = Integer.parseInt((String) DateFormat.format("MM", d));
            year = Integer.parseInt((String) DateFormat.format("yyyy", d));
            calendar.setTime(d);

            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            setColor(dayOfWeek);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps a Calendar weekday constant to its radio button. Checking the button fires the radio
     * listener, which then reads that day from listDateOfWeek.
     */
    private void setColor(int dayOfWeek) {
        switch (dayOfWeek) {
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
     * Opens a date picker on the current dateSelect. DatePickerDialog takes a zero-based month,
     * hence month - 1.
     */
    private void getAnyDay() {
        // No week to pick from until the meeting has loaded.
        if (dateSelect == null) return;

        int day;
        int month;
        int year;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

        Date d = null;
        try {
            d = simpleDateFormat.parse(dateSelect);

            day = Integer.parseInt((String) DateFormat.format("dd", d));
            month = Integer.parseInt((String) DateFormat.format("MM", d));
            year = Integer.parseInt((String) DateFormat.format("yyyy", d));
        } catch (ParseException e) {
            e.printStackTrace();
            day = 0;
            month = 0;
            year = 0;
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(EditScheduleMeetingActivity.this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The day and month are zero-padded to match dd/MM/yyyy. For example, day
                        // 5 gives "05" and monthOfYear 8 (zero-based) gives "09". monthOfYear 9
                        // gives "10", so the test uses < 9 on the zero-based value.
                        String dayDay = dayOfMonth < 10 ? "0" + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
                        String dayMonth = monthOfYear < 9 ? "0" + String.valueOf(monthOfYear + 1) : String.valueOf(monthOfYear + 1);
                        String dateS = dayDay + "/"
                                + dayMonth + "/" + year;
                        // The order matters: dateSelect is set, the week list is rebuilt, and only
                        // then is the button checked. This way the radio listener reads the new
                        // week and writes back the same date.
                        dateSelect = dateS;
                        try {
                            getListAnyDate(dayOfMonth, (monthOfYear + 1), year);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        try {
                            Date d = sdf.parse(dateS);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(d);
                            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                            setColor(dayOfWeek);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                }, year, month - 1, day);
        datePickerDialog.show();
    }

    /**
     * Opens a 24-hour time picker at the current time. A picked start time is kept only if it is
     * strictly before the end time already shown. For example, with an end of 09:00, a start of
     * 10:00 is rejected with an alert and the old start stays. If no end is set, no check is made.
     */
    private void getTimeStart() {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);

        TimePickerDialog mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String V_gioSet = (selectedHour < 10) ? "0" + selectedHour : "" + selectedHour;
                String V_phutSet = (selectedMinute < 10) ? "0" + selectedMinute : "" + selectedMinute;

                String time = V_gioSet + ":" + V_phutSet;

                String textTime = tv_date_end.getText().toString();
                if (textTime.length() > 0) {
                    if (compareTime(time, textTime, "START"))
                        tv_date_start.setText(time);
                } else
                    tv_date_start.setText(time);
            }
        }, hour, minute, true);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    /**
     * Mirror of getTimeStart: a picked end time is kept only if it is strictly after the start
     * time already shown, or when no start is set.
     */
    private void getTimeEnd() {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);

        TimePickerDialog mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String V_gioSet = (selectedHour < 10) ? "0" + selectedHour : "" + selectedHour;
                String V_phutSet = (selectedMinute < 10) ? "0" + selectedMinute : "" + selectedMinute;

                String time = V_gioSet + ":" + V_phutSet;

                String textTime = tv_date_start.getText().toString();
                if (textTime.length() > 0) {
                    if (compareTime(textTime, time, "END"))
                        tv_date_end.setText(time);
                } else
                    tv_date_end.setText(time);
            }
        }, hour, minute, true);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    /**
     * Parses both HH:mm strings and checks that start is strictly before end. For START, 08:30
     * against 09:00 gives -1 and passes. For the other type, 09:00 against 08:30 gives 1 and
     * passes. Equal times fail both checks and show the matching alert. Any type other than
     * "START" is handled as the end check. A parse failure returns false without an alert.
     */
    private boolean compareTime(String timeStart, String timeEnd, String type) {
        boolean result = false;

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        try {
            Date date1 = sdf.parse(timeStart);
            Date date2 = sdf.parse(timeEnd);

            if (type.equals("START")) {
                // Date.compareTo returns exactly -1, 0 or 1, so comparing with -1 and 1 works
                // here.
                if (date1.compareTo(date2) == -1) {
                    result = true;
                } else {
                    AlertDialogManager.showAlertDialog(EditScheduleMeetingActivity.this, getString(R.string.str_dialog_thongbao), getString(R.string.TIME_START_ERORR), true, 1);
                    result = false;
                }
            } else {
                if (date2.compareTo(date1) == 1) {
                    result = true;
                } else {
                    AlertDialogManager.showAlertDialog(EditScheduleMeetingActivity.this, getString(R.string.str_dialog_thongbao), getString(R.string.TIME_END_ERORR), true, 1);
                    result = false;
                }
            }
        } catch (ParseException e) {
        }
        return result;
    }

    /**
     * Rebuilds listDateOfWeek as the seven dd/MM/yyyy dates of the week that contains the given
     * day. It also rewrites the toolbar title with the week number and the date range label. The
     * month argument is 1-based.
     */
    private void getListAnyDate(int dayEnd, int month, int year) throws ParseException {

        // A new list object is created on each call, so later reads by the radio listener see only
        // the new week.
        listDateOfWeek = new ArrayList<>();

        Calendar cW = Calendar.getInstance();
        // A minimum of four days in the first week, with weeks starting on Monday, makes
        // WEEK_OF_YEAR in the title follow ISO-style numbering.
        cW.setMinimalDaysInFirstWeek(4);
        cW.setFirstDayOfWeek(Calendar.MONDAY);
        // The fields are set on a calendar that starts at the current instant, so only the date
        // changes. The time of day carries over but is not shown in the formatted dates.
        cW.set(Calendar.YEAR, year);
        cW.set(Calendar.MONTH, month - 1);
        cW.set(Calendar.DAY_OF_MONTH, dayEnd);

        // The seven dates run from Monday to Sunday whatever the device locale, as the radio
        // listener expects.
        for (Date date : getDaysOfWeek(cW.getTime(), cW.getFirstDayOfWeek())) {
            String dateNumber = sdf.format(date);
            listDateOfWeek.add(dateNumber);
        }

        // The title shows the week number worked out under the Monday-first, four-day rule set
        // above.
        tvTitle.setText(getString(R.string.str_ScheduleMeeting) + " " + getString(R.string.str_week) + " " + cW.get(Calendar.WEEK_OF_YEAR));
        tv_date_now.setText(listDateOfWeek.get(0) + " - " + listDateOfWeek.get(listDateOfWeek.size() - 1));
    }

    /**
     * Returns seven consecutive days, starting on the given first weekday of the week that
     * contains d. For example, with Monday first and a Sunday d, setting DAY_OF_WEEK to Monday
     * moves back six days. The loop then yields Monday through that Sunday.
     */
    private static Date[] getDaysOfWeek(Date d, int dayOfWeek) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        // The first weekday must be set before DAY_OF_WEEK is applied, so that a Sunday counts as
        // the end of the Monday-first week and is not treated as the start of a new one.
        calendar.setFirstDayOfWeek(dayOfWeek);
        calendar.setTime(d);
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        Date[] days = new Date[7];
        for (int i = 0; i < 7; i++) {
            days[i] = calendar.getTime();
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        return days;
    }

    /**
     * Gathers the form into one update request. Each time becomes "dd/MM/yyyy HH:mm" by prefixing
     * dateSelect, for example dateSelect plus " 08:30". An empty time field leaves that value as
     * "", which checkIsEmptyData then rejects.
     */
    private void editSchedule() {
        String timeStart = "", timeEnd = "";

        if (tv_date_start.getText().toString().length() > 0)
            timeStart = dateSelect + " " + tv_date_start.getText().toString();
        if (tv_date_end.getText().toString().length() > 0)
            timeEnd = dateSelect + " " + tv_date_end.getText().toString();

        String listPersonPrimary = "";
        String listPersonJoinProcess = "";
        String nameChair = "", nameJoin = "";
        // The display names join with ", " for every entry whose id is not null, including
        // hand-typed names with an empty id. Two chairs, A and B, give "A, B". Without braces, the
        // else pairs with the inner length check.
        if (personChairList != null && personChairList.size() > 0) {
            for (PersonAndUnitScheduleWeekInfo item : personChairList) {
                if (item != null && item.getId() != null)
                    if (nameChair.length() > 0) {
                        listPersonPrimary = listPersonPrimary + "," + item.getId();
                        nameChair = nameChair + ", " + item.getName();
                    } else {
                        listPersonPrimary = item.getId();
                        nameChair = item.getName();
                    }

            }
        }
        if (personJoinList != null && personJoinList.size() > 0)
            for (PersonAndUnitScheduleWeekInfo item : personJoinList) {
                if (item != null && item.getId() != null)
                    if (nameJoin.length() > 0) {
                        listPersonJoinProcess = listPersonJoinProcess + "," + item.getId();
                        nameJoin = nameJoin + ", " + item.getName();
                    } else {
                        listPersonJoinProcess = item.getId();
                        nameJoin = item.getName();
                    }
            }

        // Validation comes after the names are built. When it fails, the method returns before any
        // request or connectivity check.
        if (checkIsEmptyData(timeStart, timeEnd) == false) return;
        // checkIsEmptyData returned true only when dataInfo and its id are non-null, so this call
        // is reached only with a loaded meeting.
        String id = dataInfo.getId();
        // Unit ids and person ids are sent in separate comma lists for the chairs and for the
        // joiners. Typed names have empty ids, so they appear only in the name strings.
        String listUnitPrimary = getUnitFromList(personChairList);
        String listPersonPrimaryProcess = getPersonFromList(personChairList);
        String listUnitJoinProcess = getUnitFromList(personJoinList);
        String listPersonJoinProcess2 = getPersonFromList(personJoinList);
        String registerUnitId = "";
        // A unit id is sent only when both an id and visible unit text exist. The empty
        // placeholder entry therefore always sends "".
        if (idRegisterUnit != null && idRegisterUnit.length() > 0 && tvUnitRegister.getText().toString().length() > 0)
            registerUnitId = idRegisterUnit;
        String roomId = "";
        // A room id is sent only for the picker mode with a loaded room list. In other-room mode,
        // only the free text goes in roomDif.
        if (!checkBoxRoomOther.isChecked() && listRoom != null && idRegisterRoom != null)
            roomId = idRegisterRoom;
        String roomDif = "";
        if (checkBoxRoomOther.isChecked()) roomDif = edtRoomOther.getText().toString();

        String title = edtTitle.getText().toString();
        String content = edtContent.getText().toString();
        String note = edtNote.getText().toString();
        RegisterOrUpdateScheduleMeetingRequest updateObj = new RegisterOrUpdateScheduleMeetingRequest(id, listUnitPrimary, listPersonPrimaryProcess,
                listUnitJoinProcess, listPersonJoinProcess2, nameChair, nameJoin, registerUnitId, roomId, roomDif, title, content, note, timeStart, timeEnd);
        // Send update to server
        if (connectionDetector.isConnectingToInternet())
            schedulePresenter.updateScheduleMeeting(updateObj);
        else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    /**
     * Returns false with no alert when no meeting is loaded. Otherwise it checks in order: the
     * room (list loaded and an id chosen) or the other-room text, then the start time, the end
     * time and the title. It stops at the first failure with its own alert and returns true only
     * when all checks pass.
     */
    private boolean checkIsEmptyData(String timeStart, String timeEnd) {
        if (dataInfo != null && dataInfo.getId() != null) {
            if (checkBoxRoomOther.isChecked() == false) {
                if (listRoom == null || listRoom.size() <= 0) {
                    AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao), "Phòng họp không được để trống", true, 1);
                    return false;
                } else if (idRegisterRoom == null || idRegisterRoom.isEmpty()) {
                    AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao), "Phòng họp không được để trống", true, 1);
                    return false;
                }
            } else {
                String roomOther = edtRoomOther.getText().toString();
                if (roomOther.trim().isEmpty()) {
                    AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao), "Phòng họp khác không được để trống", true, 1);
                    return false;
                }
            }

            if (timeStart.isEmpty()) {
                AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao), "Thời gian bắt đầu không được để trống", true, 1);
                return false;
            } else if (timeEnd.isEmpty()) {
                AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao), "Thời gian kết thúc không được để trống", true, 1);
                return false;
            } else {
                String title = edtTitle.getText().toString();
                if (title.trim().isEmpty()) {
                    AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao), "Tiêu đề không được để trống", true, 1);
                    return false;
                }
            }
        } else return false;

        return true;
    }

    /**
     * Joins with commas the ids of entries that have a non-empty id and an isUnit of "true" in any
     * case. For [unit u1 "TRUE", person p1 "", typed name with id ""], it returns "u1". A null
     * list gives "".
     */
    private String getUnitFromList(ArrayList<PersonAndUnitScheduleWeekInfo> list) {
        String listUnitPrimary = "";
        if (list == null) return listUnitPrimary;
        for (int i = 0; i < list.size(); i++) {
            if ((list.get(i).getId() != null && !list.get(i).getId().isEmpty())
                    && (list.get(i).getIsUnit() != null && list.get(i).getIsUnit().equalsIgnoreCase("true"))) {
                if (listUnitPrimary.length() > 0) {
                    listUnitPrimary = listUnitPrimary + "," + list.get(i).getId();
                } else {
                    listUnitPrimary = list.get(i).getId();
                }
            }
        }
        return listUnitPrimary;
    }

    /**
     * The complement of getUnitFromList: entries with a non-empty id whose isUnit is null or
     * anything but "true". The same example gives "p1", and the typed name is skipped in both.
     */
    private String getPersonFromList(ArrayList<PersonAndUnitScheduleWeekInfo> list) {
        String listPersonPrimary = "";
        if (list == null) return listPersonPrimary;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() != null && list.get(i).getId().length() > 0) {
                if ((list.get(i).getIsUnit() == null || !list.get(i).getIsUnit().equalsIgnoreCase("true"))) {
                    if (listPersonPrimary.length() > 0) {
                        listPersonPrimary = listPersonPrimary + "," + list.get(i).getId();
                    } else {
                        listPersonPrimary = list.get(i).getId();
                    }
                }
            }
        }
        return listPersonPrimary;
    }

    /**
     * Called after the re-login started in onError. It only stores the new token, and shows the
     * offline alert if the connection has dropped since.
     */
    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
        if (connectionDetector.isConnectingToInternet() == false) {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    @Override
    public void onSuccessException(Object response) {
    }

    /**
     * A failed re-login reports the error, clears all stored preferences and sends the user to the
     * login screen, closing this one.
     */
    @Override
    public void onErrorLogin(APIError error) {
        sendExceptionError(error);
        Application.getApp().getAppPrefs().removeAll();
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * A null reply leaves the form empty and dataInfo null, so saving stays blocked.
     */
    @Override
    public void onSuccessDetailEdit(DetailEditRegisterScheduleMeetingResponse.Data data) {
        if (data == null) return;
        // Only users with the booking approval role can choose the registering unit
        if (loginInfo != null && loginInfo.getRoles().contains("HRM_BOOKING_APPROVE")) {
            tvUnitRegisterTitle.setVisibility(View.VISIBLE);
            tvUnitRegister.setVisibility(View.VISIBLE);
            imageSelectUnitRegister.setVisibility(View.VISIBLE);
            // The unit and room callbacks match their lists against dataInfo, which is assigned a
            // few lines below. A reply that arrives before that assignment keeps its list but
            // selects nothing.
            getUnitRegister();
        } else {
            tvUnitRegisterTitle.setVisibility(View.GONE);
            imageSelectUnitRegister.setVisibility(View.GONE);
            tvUnitRegister.setVisibility(View.GONE);
        }
        getRoom();
        this.dataInfo = data;
        // The start time's date part becomes the selected day. An unparsable or null start time
        // gives "".
        dateSelect = getDate(dataInfo.getStartTime());
        tv_date_start.setText(getTime(this.dataInfo.getStartTime()));
        tv_date_end.setText(getTime(this.dataInfo.getEndTime()));
        // The room picker is shown only when the meeting already has a room id. Otherwise it is
        // hidden but keeps its space.
        if (this.dataInfo.getRoomId() != null && this.dataInfo.getRoomId().length() > 0) {
            tvRoomRegister.setVisibility(View.VISIBLE);
            imageSelectRoomRegister.setVisibility(View.VISIBLE);
        } else {
            tvRoomRegister.setVisibility(View.INVISIBLE);
            imageSelectRoomRegister.setVisibility(View.INVISIBLE);
        }
        if (this.dataInfo.getRoomDif() != null && this.dataInfo.getRoomDif().length() > 0) {
            checkBoxRoomOther.setChecked(true);
            edtRoomOther.setVisibility(View.VISIBLE);
            edtRoomOther.setText(dataInfo.getRoomDif());
        } else {
            // GONE here takes the field out of the layout. The checkbox handler later switches it
            // between VISIBLE and INVISIBLE.
            checkBoxRoomOther.setChecked(false);
            edtRoomOther.setVisibility(View.GONE);
        }

        edtTitle.setText(dataInfo.getTitle());
        edtContent.setText(dataInfo.getContent());
        edtNote.setText(dataInfo.getNote());

        // Fresh lists replace anything added before the reply, and because the list objects
        // change, both adapters are rebuilt.
        this.personChairList = convertUnitOrPersonToWeek(this.dataInfo.getParticipant().getPrimaryProcess());
        this.personJoinList = convertUnitOrPersonToWeek(this.dataInfo.getParticipant().getJoinProcess());
        adapterChair = new SelectPersonScheduleMeetingAdapter(this, personChairList);
        recyclerViewChair.setAdapter(adapterChair);
        adapterJoin = new SelectPersonScheduleMeetingAdapter(this, personJoinList);
        recyclerViewJoin.setAdapter(adapterJoin);

        // The order matters: first select the weekday from the loaded date, then build the week
        // label from that date.
        currentDay();
        // After it runs, listDateOfWeek holds the meeting's week, so tapping a weekday button
        // picks a day in that week.
        numberWeek();
    }

    /**
     * Parses "dd/MM/yyyy HH:mm" and keeps the 24-hour time, so a start time ending in 14:05 gives
     * "14:05". Null or unparsable input gives "".
     */
    private String getTime(String startTime) {
        String date = "";
        if (startTime == null) return date;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        try {
            Date d = simpleDateFormat.parse(startTime);
            date = new SimpleDateFormat("HH:mm").format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Parses with a 12-hour hour field and returns only the dd/MM/yyyy part. Null or unparsable
     * input gives "".
     */
    private String getDate(String startTime) {
        String date = "";
        if (startTime == null) return date;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm");
        try {
            Date d = simpleDateFormat.parse(startTime);
            date = new SimpleDateFormat("dd/MM/yyyy").format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Copies each participant's id, name and isUnit into the list type the adapters use, with ""
     * for a null isUnit. This keeps the unit/person split in getUnitFromList and getPersonFromList
     * working on save. A null or empty input gives an empty list.
     */
    private ArrayList<PersonAndUnitScheduleWeekInfo> convertUnitOrPersonToWeek(List<DetailEditRegisterScheduleMeetingResponse.Data.Participant.PrimaryOrJoinProcess> listPerson) {
        ArrayList<PersonAndUnitScheduleWeekInfo> result = new ArrayList<>();
        if (listPerson != null && listPerson.size() > 0)
            for (DetailEditRegisterScheduleMeetingResponse.Data.Participant.PrimaryOrJoinProcess person : listPerson) {
                PersonAndUnitScheduleWeekInfo item = new PersonAndUnitScheduleWeekInfo();
                item.setId(person.getId());
                item.setName(person.getName());
                item.setIsUnit(person.getIsUnit() != null ? person.getIsUnit() : "");
                result.add(item);
            }
        return result;
    }

    @Override
    public void onSuccessGetUnitRegister(List<UnitRegisterScheduleMeetingResponse.Data> data) {
        if (data == null) return;
        this.listUnitRegister = data;
        // A placeholder with id "" is put in the received list at index 0 so the dialog offers an
        // empty choice. If the meeting's registerUnitId is "", the placeholder matches and its
        // name is shown, but editSchedule still sends "" for it.
        this.listUnitRegister.add(0, new UnitRegisterScheduleMeetingResponse.Data("", "Trống"));
        if (dataInfo == null) return;
        // The first unit whose id equals the meeting's registerUnitId sets the shown name and
        // idRegisterUnit. With no match, both stay as they were.
        for (int i = 0; i < listUnitRegister.size(); i++)
            if (listUnitRegister.get(i).getId().equals(dataInfo.getRegisterUnitId())) {
                tvUnitRegister.setText(listUnitRegister.get(i).getName());
                idRegisterUnit = listUnitRegister.get(i).getId();
                break;
            }
    }

    @Override
    public void onSuccessGetRoom(List<RoomRegisterScheduleMeetingResponse.Data> data) {
        // The list is stored even when it is null. The room click handler and checkIsEmptyData
        // both treat null as not loaded.
        this.listRoom = data;
        if (dataInfo == null) return;
        // The first room whose id equals the meeting's roomId becomes the shown and submitted
        // room.
        if (dataInfo.getRoomId() != null && listRoom != null && listRoom.size() > 0)
            for (RoomRegisterScheduleMeetingResponse.Data item : listRoom) {
                if (item.getId().equals(dataInfo.getRoomId())) {
                    tvRoomRegister.setText(item.getName());
                    idRegisterRoom = item.getId();
                    break;
                }
            }
    }

    /**
     * Returns result code 223 with UPDATE_INFO set to "TRUE", then closes.
     */
    @Override
    public void onSuccessUpdateScheduleMeeting() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("UPDATE_INFO", "TRUE");
        setResult(223, returnIntent);
        finish();
    }

    @Override
    public void onSuccessRegisterScheduleMeeting() {

    }

    /**
     * Every API error is reported first. A 401 then triggers a login with the stored account,
     * handled in onSuccessLogin or onErrorLogin. Other codes show the server's message.
     */
    @Override
    public void onError(APIError error) {
        sendExceptionError(error);
        if (error.getCode() == 401) {
            if (connectionDetector.isConnectingToInternet())
                loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
            else {
                AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
            }
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), error.getMessage(), true, 1);
        }
    }

    @Override
    public void onExceptionError(APIError error) {

    }

    /**
     * The progress dialog is not opened while the activity is finishing.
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
     * Builds an error report from the sticky LoginInfo username, the device name, the URL in the
     * sticky ExceptionCallAPIEvent and the error message. Missing sticky events give "" for their
     * fields.
     */
    private void sendExceptionError(APIError error) {
        ExceptionRequest exceptionRequest = new ExceptionRequest();
        LoginInfo loginInfo = EventBus.getDefault().getStickyEvent(LoginInfo.class);
        if (loginInfo != null)
            exceptionRequest.setUserId(loginInfo.getUsername());
        else
            exceptionRequest.setUserId("");
        exceptionRequest.setDevice(appPrefs.getDeviceName());
        ExceptionCallAPIEvent exceptionCallAPIEvent = EventBus.getDefault().getStickyEvent(ExceptionCallAPIEvent.class);
        if (exceptionCallAPIEvent != null)
            exceptionRequest.setFunction(exceptionCallAPIEvent.getUrlAPI());
        else
            exceptionRequest.setFunction("");
        exceptionRequest.setException(error.getMessage());
        iExceptionErrorPresenter.sendExceptionError(exceptionRequest);
    }


    /**
     * Registering delivers the latest stored sticky event of each subscribed type at once, which
     * is how selections made in other screens reach this one.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * While unregistered, posted events wait as sticky events and arrive at the next onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces the chair list for type "CHAIR" and the join list for any other type, then rebuilds
     * that adapter. A null or empty list is ignored, so an emptied selection leaves the current
     * list as it was. This event is not removed here, so it is delivered again at each onStart
     * until onDestroy.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AddAndDeletePersonScheduleEvent event) {
        if (event == null) return;
        if (event.getType() == null || event.getListSelectPersonAndUnit() == null
                || event.getListSelectPersonAndUnit().size() <= 0)
            return;
        if (event.getType().equals("CHAIR")) {
            personChairList = event.getListSelectPersonAndUnit();
            adapterChair = new SelectPersonScheduleMeetingAdapter(this, personChairList);
            recyclerViewChair.setAdapter(adapterChair);
        } else {
            personJoinList = event.getListSelectPersonAndUnit();
            adapterJoin = new SelectPersonScheduleMeetingAdapter(this, personJoinList);
            recyclerViewJoin.setAdapter(adapterJoin);
        }

    }

    /**
     * The unit pick sets the shown name and idRegisterUnit. The event is then removed so the same
     * pick is not applied again at the next onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UnitRegisterEvent event) {
        if (event != null && event.getData() != null) {
            tvUnitRegister.setText(event.getData().getName());
            idRegisterUnit = event.getData().getId();
            EventBus.getDefault().removeStickyEvent(UnitRegisterEvent.class);
        }
    }

    /**
     * The room pick sets the shown name and idRegisterRoom. It shows the toast when the room's
     * autoApproved is "true" in any case, then removes the event so it is not replayed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RoomRegisterEvent event) {
        if (event != null && event.getData() != null) {
            tvRoomRegister.setText(event.getData().getName());
            idRegisterRoom = event.getData().getId();
            if (event.getData().getAutoApproved() != null && event.getData().getAutoApproved().equalsIgnoreCase("true"))
                showToast();
            EventBus.getDefault().removeStickyEvent(RoomRegisterEvent.class);
        }
    }


}
