package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

/**
 * Detail of a document the user has processed: its values, attachments, related documents and
 * history; it can be marked and sent for information.
 */
public class DetailDocumentProcessedActivity extends BaseReadDocumentActivity {
    Button btnSend;
    Button btnHistory;
    RecyclerView recyclerHistory;
    Button btnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding gives btnSave no handler, so it is not offered.
        init(R.string.DETAIL_DOCUMENT_PROCESSED, R.id.btnSave, R.id.btnFinish);
    }

    /**
     * Only mark, send and history are routed here. init leaves btnFinish out, and any other id
     * falls through to default.
     */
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
            default:
                break;
        }
    }
}
