/*
 * Turns clicks on a notification document's detail screen into actions. Marking, sending and the
 * history toggle go to inherited helpers. Finishing first asks for a note in a dialog, and the
 * note comes back through onComentFinish. Saving calls the presenter directly. Each presenter call
 * that needs the network is made only when isConnected() holds.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogComentFinish;

/**
 * Detail of a notification or related document: its values, attachments, related documents and
 * history, which btnHistory shows or hides; it can be marked, sent for information, finished with
 * a feedback note and saved.
 */
public class DetailDocumentNotificationActivity extends BaseReadDocumentActivity implements DialogComentFinish.IDialogComentFinishListener {
    Button btnSend;
    Button btnHistory;
    Button btnFinish;
    RecyclerView recyclerHistory;
    Button btnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the title is passed here, while the expired, notify and processed screens also pass
        // button ids after it.
        init(R.string.DETAIL_DOCUMENT);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnMark:
                mark();
                break;
            case R.id.btnSend:
                send();
                break;
            case R.id.btnHistory:
                toggleHistory();
                break;
            case R.id.btnFinish:
                // This activity is both the dialog's context and its listener, so the typed note
                // returns to onComentFinish below.
                new DialogComentFinish(this, this).show();
                break;
            case R.id.btnSave:
                if (isConnected()) {
                    documentWaitingPresenter.saveDocumentStore(documentId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onComentFinish(String comment) {
        if (isConnected()) {
            // The dialog calls this with the typed note, and nothing is sent while offline.
            documentWaitingPresenter.finishDocument(documentId, comment);
        }
    }
}
