package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.HistoryDocumentAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.HistoryDocumentInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogComentFinish;

/**
 * Detail of a notification or related document: its values, files, related documents and
 * history, which btnHistory shows or hides; it can be marked and finished with a feedback note.
 */
public class DetailDocumentNotificationActivity extends BaseDetailDocumentActivity implements DialogComentFinish.IDialogComentFinishListener {
    RecyclerView recyclerviewFileAttach;
    LinearLayout layout_file_related;
    LinearLayout layoutFileAttach;
    LinearLayout layoutVanBan;
    Button btnMark;
    Button btnSend;
    Button btnHistory;
    Button btnFinish;
    RecyclerView recyclerHistory;
    Button btnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.activity_detail_document_notification, R.string.DETAIL_DOCUMENT);
        recyclerviewFileAttach.setLayoutManager(new LinearLayoutManager(this));
        recyclerHistory.setLayoutManager(new LinearLayoutManager(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnMark:
                if (isConnected()) {
                    documentWaitingPresenter.markDocument(documentId);
                }
                break;
            case R.id.btnHistory:
                layout_log.setVisibility(layout_log.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btnFinish:
                new DialogComentFinish(this, this).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onComentFinish(String comment) {
        if (isConnected()) {
            documentWaitingPresenter.finishDocument(documentId, comment);
        }
    }

    @Override
    public void onSuccessGetAttachFiles(List<AttachFileInfo> files) {
        layoutFileAttach.setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSuccessGetHistory(List<HistoryDocumentInfo> history) {
        recyclerHistory.setAdapter(new HistoryDocumentAdapter(this, history));
    }

    @Override
    public void onSuccessAction(String action) {
        if ("MARK".equals(action)) {
            Toast.makeText(this, R.string.MARK_DOCUMENT_SUCCESS, Toast.LENGTH_SHORT).show();
        } else if ("FINISH".equals(action)) {
            Toast.makeText(this, R.string.FINISH_DOCUMENT_SUCCESS, Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
