package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

/**
 * Detail of a document for information: its values, attachments and related documents; it can be marked.
 */
public class DetailDocumentNotifyActivity extends BaseReadDocumentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids after the title name actions this screen leaves out, so only marking stays.
        init(R.string.DETAIL_DOCUMENT_NOTIFY, R.id.btnSave, R.id.btnSend, R.id.btnFinish, R.id.btnHistory);
    }

    /**
     * Marking is the only action here, so the handler needs no view id.
     */
    public void onViewClicked() {
        mark();
    }
}
