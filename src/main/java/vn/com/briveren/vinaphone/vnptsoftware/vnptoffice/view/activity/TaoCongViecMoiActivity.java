/*
 * Fills the inherited work form for creating or editing a work item. The title depends on whether
 * workId() is set, and a loaded detail copies the name, content, end date and two spinner choices
 * into the fields. save checks the name before sending the request.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.widget.EditText;
import android.widget.Spinner;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailWorkResponse;

/**
 * Creates a work item, or edits one (ID_WORK): assignment type, name, content, level, deadline,
 * files and assignees.
 */
public class TaoCongViecMoiActivity extends BaseWorkFormActivity {
    EditText spinNameWork;
    EditText edtNameWork;

    @Override
    protected int layout() {
        return R.layout.activity_tao_cong_viec;
    }

    @Override
    protected int title() {
        return workId() == null ? R.string.WORK_CREATE : R.string.WORK_EDIT;
    }

    @Override
    public void onSuccessGetDetailWork(DetailWorkResponse.Data detail) {
        super.onSuccessGetDetailWork(detail);
        // spinNameWork holds the name and edtNameWork the content, despite their names.
        spinNameWork.setText(detail.getName());
        edtNameWork.setText(detail.getContent());
        edtDateFinish.setText(detail.getEndDate());
        select(spinAssignTask, detail.getAssignType());
        select(spinWorkLevel, detail.getMucDo());
    }

    /** Shows the work item's own choice in a spinner of the form. */
    private static void select(Spinner spinner, String value) {
        // Matches by each item's toString; the loop does not stop at a match, so the last equal
        // item wins, and with no match the selection stays as it was.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(value)) {
                spinner.setSelection(i);
            }
        }
    }

    @Override
    protected void save() {
        if (check(spinNameWork.getText().toString())) {
            // The name is trimmed before sending but the content is not; the first argument is
            // always null here.
            workPresenter.saveWork(request(null, spinNameWork.getText().toString().trim(), edtNameWork.getText().toString()));
        }
    }
}
