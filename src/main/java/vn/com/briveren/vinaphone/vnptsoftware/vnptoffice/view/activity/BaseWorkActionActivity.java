/*
 * Gives the work action screens a shared presenter, the work id from the intent, and the save and
 * error handling. Subclasses send their request through workPresenter. A successful save shows a
 * toast, returns RESULT_OK and closes the screen, while every error, a 401 included, only shows
 * its message. Results for assignee lists, uploads and work detail are ignored here.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.widget.Toast;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailWorkResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ListFileCongViecResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonSendNotifyInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.workmanage.IWorkManagePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.workmanage.WorkManagePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IWorkFormView;

/**
 * Base of the screens that act on one work item (ID_WORK) without the assignee pickers: update
 * its status, assess it. Saving returns RESULT_OK.
 */
public abstract class BaseWorkActionActivity extends BaseActivity implements IWorkFormView {
    /**
     * Built with this activity as its view, so results come to the callbacks below.
     */
    protected IWorkManagePresenter workPresenter = new WorkManagePresenterImpl(this);

    protected String workId() {
        // Null when the intent carries no ID_WORK extra.
        return getIntent().getStringExtra("ID_WORK");
    }

    @Override
    public void onSuccessSaveWork() {
        Toast.makeText(this, R.string.WORK_SAVED, Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSuccessGetAssignPersons(List<PersonSendNotifyInfo> persons) {
    }

    @Override
    public void onSuccessGetAssignUnits(List<PersonSendNotifyInfo> units) {
    }

    @Override
    public void onSuccessUploadFile(ListFileCongViecResponse.FilesObj file) {
    }

    @Override
    public void onSuccessGetDetailWork(DetailWorkResponse.Data detail) {
    }

    @Override
    public void onError(APIError error) {
        // A 401 gets no login here either; the server message is shown as it is.
        AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), error.getMessage(), true, 1);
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
