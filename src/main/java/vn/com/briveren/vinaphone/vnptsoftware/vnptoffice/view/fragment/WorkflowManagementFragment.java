/*
 * Lists work items filtered by kind, unit and name, loading them page by page through the work
 * presenter. reload() is the one reset path: it goes back to page 1, clears the shared listData,
 * builds a new adapter for the current kind and asks for the first page. Reaching the end of the
 * list raises the page and appends a null loading row until the next page arrives. The unit
 * spinner is filled from getUnitStatistic; row actions either open a work screen with
 * REQUEST_WORK, whose OK result reloads, or cancel the item after a reason dialog.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.WorkManagerAdapterV2;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListJobAssignRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitStatisticWorkResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.workmanage.IWorkManagePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.workmanage.WorkManagePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.AddPersonWorkActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.CreateSubTaskActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.TaoCongViecMoiActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.UpdateStatusWorkActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.WorkAssessActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.WorkDetailActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogComentFinish;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.WorkManageEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IWorkListView;

/**
 * The work items of a kind (the status spinner) and unit, filtered by name: pages loaded on
 * scroll, pull to refresh; a row's swipe actions open the work forms, its detail, or cancel it.
 */
public class WorkflowManagementFragment extends ScheduleBaseFragment implements IWorkListView {
    /**
     * One request code is shared by every work screen opened here, so any of them finishing with
     * RESULT_OK reloads the list.
     */
    private static final int REQUEST_WORK = 1;
    /** The adapter's typeStatus of each kind of the status spinner. */
    private static final int[] TYPE_STATUS = {3, 2, 1, 4};

    /**
     * Bound by ButterKnife.bind in onCreateView and cleared by unbind in onDestroyView.
     */
    EditText edtNameWork;
    Spinner spinStatus;
    Spinner spinUnit;
    RecyclerView recyclerview;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tvNodata;

