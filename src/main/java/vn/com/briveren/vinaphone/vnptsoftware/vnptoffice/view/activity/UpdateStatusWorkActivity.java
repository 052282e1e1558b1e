/*
 * Lets the user pick a status from the work_statuses array, write a note and attach files, then
 * sends all three for the work item in workId(). Attached files go through WorkFileList: picking
 * starts a chooser, the result comes back in onActivityResult, and each upload confirmed by the
 * presenter is added to the list.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;


import mehdi.sakout.fancybuttons.FancyButton;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ListFileCongViecResponse;

/**
 * Updates the status of a work item (ID_WORK), with a note and attached files.
 */
public class UpdateStatusWorkActivity extends BaseWorkActionActivity {
    ImageView btnBack;
    TextView tvTitle;
    Spinner spinStatus;
    EditText edtContentWork;
    TextView tvFileAttach;
    RecyclerView recyclerviewFile;
    FancyButton btnSave;
    FancyButton btnClose;

    /**
     * Holds the uploaded files; its ids are what the update request carries.
     */
    private WorkFileList files;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_status_work);
        tvTitle.setText(R.string.WORK_UPDATE_STATUS);
        btnBack.setOnClickListener(v -> finish());
        spinStatus.setAdapter(ArrayAdapter.createFromResource(this, R.array.work_statuses, android.R.layout.simple_spinner_dropdown_item));
        files = new WorkFileList(this, workPresenter, recyclerviewFile);
    }

    public void submit(View view) {
        // Dispatches by view id; any id other than the file and save buttons, such as close, just
        // finishes the screen.
        switch (view.getId()) {
            case R.id.tvFileAttach:
                files.pick();
                break;
            case R.id.btn_save:
                // File ids are comma-joined, so ids 4 and 9 give "4,9" and no files give an empty
                // string; the status goes as the selected array text.
                workPresenter.updateStatus(workId(), (String) spinStatus.getSelectedItem(), edtContentWork.getText().toString().trim(),
                        TextUtils.join(",", files.ids()));
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    public void onSuccessUploadFile(ListFileCongViecResponse.FilesObj file) {
        files.add(file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful REQUEST_FILE result with data is handled; a cancelled pick leaves the
        // list untouched.
        if (requestCode == WorkFileList.REQUEST_FILE && resultCode == RESULT_OK && data != null) {
            files.onPicked(data.getData());
        }
    }
}
