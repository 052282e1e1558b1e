/*
 * Shows a week of schedules for the chosen unit's leaders. Init sets the current week, then
 * getUnit asks for the units, and onSuccessGetUnit picks the first one. onSelectUnit stores unitId
 * and calls getSchedule for the first to seventh date of listDateOfWeek. onSuccessGetScheduleBoss
 * caches the reply in listSchedule, and showSchedule builds either the week adapter or, when a
 * weekday is checked, that day's session rows. Checking a different day redraws from the cache
 * with no new request.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.ScheduleBossViewDayAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.ScheduleBossViewWeekAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.UnitScheduleBossAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.DateUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleBossData;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitSchedulebossInfor;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.ISchedulePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.SchedulePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.MainActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IScheduleBossView;

/**
 * A unit's leaders' schedule for a week: the whole week until a weekday is checked, then that
 * day by session. tv_unit picks the unit, btnChonNgay the week.
 */
public class ScheduleBossFragment extends ScheduleBaseFragment implements IScheduleBossView, UnitScheduleBossAdapter.ISelectUnit {
    TextView ngayHienTai;
    RadioGroup radioGroup;
    RadioButton thu2, thu3, thu4, thu5, thu6, thu7, chunhat;
    ImageView btnChonNgay;
    RecyclerView recyclerview;
    LinearLayout layoutSesionDay;
    TextView tvNoData;
    TextView tvUnit;

    /**
     * Radio ids in the same order as listDateOfWeek, so the index of the checked id picks that
     * list's date, e.g. R.id.thu4 at index 2 picks listDateOfWeek.get(2).
     */
    private static final int[] DAYS = {R.id.thu2, R.id.thu3, R.id.thu4, R.id.thu5, R.id.thu6, R.id.thu7, R.id.chunhat};
    private ISchedulePresenter schedulePresenter = new SchedulePresenterImpl(this);
    private Unbinder unbinder;
    /**
     * Null until the unit reply arrives; the unit dialog does not open until this holds at least
     * one unit.
     */
    private List<UnitSchedulebossInfor> listUnit;
    private String unitId;
    private List<String> listDateOfWeek;
    /**
     * Never null: onSuccessGetScheduleBoss replaces a null reply with an empty list.
     */
    private List<ScheduleBossData> listSchedule = new ArrayList<>();
    private Dialog dialogUnit;