    private IWorkManagePresenter workPresenter = new WorkManagePresenterImpl(this);
    /**
     * Each adapter is given this same list, which is cleared and appended to but never replaced,
     * so the adapter sees every change; a null entry is the loading row.
     */
    private List<GetListJobAssignRespone.Data> listData = new ArrayList<>();
    /**
     * Holds the id of unit spinner position i + 1 at index i, since position 0 means all units.
     */
    private List<String> unitIds = new ArrayList<>();
    private WorkManagerAdapterV2 adapter;
    /**
     * Starts at the first kind, the spinner's default position, so the spinner's first selection
     * callback finds nothing changed and does not load twice.
     */
    private int typeStatus = TYPE_STATUS[0];
    /**
     * 0 means all units, so no unit id is sent.
     */
    private int unitPosition;
    /**
     * One-based; reload sets it back to 1 and each load-more raises it by one.
     */
    private int page = 1;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_workflow_management, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Position n of this list maps to TYPE_STATUS[n], so the array must have no more entries
        // than TYPE_STATUS.
        spinStatus.setAdapter(ArrayAdapter.createFromResource(getContext(), R.array.work_kinds, android.R.layout.simple_spinner_dropdown_item));
        AdapterView.OnItemSelectedListener filter = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Both spinners share this listener, so it reads both selections instead of the
                // position argument. Picking the second kind gives TYPE_STATUS[1] = 2.
                int kind = TYPE_STATUS[spinStatus.getSelectedItemPosition()];
                // Before its adapter is set, the unit spinner reports no selection (-1); this
                // turns that into 0, all units.
                int unit = Math.max(0, spinUnit.getSelectedItemPosition());
                // Reloads only when the kind or the unit really changed, so the callbacks fired
                // when spinners are first set up do not refetch the same list.
                if (kind != typeStatus || unit != unitPosition) {
                    typeStatus = kind;
                    unitPosition = unit;
                    reload();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        spinStatus.setOnItemSelectedListener(filter);
        spinUnit.setOnItemSelectedListener(filter);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The pull indicator is stopped at once; the reload that follows replaces the rows.
            swipeRefreshLayout.setRefreshing(false);
            reload();
        });
        edtNameWork.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action filters; other editor actions are left to the
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                reload();
                return true;
            }
            return false;
        });
        // The create screen shares REQUEST_WORK, so a successful create reloads the list.
        view.findViewById(R.id.btnCreateWork).setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), TaoCongViecMoiActivity.class), REQUEST_WORK));
        // Units are fetched once per view; the first page is loaded right away, with no unit
        // filter.
        workPresenter.getUnitStatistic();
        reload();
        return view;
    }

    @Override
    protected void reload() {
        // Page and list are reset before the adapter is rebuilt, so a new filter always starts
        // again from the first page.
        page = 1;
        listData.clear();
        // The rows' actions follow the kind, so each kind gets its own adapter.
        adapter = new WorkManagerAdapterV2(listData, getContext(), typeStatus, this::onRowAction);
        // The loading row (a null entry) is added once the bind that asked for the page is over.
        adapter.setLoadMoreListener(() -> recyclerview.post(() -> {
            // The page is raised before getList reads it; the null row shows loading at the end
            // until onSuccessGetListWork removes it.
            page++;
            listData.add(null);
            adapter.notifyItemInserted(listData.size() - 1);
            getList();
        }));
        recyclerview.setAdapter(adapter);
        getList();
    }

    private void getList() {
        if (isConnected()) {
            // unitPosition 0 sends an empty unit, meaning no unit filter; otherwise the id is
            // shifted by one, so position 2 sends unitIds[1]. The name is trimmed first.
            workPresenter.getListWork(String.valueOf(typeStatus), unitPosition == 0 ? "" : unitIds.get(unitPosition - 1),
                    edtNameWork.getText().toString().trim(), page);
        }
    }

    @Override
    public void onSuccessGetListWork(List<GetListJobAssignRespone.Data> list) {
        // After onDestroyView the bound views are null, so an answer that arrives late is ignored.
        if (recyclerview == null) {
            return;
        }
        // Removes the loading row, the first null, before the new page is appended after the rows
        // already shown.
        listData.remove(null);
        listData.addAll(list);
        // An empty page turns load-more off, so paging ends with one request that returns nothing.
        adapter.setMoreDataAvailable(!list.isEmpty());
        adapter.notifyDataChanged();
        // The no-data text depends on all rows loaded so far, not just this page.
        tvNodata.setVisibility(listData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSuccessGetUnits(List<UnitStatisticWorkResponse.Data> units) {
        List<String> names = new ArrayList<>();
        // All units goes first, so every name sits one position after its id in unitIds.
        names.add(getString(R.string.str_TatCaDonVi));
        // Cleared and refilled in the same order as the names, keeping both lists in step.
        unitIds.clear();
        for (UnitStatisticWorkResponse.Data unit : units) {
            names.add(unit.getName());
            unitIds.add(unit.getId());
        }
        spinUnit.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, names));
    }

    private void onRowAction(int position, String action) {
        // The adapter reports positions in listData, the list it was given.
        GetListJobAssignRespone.Data work = listData.get(position);
        Class<?> screen;
        switch (action) {
            case "ITEM_CLICK":
            case "HANDLING_PROCESS":
                // Posted sticky so that fragments of the detail screen which register later, such
                // as UnitPerFormFragment, still receive the item's nxlid.
                EventBus.getDefault().postSticky(new WorkManageEvent(work.getNxlid()));
                startActivityForResult(new Intent(getActivity(), WorkDetailActivity.class).putExtra("ID_WORK", work.getId())
                        .putExtra("TYPE_DETAIL", work.getTypeDetail()), REQUEST_WORK);
                return;
            case "CANCEL":
                // The cancel is sent only once the dialog hands back a reason; the result arrives
                // in onSuccessAction.
                new DialogComentFinish(getContext(), reason -> workPresenter.cancelWork(work.getId(), reason)).show();
                return;
            case "CREATE_SUBTASK":
                // A sub-task is created under this item, whose id goes as PARENT_ID.
                startActivityForResult(new Intent(getActivity(), CreateSubTaskActivity.class).putExtra("PARENT_ID", work.getId()), REQUEST_WORK);
                return;
            case "ADD_PERSON":
                screen = AddPersonWorkActivity.class;
                break;
            case "EDIT_INFO":
                screen = TaoCongViecMoiActivity.class;
                break;
            case "UPDATE_STATUS":
                screen = UpdateStatusWorkActivity.class;
                break;
            // Any other action string, an unknown one included, opens the assessment screen.
            default:
                screen = WorkAssessActivity.class;
                break;
        }
        // The edit, add-person, status and assessment screens are all opened the same way, with
        // the item's id.
        startActivityForResult(new Intent(getActivity(), screen).putExtra("ID_WORK", work.getId()), REQUEST_WORK);
    }

    @Override
    public void onSuccessAction() {
        // This callback is used for a cancelled item; it shows that message and reloads from page
        // 1.
        Toast.makeText(getContext(), R.string.WORK_CANCELLED, Toast.LENGTH_SHORT).show();
        reload();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any of the work screens returning RESULT_OK reloads; other request codes and results
        // leave the list as it is.
        if (requestCode == REQUEST_WORK && resultCode == Activity.RESULT_OK) {
            reload();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null, which is what onSuccessGetListWork checks to ignore late
        // answers.
        unbinder.unbind();
    }
}
