package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.SpinnerLeaderStatisticAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LeaderStatisticWorkResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SearchStatisticWorkResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitStatisticWorkResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.workmanage.IWorkManagePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.workmanage.WorkManagePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IExceptionErrorView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IStatisticWorkView;

/**
 * Fragment for the work statistics screen. It acts as the view for the work-manage presenter and
 * receives login and error callbacks as well.
 */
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
     * Created in the constructor with this fragment as its view, so the presenter exists before
     * onCreate runs.
     */
    IWorkManagePresenter workPresenter;


    /**
     * Both parameters are ignored. The arguments bundle is set but stays empty.
     */
    public static StatisticWorkFgrament newInstance(String param1, String param2) {
        StatisticWorkFgrament fragment = new StatisticWorkFgrament();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Android needs a public no-argument constructor to recreate the fragment after process death.
     */
    public StatisticWorkFgrament() {
        workPresenter = new WorkManagePresenterImpl(this);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * The view is inflated with attachToRoot false, because the fragment manager adds it to the
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statistic_work, container, false);
        return view;

    }


    /**
     * All ids listed here must exist in fragment_statistic_work, or binding throws. Every case is
     * currently empty, so no click does anything.
     */
    @OnClick({R.id.tvDateStart, R.id.tvDateEnd, R.id.tvNumberCount, R.id.tvNumberOpen, R.id.tvNumberInprogress, R.id.tvNumberResolved, R.id.buttonSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDateStart:
                break;
            case R.id.tvDateEnd:
                break;
            case R.id.tvNumberCount:
                break;
            case R.id.tvNumberOpen:
                break;
            case R.id.tvNumberInprogress:
                break;
            case R.id.tvNumberResolved:
                break;
            case R.id.buttonSearch:
                break;
        }
    }
    private void setupSpinnerStatus(List<LeaderStatisticWorkResponse.Data> dataArrayList) {
        // Fill the leader spinner with the given items
        if (dataArrayList != null && dataArrayList.size() > 0) {
            SpinnerLeaderStatisticAdapter adapter = new SpinnerLeaderStatisticAdapter(getActivity(), 0, dataArrayList);
            spinLeader.setAdapter(adapter);
            // Selection 0 exists because the list is known to be non-empty here.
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
    private void Init()
    {

    }
    private void Search()
    {

    }
    private void getLeader()
    {
    }
    private void getUnit()
    {
    }
    @Override
    public void onExceptionError(APIError error) {

    }

    @Override
    public void onSuccessException(Object Object) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onError(APIError error) {

    }

    @Override
    public void onSuccessLogin(LoginInfo entity) {

    }

    @Override
    public void onSuccessLeader(List<LeaderStatisticWorkResponse.Data> dataList) {

    }

    @Override
    public void onSuccessUnit(List<UnitStatisticWorkResponse.Data> lst) {

    }

    @Override
    public void onSuccessSearch(List<SearchStatisticWorkResponse.Data> lst) {

    }

    @Override
    public void onErrorLogin(APIError error) {

    }

}
