/*
 * Edits one existing weekly-schedule entry. The record arrives as the Serializable "DATA" intent
 * extra, fills the form, and is sent back through the schedule presenter under its own id. The
 * entry's date is a weekday of a Monday-to-Sunday week, picked with the radio buttons or by
 * jumping to another week with the date picker; dateSelect carries that choice into the request.
 * Start and end times come from 24-hour time pickers that keep start strictly before end. Chair
 * and participant lists are handed to SelectPersonScheduleWeekActivity, and new selections arrive
 * as sticky AddAndDeletePersonScheduleEvent posts handled in onEvent.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.SelectPersonScheduleWeekAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ApplicationSharedPreferences;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.CreateOrEditScheduleWeekRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ExceptionRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChairOrJoinInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChairScheduleWeekInfor;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleWeekInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.ExceptionErrorPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.IExceptionErrorPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.ISchedulePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.SchedulePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.AddAndDeletePersonScheduleEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IExceptionErrorView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IScheduleWeekView;

public class ScheduleWeekEditActivity extends BaseActivity implements IScheduleWeekView,ILoginView,IExceptionErrorView {
    ImageView btnBack;
    TextView tvTitle;
    Toolbar toolbar;
    @BindView(R.id.tv_date_now)
    TextView tv_date_now;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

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
    @BindView(R.id.recycler_ChuTri)
    RecyclerView recyclerViewChair;
    @BindView(R.id.recycler_ThanhPhan)
    RecyclerView recyclerViewJoin;
    RecyclerView.LayoutManager layoutManagerChair,layoutManagerJoin;
    @BindView(R.id.tvDateStartTitle)
    TextView tvDateStartTitle;
    @BindView(R.id.tv_date_start)
    TextView tv_date_start;
    @BindView(R.id.tvDateEndTitle)
    TextView tvDateEndTitle;
    @BindView(R.id.tv_date_end)
    TextView tv_date_end;

    @BindView(R.id.edt_noidung)
    EditText edt_content;
    @BindView(R.id.edt_diadiem)
    EditText edt_location;
    @BindView(R.id.edt_chuanbi)
    EditText edt_prepare;
    @BindView(R.id.btn_create)
    Button btn_create;
    @BindView(R.id.imageAddChair)
    ImageView imageAddChair;
    @BindView(R.id.imageAddJoin)
    ImageView imageAddJoin;
    /**
     * Static, so every instance shares it. It parses dateSelect and formats each date of
     * listDateOfWeek, so both use the dd/MM/yyyy pattern.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Seven dd/MM/yyyy strings, Monday first and Sunday last, rebuilt by getListAnyDate each time
     * the shown week changes.
     */
    private List<String> listDateOfWeek;
    /**
     * The chosen day as dd/MM/yyyy. It starts as the record's date, follows the weekday buttons
     * and the date picker, and becomes the request's date and the prefix of both times.
     */
    private String dateSelect;
    @BindView(R.id.imageDateStartTitle)
    ImageView imageDateStartTitle;
    @BindView(R.id.imageDateEndTitle)
    ImageView imageDateEndTitle;
    @BindView(R.id.image_xdateStart)
    ImageView imagexDateStart;
    @BindView(R.id.image_xdateEnd)
    ImageView imagexDateEnd;

    private ApplicationSharedPreferences appPrefs;
    private ConnectionDetector connectionDetector;

    /**
     * Both lists are replaced, not merged, when onEvent receives a new selection. Their ids and
     * names are joined into the request in editScheduleWeek.
     */
    private ArrayList<PersonAndUnitScheduleWeekInfo> personJoinList = new ArrayList<>();
    private ArrayList<PersonAndUnitScheduleWeekInfo> personChairList = new ArrayList<>();
    private SelectPersonScheduleWeekAdapter adapterChair,adapterJoin;
    private IExceptionErrorPresenter iExceptionErrorPresenter = new ExceptionErrorPresenterImpl(this);
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);
    private ISchedulePresenter schedulePresenter = new SchedulePresenterImpl(this);
    /**
     * Set only when the "DATA" extra is present; editScheduleWeek reads its id to say which entry
     * to update.
     */
    private ScheduleWeekInfo scheduleWeekInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_week_edit);
        // All setup happens here, after setContentView, so the toolbar views and bound views exist
        // when Init touches them.
        Init();
    }

    private void setupToolbar(){
        toolbar =findViewById(R.id.toolbarDetail);
        setSupportActionBar(toolbar);
        // The built-in title is hidden because tvTitle shows the week title set in getListAnyDate.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        btnBack = toolbar.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle = toolbar.findViewById(R.id.tvTitle);
    }

    private void Init(){
        setupToolbar();
        appPrefs = Application.getApp().getAppPrefs();
        connectionDetector = new ConnectionDetector(this);
        // Maps the checked weekday button to its date in the displayed week. Indices 0 to 6 follow
        // the order of listDateOfWeek. Nothing changes while the list is still empty.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // When the list is filled, each of the seven button ids picks one date. Any other
                // id leaves dateSelect as it was.
                int radioButtonID = group.getCheckedRadioButtonId();
                if (listDateOfWeek != null && listDateOfWeek.size() > 0) {
                    switch (radioButtonID) {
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

        layoutManagerChair = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManagerJoin = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        // The chair and participant lists change length as people are picked, so fixed size is
        // off. With nested scrolling off, the lists do not take scroll gestures for themselves.
        recyclerViewChair.setHasFixedSize(false);
        recyclerViewChair.setNestedScrollingEnabled(false);
        recyclerViewChair.setLayoutManager(layoutManagerChair);

        recyclerViewJoin.setHasFixedSize(false);
        recyclerViewJoin.setNestedScrollingEnabled(false);
        recyclerViewJoin.setLayoutManager(layoutManagerJoin);

        tv_date_start.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only when the start time has non-blank text. INVISIBLE
                // rather than GONE keeps its space in the row.
                if(tv_date_start.getText().toString().trim().length()>0) imagexDateStart.setVisibility(View.VISIBLE);
                else{
                    imagexDateStart.setVisibility(View.INVISIBLE);
                }
            }
        });

        tv_date_end.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the start field: the clear icon tracks whether the end time has
                // text.
                if(tv_date_end.getText().toString().trim().length()>0) imagexDateEnd.setVisibility(View.VISIBLE);
                else{
                    imagexDateEnd.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Without the extra nothing is filled. The times are shown as the record holds them, and
        // the two adapters are set up here from the record's lists.
        if(getIntent()!= null && getIntent().getSerializableExtra("DATA")!= null){
            scheduleWeekInfo = (ScheduleWeekInfo) getIntent().getSerializableExtra("DATA");
            dateSelect = scheduleWeekInfo.getDate();
            tv_date_start.setText(scheduleWeekInfo.getStartTime());
            tv_date_end.setText(scheduleWeekInfo.getEndTime());
            edt_content.setText(scheduleWeekInfo.getContent());
            edt_location.setText(scheduleWeekInfo.getLocation());
            edt_prepare.setText(scheduleWeekInfo.getNote());
            // The record's chair and participant lists are changed into the type the picker
            // adapter and the request code expect.
            personChairList = addChairOrJoin(scheduleWeekInfo.getChuTri());
            adapterChair = new SelectPersonScheduleWeekAdapter(this,personChairList);
            recyclerViewChair.setAdapter(adapterChair);

            personJoinList = addChairOrJoin(scheduleWeekInfo.getThamGia());
            adapterJoin = new SelectPersonScheduleWeekAdapter(this,personJoinList);
            recyclerViewJoin.setAdapter(adapterJoin);
        }
        // Order matters. currentDay() checks a weekday button before numberWeek() fills
        // listDateOfWeek, so that first check leaves dateSelect as the record's date rather than
        // overwriting it.
        currentDay();
        // The week shown is the one of the record's date.
        numberWeek();
    }

    /**
     * Each entry becomes a PersonAndUnitScheduleWeekInfo that keeps only its id and name; the
     * other fields are empty strings and null. A null list gives an empty list, so callers never
     * get null back.
     */
    private ArrayList<PersonAndUnitScheduleWeekInfo> addChairOrJoin(List<ChairOrJoinInfo> chairOrJoinInfos){
        ArrayList<PersonAndUnitScheduleWeekInfo> personList = new ArrayList<>();
        if(chairOrJoinInfos!= null){
            for(ChairOrJoinInfo object: chairOrJoinInfos){
                personList.add(new PersonAndUnitScheduleWeekInfo(object.getId(),object.getName(),"","","",null));
            }
        }
        return personList;
    }

    /**
     * Shows the week of dateSelect. Calendar.MONTH is 0-based, hence month+1 for getListAnyDate.
     */
    private void numberWeek(){
        Calendar calendar = Calendar.getInstance();
        try {
            // If parsing fails, the calendar keeps the current moment and the current week is
            // shown instead.
            calendar.setTime(sdf.parse(dateSelect));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        try {
            // getListAnyDate expects a 1-based month.
            getListAnyDate(day,month+1,year);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(listDateOfWeek != null){
            tv_date_now.setText(listDateOfWeek.get(0)+ " - "+ listDateOfWeek.get(listDateOfWeek.size()-1));
        }
    }



    @Override
    public void onStart() {
        super.onStart();
        // Registering delivers the sticky picks that SelectPersonScheduleWeekActivity posts.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both steps are needed: unregistering stops deliveries, and removing the sticky event
        // keeps an old selection from being replayed into the next instance of this screen when it
        // registers.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeStickyEvent(AddAndDeletePersonScheduleEvent.class);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private void currentDay(){
        final Calendar c = Calendar.getInstance();
        int mDay = 0;
        int mMonth = 0;
        int mYear = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        try {
            // The day, month and year are read back out of the parsed Date as two- and four-digit
            // strings, then fed to Calendar below.
            Date defaultDate = formatter.parse(dateSelect);

            mDay = Integer.parseInt((String) DateFormat.format("dd", defaultDate));
            mMonth = Integer.parseInt((String) DateFormat.format("MM", defaultDate));
            mYear = Integer.parseInt((String) DateFormat.format("yyyy", defaultDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar months are zero-based
        c.set(mYear,mMonth-1,mDay);
        // DAY_OF_WEEK (1 = Sunday through 7 = Saturday) picks which weekday button is checked.
        setColor(c.get(Calendar.DAY_OF_WEEK));
    }

    /**
     * Checking a button fires the radio listener, which sets dateSelect from listDateOfWeek once
     * that list is filled. A value outside 1 to 7 leaves the selection alone.
     */
    private void setColor(int day){
        switch (day){
            case 1:
                radioGroup.check(R.id.chunhat);
                break;
            case 2:
                radioGroup.check(R.id.thu2);
                break;
            case 3:
                radioGroup.check(R.id.thu3);
                break;
            case 4:
                radioGroup.check(R.id.thu4);
                break;
            case 5:
                radioGroup.check(R.id.thu5);
                break;
            case 6:
                radioGroup.check(R.id.thu6);
                break;
            case 7:
                radioGroup.check(R.id.thu7);
                break;
        }
    }


    /**
     * One ButterKnife handler for every clickable view. The start and end rows each have three tap
     * targets (title, value, icon) that open the same time picker.
     */
    @OnClick({R.id.tv_date_now,R.id.imageAddChair,R.id.imageAddJoin, R.id.btn_create,
            R.id.image_xdateStart,R.id.image_xdateEnd,
            R.id.tvDateStartTitle,R.id.tv_date_start,R.id.imageDateStartTitle,
            R.id.tvDateEndTitle,R.id.tv_date_end,R.id.imageDateEndTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date_now:
                getAnyDay();
                break;
            case R.id.imageAddChair:
                // The event carries the current chair list only when it has entries. With an empty
                // list, the picker screen gets an event with no list.
                AddAndDeletePersonScheduleEvent eventChair = new AddAndDeletePersonScheduleEvent(null,null);
                eventChair.setType("CHAIR");
                if(personChairList!= null && personChairList.size()>0){
                    eventChair.setListSelectPersonAndUnit(personChairList);
                }
                // postSticky keeps the event for subscribers that register later. This activity
                // also subscribes to the type, so it gets its own post: onEvent then reassigns the
                // same list, or ignores it when no list was attached.
                EventBus.getDefault().postSticky(eventChair);
                startActivity(new Intent(this,SelectPersonScheduleWeekActivity.class));
                break;
            case R.id.imageAddJoin:
                AddAndDeletePersonScheduleEvent eventJoin = new AddAndDeletePersonScheduleEvent(null,null);
                // Same flow as the chair case, tagged "JOIN". onEvent sends any type other than
                // "CHAIR" to the participant list.
                eventJoin.setType("JOIN");
                if(personJoinList!= null && personJoinList.size()>0){
                    eventJoin.setListSelectPersonAndUnit(personJoinList);
                }
                EventBus.getDefault().postSticky(eventJoin);
                startActivity(new Intent(this,SelectPersonScheduleWeekActivity.class));
                break;
            case R.id.btn_create:
                editScheduleWeek();
                break;
            case R.id.image_xdateStart:
                // Clearing the text also hides the clear icon through the field's TextWatcher. The
                // next save then sends an empty start time.
                tv_date_start.setText("");
                break;
            case R.id.image_xdateEnd:
                tv_date_end.setText("");
                break;
            case R.id.tvDateStartTitle:
            case R.id.tv_date_start:
            case R.id.imageDateStartTitle:
                getTimeStart();
                break;
            case R.id.tvDateEndTitle:
            case R.id.tv_date_end:
            case R.id.imageDateEndTitle:
                getTimeEnd();
                break;
        }
    }

    /**
     * Opens a date picker at dateSelect. Choosing a day moves the screen to that day's week and
     * selects it.
     */
    private void getAnyDay() {
        int mDay = 0;
        int mMonth = 0;
        int mYear = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date defaultDate = formatter.parse(dateSelect);

            mDay = Integer.parseInt((String) DateFormat.format("dd", defaultDate));
            mMonth = Integer.parseInt((String) DateFormat.format("MM", defaultDate));

            mYear = Integer.parseInt((String) DateFormat.format("yyyy", defaultDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // DatePickerDialog takes a 0-based month, so the parsed 1-based month is lowered by one.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {

                        // The chosen date is rebuilt as dd/MM/yyyy with zero padding. monthOfYear
                        // is 0-based, so below 9 means months 1 to 9, which need a leading zero.
                        // For example, dayOfMonth 7 and monthOfYear 2 give "07/03/" followed by
                        // the year.
                        if(dayOfMonth <10){
                            String day = "0"+dayOfMonth;
                            if(monthOfYear <9){
                                dateSelect = day +"/0" + (monthOfYear +1) +"/" + year;
                            }else{
                                dateSelect = day +"/" + (monthOfYear +1) +"/" + year;
                            }

                        }else{
                            String day = String.valueOf(dayOfMonth);
                            if(monthOfYear <9){
                                dateSelect = day +"/0" + (monthOfYear+1) +"/" + year;
                            }else{
                                dateSelect = day +"/" + (monthOfYear+1) +"/" + year;
                            }

                        }

                        // The week list has to be rebuilt before a button is checked, so that the
                        // radio listener maps the button into the new week.
                        try {
                            getListAnyDate(dayOfMonth,monthOfYear+1,year);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // dateSelect is assigned directly above because RadioGroup.check on the
                        // button that is already checked fires no listener. Picking the same
                        // weekday in another week would otherwise leave the old date.
                        try {
                            Date date = sdf.parse(dateSelect);
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(date);
                            int week = cal.get(Calendar.DAY_OF_WEEK);
                            setColor(week);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }, mYear, mMonth-1, mDay);

        datePickerDialog.show();
    }

    /**
     * Opens a 24-hour picker at the current time. The result becomes the start time only if it
     * comes before any end time already set.
     */
    private void getTimeStart(){
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(ScheduleWeekEditActivity.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // Hours and minutes are zero-padded to HH:mm, the pattern compareTime parses. For
                // example, 9 and 5 give "09:05".
                String hourStart = "",minuteStart = "";
                if(selectedHour < 10){
                    hourStart = "0"+selectedHour;
                }else{
                    hourStart = ""+selectedHour;
                }
                if(selectedMinute<10){
                    minuteStart = "0"+selectedMinute;
                }else{
                    minuteStart = ""+selectedMinute;
                }

                String timeStart = hourStart+":"+minuteStart;
                String timeEnd = tv_date_end.getText().toString();
                // With no end time yet there is nothing to compare, so any start is accepted.
                if(timeEnd.length()>0){

                    // A rejected time leaves the field unchanged; compareTime has already shown
                    // the alert.
                    if(compareTime(timeStart,timeEnd,"START")){
                        tv_date_start.setText(timeStart);
                    }

                }else{
                    tv_date_start.setText(timeStart);
                }
            }
        }, hour, minute, true);//Yes 24 hour time
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    /**
     * Mirror of getTimeStart for the end field. It checks against the current start text.
     */
    private void getTimeEnd(){
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(ScheduleWeekEditActivity.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String hourStart = "",minuteStart = "";
                if(selectedHour < 10){
                    hourStart = "0"+selectedHour;
                }else{
                    hourStart = ""+selectedHour;
                }
                if(selectedMinute<10){
                    minuteStart = "0"+selectedMinute;
                }else{
                    minuteStart = ""+selectedMinute;
                }

                String timeEnd = hourStart+":"+minuteStart;
                String timeStart = tv_date_start.getText().toString();
                // With no start time, any end is accepted as it is.
                if(timeStart.length()>0){

                    if(compareTime(timeStart,timeEnd,"END")){
                        tv_date_end.setText(timeEnd);
                    }

                }else{
                    tv_date_end.setText(timeEnd);
                }
            }
        }, hour, minute, true);//Yes 24 hour time
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    /**
     * Returns true only when start is strictly before end. Equal times are rejected either way;
     * the tag only chooses which alert text is shown. If either string does not parse as HH:mm, it
     * returns false without an alert, so the field is not updated.
     */
    private boolean compareTime(String timeStart,String timeEnd,String tag){
        boolean check = false;
        SimpleDateFormat formatters = new SimpleDateFormat("HH:mm");
        try {
            Date start = formatters.parse(timeStart);
            Date end = formatters.parse(timeEnd);
            if(tag.equals("START")){
                // Date.compareTo gives -1, 0 or 1. For example, start "09:00" against end "08:30"
                // gives 1, so the start is refused.
                if(start.compareTo(end) == -1){
                    check = true;
                }else{
                    AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao),
                            getString(R.string.TIME_START_ERORR),true, 1);
                    check = false;
                }
            }else{
                // The END check is the same rule seen from the other side: end "10:00" against
                // start "10:00" gives 0 and is refused.
                if(end.compareTo(start) == 1){
                    check = true;
                }else{
                    AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao),
                            getString(R.string.TIME_END_ERORR),true, 1);
                    check = false;
                }
            }

        } catch (ParseException e) {
            // Invalid date was entered
        }
        return check;
    }

    /**
     * Rebuilds listDateOfWeek as the seven dates of the week that contains day/month/year, then
     * updates the title with the week number and the range label. The month argument is 1-based
     * and is turned back into Calendar's 0-based month here.
     */
    private void getListAnyDate(int day, int month, int year) throws ParseException {
        // A new list is created on every call, so listDateOfWeek is never left holding dates of
        // two weeks.
        listDateOfWeek = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        // With at least four days needed for the first week, week 1 of a year is the first week
        // that has four or more of its days in that year. WEEK_OF_YEAR below counts from there.
        cal.setMinimalDaysInFirstWeek(4);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month-1);
        cal.set(Calendar.DAY_OF_MONTH, day);
        // The week starts on Monday whatever the device locale, as the radio listener maps index 0
        // to thu2 and index 6 to chunhat.
        Date[] weekDays = getDaysOfWeek(cal.getTime(),Calendar.MONDAY);
        for(Date date:weekDays){
            String formProduct = sdf.format(date);
            listDateOfWeek.add(formProduct);
        }
        // The number comes from this calendar's own week settings, not from the Monday start used
        // for the list.
        int weekOfYear = cal.get(Calendar.WEEK_OF_YEAR);
        tvTitle.setText(getString(R.string.str_ScheduleWorkWeekBLĐ)+" "+weekOfYear);
        tv_date_now.setText(listDateOfWeek.get(0)+ " - "+ listDateOfWeek.get(listDateOfWeek.size()-1));
    }

    /**
     * Returns seven consecutive dates starting at the given weekday of the week that holds date.
     * Setting the first day of the week before DAY_OF_WEEK makes the jump go back within that
     * week: with Monday first, a Wednesday moves back two days and a Sunday moves back six, never
     * forward.
     */
    private static Date[] getDaysOfWeek(Date date,int order) throws ParseException {
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(order);
        cal.setTime(date);
        cal.set(Calendar.DAY_OF_WEEK,order);
        Date[] dates = new Date[7];
        // Each step adds one day to the same calendar, so month and year boundaries roll over on
        // their own.
        for (int i = 0; i < 7; i++) {
            Date dt = cal.getTime();
            dates[i] = dt;
            cal.add(Calendar.DATE, 1);
        }
        return dates;
    }

    private void editScheduleWeek(){
        // Each time is sent as "dd/MM/yyyy HH:mm", built from dateSelect plus the picked time, or
        // as an empty string when no time was set.
        String timeStart = tv_date_start.getText().toString().length()>0?dateSelect+" "+tv_date_start.getText().toString():"";
        String timeEnd = tv_date_end.getText().toString().length()>0?dateSelect+" "+tv_date_end.getText().toString():"";
        String content = edt_content.getText().toString();
        String location = edt_location.getText().toString();
        String note = edt_prepare.getText().toString();
        // Ids are joined with "," and names with ", ". For example, two chairs with ids 12 and 15
        // give chair "12,15". Entries that are null or have a null id are skipped entirely, name
        // included.
        String chair = "",namechair = "";
        String join = "",namejoin = "";
        if(personChairList != null && personChairList.size()>0){
            for(PersonAndUnitScheduleWeekInfo information : personChairList){
                if(information!= null && information.getId()!= null){
                    if(chair.length()>0){
                        chair = chair + ","+ information.getId();
                        namechair = namechair + ", "+information.getName();
                    }else{
                        chair = information.getId();
                        namechair = information.getName();
                    }
                }
            }
        }

        if(personJoinList != null && personJoinList.size()>0){
            for(PersonAndUnitScheduleWeekInfo information : personJoinList){
                if(information!= null && information.getId()!= null){
                    if(join.length()>0){
                        join = join + ","+ information.getId();
                        namejoin = namejoin + ", "+information.getName();
                    }else{
                        join = information.getId();
                        namejoin = information.getName();
                    }
                }
            }
        }

        // Content is the only required field. Blank or whitespace-only content stops the save with
        // an alert, and nothing is sent.
        if(content.trim().length()==0){
            AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao),
                    getString(R.string.INPUT_SCHEDULE_WEEK_ERORR),true, 1);
        }else{
            // The request takes the record's id, so the server updates that entry rather than
            // creating one.
            CreateOrEditScheduleWeekRequest createOrEditScheduleWeekRequest = new CreateOrEditScheduleWeekRequest(scheduleWeekInfo.getId(),dateSelect,chair,timeStart,timeEnd,content,location,note,join,namechair,namejoin);
            // With no connection, nothing is sent and the form stays as filled.
            if(connectionDetector.isConnectingToInternet()){
                schedulePresenter.editScheduleWeek(createOrEditScheduleWeekRequest);
            }else{
                AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR),
                        getString(R.string.NO_INTERNET_ERROR),true, 1);
            }

        }
    }

    @Override
    public void onSuccess(List<ScheduleWeekInfo> scheduleWeekInfoList) {

    }

    @Override
    public void onCreateScheduleWeekSuccess() {

    }

    /**
     * Called by the schedule presenter once the edit is accepted. It closes the screen and reports
     * the change to the caller.
     */
    @Override
    public void onEditScheduleWeekSuccess() {
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus can return null when no view has focus. The catch keeps that from
        // stopping the success path.
        try{
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }catch (Exception e){
            e.printStackTrace();
        }
        Toast.makeText(this, getString(R.string.str_EditScheduleWeekSuccess), Toast.LENGTH_SHORT).show();
        Intent result = new Intent();
        result.putExtra("EDIT_SCHEDULE_WEEK","TRUE");
        // The caller sees result code 222 with EDIT_SCHEDULE_WEEK set to "TRUE" in
        // onActivityResult.
        setResult(222, result);
        finish();
    }

    @Override
    public void onDeleteScheduleWeekSuccess() {

    }

    @Override
    public void onGetChairSuccess(List<ChairScheduleWeekInfor> chairScheduleWeekInforList) {

    }

    @Override
    public void onExceptionError(APIError error) {

    }

    @Override
    public void onSuccessException(Object object) {

    }

    /**
     * Reached after the re-login started in onError. Only the stored token is renewed; the edit is
     * sent again only when the user taps the save button again.
     */
    @Override
    public void onSuccessLogin(LoginInfo object) {
        Application.getApp().getAppPrefs().setToken(object.getToken());
        if(!connectionDetector.isConnectingToInternet()){
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR),
                    getString(R.string.NO_INTERNET_ERROR),true, 1);
        }
    }

    /**
     * A failed re-login clears every stored preference and sends the user to the login screen.
     * This screen is finished so Back does not return to it.
     */
    @Override
    public void onErrorLogin(APIError error) {
        sendExceptionError(error);
        Application.getApp().getAppPrefs().removeAll();
        startActivity(new Intent(this, LoginActivity.class));
        this.finish();
    }

    /**
     * Every API failure is reported first. A 401 then starts a login with the stored account, and
     * any other code shows the server's message.
     */
    @Override
    public void onError(APIError error) {
        sendExceptionError(error);
        if(error.getCode() == 401){
            if (connectionDetector.isConnectingToInternet()) {
                loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
            } else {
                AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR),
                        getString(R.string.NO_INTERNET_ERROR),true, 1);
            }
        }else{
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION),error.getMessage(),
                    true, 1);
        }

    }

    /**
     * Skipped while the activity is finishing, so no dialog is attached to a window that is going
     * away.
     */
    @Override
    public void showProgress() {
        if (!isFinishing()) {
            showProgressDialog();
        }
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    /**
     * Builds an error report from the stored user and device, the API address and the error
     * message, and hands it to the exception presenter.
     */
    private void sendExceptionError(APIError error) {
        ExceptionRequest exceptionRequest = new ExceptionRequest();

        // Falls back to an empty user id when no LoginInfo sticky event is held on the bus.
        LoginInfo login = EventBus.getDefault().getStickyEvent(LoginInfo.class);
        if (login != null) {
            exceptionRequest.setUserId(login.getUsername());
        } else {
            exceptionRequest.setUserId("");
        }

        exceptionRequest.setDevice(appPrefs.getDeviceName());

        // The function field takes the address from the last ExceptionCallAPIEvent sticky event,
        // or empty when none is held.
        ExceptionCallAPIEvent exception = EventBus.getDefault().getStickyEvent(ExceptionCallAPIEvent.class);

        if (exception != null) {
            exceptionRequest.setFunction(exception.getUrlAPI());
        } else {
            exceptionRequest.setFunction("");
        }

        exceptionRequest.setException(error.getMessage());

        iExceptionErrorPresenter.sendExceptionError(exceptionRequest);
    }

    /**
     * Sticky and on the main thread, so a selection posted while this screen was stopped is still
     * delivered, and the RecyclerView can be touched directly.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(AddAndDeletePersonScheduleEvent event){
        // Events with no type, no list or an empty list are ignored. An empty selection therefore
        // never clears a list that already has people.
        if(event!= null && event.getType()!= null && event.getListSelectPersonAndUnit()!= null && event.getListSelectPersonAndUnit().size()>0){
            // "CHAIR" replaces the chair list. A new adapter is set instead of notifying the old
            // one, since the list object itself changes.
            if(event.getType().equals("CHAIR")){
                personChairList = event.getListSelectPersonAndUnit();
                adapterChair = new SelectPersonScheduleWeekAdapter(this,personChairList);
                recyclerViewChair.setAdapter(adapterChair);
            }else{
                personJoinList = event.getListSelectPersonAndUnit();
                adapterJoin = new SelectPersonScheduleWeekAdapter(this,personJoinList);
                recyclerViewJoin.setAdapter(adapterJoin);
            }

        }
    }
}
