/*
 * Sends a comment on the base activity's document (documentId) through documentWaitingPresenter,
 * once the text is not blank and isConnected passes. The overridden callbacks redraw the attached
 * file names and the history as plain text lines, and hide each section's label when its list is
 * empty. The action callback confirms with a toast and closes the screen.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.HistoryDocumentInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.DetailDocumentInfo;

/**
 * A comment on the document named by the sticky DetailDocumentInfo, written under its values,
 * files, related documents and history; sending it returns RESULT_OK.
 */
public class CommentActivity extends BaseDetailDocumentActivity {
    LinearLayout layout_file_attach;
    EditText txtComment;
    ScrollView layoutDisplay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.activity_comment, R.string.COMMENT_DOCUMENT);
        // The send button is found by id instead of being held in a field.
        findViewById(R.id.btnSendComment).setOnClickListener(v -> sendComment());
    }

    private void sendComment() {
        String comment = txtComment.getText().toString().trim();
        // Blank text after trimming brings an alert; the trimmed text is what gets sent.
        if (comment.isEmpty()) {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), getString(R.string.COMMENT_EMPTY), true, 1);
        } else if (isConnected()) {
            documentWaitingPresenter.commentDocument(documentId, comment);
        }
    }

    /** A plain line of text added to a list layout. */
    private void addLine(LinearLayout layout, String text) {
        TextView line = new TextView(this);
        line.setText(text);
        layout.addView(line);
    }

    @Override
    public void onSuccessGetAttachFiles(List<AttachFileInfo> files) {
        layout_file_attach.removeAllViews();
        for (AttachFileInfo file : files) {
            addLine(layout_file_attach, file.getName());
        }
        tv_filedinhkem_label.setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSuccessGetHistory(List<HistoryDocumentInfo> history) {
        layout_log.removeAllViews();
        for (HistoryDocumentInfo step : history) {
            // Each history step is formatted as time, person and action through the HISTORY_LINE
            // string.
            addLine(layout_log, getString(R.string.HISTORY_LINE, step.getTime(), step.getPerson(), step.getAction()));
        }
        tv_comment_label.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSuccessAction(String action) {
        // The action name is not checked: any successful action ends the screen with RESULT_OK.
        Toast.makeText(this, R.string.COMMENT_SUCCESS, Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }
}
