/*
 * Lists the weekly schedule for the current week in a plain ListView. onCreateView works out the
 * week's dates once with DateUtils.weekOf, and getScheduleWeek asks the presenter for the range
 * from the first to the seventh of them. onSuccess turns each entry into a two-line text row and
 * makes a tap open the edit screen with the matching entry; a return with result 222, or a reload,
 * fetches the same range again. The create, edit, delete and chair callbacks of IScheduleWeekView
 * do nothing here.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.DateUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChairScheduleWeekInfor;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleWeekInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.ISchedulePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.SchedulePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.ScheduleWeekEditActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IScheduleWeekView;

/**
 * This week's entries of the leadership weekly schedule; a tapped entry opens its edit screen,
 * and the list reloads when that screen saves (result 222).
 */
public class ScheduleWeekFragment extends ScheduleBaseFragment implements IScheduleWeekView {
    private ISchedulePresenter schedulePresenter = new SchedulePresenterImpl(this);
    /**
     * Set once in onCreateView; getScheduleWeek reads indexes 0 and 6, so it must hold at least
     * seven dates.
     */
    private List<String> listDateOfWeek;
    private ListView lvSchedule;
    private TextView tvNoData;

    public static ScheduleWeekFragment newInstance() {
        return new ScheduleWeekFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schedule_week, container, false);
        lvSchedule = view.findViewById(R.id.lvSchedule);
        tvNoData = view.findViewById(R.id.tvNoData);
        // The week is taken from the date when the view is created, so reloads stay on that week
        // even if the day changes while the screen is open.
        listDateOfWeek = DateUtils.weekOf(new Date());
        ((TextView) view.findViewById(R.id.tvHeader)).setText(DateUtils.weekTitle(getString(R.string.str_week), new Date()));
        getScheduleWeek();
        return view;
    }

    private void getScheduleWeek() {
        if (isConnected()) {
            // The first and seventh dates bound the request.
            schedulePresenter.getScheduleWeek(listDateOfWeek.get(0), listDateOfWeek.get(6));
        }
    }

    @Override
    public void onSuccess(List<ScheduleWeekInfo> scheduleWeekInfoList) {
        List<String> rows = new ArrayList<>();
        for (ScheduleWeekInfo info : scheduleWeekInfoList) {
            // Example row: the date, then start and end time as in 08:00 - 09:30, and the content
            // on a second line.
            rows.add(info.getDate() + " " + info.getStartTime() + " - " + info.getEndTime() + "\n" + info.getContent());
        }
        // The no-data text shows only when the answer has no entries.
        tvNoData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        lvSchedule.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
        // The listener captures this answer's list; rows were built in the same order, so a row's
        // position is also the entry's index.
        lvSchedule.setOnItemClickListener((parent, view, position, id) -> startActivityForResult(
                new Intent(getActivity(), ScheduleWeekEditActivity.class).putExtra("DATA", scheduleWeekInfoList.get(position)), 222));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; 222 fetches the same week again, any other result
        // leaves the list.
        if (resultCode == 222) {
            getScheduleWeek();
        }
    }

    @Override
    public void onCreateScheduleWeekSuccess() {
    }

    @Override
    public void onEditScheduleWeekSuccess() {
    }

    @Override
    public void onDeleteScheduleWeekSuccess() {
    }

    @Override
    public void onGetChairSuccess(List<ChairScheduleWeekInfor> chairScheduleWeekInforList) {
    }

    @Override
    protected void reload() {
        // Fetches the same week range again.
        getScheduleWeek();
    }
}
