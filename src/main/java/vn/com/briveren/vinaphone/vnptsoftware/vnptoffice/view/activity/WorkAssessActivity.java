/*
 * Collects a rating from a spinner filled from the work_ratings array and a free-text comment, and
 * sends both with the inherited work id to the inherited work presenter.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

/**
 * Assesses a finished work item (ID_WORK): a rating and a comment.
 */
public class WorkAssessActivity extends BaseWorkActionActivity {
    EditText edt_content_work;
    Spinner spin_work_level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_assess);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.WORK_ASSESS);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        spin_work_level.setAdapter(ArrayAdapter.createFromResource(this, R.array.work_ratings, android.R.layout.simple_spinner_dropdown_item));
    }

    /**
     * Only btn_save sends; any other view closes the screen without sending. The rating goes as
     * the selected label's text, not its position, and the comment has its outer whitespace
     * trimmed.
     */
    public void submit(View view) {
        if (view.getId() == R.id.btn_save) {
            workPresenter.assessWork(workId(), (String) spin_work_level.getSelectedItem(), edt_content_work.getText().toString().trim());
        } else {
            finish();
        }
    }
}
