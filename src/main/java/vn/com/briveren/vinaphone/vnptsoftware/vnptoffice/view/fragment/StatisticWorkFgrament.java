/*
 * Shows work statistics filtered by leader, unit and a date range, as four counts plus the jobs
 * behind each count. onCreateView binds the views, hooks up the report button and calls Init,
 * which sets the default dates and asks the presenter for leaders and units. The presenter answers
 * through the onSuccess callbacks, which fill the spinners, the counts or a job list dialog.
 * Search and list requests both read the current spinner selections and date fields through
 * selectedId. A 401 error signs in again and reruns Init; a failed sign-in clears stored data and
 * returns to the login screen.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.SpinnerLeaderStatisticAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.DateUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListStatisticRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.SearchStisticWorkRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LeaderStatisticWorkResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ListStatisticResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SearchStatisticWorkResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitStatisticWorkResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.workmanage.IWorkManagePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.workmanage.WorkManagePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.BaseActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.LoginActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.ReportActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IExceptionErrorView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IStatisticWorkView;

public class StatisticWorkFgrament  extends Fragment implements IStatisticWorkView, ILoginView, IExceptionErrorView {


    @BindView(R.id.spinLeader)
    Spinner spinLeader;
    @BindView(R.id.spinUnitGetJob)
    Spinner spinUnitGetJob;
    @BindView(R.id.tvDateStart)
    TextView tvDateStart;
    @BindView(R.id.tvDateEnd)
    TextView tvDateEnd;
    @BindView(R.id.tvNumberCount)
    TextView tvNumberCount;
    @BindView(R.id.tvNumberOpen)
    TextView tvNumberOpen;
    @BindView(R.id.tvNumberInprogress)
    TextView tvNumberInprogress;
    @BindView(R.id.tvNumberResolved)
    TextView tvNumberResolved;
    @BindView(R.id.buttonSearch)
    Button buttonSearch;
    /**
     * Created in the constructor with this fragment as its view, so its results come back through
     * the callback methods below.
     */
    IWorkManagePresenter workPresenter;


    /**
     * The returned fragment carries an empty argument bundle; param1 and param2 are not stored.
     */
    public static StatisticWorkFgrament newInstance(String param1, String param2) {
        StatisticWorkFgrament fragment = new StatisticWorkFgrament();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    public StatisticWorkFgrament() {
        workPresenter = new WorkManagePresenterImpl(this);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statistic_work, container, false);
        // Binding has to come before Init, because Init writes to tvDateStart and tvDateEnd.
        ButterKnife.bind(this, view);
        // btnOpenReport is not a bound field; it is looked up directly and opens ReportActivity.
        view.findViewById(R.id.btnOpenReport).setOnClickListener(v -> startActivity(new Intent(getActivity(), ReportActivity.class)));
        Init();
        return view;

    }


    /**
     * All ids listed here must exist in fragment_statistic_work, or binding throws. A count lists
     * the jobs behind it.
     */
    @OnClick({R.id.tvDateStart, R.id.tvDateEnd, R.id.tvNumberCount, R.id.tvNumberOpen, R.id.tvNumberInprogress, R.id.tvNumberResolved, R.id.buttonSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDateStart:
            case R.id.tvDateEnd:
                // The cast holds because only the two date TextViews reach this case; the picked
                // date goes back into whichever one was tapped.
                TextView date = (TextView) view;
                Calendar today = Calendar.getInstance();
                // The dialog always opens on today, not on the date already in the field. Its
                // month is zero-based like Calendar's, so picking 5 March passes month 2 straight
                // into set.
                new DatePickerDialog(getContext(), (picker, year, month, day) -> {
                    Calendar picked = Calendar.getInstance();
                    // Only year, month and day are set, so picked keeps the current time of day
                    // before it is formatted.
                    picked.set(year, month, day);
                    date.setText(DateUtils.format(picked.getTime()));
                }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tvNumberCount:
                // The condition strings ALL, OPEN, INPROGRESS and RESOLVED are passed to the
                // presenter unchanged.
                listStatistic("ALL");
                break;
            case R.id.tvNumberOpen:
                listStatistic("OPEN");
                break;
            case R.id.tvNumberInprogress:
                listStatistic("INPROGRESS");
                break;
            case R.id.tvNumberResolved:
                listStatistic("RESOLVED");
                break;
            case R.id.buttonSearch:
                search();
                break;
        }
    }
    /**
     * Called only from onSuccessLeader. A null or empty list leaves the spinner with its previous
     * adapter. The selection listener does nothing, so changing the leader alone sends no request;
     * only buttonSearch does.
     */
    private void setupSpinnerStatus(List<LeaderStatisticWorkResponse.Data> dataArrayList) {
        // Fill the leader spinner with the given items
        if (dataArrayList != null && dataArrayList.size() > 0) {
            SpinnerLeaderStatisticAdapter adapter = new SpinnerLeaderStatisticAdapter(getActivity(), 0, dataArrayList);
            spinLeader.setAdapter(adapter);
            spinLeader.setSelection(0);
            spinLeader.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }
    /** From the first of this month to today, the leaders and units to filter by. */
    private void Init()
    {
        // The end date is formatted first, and then the same Calendar is moved to day 1 for the
        // start. Opened on the 17th, the range runs from the 1st of that month to the 17th.
        Calendar day = Calendar.getInstance();
        tvDateEnd.setText(DateUtils.format(day.getTime()));
        day.set(Calendar.DAY_OF_MONTH, 1);
        tvDateStart.setText(DateUtils.format(day.getTime()));
        // Both lookups are requested together; each spinner fills when its own callback arrives.
        getLeader();
        getUnit();
    }
    private void search()
    {
        // Reads the filters at click time; the trailing "1" and "100" strings are sent the same
        // way by listStatistic.
        workPresenter.searchStatisticWork(new SearchStisticWorkRequest(selectedId(spinLeader), tvDateStart.getText().toString(),
                tvDateEnd.getText().toString(), selectedId(spinUnitGetJob), "1", "100"));
    }
    private void getLeader()
    {
        workPresenter.getLeaderStatistic();
    }
    private void getUnit()
    {
        workPresenter.getUnitStatistic();
    }

    private String selectedId(Spinner spinner) {
        // The leader spinner holds LeaderStatisticWorkResponse.Data; any other non-null item is
        // cast to UnitStatisticWorkResponse.Data. An empty string is returned when nothing is
        // selected, for example before the unit list has loaded or when it came back empty.
        Object selected = spinner.getSelectedItem();
        if (selected instanceof LeaderStatisticWorkResponse.Data) {
            return ((LeaderStatisticWorkResponse.Data) selected).getId();
        }
        return selected == null ? "" : ((UnitStatisticWorkResponse.Data) selected).getId();
    }

    /** The jobs behind a count, by the same filters. */
    private void listStatistic(String condition) {
        // Uses the same leader, unit and dates as search, so the listed jobs are filtered the same
        // way as the counts.
        workPresenter.getListStatistic(new ListStatisticRequest(selectedId(spinLeader), condition, tvDateStart.getText().toString(),
                tvDateEnd.getText().toString(), selectedId(spinUnitGetJob), "1", "100"));
    }
    @Override
    public void onExceptionError(APIError error) {

    }

    @Override
    public void onSuccessException(Object object) {

    }

    /**
     * Assumes the host activity is a BaseActivity, which owns the progress dialog.
     */
    @Override
    public void showProgress() {
        ((BaseActivity) getActivity()).showProgressDialog();
    }

    @Override
    public void hideProgress() {
        ((BaseActivity) getActivity()).hideProgressDialog();
    }

    /** A 401 signs in again with the stored account, then the screen loads again. */
    @Override
    public void onError(APIError error) {
        // A 401 signs in again with the stored account. onSuccessLogin then reruns Init, which
        // resets the dates to this month and reloads both spinners; the request that failed is not
        // sent again by itself.
        if (error.getCode() == 401) {
            new LoginPresenterImpl(this).getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
        } else {
            // Any other error is shown in a notification dialog with the server's message.
            AlertDialogManager.showAlertDialog(getContext(), getString(R.string.TITLE_NOTIFICATION), error.getMessage(), true, 1);
        }
    }

    @Override
    public void onSuccessLogin(LoginInfo entity) {
        // The new token is stored before Init starts its requests again.
        Application.getApp().getAppPrefs().setToken(entity.getToken());
        Init();
    }

    @Override
    public void onSuccessLeader(List<LeaderStatisticWorkResponse.Data> dataList) {
        setupSpinnerStatus(dataList);
    }

    @Override
    public void onSuccessUnit(List<UnitStatisticWorkResponse.Data> lst) {
        // Each unit is labelled with its toString. Unlike the leader list, an empty list is still
        // set, which leaves the spinner empty and makes selectedId return "".
        ArrayAdapter<UnitStatisticWorkResponse.Data> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, lst);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinUnitGetJob.setAdapter(adapter);
    }

    @Override
    public void onSuccessSearch(List<SearchStatisticWorkResponse.Data> lst) {
        // Only the first element is read; a null or empty result leaves the previous counts on
        // screen.
        if (lst != null && lst.size() > 0) {
            tvNumberCount.setText(lst.get(0).getTotal());
            tvNumberOpen.setText(lst.get(0).getOpen());
            tvNumberInprogress.setText(lst.get(0).getInProgress());
            tvNumberResolved.setText(lst.get(0).getResolved());
        }
    }

    /** The jobs of a count, each with who assigned it, its dates, state and assessment. */
    @Override
    public void onSuccessListStatistic(List<ListStatisticResponse.Data> lst) {
        // Each job becomes one row of WORK_STATISTIC_ROW, filled in this order: name, assigner,
        // assign date, due date, state and assessment.
        List<String> rows = new ArrayList<>();
        for (ListStatisticResponse.Data job : lst) {
            rows.add(getString(R.string.WORK_STATISTIC_ROW, job.getTencongviec(), job.getNguoigiaoviec(), job.getNgaygiaoviec(),
                    job.getNgayhethan(), job.getTinhtrang(), job.getTrangthai_danhgia()));
        }
        // The rows are shown as a plain list with no item handler; the close button only dismisses
        // the dialog.
        new AlertDialog.Builder(getContext()).setTitle(R.string.WORK_STATISTIC_LIST)
                .setItems(rows.toArray(new String[0]), null).setPositiveButton(R.string.str_button_dong, null).show();
    }

    @Override
    public void onErrorLogin(APIError error) {
        // A failed re-login removes all stored preferences, opens LoginActivity and finishes the
        // host, so Back does not return to this screen.
        Application.getApp().getAppPrefs().removeAll();
        startActivity(new Intent(getContext(), LoginActivity.class));
        getActivity().finish();
    }

}
