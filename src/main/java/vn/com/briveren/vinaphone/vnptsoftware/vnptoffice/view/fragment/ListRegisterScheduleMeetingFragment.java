/*
 * Shows a user's meeting schedule registrations for one selected day, filtered by a status chosen
 * in a spinner. A row of seven day buttons covers the week of the selected day, and the date text
 * opens a picker to jump to another week. Start-up runs in a fixed chain: Init fills the week and
 * requests the status list, the status reply builds the spinner, and the spinner's first selection
 * sends the first schedule request. Clicking an item edits, deletes, approves, cancels or marks a
 * schedule as waiting, then reloads the day. A 401 error triggers a silent re-login that restarts
 * the chain, and every API error is also reported through the exception presenter.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.RegisterScheduleMeetingAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.SpinnerStatusRegisterScheduleMeetingAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ApplicationSharedPreferences;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ExceptionRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListRegisterScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.StatusRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.ExceptionErrorPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.IExceptionErrorPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.ISchedulePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.ItemClickScheduleListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.SchedulePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.BaseActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.EditScheduleMeetingActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.LoginActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.MainActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.RegisterScheduleMeetingActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IExceptionErrorView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IListRegisterScheduleMeetingView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;

/**
 * Acts as the view for three presenters. The schedule presenter delivers status lists, schedule
 * lists and update results. The login presenter delivers re-login results, and the exception
 * presenter receives error reports. The fragment is also the item-click listener passed to every
 * RegisterScheduleMeetingAdapter it creates.
 */