    public static ScheduleBossFragment newInstance() {
        return new ScheduleBossFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schedule_boss, container, false);
        unbinder = ButterKnife.bind(this, view);
        Init();
        return view;
    }

    private void Init() {
        ((MainActivity) getActivity()).showNotify("LIST_NOTIFY");
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The current week is set before any request, so getSchedule always has dates to send.
        setWeek(Calendar.getInstance());
        // Any change of the checked day, including clearCheck, redraws from the cached
        // listSchedule without fetching.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> showSchedule());
        getUnit();
    }

    private void setWeek(Calendar day) {
        // getSchedule reads indexes 0 and 6 and showSchedule reads up to 6, so weekOf must return
        // at least seven dates.
        listDateOfWeek = DateUtils.weekOf(day.getTime());
        ngayHienTai.setText(DateUtils.weekTitle(getString(R.string.str_week), day.getTime()));
    }

    private void getUnit() {
        if (isConnected()) {
            schedulePresenter.getUnitScheduleBoss();
        }
    }

    private void getSchedule() {
        if (isConnected()) {
            // Asks for the whole shown week, from its first date to its seventh, for the stored
            // unit.
            schedulePresenter.getScheduleBoss(listDateOfWeek.get(0), listDateOfWeek.get(6), unitId);
        }
    }

    /**
     * The whole week while no weekday is checked; the checked day's sessions otherwise, each with a
     * title row and its entries or a NO_DATA row.
     */
    private void showSchedule() {
        // getCheckedRadioButtonId gives -1 when nothing is checked, so no id matches and day stays
        // -1, which selects the week view.
        int day = -1;
        for (int i = 0; i < DAYS.length; i++) {
            if (DAYS[i] == radioGroup.getCheckedRadioButtonId()) {
                day = i;
            }
        }
        // The no-data text follows the whole week's list, so an empty day in a non-empty week
        // shows NO_DATA rows instead.
        tvNoData.setVisibility(listSchedule.isEmpty() ? View.VISIBLE : View.GONE);
        if (day < 0) {
            recyclerview.setAdapter(new ScheduleBossViewWeekAdapter(getContext(), listSchedule));
            return;
        }
        List<ScheduleInfo> rows = new ArrayList<>();
        for (ScheduleBossData data : listSchedule) {
            // Dates are matched as strings, so a reply's dates match only if they use the same
            // format as DateUtils.weekOf.
            if (data.getDate().equals(listDateOfWeek.get(day))) {
                // Morning comes before afternoon, and each gets a title row even when empty, e.g.
                // two morning entries and no afternoon ones give five rows: title, two entries,
                // title, NO_DATA.
                addSession(rows, getString(R.string.tv_morning), data.getDataSang());
                addSession(rows, getString(R.string.tv_afternoon), data.getDataChieu());
            }
        }
        recyclerview.setAdapter(new ScheduleBossViewDayAdapter(getContext(), rows));
    }

    private static void addSession(List<ScheduleInfo> rows, String title, List<ScheduleInfo> session) {
        // Title rows are built with true, and the placeholder row with false; entries are added
        // exactly as they came in the reply.
        rows.add(new ScheduleInfo(title, true));
        if (session == null || session.isEmpty()) {
            rows.add(new ScheduleInfo("NO_DATA", false));
        } else {
            rows.addAll(session);
        }
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btnChonNgay:
                Calendar calendar = Calendar.getInstance();
                // The picker opens at today, whatever week is shown, and the chosen date's week
                // replaces listDateOfWeek.
                new DatePickerDialog(getActivity(), (picker, year, month, dayOfMonth) -> {
                    calendar.set(year, month, dayOfMonth);
                    setWeek(calendar);
                    // Clearing the check returns to the week view before the new week's schedule
                    // is requested.
                    radioGroup.clearCheck();
                    getSchedule();
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_unit:
                if (listUnit != null && listUnit.size() > 0) {
                    dialogUnit = new Dialog(getContext());
                    dialogUnit.setContentView(R.layout.dialog_unit_schedue_boss);
                    // The search box is hidden, so every loaded unit is listed.
                    dialogUnit.findViewById(R.id.edtSearch).setVisibility(View.GONE);
                    dialogUnit.findViewById(R.id.image_close).setOnClickListener(view -> dialogUnit.dismiss());
                    RecyclerView recyclerUnit = dialogUnit.findViewById(R.id.recycler_unit);
                    recyclerUnit.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerUnit.setAdapter(new UnitScheduleBossAdapter(getContext(), listUnit, this));
                    dialogUnit.show();
                }
                break;
        }
    }

    @Override
    public void onSelectUnit(UnitSchedulebossInfor unit) {
        // The first selection comes from onSuccessGetUnit while no dialog is open, hence the null
        // check.
        if (dialogUnit != null) {
            dialogUnit.dismiss();
        }
        tvUnit.setText(unit.getName());
        unitId = unit.getId();
        getSchedule();
    }

    @Override
    public void onSuccessGetUnit(List<UnitSchedulebossInfor> listUnit) {
        this.listUnit = listUnit;
        // With a null or empty unit list, no unit is chosen and no schedule is requested.
        if (listUnit != null && listUnit.size() > 0) {
            onSelectUnit(listUnit.get(0));
        }
    }

    @Override
    public void onSuccessGetScheduleBoss(List<ScheduleBossData> listSchedule) {
        this.listSchedule = listSchedule != null ? listSchedule : new ArrayList<>();
        showSchedule();
    }

    @Override
    protected void reload() {
        // Fetching the units again resets the choice to the first unit, which requests its
        // schedule in turn.
        getUnit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
