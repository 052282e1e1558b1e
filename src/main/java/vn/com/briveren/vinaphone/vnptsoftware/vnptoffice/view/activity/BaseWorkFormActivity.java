/*
 * Runs the work forms. onCreate sets the layout and title from the subclass, asks for the units
 * and people that can be assigned and, when an ID_WORK extra is present, loads the work item to
 * get its assignees. Clicking the unit or person field opens the assignee dialog, whose picks come
 * back as sticky EventBus events while the screen is started; these edit the shared assignees list
 * and redraw it. A picked unit makes the presenter fetch that unit's people, which are pushed into
 * the open dialog. Subclasses build their WorkRequest with request after check, and a successful
 * save closes the form with RESULT_OK.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.SelectNameAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.DateUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ObjectAssignRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.WorkRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailWorkResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ListFileCongViecResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonSendNotifyInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.workmanage.IWorkManagePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.workmanage.WorkManagePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogPersonTaoCVClass;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ListUserSelectEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.SelectUnitForPersonEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.UserSelectEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IWorkFormView;

/**
 * Base of the work forms (create or edit, sub-task, add assignees): the assignees picked with
 * their roles in the assignee dialog, a unit's people offered when a unit is picked there, and,
 * where the form has them, the assignment type, level, deadline and files. Saving returns
 * RESULT_OK.
 */
public abstract class BaseWorkFormActivity extends BaseActivity implements IWorkFormView, ILoginView {
    ImageView btnBack;
    TextView tvTitle;
    Spinner spinAssignTask;
    ImageView imageUploadFile;
    RecyclerView recyclerViewFileUpload;
    Spinner spinWorkLevel;
    EditText edtDateFinish;
    EditText spinUnit;
    EditText spinPerson;
    RecyclerView recyclerViewUnitPerson;