public class ListRegisterScheduleMeetingFragment extends Fragment implements IListRegisterScheduleMeetingView,
        ILoginView, IExceptionErrorView, ItemClickScheduleListener {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    /**
     * These two presenters are built during field initialisation with this fragment as their view,
     * so they exist before onCreate. The schedule presenter is only created later, in Init.
     */
    private IExceptionErrorPresenter iExceptionErrorPresenter = new ExceptionErrorPresenterImpl(this);
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);
    private ConnectionDetector connectionDetector;
    private ProgressDialog progressDialog;
    private ApplicationSharedPreferences appPrefs;
    /**
     * The currently selected day as "dd/MM/yyyy". Every list request sends it as both the from
     * date and the to date, so a request always covers a single day.
     */
    private String dateSelect;

    private RegisterScheduleMeetingAdapter adapter;
    /**
     * Replaced only when a response contains items. An empty response hides the list but leaves
     * this field as it was.
     */
    private ArrayList<GetListRegisterScheduleMeetingResponse.Data> listRegisterSchedule;
    private ISchedulePresenter schedulePresenter;
    /**
     * Seven "dd/MM/yyyy" strings, Monday through Sunday. Index 0 belongs to thu2 and index 6 to
     * chunhat, and the radio listener relies on that order.
     */
    private List<String> listDateOfWeek;
    /**
     * This shared static formatter holds the pattern that every dateSelect string and
     * listDateOfWeek entry follows.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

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
    @BindView(R.id.tv_date_now)
    TextView ngayHienTai;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.btnFilter)
    Spinner spinnerSelect;

    private int POSITION_ITEM_ADAPTER = -1;
    /**
     * The action of the last clicked item. onSuccessUpdateStatus reads it to pick its toast, so it
     * must be set before any status update is sent.
     */
    String TYPE_STATUS;
    private Calendar lastDayOfWeek;
    private Calendar firstDayOfWeek;
    /**
     * Id of the status selected in the spinner, sent with every list request. It stays empty until
     * the spinner's first selection.
     */
    private String keyStatus = "";
    @BindView(R.id.btnRegister)
    Button btnRegister;

    public ListRegisterScheduleMeetingFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ListRegisterScheduleMeetingFragment.
     */
    public static ListRegisterScheduleMeetingFragment newInstance(String param1, String param2) {
        ListRegisterScheduleMeetingFragment fragment = new ListRegisterScheduleMeetingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; a fragment built with the plain constructor simply leaves both
        // params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_schedule_meeting, container, false);
        // Binding fills every @BindView field and wires onViewClicked. Init runs from
        // onViewCreated, after this, so the views it touches are already bound.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreate because Init needs the views bound in onCreateView.
        Init();
    }

    private void Init() {
        ((MainActivity) getActivity()).showNotify("LIST_NOTIFY");
        // Today's date as "dd/MM/yyyy" becomes the first selected day and the header text.
        dateSelect = getCurrentDay();
        ngayHienTai.setText(dateSelect);
        // currentDay checks a radio button before numberWeek fills listDateOfWeek and before
        // schedulePresenter and connectionDetector exist. The checked-change listener is also not
        // attached yet, so this first check loads nothing. The list is loaded later, when the
        // status spinner's first selection fires.
        currentDay();
        // This must run before the listener below is attached. Once attached, every day button
        // indexes into listDateOfWeek.
        numberWeek();
        appPrefs = Application.getApp().getAppPrefs();
        schedulePresenter = new SchedulePresenterImpl(this);
        connectionDetector = new ConnectionDetector(getContext());
        progressDialog = new ProgressDialog(getContext());

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The list's size does not depend on its contents, so the RecyclerView can skip relayout
        // when the adapter changes.
        recyclerView.setHasFixedSize(true);

        // Maps each day button to its slot in listDateOfWeek (thu2 to 0 through chunhat to 6) and
        // loads that day. Both user taps and radioGroup.check calls from setColor reach this
        // listener. For example, with Monday as the first day, tapping thu4 selects index 2, the
        // Wednesday of the shown week.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.thu2:
                        if (listDateOfWeek != null && listDateOfWeek.size() > 0) {
                            dateSelect = listDateOfWeek.get(0);
                            getListRegisterScheduleMeeting(dateSelect, dateSelect);
                        }
                        break;
                    case R.id.thu3:
                        if (listDateOfWeek != null && listDateOfWeek.size() > 0) {
                            dateSelect = listDateOfWeek.get(1);
                            getListRegisterScheduleMeeting(dateSelect, dateSelect);
                        }
                        break;
                    case R.id.thu4:
                        if (listDateOfWeek != null && listDateOfWeek.size() > 0) {
                            dateSelect = listDateOfWeek.get(2);
                            getListRegisterScheduleMeeting(dateSelect, dateSelect);
                        }
                        break;
                    case R.id.thu5:
                        if (listDateOfWeek != null && listDateOfWeek.size() > 0) {
                            dateSelect = listDateOfWeek.get(3);
                            getListRegisterScheduleMeeting(dateSelect, dateSelect);
                        }

                        break;
                    case R.id.thu6:
                        if (listDateOfWeek != null && listDateOfWeek.size() > 0) {
                            dateSelect = listDateOfWeek.get(4);
                            getListRegisterScheduleMeeting(dateSelect, dateSelect);
                        }

                        break;
                    case R.id.thu7:
                        if (listDateOfWeek != null && listDateOfWeek.size() > 0) {
                            dateSelect = listDateOfWeek.get(5);
                            getListRegisterScheduleMeeting(dateSelect, dateSelect);
                        }

                        break;
                    case R.id.chunhat:
                        if (listDateOfWeek != null && listDateOfWeek.size() > 0) {
                            dateSelect = listDateOfWeek.get(6);
                            getListRegisterScheduleMeeting(dateSelect, dateSelect);
                        }

                        break;
                }
                // The header follows dateSelect only when a week is loaded. Otherwise the switch
                // changed nothing.
                if (listDateOfWeek != null && listDateOfWeek.size() > 0) {
                    ngayHienTai.setText(dateSelect);
                }
            }
        });
        // Starts the load chain. The status reply builds the spinner, and the spinner's selection
        // sends the first schedule request.
        getListStatus();
    }

    /**
     * Builds listDateOfWeek for the week containing today by handing today's day, 1-based month
     * and year to getListAnyDate.
     */
    private void numberWeek() {
        Calendar c = Calendar.getInstance();
        c.setMinimalDaysInFirstWeek(4 /*this is ISO*/);
        c.setFirstDayOfWeek(Calendar.MONDAY);

        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        // Calendar months are 0-based, and getListAnyDate expects a 1-based month.
        int month = c.get(Calendar.MONTH) + 1;
        int year = c.get(Calendar.YEAR);
        try {
            getListAnyDate(dayOfMonth, month, year);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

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
     * Checks the day button that matches today's weekday.
     */
    private void currentDay() {
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        setColor(dayOfWeek);
    }

    /**
     * thu takes Calendar.DAY_OF_WEEK values: 1 is Sunday and 7 is Saturday. So 1 maps to chunhat,
     * and 2 through 7 map to thu2 through thu7; for example, a Wednesday gives 4 and checks thu4.
     * Any other value checks nothing. RadioGroup.check does not call the listener when the id is
     * already checked.
     */
    private void setColor(int thu) {
        switch (thu) {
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
     * Builds the date by hand with zero padding. For example, day 5 of March gives "05/03/"
     * followed by the four-digit year, the same pattern the shared sdf uses.
     */
    private String getCurrentDay() {
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH) + 1;
        int year = cal.get(Calendar.YEAR);
        // A value under 10 gets a leading "0" so the string always has two-digit day and month
        // fields.
        return (day < 10 ? "0" + String.valueOf(day) : String.valueOf(day)) + "/" +
                (month < 10 ? "0" + String.valueOf(month) : String.valueOf(month)) + "/" + year;
    }

    /**
     * The date text opens the day picker. The register button starts
     * RegisterScheduleMeetingActivity with request code 224.
     */
    @OnClick({R.id.tv_date_now, R.id.btnRegister})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date_now:
                getAnyDay();
                break;
            case R.id.btnRegister:
                Intent intent = new Intent(getActivity(), RegisterScheduleMeetingActivity.class);
                startActivityForResult(intent, 224);
                break;
        }
    }

    /**
     * Opens a DatePickerDialog seeded with dateSelect. Picking a date selects that day, rebuilds
     * the week around it, reloads the list and moves the radio check to the matching weekday.
     */
    private void getAnyDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        int day = 0;
        int month = 0;
        int year = 0;
        try {
            // dateSelect is always written in this class as "dd/MM/yyyy", so it parses with this
            // local formatter.
            Date date = sdf.parse(dateSelect);
            day = Integer.parseInt((String) DateFormat.format("dd", date));
            month = Integer.parseInt((String) DateFormat.format("MM", date));
            year = Integer.parseInt((String) DateFormat.format("yyyy", date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        DatePickerDialog mDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                String dayRS = selectedday < 10 ? "0" + String.valueOf(selectedday) : String.valueOf(selectedday);
                // selectedmonth is 0-based. The +1 value is a single digit exactly when
                // selectedmonth is below 9: for example, 8 becomes "09", while 9 becomes "10" with
                // no padding.
                String monthRS = selectedmonth < 9 ? "0" + String.valueOf(selectedmonth + 1) : String.valueOf(selectedmonth + 1);
                String yearRS = String.valueOf(selectedyear);
                dateSelect = dayRS + "/" + monthRS + "/" + yearRS;
                ngayHienTai.setText(dateSelect);
                try {
                    // The week is rebuilt around the picked date before any button is checked.
                    // This keeps the day buttons pointing at dates in the picked week, not the
                    // previous one.
                    getListAnyDate(selectedday, selectedmonth + 1, selectedyear);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Loads the picked day straight away. This does not depend on the radio listener,
                // which does not fire when the checked weekday stays the same.
                getListRegisterScheduleMeeting(dateSelect, dateSelect);

                Date date = null;
                try {
                    date = sdf.parse(dateSelect);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    int dateOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                    // If the picked weekday differs from the checked button, the radio listener
                    // fires. It reads that weekday from the rebuilt week, which is the picked date
                    // itself, and loads it again.
                    setColor(dateOfWeek);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, year, month - 1, day);
        mDatePicker.show();
    }

    /**
     * This rebuilds listDateOfWeek as seven "dd/MM/yyyy" strings for the week that contains the
     * given date. Index 0 is the first day of the week and index 6 the last. The month argument is
     * 1-based, and it is turned back into Calendar's 0-based month here.
     */
    private void getListAnyDate(int dayOfMonth, int month, int year) throws ParseException {
        // A new list replaces the old one, so each call leaves exactly seven entries.
        listDateOfWeek = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setMinimalDaysInFirstWeek(4);
        c.setFirstDayOfWeek(Calendar.MONDAY);

        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        // The calendar started at the current moment, so the time of day carries over; only the
        // date fields change.
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // The week starts on c's first day, Monday, whatever the device locale, because the radio
        // buttons map index 0 to thu2.
        Date[] days = getDaysOfWeek(c.getTime(), c.getFirstDayOfWeek());
        for (Date day : days) {
            String dayText = sdf.format(day);
            listDateOfWeek.add(dayText);
        }
    }

    /**
     * Returns the seven consecutive days of the week containing anyDay, starting at
     * firstDayOfWeek. Setting DAY_OF_WEEK moves the calendar within the same week. With Monday
     * first, a Sunday is the last day of its week, so it moves back six days.
     */
    private static Date[] getDaysOfWeek(Date anyDay, int firstDayOfWeek) throws ParseException {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(firstDayOfWeek);
        c.setTime(anyDay);
        c.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);
        Date[] days = new Date[7];
        for (int i = 0; i < days.length; i++) {
            Date thisDay = c.getTime();
            days[i] = thisDay;
            // Adding one DATE at a time rolls correctly across month and year ends, so a week
            // spanning a month boundary still gives seven distinct dates.
            c.add(Calendar.DATE, 1);
        }
        return days;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Requests the schedules for the range together with the current keyStatus. When offline, it
     * shows an alert and sends nothing, so the list stays as it was.
     */
    private void getListRegisterScheduleMeeting(String fromDate, String toDate) {
        if (connectionDetector.isConnectingToInternet()) {
            schedulePresenter.getListRegisterScheduleMeeting(new ListRegisterScheduleMeetingRequest(fromDate, toDate, keyStatus));
        } else {
            AlertDialogManager.showAlertDialog(getContext(), getString(R.string.NETWORK_TITLE_ERROR),
                    getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    /**
     * Sends the status code chosen in onItemClickSchedule: "5" for DELETE, "2" for APPROVAL, "1"
     * for WAIT_APPROVAL and "3" for CANCEL. Success comes back through onSuccessUpdateStatus.
     */
    private void updatestatusSchedule(String id, String status) {
        if (connectionDetector.isConnectingToInternet()) {
            schedulePresenter.updateStatusScheduleMeeting(id, status);
        } else {
            AlertDialogManager.showAlertDialog(getContext(), getString(R.string.NETWORK_TITLE_ERROR),
                    getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    /**
     * Requests the status list that feeds the spinner. This is the only path in this class that
     * leads to the first schedule load.
     */
    private void getListStatus() {
        if (connectionDetector.isConnectingToInternet()) {
            schedulePresenter.getStatusRegisterScheduleMeeting();
        } else {
            AlertDialogManager.showAlertDialog(getContext(), getString(R.string.NETWORK_TITLE_ERROR),
                    getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    /**
     * A null or empty list leaves the spinner without an adapter or listener. In that case no
     * schedule request is ever sent through the spinner.
     */
    private void setupSpinnerStatus(List<StatusRegisterScheduleMeetingResponse.Data> listStatus){
        if (listStatus != null && listStatus.size() > 0){
            SpinnerStatusRegisterScheduleMeetingAdapter adapter = new SpinnerStatusRegisterScheduleMeetingAdapter(getActivity(),0, listStatus);
            spinnerSelect.setAdapter(adapter);
            // The first selection is set before the listener is attached. The listener still
            // receives it when the spinner lays out, which sends the first load.
            spinnerSelect.setSelection(0);
            spinnerSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The listStatus captured from this call supplies the ids. A later status
                    // reply builds a new adapter and listener at position 0.
                    keyStatus = listStatus.get(position).getId();
                    getListRegisterScheduleMeeting(dateSelect, dateSelect);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        // The new token is stored before anything is retried, so the reloaded requests carry it.
        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
        if (connectionDetector.isConnectingToInternet()) {
            // Restarts from the status list rather than the schedule list. The spinner is rebuilt,
            // and its first selection reloads the current day.
            getListStatus();
        } else {
            AlertDialogManager.showAlertDialog(getContext(), getString(R.string.NETWORK_TITLE_ERROR),
                    getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    /**
     * If re-login itself fails, the error is reported, all stored preferences are cleared, and the
     * user is sent to LoginActivity while the host activity closes.
     */
    @Override
    public void onErrorLogin(APIError error) {
        sendExceptionError(error);
        Application.getApp().getAppPrefs().removeAll();
        startActivity(new Intent(getContext(), LoginActivity.class));
        getActivity().finish();
    }

    @Override
    public void onSuccessGetStatus(List<StatusRegisterScheduleMeetingResponse.Data> listStatus) {
        setupSpinnerStatus(listStatus);
    }

    @Override
    public void onSuccessGetListRegisterSchedule(List<GetListRegisterScheduleMeetingResponse.Data> listResponse) {
        // Each non-empty reply builds a fresh adapter over a fresh copy of the list. An empty or
        // null reply only swaps the list view for the no-data text.
        if (listResponse != null && listResponse.size() > 0) {
            listRegisterSchedule = new ArrayList<>();
            listRegisterSchedule.addAll(listResponse);
            recyclerView.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            adapter = new RegisterScheduleMeetingAdapter(getContext(), listRegisterSchedule, this);
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every error is reported first. A 401 triggers a re-login with the stored account, and on
     * success onSuccessLogin reloads everything. Any other code shows the server message in an
     * alert.
     */
    @Override
    public void onError(APIError error) {
        sendExceptionError(error);
        if (error.getCode() == 401) {
            if (connectionDetector.isConnectingToInternet()) {
                loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
            } else {
                AlertDialogManager.showAlertDialog(getContext(), getString(R.string.NETWORK_TITLE_ERROR),
                        getString(R.string.NO_INTERNET_ERROR), true, 1);
            }
        } else {
            AlertDialogManager.showAlertDialog(getContext(), getString(R.string.TITLE_NOTIFICATION),
                    error.getMessage(), true, 1);
        }

    }

    @Override
    public void showProgress() {
        // The progress dialog belongs to the host activity. If the host is not a BaseActivity,
        // nothing is shown.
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

    @Override
    public void onSuccessException(Object data) {

    }

    @Override
    public void onExceptionError(APIError error) {

    }

    /**
     * Builds an error report from the sticky LoginInfo username, the device name, the URL held by
     * the sticky ExceptionCallAPIEvent and the error message. A missing sticky event becomes an
     * empty string, so the report is sent either way.
     */
    private void sendExceptionError(APIError error) {
        ExceptionRequest request = new ExceptionRequest();
        LoginInfo loginInfo = EventBus.getDefault().getStickyEvent(LoginInfo.class);
        if (loginInfo != null) {
            request.setUserId(loginInfo.getUsername());
        } else {
            request.setUserId("");
        }
        // appPrefs is assigned in Init, which runs before any request this fragment sends can
        // fail.
        request.setDevice(appPrefs.getDeviceName());

        ExceptionCallAPIEvent callAPIEvent = EventBus.getDefault().getStickyEvent(ExceptionCallAPIEvent.class);
        if (callAPIEvent != null) {
            request.setFunction(callAPIEvent.getUrlAPI());
        } else {
            request.setFunction("");
        }
        request.setException(error.getMessage());
        iExceptionErrorPresenter.sendExceptionError(request);
    }

    /**
     * Turns TYPE_STATUS into a toast index and reloads the current day. For example, "APPROVAL"
     * gives 1 and shows the approval toast. A status not in the first switch leaves -1, so no
     * toast is shown, but the reload still happens.
     */
    @Override
    public void onSuccessUpdateStatus() {
        int type = -1;
        // TYPE_STATUS is non-null here because updatestatusSchedule is only reached from
        // onItemClickSchedule, which sets it first.
        switch (TYPE_STATUS) {
            case "DELETE":
                type = 0;
                break;
            case "WAIT_APPROVAL":
                type = 2;
                break;
            case "APPROVAL":
                type = 1;
                break;
            case "CANCEL":
                type = 3;
                break;
        }
        switch (type) {
            case 0:
                Toast.makeText(getContext(), "Xóa lịch thành công", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(getContext(), "Duyệt lịch thành công", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(getContext(), "Chờ duyệt lịch thành công", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(getContext(), "Hủy lịch thành công", Toast.LENGTH_SHORT).show();
                break;
        }
        getListRegisterScheduleMeeting(dateSelect, dateSelect);
    }

    /**
     * Ignores clicks when the list is empty or the position is past its end. Otherwise it records
     * the action. EDIT opens the editor with request code 223; DELETE and APPROVAL ask for
     * confirmation first; WAIT_APPROVAL and CANCEL send their update at once.
     */
    @Override
    public void onItemClickSchedule(String status, int position) {
        if (listRegisterSchedule != null && listRegisterSchedule.size() > 0){
            if (position < listRegisterSchedule.size()){
                POSITION_ITEM_ADAPTER = position;
                TYPE_STATUS = status;
                switch (status) {
                    case "EDIT":
                        Intent intent = new Intent(getActivity(), EditScheduleMeetingActivity.class);
                        // The editor receives only the schedule id under "SCHEDULE_ID"; the row's
                        // other data is not passed.
                        intent.putExtra("SCHEDULE_ID", listRegisterSchedule.get(position).getId());
                        startActivityForResult(intent, 223);
                        break;
                    case "DELETE":
                        DialogUpdateStatus("5", getContext().getString(R.string.str_QuestionDelete), position);
                        break;
                    case "APPROVAL":
                        DialogUpdateStatus("2", getContext().getString(R.string.str_QuestionApproval), position);
                        break;
                    case "WAIT_APPROVAL":
                        updatestatusSchedule(listRegisterSchedule.get(position).getId(), "1");
                        break;
                    case "CANCEL":
                        updatestatusSchedule(listRegisterSchedule.get(position).getId(), "3");
                        break;
                }
            }
        }
    }

    /**
     * Shows a non-cancelable confirmation dialog. Only the confirm button sends the update with
     * the given status code; the cancel button just closes the dialog.
     */
    private void DialogUpdateStatus(String type, String content, int position) {
        AlertDialog.Builder mScheduleMeetingDetail = new AlertDialog.Builder(getContext());
        View view = getLayoutInflater().inflate(R.layout.dialog_update_status_schedule_meeting, null);
        mScheduleMeetingDetail.setView(view);
        AlertDialog dialog = mScheduleMeetingDetail.create();
        // The window exists only after create(), so the styling must follow it.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.background_dialog_custom);
        dialog.setCancelable(false);

        TextView tv_description = view.findViewById(R.id.tv_description);
        tv_description.setText(content);

        Button btn_select = view.findViewById(R.id.btn_select);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);

        btn_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is read from listRegisterSchedule when the button is clicked, not when
                // the dialog was built.
                updatestatusSchedule(listRegisterSchedule.get(position).getId(), type);
                dialog.cancel();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Matches on resultCode, not requestCode. A reload happens only when the started activity
     * returns result code 223 or 224 with its flag extra equal to "TRUE", in any case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 223:
                if (data != null) {
                    // "UPDATE_INFO" carries the editor's outcome. A missing extra or any other
                    // value skips both the toast and the reload.
                    if (data.getStringExtra("UPDATE_INFO") != null && data.getStringExtra("UPDATE_INFO").equalsIgnoreCase("TRUE")) {
                        Toast.makeText(getContext(), "Cập nhật thông tin lịch thành công", Toast.LENGTH_SHORT).show();
                        getListRegisterScheduleMeeting(dateSelect, dateSelect);
                    }
                }
                break;
            case 224:
                if (data != null) {
                    // "REGISTER_INFO" carries the registration outcome. On "TRUE", the currently
                    // selected day is reloaded, not the date of the new registration.
                    if (data.getStringExtra("REGISTER_INFO") != null && data.getStringExtra("REGISTER_INFO").equalsIgnoreCase("TRUE")) {
                        Toast.makeText(getContext(), "Đăng ký lịch họp thành công", Toast.LENGTH_SHORT).show();
                        getListRegisterScheduleMeeting(dateSelect, dateSelect);
                    }
                }
                break;
        }
    }
}
