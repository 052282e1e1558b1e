/*
 * Shows the personal schedule entries for one chosen day, fetched through the schedule presenter
 * and listed in a RecyclerView. onCreateView wires the add button and the header's date picker,
 * then loads today through setDate, which stores the formatted day in dateSelect for every later
 * fetch to read. The presenter answers in onSuccessGetSchedulePerson, which keeps the list so the
 * adapter's click callback can find a row by its position. Adding, editing and deleting all end by
 * fetching the same day again: the form screens through onActivityResult, deletes through
 * onSuccessDeleteSchedulePerson.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.SchedulePersonAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.DateUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SchedulePersonInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.ISchedulePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.SchedulePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.CreateOrEditSchedulePersonActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ISchedulePersonView;

/**
 * One day's personal schedule (the header picks the day): adds, edits and, after asking, deletes
 * entries; the list reloads when the form saves (result 230).
 */
public class SchedulePersonFragment extends ScheduleBaseFragment implements ISchedulePersonView, SchedulePersonAdapter.ItemClickListener {
    /**
     * Built when the field is initialised, with this fragment as its view, so the presenter's
     * answers arrive in the ISchedulePersonView methods below.
     */
    private ISchedulePresenter schedulePresenter = new SchedulePresenterImpl(this);
    /**
     * The formatted day last set by setDate; reload, delete and form results all fetch with it, so
     * they stay on the day shown in the header.
     */
    private String dateSelect;
    /**
     * The list last handed to the adapter, null until the first successful fetch;
     * onItemClickListener indexes it with adapter positions, so it must stay the same list the
     * adapter shows.
     */
    private List<SchedulePersonInfo> listSchedule;
    private TextView tvHeader;
    private RecyclerView recyclerview;

    public static SchedulePersonFragment newInstance() {
        return new SchedulePersonFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schedule_list, container, false);
        tvHeader = view.findViewById(R.id.tvHeader);
        recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        view.findViewById(R.id.imageAdd).setVisibility(View.VISIBLE);
        // Opens the form with no extras, which is the add case; edits pass TYPE and DATA instead.
        view.findViewById(R.id.imageAdd).setOnClickListener(v ->
                startActivityForResult(new Intent(getActivity(), CreateOrEditSchedulePersonActivity.class), 230));
        tvHeader.setOnClickListener(v -> {
            // A new Calendar is made on every tap, so the picker always opens on today, not on the
            // day already in the header.
            Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(getActivity(), (picker, year, month, dayOfMonth) -> {
                // The picker's month is zero-based like Calendar's, so it is passed straight
                // through; the time of day stays as it was when the tap happened.
                calendar.set(year, month, dayOfMonth);
                setDate(calendar.getTime());
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
        // Runs after tvHeader is found, because setDate writes to it, and starts the first fetch
        // for today.
        setDate(new Date());
        return view;
    }

    /**
     * Order matters: dateSelect is set before getSchedulePerson reads it, and the header shows
     * exactly the string that is sent.
     */
    private void setDate(Date date) {
        dateSelect = DateUtils.format(date);
        tvHeader.setText(dateSelect);
        getSchedulePerson();
    }

    private void getSchedulePerson() {
        // When offline nothing is asked and the list already shown stays as it is.
        if (isConnected()) {
            schedulePresenter.getSchedulePerson(dateSelect);
        }
    }

    @Override
    public void onSuccessGetSchedulePerson(List<SchedulePersonInfo> list) {
        listSchedule = list;
        // A new adapter is made for every answer, with this fragment as the row click listener.
        recyclerview.setAdapter(new SchedulePersonAdapter(getContext(), list, this));
    }

    @Override
    public void onItemClickListener(int position, String code) {
        // The row is looked up when the click arrives, so the dialog and the form both act on the
        // entry shown at that position.
        SchedulePersonInfo schedule = listSchedule.get(position);
        // Only the code EDIT opens the form; every other code goes down the delete path.
        if (code.equals("EDIT")) {
            startActivityForResult(new Intent(getActivity(), CreateOrEditSchedulePersonActivity.class)
                    .putExtra("TYPE", "EDIT").putExtra("DATA", schedule), 230);
        } else {
            // The cancel button has no listener and only closes the dialog; the delete is sent
            // only from the confirm button, using the id captured from the row at click time.
            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.str_QuestionDelete)
                    .setNegativeButton(R.string.str_huy, null)
                    .setPositiveButton(R.string.str_dongy, (dialog, which) -> schedulePresenter.deleteSchedulePerson(schedule.getId()))
                    .show();
        }
    }

    @Override
    public void onSuccessDeleteSchedulePerson() {
        Toast.makeText(getContext(), getString(R.string.str_Success), Toast.LENGTH_SHORT).show();
        // Fetches the day in dateSelect again, so the deleted entry drops out of the list.
        getSchedulePerson();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so both the add and the edit form reload the list when
        // they finish with 230; backing out with any other result leaves it as it is.
        if (resultCode == 230) {
            getSchedulePerson();
        }
    }

    @Override
    protected void reload() {
        // Called through the base fragment; it fetches the current day again.
        getSchedulePerson();
    }
}
