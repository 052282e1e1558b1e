/*
 * Shows a unit's work schedule for a whole week or for one day of it. The user picks the unit from
 * a spinner, a weekday from a radio group, and any date from a picker. When the view is created,
 * the current week becomes seven Monday-to-Sunday dd/MM/yyyy strings and the unit list is
 * requested. When the units arrive, the first one becomes the key and the schedule query runs.
 * Every query goes through getListScheduleWorkDepart, reading the shared state keyUnit, showAll,
 * dateSelect and listDateOfWeek, and results come back through onSuccess. A 401 error triggers a
 * fresh login whose success reloads the units, while a failed login clears stored preferences and
 * returns to the login screen.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.ScheduleWorkDepartAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.SpinnerScheduleWorkDepartAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ApplicationSharedPreferences;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ExceptionRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ScheduleWorkDepartRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetUnitScheduleWorkDepartInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleWorkDepartInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.ExceptionErrorPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.IExceptionErrorPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.ISchedulePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.SchedulePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.BaseActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.LoginActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.MainActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IExceptionErrorView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IScheduleWorkDepartView;

/**
 * Implements three callback sets: schedule and unit results, login results used for
 * re-authentication, and the result of error reporting, whose two methods are left empty.
 */
public class ScheduleWorkDepartmentFragment extends Fragment implements IScheduleWorkDepartView, ILoginView, IExceptionErrorView {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Shared formatter used to write the entries of listDateOfWeek and to parse dateSelect; its
     * pattern matches the zero-padded strings built by getCurrentDay and onDateSet.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    RecyclerView recyclerView;
    TextView ngayHienTai;
    TextView tv_NoData;
    RadioButton all, chunhat, thu2, thu3, thu4, thu5, thu6, thu7;
    Spinner spinnerSelect;
    RadioGroup radioGroup;
    RecyclerView.LayoutManager layoutManager;
    private ScheduleWorkDepartAdapter scheduleWorkDepartAdapter;
    private ISchedulePresenter schedulePresenter;
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    private ProgressDialog progressDialog;
    private IExceptionErrorPresenter iExceptionErrorPresenter = new ExceptionErrorPresenterImpl(this);
    /**
     * Day used by single-day queries and as the picker's starting value, always dd/MM/yyyy. It is
     * set to today in onViewCreated and replaced by each weekday button or picked date.
     */
    private String dateSelect;
    /**
     * Seven dd/MM/yyyy strings, Monday first, for the week being shown. It is null until
     * numberWeek runs and is replaced by a new list for each picked date.
     */
    private List<String> listDateOfWeek;
    private ConnectionDetector connectionDetector;
    private ApplicationSharedPreferences appPrefs;
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);

    /**
     * True while the whole week is queried, false after a weekday button is chosen. The picker,
     * spinner and unit callbacks read it to choose between the week range and dateSelect.
     */
    private boolean showAll = true;
    /**
     * Unit id sent with every schedule query; empty until onGetUnitSuccess or the spinner sets it.
     */
    private String keyUnit = "";

    private Calendar firstDayOfWeek;
    private Calendar lastDayOfWeek;

    public ScheduleWorkDepartmentFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both values in the arguments bundle so they come back after the fragment is
     * recreated; onCreate reads them.
     */
    public static ScheduleWorkDepartmentFragment newInstance(String param1, String param2) {
        ScheduleWorkDepartmentFragment fragment = new ScheduleWorkDepartmentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_schedule_work_department, container, false);
        // Binds the annotated click handler for tv_date_now to this view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Today must be in dateSelect before Init, because the date picker parses it for its
        // initial value.
        dateSelect = getCurrentDay();
        Init();

    }

    /**
     * Order matters here. The week list and label are built first, then the presenter, connection
     * detector and list layout. getListUnit at the end needs both the presenter and the detector,
     * and its reply triggers the first schedule query.
     */
    private void Init() {
        ((MainActivity) getActivity()).showNotify("LIST_NOTIFY");
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setTitle(getContext().getString(R.string.SCHEDULE_UNIT));
        }
        // Writes a provisional week label, which numberWeek replaces right after.
        currentDay();
        
        // Must run before any schedule query, because the radio, spinner and unit callbacks all
        // read the week range from listDateOfWeek.
        numberWeek();

        appPrefs = Application.getApp().getAppPrefs();
        schedulePresenter = new SchedulePresenterImpl(this, getActivity());
        connectionDetector = new ConnectionDetector(getContext());
        progressDialog = new ProgressDialog(getContext());
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The list's own size does not depend on its items, so RecyclerView can skip re-measuring
        // itself when they change.
        recyclerView.setHasFixedSize(true);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int selectedId = radioGroup.getCheckedRadioButtonId();
                // Guards against a missing or empty week list, which would make every index below
                // fail.
                if (listDateOfWeek != null && listDateOfWeek.size() > 0) {
                    // Each weekday button selects a single index of listDateOfWeek and queries
                    // one day, with the same date as both from and to. "all" instead queries from
                    // the first to the last day of the list. The indices assume a list of exactly
                    // seven entries, which getListAnyDate always produces.
                    switch (selectedId) {
                        case R.id.all:
                            showAll = true;
                            getListScheduleWorkDepart(listDateOfWeek.get(0), listDateOfWeek.get(listDateOfWeek.size() - 1), keyUnit);
                            break;
                        case R.id.thu2:
                            showAll = false;
                            dateSelect = listDateOfWeek.get(0);
                            getListScheduleWorkDepart(dateSelect, dateSelect, keyUnit);
                            break;
                        case R.id.thu3:
                            showAll = false;
                            dateSelect = listDateOfWeek.get(1);
                            getListScheduleWorkDepart(dateSelect, dateSelect, keyUnit);
                            break;
                        case R.id.thu4:
                            showAll = false;
                            dateSelect = listDateOfWeek.get(2);
                            getListScheduleWorkDepart(dateSelect, dateSelect, keyUnit);
                            break;
                        case R.id.thu5:
                            showAll = false;
                            dateSelect = listDateOfWeek.get(3);
                            getListScheduleWorkDepart(dateSelect, dateSelect, keyUnit);
                            break;
                        case R.id.thu6:
                            showAll = false;
                            dateSelect = listDateOfWeek.get(4);
                            getListScheduleWorkDepart(dateSelect, dateSelect, keyUnit);
                            break;
                        case R.id.thu7:
                            showAll = false;
                            dateSelect = listDateOfWeek.get(5);
                            getListScheduleWorkDepart(dateSelect, dateSelect, keyUnit);
                            break;
                        case R.id.chunhat:
                            showAll = false;
                            dateSelect = listDateOfWeek.get(6);
                            getListScheduleWorkDepart(dateSelect, dateSelect, keyUnit);
                            break;
                        default:
                            break;

                    }
                }
            }
        });
        // Starts the chain: the units arrive in onGetUnitSuccess, which sets keyUnit and issues
        // the first schedule query.
        getListUnit();
    }

    /**
     * Labels the view with the week-of-year number of the given day, taking a 0-based month as
     * Calendar does. At both call sites the label is rewritten right afterwards by numberWeek or
     * getListAnyDate.
     */
    private void setTextNow(int day, int month, int year) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month); // 0-based month
        c.set(Calendar.DAY_OF_MONTH, day);

        // The label is written only when the host is MainActivity.
        if (getActivity() instanceof MainActivity)
            ngayHienTai.setText("Lịch tuần " + c.get(Calendar.WEEK_OF_YEAR));
    }

    /**
     * Builds the week list for today, then sets the label to the week number followed by the first
     * and last dates in brackets. This replaces the label that getListAnyDate just wrote, using a
     * week number from a calendar with default week settings.
     */
    private void numberWeek() {
        String weekNumber;
        Calendar c = Calendar.getInstance();
        int dayMonth = c.get(Calendar.DAY_OF_MONTH);
        // Shifted by one because getListAnyDate takes a 1-based month.
        int month = c.get(Calendar.MONTH) + 1;
        int year = c.get(Calendar.YEAR);


        try {
            getListAnyDate(dayMonth, month, year);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (listDateOfWeek != null) {
            weekNumber = getString(R.string.str_week) + " " + c.get(Calendar.WEEK_OF_YEAR) + " (" + listDateOfWeek.get(0) + " - " + listDateOfWeek.get(listDateOfWeek.size() - 1) + ")";
            ngayHienTai.setText(weekNumber);
        }


    }

    /**
     * Forwards the uri only while a host listener is set; onDetach clears it, so nothing reaches a
     * detached host.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Reads today's date with a 0-based month, the form setTextNow expects.
     */
    private void currentDay() {
        Calendar c = Calendar.getInstance();
        int currentWeekNumber = c.get(Calendar.WEEK_OF_YEAR);
        int dayMonth = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH);
        int year = c.get(Calendar.YEAR);
        setTextNow(dayMonth, month, year);
    }

    /**
     * Maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, to the matching radio
     * button; any other value leaves the group unchanged. Checking a different button fires the
     * group listener from Init, which then queries that weekday's entry of listDateOfWeek.
     */
    private void setColor(int dayWeek) {
        switch (dayWeek) {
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
     * Builds today's date as zero-padded dd/MM/yyyy in the default time zone, shifting Calendar's
     * 0-based month up by one. For example, day 5 of month 3 gives 05/03/ followed by the year.
     */
    private String getCurrentDay() {
        String strDate = "";
        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        int dayMonth = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH) + 1;
        int year = c.get(Calendar.YEAR);

        if (dayMonth < 10) {
            strDate += "0" + String.valueOf(dayMonth) + "/";
        } else {
            strDate += String.valueOf(dayMonth) + "/";
        }

        if (month < 10) {
            strDate += "0" + String.valueOf(month) + "/";
        } else {
            strDate += String.valueOf(month) + "/";
        }
        strDate += String.valueOf(year);
        return strDate;
    }

    @OnClick(R.id.tv_date_now)
    public void onViewClicked(View view) {
        // The id check limits the handler to tv_date_now.
        if (view.getId() == R.id.tv_date_now) {
            getAnyDay();
        }
    }

    /**
     * Opens a date picker starting at dateSelect. The day, month and year are read back as numbers
     * through Android's DateFormat, and the month is passed as month - 1 because the dialog takes
     * a 0-based month. On a pick, the week list and label are rebuilt, and the schedule reloads
     * for the whole week or the single day, following showAll.
     */
    private void getAnyDay() {
        int date = 0;
        int month = 0;
        int year = 0;
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date selected = format.parse(dateSelect);
            date = Integer.parseInt((String) DateFormat.format("dd", selected));
            month = Integer.parseInt((String) DateFormat.format("MM", selected));
            year = Integer.parseInt((String) DateFormat.format("yyyy", selected));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthofyear, int dayofmonth) {
                String date = "";
                // Padding keeps the string parsable by sdf and equal to the matching entry in
                // listDateOfWeek. For example, day 7 with month index 8 gives 07/09/ followed by
                // the year.
                if (dayofmonth < 10) {
                    date += "0" + String.valueOf(dayofmonth) + "/";
                } else {
                    date += String.valueOf(dayofmonth) + "/";
                }

                if ((monthofyear + 1) < 10) {
                    date += "0" + String.valueOf(monthofyear + 1) + "/";
                } else {
                    date += String.valueOf(monthofyear + 1) + "/";
                }
                date += String.valueOf(year);

                dateSelect = date;
                setTextNow(dayofmonth, monthofyear, year);


                try {
                    getListAnyDate(dayofmonth, monthofyear + 1, year);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // listDateOfWeek was reassigned just above. If getListAnyDate threw before
                // filling it, get(0) here would fail on an empty list.
                if (showAll) {
                    getListScheduleWorkDepart(listDateOfWeek.get(0), listDateOfWeek.get(listDateOfWeek.size() - 1), keyUnit);

                } else {
                    // In single-day mode the picked day is queried directly, then its weekday is
                    // derived to check the matching button. For example, a picked Sunday gives
                    // DAY_OF_WEEK 1 and checks chunhat.
                    getListScheduleWorkDepart(dateSelect, dateSelect, keyUnit);
                    Date d = null;
                    try {
                        d = sdf.parse(dateSelect);
                        Calendar c = Calendar.getInstance();
                        c.setTime(d);
                        int dayWeek = c.get(Calendar.DAY_OF_WEEK);
                        setColor(dayWeek);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, year, month - 1, date).show();

    }

    /**
     * Rebuilds listDateOfWeek as the seven dd/MM/yyyy strings of the week containing
     * day/month/year, then rewrites the week label. The month argument is 1-based, unlike
     * setTextNow, which takes a 0-based month.
     */
    private void getListAnyDate(int day, int month, int year) throws ParseException {
        String weekNumber;
        listDateOfWeek = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        // A week counts as week 1 only if at least four of its days fall in the new year; this
        // affects only the WEEK_OF_YEAR shown in the label.
        c.setMinimalDaysInFirstWeek(4);
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1); // month is 1-based here
        c.set(Calendar.DAY_OF_MONTH, day);
        // The week starts on Monday whatever the device locale, because the radio handler reads
        // index 0 as thu2 and index 6 as chunhat.
        for (Date d : getDaysOfWeek(c.getTime(), Calendar.MONDAY)) {
            String date = sdf.format(d);
            listDateOfWeek.add(date);

        }
        weekNumber = getString(R.string.str_week) + " " + c.get(Calendar.WEEK_OF_YEAR) + " (" + listDateOfWeek.get(0) + " - " + listDateOfWeek.get(listDateOfWeek.size() - 1) + ")";
        ngayHienTai.setText(weekNumber);

    }

    /**
     * Returns seven consecutive dates, starting on startDayOfWeek of the week that holds the given
     * date. With Monday as the first day, setting DAY_OF_WEEK to Monday moves back within that
     * week, so a Sunday maps to the Monday six days earlier. Each step adds one day, and Calendar
     * carries the date across month and year ends.
     */
    private static Date[] getDaysOfWeek(Date cldAnyDateOfWeek, int startDayOfWeek) throws ParseException {
        Calendar clGetDaysOfWeek = Calendar.getInstance();
        clGetDaysOfWeek.setFirstDayOfWeek(startDayOfWeek);
        clGetDaysOfWeek.setTime(cldAnyDateOfWeek);
        clGetDaysOfWeek.set(Calendar.DAY_OF_WEEK, startDayOfWeek);
        Date[] dtsDaysOfWeek = new Date[7];
        for (int i = 0; i < dtsDaysOfWeek.length; ++i) {
            dtsDaysOfWeek[i] = clGetDaysOfWeek.getTime();
            clGetDaysOfWeek.add(Calendar.DATE, 1);
        }
        return dtsDaysOfWeek;
    }

    /**
     * Sends one schedule request for dateFrom to dateTo, both dd/MM/yyyy, and the unit idUnit; a
     * single day passes the same value twice. With no connection it shows an alert and sends
     * nothing. Results return through onSuccess or onError.
     */
    private void getListScheduleWorkDepart(String dateFrom, String dateTo, String idUnit) {
        if (connectionDetector.isConnectingToInternet()) {
            schedulePresenter.getScheduleWorkDepart(new ScheduleWorkDepartRequest(dateFrom, dateTo, idUnit));
        } else {
            AlertDialogManager.showAlertDialog(getContext(), getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        }

    }

    /**
     * Requests the unit list; the reply reaches onGetUnitSuccess or onError. With no connection it
     * shows the same network alert instead.
     */
    private void getListUnit() {
        if (connectionDetector.isConnectingToInternet()) {
            schedulePresenter.getUnitScheduleWorkDepart();
        } else {
            AlertDialogManager.showAlertDialog(getContext(), getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    /**
     * Fills the spinner with the units and selects the first, matching the keyUnit already taken
     * from listUnit.get(0). Each later selection stores that unit's id and reloads the current
     * week or the current day, following showAll.
     */
    private void setupSpinnerDepart(final List<GetUnitScheduleWorkDepartInfo> listUnit) {
        final SpinnerScheduleWorkDepartAdapter adapter = new SpinnerScheduleWorkDepartAdapter(getActivity(),
                0, listUnit);

        spinnerSelect.setAdapter(adapter);

        spinnerSelect.setSelection(0);
        spinnerSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes listUnit directly, so the adapter must show the units in list
                // order.
                keyUnit = listUnit.get(position).getId();

                if (showAll) {
                    if (listDateOfWeek != null && listDateOfWeek.size() > 0) {
                        getListScheduleWorkDepart(listDateOfWeek.get(0), listDateOfWeek.get(listDateOfWeek.size() - 1), keyUnit);
                    }

                } else {
                    getListScheduleWorkDepart(dateSelect, dateSelect, keyUnit);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        // The new token is stored before the unit list is requested again, which restarts the
        // normal chain through onGetUnitSuccess.
        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
        if (connectionDetector.isConnectingToInternet()) {
            getListUnit();
        } else {
            AlertDialogManager.showAlertDialog(getContext(), getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    @Override
    public void onErrorLogin(APIError apiError) {
        // The failure is reported first. Then all stored preferences are cleared, and the user is
        // sent to LoginActivity while the host activity finishes.
        sendExceptionError(apiError);
        Application.getApp().getAppPrefs().removeAll();
        Intent intent = new Intent(getContext(), LoginActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onSuccess(List<ScheduleWorkDepartInfo.schedules.parameters> listSchedule) {

        // Each non-empty result gets a fresh adapter. A null or empty result hides the list and
        // shows the no-data text instead.
        if (listSchedule != null && listSchedule.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            tv_NoData.setVisibility(View.GONE);
            scheduleWorkDepartAdapter = new ScheduleWorkDepartAdapter(getContext(), listSchedule);
            recyclerView.setAdapter(scheduleWorkDepartAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            tv_NoData.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onGetUnitSuccess(List<GetUnitScheduleWorkDepartInfo> listUnit) {
        if (listUnit != null && listUnit.size() > 0) {
            // The first unit becomes the default key. If the list is null or empty, keyUnit keeps
            // its previous value, initially "", and the query below still runs.
            keyUnit = listUnit.get(0).getId();
            setupSpinnerDepart(listUnit);
        }

        // Runs the schedule query once units are known. With showAll still true from the start,
        // this first query covers the full week.
        if (listDateOfWeek != null && listDateOfWeek.size() > 0) {
            if (showAll) {
                getListScheduleWorkDepart(listDateOfWeek.get(0), listDateOfWeek.get(listDateOfWeek.size() - 1), keyUnit);
            } else {
                getListScheduleWorkDepart(dateSelect, dateSelect, keyUnit);
            }
        }


    }

    @Override
    public void onError(APIError apiError) {
        sendExceptionError(apiError);
        // After the failure is reported, a 401 status triggers a silent re-login with the stored
        // account, and its success reloads units and schedule through onSuccessLogin. Any other
        // code shows the API message in an alert.
        int statusCode = apiError.getCode();
        if (statusCode == 401) {
            if (connectionDetector.isConnectingToInternet()) {
                loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
            } else {
                AlertDialogManager.showAlertDialog(getContext(), getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
            }

        } else {
            AlertDialogManager.showAlertDialog(getContext(), getString(R.string.TITLE_NOTIFICATION), apiError.getMessage(), true, 1);
        }
    }

    @Override
    public void showProgress() {
        // The host shows the progress only when it is a BaseActivity; otherwise nothing is shown.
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

    /**
     * Builds an error report with the username from the sticky LoginInfo and the API URL from the
     * sticky ExceptionCallAPIEvent, using an empty string for either when absent. It adds the
     * device name and the API message. appPrefs is assigned in Init, so this must not run before
     * Init.
     */
    private void sendExceptionError(APIError apiError) {
        ExceptionRequest request = new ExceptionRequest();
        LoginInfo loginInfo = EventBus.getDefault().getStickyEvent(LoginInfo.class);
        if (loginInfo != null) {
            request.setUserId(loginInfo.getUsername());
        } else {
            request.setUserId("");
        }
        request.setDevice(appPrefs.getDeviceName());
        ExceptionCallAPIEvent exceptionCallAPIEvent = EventBus.getDefault().getStickyEvent(ExceptionCallAPIEvent.class);
        if (exceptionCallAPIEvent != null)
            request.setFunction(exceptionCallAPIEvent.getUrlAPI());
        else request.setFunction("");
        request.setException(apiError.getMessage());
        iExceptionErrorPresenter.sendExceptionError(request);
    }

    /**
     * Both outcomes of sending an error report are left empty, so a report's result changes
     * nothing on screen.
     */
    @Override
    public void onExceptionError(APIError apiError) {

    }

    @Override
    public void onSuccessException(Object baseInfo) {

    }

    /**
     * Callback a host can implement to receive the Uri passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
