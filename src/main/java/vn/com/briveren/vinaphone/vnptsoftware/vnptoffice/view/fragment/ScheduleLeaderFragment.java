/*
 * Asks schedulePresenter for the leaders of the ministry or of the unit, as set by the "MINISTRY"
 * argument. onSuccessGetLeader fills the spinner and hooks its selection, so each choice requests
 * that leader's schedule between the first and seventh date of the current week.
 * onSuccessGetScheduleLeader then shows that reply. Views are looked up with findViewById, so
 * there is no binding to release.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.ScheduleLeaderMinistryOrUnitAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.DateUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LeaderMinistryOrUnitInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleLeaderMinistryOrUnitInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.ISchedulePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.SchedulePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IScheduleLeaderView;

/**
 * This week's schedule of a leader of the ministry or of the unit, chosen in the spinner.
 */
public class ScheduleLeaderFragment extends ScheduleBaseFragment implements IScheduleLeaderView {
    private static final String ARG_MINISTRY = "MINISTRY";
    private ISchedulePresenter schedulePresenter = new SchedulePresenterImpl(this);
    private boolean ministry;
    private List<String> listDateOfWeek;
    private Spinner spinnerLeader;
    private RecyclerView recyclerview;
    private TextView tvNoData;

    public static ScheduleLeaderFragment newInstance(boolean ministry) {
        ScheduleLeaderFragment fragment = new ScheduleLeaderFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_MINISTRY, ministry);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schedule_list, container, false);
        // getArguments must be non-null here, so the fragment has to be created through
        // newInstance.
        ministry = getArguments().getBoolean(ARG_MINISTRY);
        spinnerLeader = view.findViewById(R.id.spinnerLeader);
        // The shared fragment_schedule_list layout's leader spinner is made visible for this
        // screen.
        spinnerLeader.setVisibility(View.VISIBLE);
        recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        tvNoData = view.findViewById(R.id.tvNoData);
        // The week is computed once when the view is created, and indexes 0 and 6 give the date
        // range sent with each leader request.
        listDateOfWeek = DateUtils.weekOf(new Date());
        ((TextView) view.findViewById(R.id.tvHeader)).setText(DateUtils.weekTitle(getString(R.string.str_week), new Date()));
        getListLeader();
        return view;
    }

    private void getListLeader() {
        if (isConnected()) {
            schedulePresenter.getListLeader(ministry);
        }
    }

    @Override
    public void onSuccessGetLeader(List<LeaderMinistryOrUnitInfo> listLeader) {
        List<String> names = new ArrayList<>();
        for (LeaderMinistryOrUnitInfo leader : listLeader) {
            // E.g. a user name "A" with position "B" becomes "A - B". names and listLeader share
            // the same order, so a spinner position indexes both.
            names.add(leader.getUserName() + " - " + leader.getPosName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerLeader.setAdapter(adapter);
        // A spinner reports its first selection once an adapter is set, so the first leader's
        // schedule loads without a tap. Unlike getListLeader, these requests do not go through
        // isConnected.
        spinnerLeader.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                schedulePresenter.getScheduleLeader(ministry, listLeader.get(position).getEmpId(), listDateOfWeek.get(0), listDateOfWeek.get(6));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onSuccessGetScheduleLeader(List<ScheduleLeaderMinistryOrUnitInfo> listSchedule) {
        // An empty reply shows the no-data text together with an empty list.
        tvNoData.setVisibility(listSchedule.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerview.setAdapter(new ScheduleLeaderMinistryOrUnitAdapter(getContext(), listSchedule));
    }

    @Override
    protected void reload() {
        // Fetching the leaders again rebuilds the spinner, which in turn requests the selected
        // leader's schedule.
        getListLeader();
    }
}
