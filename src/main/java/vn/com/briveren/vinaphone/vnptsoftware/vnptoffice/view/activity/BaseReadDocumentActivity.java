/*
 * Extends the document detail base with one shared layout for every reading screen and the
 * callbacks for attachments, history and action results. Subclasses call init with their title and
 * the ids of actions to hide, then wire their buttons to mark, toggleHistory and send. Actions
 * report back through onSuccessAction, where only FINISH closes the screen with RESULT_OK. A
 * confirmed send reloads the history.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.AttachFileCustomAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.HistoryDocumentAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.TypeChangeDocumentRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.HistoryDocumentInfo;

/**
 * Base of the detail screens that read a document (processed, overdue, for information,
 * notification): its attachments open, download or share in place, it can be marked, and, where
 * the screen has them, its history shows and it is sent for information.
 */
public abstract class BaseReadDocumentActivity extends BaseDetailDocumentActivity {
    RecyclerView recyclerviewFileAttach;
    LinearLayout layout_file_related;
    LinearLayout layoutFileAttach;
    LinearLayout layoutVanBan;
    Button btnMark;

    /** Sets the screen's layout and title, keeps only the actions its binding has, and loads. */
    protected void init(int titleId, int... actionsGone) {
        // Java picks the fixed-arity init(int, int) before this varargs one, so this call reaches
        // the base init. For the same reason, a caller with exactly one action id must wrap it in
        // an array to reach this method.
        init(R.layout.activity_detail_document_notification, titleId);
        for (int action : actionsGone) {
            findViewById(action).setVisibility(View.GONE);
        }
        // The comment heading takes the history button's visibility, so hiding btnHistory through
        // actionsGone hides the heading too.
        findViewById(R.id.tv_comment_label).setVisibility(findViewById(R.id.btnHistory).getVisibility());
        recyclerviewFileAttach.setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) findViewById(R.id.recycler_history)).setLayoutManager(new LinearLayoutManager(this));
    }

    protected void mark() {
        if (isConnected()) {
            documentWaitingPresenter.markDocument(documentId);
        }
    }

    protected void toggleHistory() {
        // Any state but VISIBLE, INVISIBLE included, becomes VISIBLE.
        layout_log.setVisibility(layout_log.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** Sends the document for information to the people and units picked. */
    protected void send() {
        // Posted sticky before the picker starts, so the request stays available to a subscriber
        // that registers later. Request code 2 is not checked when the picker returns.
        EventBus.getDefault().postSticky(new TypeChangeDocumentRequest(documentId, null, "1"));
        startActivityForResult(new Intent(this, SelectPersonActivity.class), 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result reloads the history, whatever the request code.
        if (resultCode == RESULT_OK) {
            documentWaitingPresenter.getHistoryDocument(documentId);
        }
    }

    @Override
    public void onSuccessGetAttachFiles(List<AttachFileInfo> files) {
        // The adapter is still set for an empty list; only the block is hidden.
        layoutFileAttach.setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
        recyclerviewFileAttach.setAdapter(new AttachFileCustomAdapter(this, R.layout.item_file_usermanual, files));
    }

    @Override
    public void onSuccessGetHistory(List<HistoryDocumentInfo> history) {
        ((RecyclerView) findViewById(R.id.recycler_history)).setAdapter(new HistoryDocumentAdapter(this, history));
    }

    @Override
    public void onSuccessAction(String action) {
        // Action names not listed here are ignored; MARK and SAVE_STORE leave the screen open.
        if ("MARK".equals(action)) {
            Toast.makeText(this, R.string.MARK_DOCUMENT_SUCCESS, Toast.LENGTH_SHORT).show();
        } else if ("SAVE_STORE".equals(action)) {
            Toast.makeText(this, R.string.SAVE_STORE_SUCCESS, Toast.LENGTH_SHORT).show();
        } else if ("FINISH".equals(action)) {
            Toast.makeText(this, R.string.FINISH_DOCUMENT_SUCCESS, Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
            finish();
        }
    }
}
