package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.widget.EditText;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

/**
 * Creates a sub-task of a work item (PARENT_ID): the same form, for a child of that work.
 */
public class CreateSubTaskActivity extends BaseWorkFormActivity {
    EditText edtNameChildWork;
    EditText edtContentChildWork;

    @Override
    protected int layout() {
        return R.layout.activity_create_sub_task;
    }

    @Override
    protected int title() {
        return R.string.WORK_SUBTASK;
    }

    @Override
    protected void save() {
        // check gets the name as typed. The name is sent trimmed and the content as typed, under
        // the PARENT_ID extra (null if absent).
        if (check(edtNameChildWork.getText().toString())) {
            workPresenter.saveWork(request(getIntent().getStringExtra("PARENT_ID"), edtNameChildWork.getText().toString().trim(),
                    edtContentChildWork.getText().toString()));
        }
    }
}