    protected IWorkManagePresenter workPresenter = new WorkManagePresenterImpl(this);
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);
    /**
     * The list sent with every request. The loaded work's assignees replace it, dialog picks add
     * to it, and unticking a row or a type-3 event removes from it.
     */
    protected List<ObjectAssignRequest> assignees = new ArrayList<>();
    /**
     * The last people and units received, kept so the next dialog opens with them.
     */
    private List<PersonSendNotifyInfo> persons = new ArrayList<>();
    private List<PersonSendNotifyInfo> units = new ArrayList<>();
    /**
     * Kept so a later people list can be pushed into the dialog while it is still showing.
     */
    private DialogPersonTaoCVClass dialog;
    /**
     * Null on forms whose layout has no assignment type spinner, since onCreate creates it only
     * then.
     */
    protected WorkFileList files;

    protected abstract int layout();

    protected abstract int title();

    /** The work item the form changes, or null for a new one. */
    protected String workId() {
        return getIntent().getStringExtra("ID_WORK");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        tvTitle.setText(title());
        btnBack.setOnClickListener(v -> finish());
        recyclerViewUnitPerson.setLayoutManager(new LinearLayoutManager(this));
        // The assignment type spinner marks the full form: only then are both spinners filled and
        // the file list made, so request and the upload paths need this field.
        if (spinAssignTask != null) {
            spinAssignTask.setAdapter(ArrayAdapter.createFromResource(this, R.array.work_assign_types, android.R.layout.simple_spinner_dropdown_item));
            spinWorkLevel.setAdapter(ArrayAdapter.createFromResource(this, R.array.work_levels, android.R.layout.simple_spinner_dropdown_item));
            files = new WorkFileList(this, workPresenter, recyclerViewFileUpload);
        }
        workPresenter.getAssignUnits();
        // The empty unit id asks for the first people list before any unit is picked.
        workPresenter.getAssignPersons("");
        // An edit form loads its work item; the assignees arrive in onSuccessGetDetailWork and
        // replace any picked before.
        if (workId() != null) {
            workPresenter.getDetailWork(workId());
        }
    }

    /** Opens the assignee dialog over the people offered and the assignees already picked. */
    protected DialogPersonTaoCVClass dialog(List<PersonSendNotifyInfo> persons, List<PersonSendNotifyInfo> units) {
        // The dialog gets a copy of the assignees, so it cannot change the form's list directly;
        // its picks come back as events. Forms without a date field pass an empty deadline.
        return new DialogPersonTaoCVClass(this, edtDateFinish == null ? "" : edtDateFinish.getText().toString(), persons, units, new ArrayList<>(assignees));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.spin_unit:
            case R.id.spin_person:
                // Both fields open the same dialog, built again on each click with the latest
                // lists.
                dialog = dialog(persons, units);
                dialog.show();
                break;
            case R.id.edt_date_finish:
                Calendar today = Calendar.getInstance();
                // DatePicker months are zero-based like Calendar's, so picking 5 March gives month
                // 2 and set(y, 2, 5) is that date. The time of day stays the current one.
                new DatePickerDialog(this, (picker, year, month, day) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.set(year, month, day);
                    edtDateFinish.setText(DateUtils.format(picked.getTime()));
                }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.image_upload_file:
                // The picked file comes back in onActivityResult.
                files.pick();
                break;
            case R.id.btn_close:
                finish();
                break;
            default:
                // Any other clicked view saves, so every view wired to onClick besides those above
                // acts as a save button.
                save();
                break;
        }
    }

    /** Checks the form and sends it. */
    protected abstract void save();

    protected WorkRequest request(String parentId, String name, String content) {
        // Only forms that have both spinners and the file list can call this. It takes the id from
        // workId() and passes the live assignees list, not a copy.
        return new WorkRequest(workId(), parentId, (String) spinAssignTask.getSelectedItem(), name, content, (String) spinWorkLevel.getSelectedItem(),
                edtDateFinish.getText().toString(), files.ids(), assignees);
    }

    protected boolean check(String name) {
        // Whitespace alone counts as empty: "  " trims to "" and shows the alert. name must not be
        // null.
        if (name.trim().isEmpty()) {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), getString(R.string.WORK_NAME_EMPTY), true, 1);
            return false;
        }
        return true;
    }

    /** The assignees picked, "name (role)"; unticking one drops it. */
    private void showAssignees() {
        List<String> names = new ArrayList<>();
        Set<Integer> checked = new LinkedHashSet<>();
        String[] roles = getResources().getStringArray(R.array.work_roles);
        for (ObjectAssignRequest assignee : assignees) {
            // Every row starts ticked: its index is added before its name, so the first assignee
            // is row 0.
            checked.add(names.size());
            // VaiTro is a 1-based index into work_roles: "1" takes roles[0] and "2" takes
            // roles[1]. A value outside 1..length, or one that is not a number, throws.
            names.add(assignee.getNameUser() + " (" + roles[Integer.parseInt(assignee.getVaiTro()) - 1] + ")");
        }
        recyclerViewUnitPerson.setAdapter(new SelectNameAdapter(this, names, checked, (position, isChecked) -> {
            // Any toggle removes that row's assignee, whatever isChecked is, and the list is
            // rebuilt so the positions match again.
            assignees.remove(position);
            showAssignees();
        }));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UserSelectEvent event) {
        // Removing the sticky event stops it from being delivered again when onStart registers the
        // screen anew.
        EventBus.getDefault().removeStickyEvent(event);
        // Loops over a copy so removing from assignees does not break the iteration. Only type 3
        // removes, and it matches names case-insensitively, so every assignee with that name goes.
        for (ObjectAssignRequest assignee : new ArrayList<>(assignees)) {
            if (event.getType() == 3 && assignee.getNameUser().equalsIgnoreCase(event.getObjectAssign().getNameUser())) {
                assignees.remove(assignee);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ListUserSelectEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Adds the dialog's picks after those already kept, then redraws.
        assignees.addAll(event.getListUserSelect());
        showAssignees();
    }

    /** A unit picked in the dialog: its people are asked for and offered there. */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SelectUnitForPersonEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        spinUnit.setText(event.getUnitSelected().getName());
        // The reply goes to onSuccessGetAssignPersons, which refreshes the dialog if it is still
        // open.
        workPresenter.getAssignPersons(event.getUnitSelected().getId());
    }

    @Override
    public void onSuccessGetAssignPersons(List<PersonSendNotifyInfo> persons) {
        this.persons = persons;
        if (dialog != null && dialog.isShowing()) {
            // The dialog gets the new people and a copy of the current assignees.
            dialog.updatePersonList(persons, new ArrayList<>(assignees));
        }
    }

    @Override
    public void onSuccessGetAssignUnits(List<PersonSendNotifyInfo> units) {
        this.units = units;
    }

    @Override
    public void onSuccessUploadFile(ListFileCongViecResponse.FilesObj file) {
        // files exists only on forms with the assignment type spinner.
        files.add(file);
    }

    @Override
    public void onSuccessGetDetailWork(DetailWorkResponse.Data detail) {
        // A copy, so changes here leave the response object's list as it is.
        assignees = new ArrayList<>(detail.getAssignees());
        showAssignees();
    }

    @Override
    public void onSuccessSaveWork() {
        Toast.makeText(this, R.string.WORK_SAVED, Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the file picker's result with data is handled; the picked Uri goes to the file list
        // for upload.
        if (requestCode == WorkFileList.REQUEST_FILE && resultCode == RESULT_OK && data != null) {
            files.onPicked(data.getData());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again after each onStop, so registering is guarded; sticky events posted
        // while the screen was stopped are delivered when it registers.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // While the screen is stopped no events arrive; sticky ones wait for the next onStart.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onError(APIError error) {
        // A 401 logs in again with the stored account.
        if (error.getCode() == 401) {
            loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), error.getMessage(), true, 1);
        }
    }

    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        // Only the token is stored; no request is sent again from here.
        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
    }

    @Override
    public void onErrorLogin(APIError error) {
        // Clears every stored preference and opens the login screen, closing the form.
        Application.getApp().getAppPrefs().removeAll();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }
}
