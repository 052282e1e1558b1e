/*
 * Shows one unit's work schedule for a week, either the whole week or a single day. onViewCreated
 * sets dateSelect to today. Init then builds listDateOfWeek, a Monday-first week, wires the
 * weekday radio buttons and asks for the unit list. onSuccessGetUnit stores keyUnit, fills the
 * spinner and loads the schedule. After that, the radio buttons, the spinner and the date picker
 * each send a new request from the shared state listDateOfWeek, dateSelect, keyUnit and showAll. A
 * 401 error triggers a re-login that fetches the units again; a failed login clears preferences
 * and returns to the login screen.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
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

import butterknife.BindView;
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
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.ScheduleWorkMinistryAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.SpinnerScheduleWorkMinistryAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ApplicationSharedPreferences;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ExceptionRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.GetUnitScheduleWorkMinistryRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ScheduleWorkMinistryRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetUnitScheduleWorkMinistryResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleWorkMinistryInfo;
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
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IScheduleWorkMinistryView;

public class ScheduleWorkMinistryFragment extends Fragment implements IScheduleWorkMinistryView, ILoginView, IExceptionErrorView {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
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
    @BindView(R.id.all)
    RadioButton all;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.tv_no_data)
    TextView tv_NoData;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ngayHienTai)
    TextView ngayHienTai;
    @BindView(R.id.spinner_select)
    Spinner spinnerSelect;
    private ProgressDialog progressDialog;
    private String mParam1;
    private String mParam2;
    RecyclerView.LayoutManager layoutManager;
    private ScheduleWorkMinistryAdapter scheduleWorkMinistryAdapter;
    private ISchedulePresenter schedulePresenter;
    private ConnectionDetector connectionDetector;
    private ApplicationSharedPreferences appPrefs;
    /**
     * Built when the field is initialised, with this fragment as its view; its results come back
     * through onExceptionError and onSuccessException.
     */
    private IExceptionErrorPresenter iExceptionErrorPresenter = new ExceptionErrorPresenterImpl(this);
    private List<String> listDateOfWeek;
    private String dateSelect;
    /**
     * Static pattern shared by the week list and by parsing dateSelect; every date string in this
     * class uses this dd/MM/yyyy form, so the parse calls can read what format produced.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    private Calendar firstDayOfWeek;
    private Calendar lastDayOfWeek;
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);
    /**
     * Starts true so the first load after the unit list arrives covers the whole week; the weekday
     * buttons set it false and the all button sets it true again.
     */
    private boolean showAll = true;
    public ScheduleWorkMinistryFragment() {
        // Required empty public constructor
    }

    /**
     * Puts both strings into the arguments bundle; onCreate reads them back into mParam1 and
     * mParam2 after the framework recreates the fragment.
     */
    public static ScheduleWorkMinistryFragment newInstance(String param1, String param2) {
        ScheduleWorkMinistryFragment fragment = new ScheduleWorkMinistryFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_schedule_work_department, container, false);
        // Must run before any @BindView field is touched; Init reads the bound views and only runs
        // from onViewCreated, after this returns.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before Init because getListUnit sends dateSelect as both ends of its range and the
        // date picker opens on it.
        dateSelect = getCurrentDay();
        Init();
    }

    /**
     * Order matters: the week list and label come first, then the collaborators that the listeners
     * and requests use, then the radio listener, and last the unit request whose callback does the
     * first schedule load.
     */
    private void Init() {
        ((MainActivity) getActivity()).showNotify("LIST_NOTIFY");
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setTitle(getContext().getString(R.string.SCHEDULE_MINISTRY));
        }
        // The week label set by currentDay is overwritten by numberWeek, which also fills
        // listDateOfWeek before any listener can read it.
        currentDay();
        numberWeek();
        // Kept so sendExceptionError can read the device name.
        appPrefs = Application.getApp().getAppPrefs();
        schedulePresenter = new SchedulePresenterImpl(this, getActivity());
        connectionDetector = new ConnectionDetector(getContext());
        progressDialog = new ProgressDialog(getContext());
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Each weekday button maps to a fixed index of listDateOfWeek because the list starts on
        // Monday: thu2 is index 0 and chunhat is index 6. The guard stops index access before the
        // week has been built.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int selectedId = group.getCheckedRadioButtonId();
                if (listDateOfWeek != null && listDateOfWeek.size() > 0) {
                    switch (selectedId) {
                        case R.id.all:
                            showAll = true;
                            // "All" requests the whole week range, first date to last date of
                            // listDateOfWeek, for the unit currently held in keyUnit.
                            getListScheduleWorkMinistry(listDateOfWeek.get(0), listDateOfWeek.get(listDateOfWeek.size() - 1), keyUnit);
                            break;
                        // A single day is sent as both the start and the end of the range, and
                        // dateSelect remembers it for later spinner changes and the date picker.
                        case R.id.thu2:
                            showAll = false;
                            dateSelect = listDateOfWeek.get(0);
                            getListScheduleWorkMinistry(dateSelect, dateSelect, keyUnit);
                            break;
                        case R.id.thu3:
                            showAll = false;
                            dateSelect = listDateOfWeek.get(1);
                            getListScheduleWorkMinistry(dateSelect, dateSelect, keyUnit);
                            break;
                        case R.id.thu4:
                            showAll = false;
                            dateSelect = listDateOfWeek.get(2);
                            getListScheduleWorkMinistry(dateSelect, dateSelect, keyUnit);
                            break;
                        case R.id.thu5:
                            showAll = false;
                            dateSelect = listDateOfWeek.get(3);
                            getListScheduleWorkMinistry(dateSelect, dateSelect, keyUnit);
                            break;
                        case R.id.thu6:
                            showAll = false;
                            dateSelect = listDateOfWeek.get(4);
                            getListScheduleWorkMinistry(dateSelect, dateSelect, keyUnit);
                            break;
                        case R.id.thu7:
                            showAll = false;
                            dateSelect = listDateOfWeek.get(5);
                            getListScheduleWorkMinistry(dateSelect, dateSelect, keyUnit);
                            break;
                        case R.id.chunhat:
                            showAll = false;
                            dateSelect = listDateOfWeek.get(6);
                            getListScheduleWorkMinistry(dateSelect, dateSelect, keyUnit);
                            break;
                    }
                }
            }
        });

        // The unit list is fetched first; its success callback sets keyUnit and then loads the
        // schedule, so no schedule request is sent with an unset unit from here.
        getListUnit();
    }

    /**
     * Takes a zero-based month, as Calendar.MONTH expects, and shows only the week number. The
     * label is changed only when the host is MainActivity.
     */
    private void setTextNow(int days, int months, int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, years);
        calendar.set(Calendar.MONTH, months);
        calendar.set(Calendar.DATE, days);
        if (getActivity() instanceof MainActivity) {
            ngayHienTai.setText("Lịch tuần " + calendar.get(Calendar.WEEK_OF_YEAR));
        }
    }

    /**
     * The month is made one-based here because getListAnyDate subtracts 1 again before setting
     * Calendar.MONTH.
     */
    private void numberWeek() {
        Calendar calendarSetup = Calendar.getInstance();
        int currentDay = calendarSetup.get(Calendar.DAY_OF_MONTH);
        int currentMonth = calendarSetup.get(Calendar.MONTH) + 1;
        int currentYear = calendarSetup.get(Calendar.YEAR);
        try {
            getListAnyDate(currentDay, currentMonth, currentYear);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (listDateOfWeek != null) {
            // Rewrites the label getListAnyDate just set, in the same format. The week number
            // comes from today's calendar, which uses the locale's first weekday, while the date
            // range is Monday-first.
            ngayHienTai.setText(getString(R.string.str_week) + " " + calendarSetup.get(Calendar.WEEK_OF_YEAR) + " (" + listDateOfWeek.get(0) + " - " + listDateOfWeek.get(listDateOfWeek.size() - 1) + ")");
        }
    }

    /**
     * Passes the zero-based month straight through, since setTextNow writes it directly into
     * Calendar.MONTH.
     */
    private void currentDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.get(Calendar.WEEK_OF_YEAR);
        int days = calendar.get(Calendar.DATE);
        int months = calendar.get(Calendar.MONTH);
        int years = calendar.get(Calendar.YEAR);
        setTextNow(days, months, years);
    }

    /**
     * pos is a Calendar.DAY_OF_WEEK value, where Sunday is 1 and Monday to Saturday are 2 to 7, so
     * 1 maps to chunhat and 2 to 7 map to thu2 to thu7. When the checked button changes, the radio
     * listener fires and sends its own request for that day.
     */
    private void setColor(int pos) {
        switch (pos) {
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
            case 1:
                radioGroup.check(R.id.chunhat);
                break;
        }
    }

    /**
     * Pads day and month to two digits to match sdf. For example, DATE 5 and MONTH index 2 give
     * "05" and "03", because the month is raised by 1 before padding.
     */
    private String getCurrentDay() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        int days = calendar.get(Calendar.DATE);
        int months = calendar.get(Calendar.MONTH) + 1;
        int years = calendar.get(Calendar.YEAR);
        return (days < 10 ? "0" + String.valueOf(days) : String.valueOf(days)) + "/" + (months < 10 ? "0" + String.valueOf(months) : String.valueOf(months)) + "/" + String.valueOf(years);
    }

    /**
     * ButterKnife routes clicks on tv_date_now here, and they open the date picker.
     */
    @OnClick(R.id.tv_date_now)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date_now:
                getAnyDay();
                break;
        }
    }

    /**
     * Splits dateSelect into day, month and year to seed the picker. The picker takes a zero-based
     * month, which is why the dialog is built with _month - 1.
     */
    private void getAnyDay() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // On a parse failure _month and _year are set to 0 in the catch, so all three are assigned
        // before the dialog is built, as Java requires.
        int _year, _month, _day = 0;
        try {
            Date anyDate = simpleDateFormat.parse(dateSelect);
            _day = Integer.parseInt((String) DateFormat.format("dd", anyDate));
            _month = Integer.parseInt((String) DateFormat.format("MM", anyDate));
            _year = Integer.parseInt((String) DateFormat.format("yyyy", anyDate));
        } catch (ParseException e) {
            e.printStackTrace();
            _month = 0;
            _year = 0;
        }
        // The callback rebuilds dateSelect and the week that contains the picked day, then reloads
        // using the current showAll mode.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                String days = dayOfMonth < 10 ? "0" + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
                // The month from the picker is zero based, so the padding test uses month < 9:
                // month = 8 gives "09", month = 9 gives "10".
                String months = month < 9 ? "0" + String.valueOf(month + 1) : String.valueOf(month + 1);
                // Built in the same dd/MM/yyyy shape as sdf, so the sdf.parse call below can read
                // it back.
                dateSelect = days + "/" + months + "/" + String.valueOf(year);
                // setTextNow takes the picker's zero-based month as it is, while getListAnyDate
                // below needs month + 1 because it expects a one-based month.
                setTextNow(dayOfMonth, month, year);
                try {
                    getListAnyDate(dayOfMonth, month + 1, year);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // listDateOfWeek is reused here without a null check; it is only rebuilt by
                // getListAnyDate just above, so a parse failure there leaves the previous week's
                // list in place.
                if (showAll) {
                    getListScheduleWorkMinistry(listDateOfWeek.get(0), listDateOfWeek.get(listDateOfWeek.size() - 1), keyUnit);
                } else {
                    getListScheduleWorkMinistry(dateSelect, dateSelect, keyUnit);
                    try {
                        // Parses the picked date again to find its weekday, so setColor can check
                        // the matching button in single-day mode.
                        Date date1 = sdf.parse(dateSelect);
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.setTime(date1);
                        int dayOfWeek = calendar1.get(Calendar.DAY_OF_WEEK);
                        setColor(dayOfWeek);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
            }
        }, _year, _month - 1, _day);
        dialog.show();
    }

    /**
     * Replaces listDateOfWeek with a new list on each call rather than clearing the old one. The
     * month argument is one-based; for example, 12 becomes Calendar.MONTH 11.
     */
    private void getListAnyDate(int days, int month, int year) throws ParseException {
        listDateOfWeek = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DATE, days);
        // Passed as the first day to getDaysOfWeek, so every list starts on Monday.
        int firstDay = Calendar.MONDAY;

        // The week starts on Monday whatever the device locale, so listDateOfWeek.get(0) is the
        // day of the thu2 button and index 6 that of chunhat.
        Date[] listWeek = getDaysOfWeek(cal.getTime(), firstDay);
        for (Date d : listWeek) {
            String dString = sdf.format(d);
            listDateOfWeek.add(dString);
        }
        // Shows the week number of the given day with the first and last dates of the list, for
        // example index 0 through index 6.
        ngayHienTai.setText(getString(R.string.str_week) + " " + cal.get(Calendar.WEEK_OF_YEAR) + " (" + listDateOfWeek.get(0) + " - " + listDateOfWeek.get(listDateOfWeek.size() - 1) + ")");
    }

    /**
     * setFirstDayOfWeek must come before setting DAY_OF_WEEK, so that Monday is taken from the
     * same Monday-to-Sunday week. A Sunday input therefore moves back six days, not forward one.
     * Seven steps of cal.add then fill the array, and add handles month and year rollover.
     */
    private static Date[] getDaysOfWeek(Date day, int firstDayOfWeek) throws ParseException {
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(firstDayOfWeek);
        cal.setTime(day);
        cal.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);
        Date[] week = new Date[7];
        for (int i = 0; i < 7; i++) {
            week[i] = cal.getTime();
            cal.add(Calendar.DATE, 1);
        }
        return week;
    }

    /**
     * Only sends the request when a connection is detected; otherwise it shows an alert and sends
     * nothing. Results arrive in onSuccessGetSchedule or onError.
     */
    private void getListScheduleWorkMinistry(String frDate, String toDate, String keyUnit) {
        if (connectionDetector.isConnectingToInternet()) {
            schedulePresenter.getScheduleWorkMinistry(new ScheduleWorkMinistryRequest(frDate, toDate, keyUnit));
        } else {
            AlertDialogManager.showAlertDialog(getContext(), getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    /**
     * Requests units for the single day dateSelect. The answer reaches onSuccessGetUnit, which
     * also loads the schedule.
     */
    private void getListUnit() {
        if (connectionDetector.isConnectingToInternet()) {
            schedulePresenter.getUnitScheduleWorkMinistry(new GetUnitScheduleWorkMinistryRequest(dateSelect, dateSelect));
        } else {
            AlertDialogManager.showAlertDialog(getContext(), getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    /**
     * Stays empty until onSuccessGetUnit or a spinner selection sets it; any request sent before
     * then carries the empty string.
     */
    private String keyUnit = "";

    /**
     * A new adapter and listener are set on each unit response. The listener captures listUnit, so
     * positions index into that response's list.
     */
    private void setupSpinnerMinistry(final List<GetUnitScheduleWorkMinistryResponse.Data> listUnit) {
        SpinnerScheduleWorkMinistryAdapter spinnerAdapter = new SpinnerScheduleWorkMinistryAdapter(getActivity(), 0, listUnit);
        spinnerSelect.setAdapter(spinnerAdapter);
        spinnerSelect.setSelection(0);
        spinnerSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // Remember the selected unit
                keyUnit = listUnit.get(pos).getUserId();
                // showAll decides the range: whole week when true, only dateSelect when a single
                // weekday is chosen.
                if (showAll) {
                    // Without this check, a selection made before the week list exists would index
                    // into a null or empty list.
                    if (listDateOfWeek != null && listDateOfWeek.size() > 0)
                        getListScheduleWorkMinistry(listDateOfWeek.get(0), listDateOfWeek.get(listDateOfWeek.size() - 1), keyUnit);
                } else {
                    getListScheduleWorkMinistry(dateSelect, dateSelect, keyUnit);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Interface View
     */

    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        // The new token is saved before the unit list is fetched again, so the retried requests
        // can use it.
        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
        if (connectionDetector.isConnectingToInternet()) {
            getListUnit();
        } else {
            AlertDialogManager.showAlertDialog(getContext(), getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    @Override
    public void onErrorLogin(APIError error) {
        sendExceptionError(error);
        Application.getApp().getAppPrefs().removeAll();
        Intent intent = new Intent(getContext(), LoginActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onSuccessGetSchedule(List<ScheduleWorkMinistryInfo.scheduleBosses.parameters> listSchedule) {
        // A null or empty result hides the list and shows the no-data text. Otherwise a new
        // adapter replaces the old one on each success.
        if (listSchedule != null && listSchedule.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            tv_NoData.setVisibility(View.GONE);
            scheduleWorkMinistryAdapter = new ScheduleWorkMinistryAdapter(getContext(), listSchedule);
            recyclerView.setAdapter(scheduleWorkMinistryAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            tv_NoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccessGetUnit(List<GetUnitScheduleWorkMinistryResponse.Data> listUnit) {
        // An empty or null unit list leaves keyUnit and the spinner as they were, but the schedule
        // request below still goes out with the current keyUnit.
        if (listUnit != null && listUnit.size() > 0) {
            keyUnit = listUnit.get(0).getUserId();
            setupSpinnerMinistry(listUnit);
        }
        if (listDateOfWeek != null && listDateOfWeek.size() > 0) {
            if (showAll) {
                getListScheduleWorkMinistry(listDateOfWeek.get(0), listDateOfWeek.get(listDateOfWeek.size() - 1), keyUnit);
            } else {
                getListScheduleWorkMinistry(dateSelect, dateSelect, keyUnit);
            }
        }
    }

    @Override
    public void onError(APIError error) {
        sendExceptionError(error);
        // Only a 401 triggers a re-login with the stored account; success leads to onSuccessLogin,
        // which refetches units and then the schedule. Any other code shows the server message in
        // a dialog.
        if (error.getCode() == 401) {
            if (connectionDetector.isConnectingToInternet()) {
                loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
            } else {
                AlertDialogManager.showAlertDialog(getContext(), getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
            }
        } else
            AlertDialogManager.showAlertDialog(getContext(), getString(R.string.TITLE_NOTIFICATION), error.getMessage(), true, 1);
    }

    @Override
    public void showProgress() {
        // Progress display is delegated to the host and happens only when the host is a
        // BaseActivity.
        if (getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).showProgressDialog();
    }

    @Override
    public void hideProgress() {
        if (getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).hideProgressDialog();
    }

    /**
     * Builds the report from sticky EventBus events: the logged-in username and the last called
     * API URL. Each falls back to an empty string when its event is absent.
     */
    private void sendExceptionError(APIError error) {
        ExceptionRequest exceptionRequest = new ExceptionRequest();
        LoginInfo loginInfo = EventBus.getDefault().getStickyEvent(LoginInfo.class);
        if (loginInfo != null)
            exceptionRequest.setUserId(loginInfo.getUsername());
        else
            exceptionRequest.setUserId("");
        // appPrefs is set in Init, so a report sent before Init has run would find it unset.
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
     * Results of the error report are ignored; both callbacks do nothing.
     */
    @Override
    public void onExceptionError(APIError error) {
    }

    @Override
    public void onSuccessException(Object object) {
    }
}
