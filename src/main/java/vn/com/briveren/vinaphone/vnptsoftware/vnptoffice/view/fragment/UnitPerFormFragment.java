/*
 * Shows who carries out one work item, as two-line rows in a ListView built in code. While
 * started, the fragment is registered on the default EventBus; the sticky WorkManageEvent delivers
 * the item's nxlid, which the work presenter uses to fetch the person and unit list.
 * onSuccessUnitPersonListData turns each entry into its name, unit, role and status; an error
 * shows an alert, and progress uses the host BaseActivity's dialog. The sub-task list callback is
 * not used here.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListPersonUnitDetailResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListSubTaskResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.workmanage.IWorkManagePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.workmanage.WorkManagePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.BaseActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.WorkManageEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IDetailFragmentView;

/**
 * The people and units carrying out the work item of the sticky WorkManageEvent: name and unit,
 * then role and status.
 */
public class UnitPerFormFragment extends Fragment implements IDetailFragmentView {
    /**
     * Created with this fragment as its view, so its answers arrive in the IDetailFragmentView
     * methods below.
     */
    private IWorkManagePresenter workPresenter = new WorkManagePresenterImpl(this);
    private ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No layout file is inflated; the whole view is this one ListView.
        listView = new ListView(getContext());
        return listView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with onStart, so events reach this fragment only while it is started.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Being sticky, the last posted WorkManageEvent is delivered as soon as the fragment
     * registers, even if it was posted before. Each onStart registers again, so every start
     * fetches the list again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(WorkManageEvent event) {
        workPresenter.getListPersonUnitDetail(event.getNxlid());
    }

    @Override
    public void onSuccessUnitPersonListData(List<GetListPersonUnitDetailResponse.Data> lstData) {
        // vaiTro picks a role by its number minus one, so a vaiTro of "1" shows the array's first
        // role; it must be a number from 1 to the array's length.
        String[] roles = getResources().getStringArray(R.array.work_roles);
        List<String> rows = new ArrayList<>();
        for (GetListPersonUnitDetailResponse.Data data : lstData) {
            // Example row: name and unit name joined by a dash, then role and status on the second
            // line.
            rows.add(data.getName() + " - " + data.getUnitName() + "\n" + roles[Integer.parseInt(data.getVaiTro()) - 1] + " - " + data.getStatus());
        }
        // A new adapter is set for every answer, replacing the rows shown before.
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onSuccessSubListData(List<GetListSubTaskResponse.Data> listData) {
    }

    @Override
    public void onErrorListData(APIError error) {
        // Shows the message from the API error in a notification dialog.
        AlertDialogManager.showAlertDialog(getContext(), getString(R.string.TITLE_NOTIFICATION), error.getMessage(), true, 1);
    }

    /**
     * The progress methods cast the host to BaseActivity, so this fragment must sit in one.
     */
    @Override
    public void showProgress() {
        ((BaseActivity) getActivity()).showProgressDialog();
    }

    @Override
    public void hideProgress() {
        ((BaseActivity) getActivity()).hideProgressDialog();
    }
}
