/*
 * Acts as the presenter's view for one waiting document. The detail callback fills the screen.
 * When the document waits for a book, the same callback also requests document types, books and
 * flows, and their callbacks fill two spinners and the flow list. detailDocument, attachFiles,
 * documentFlows and documentFlow are the state these callbacks leave for the click handlers, which
 * save, mark, return, finish, transfer or open files. Before a transfer or file screen starts, a
 * TypeChangeDocumentRequest is posted as a sticky event. Results from those screens either close
 * this one, reload attachments or reload history. The chosen flow arrives over EventBus, which is
 * registered only between onStart and onStop.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.AttachNewFileAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.HistoryDocumentAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.ChangeDocumentUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.DateUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.model.DetailDocumentDataInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.TypeChangeDocRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.TypeChangeDocumentRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DocumentFlowResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DocumentNotificationInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DocumentTypeInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.HistoryDocumentInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SaveDocumentRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.TypeChangeDocument;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.changedocument.ChangeDocumentPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.changedocument.IChangeDocumentPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.documentwaiting.ItemClickFileListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogComentFinish;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogReturnDocument;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogSelectFlowDocument;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.DetailDocumentInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.DocumentFlowEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IChangeDocumentView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IDetailDocumentWaitingView;

/**
 * Detail of the waiting document named by the sticky DetailDocumentInfo: its values (a line is
 * hidden when its value is empty), the registration block while it waits for a book, attachments,
 * related documents and history, and the actions on it. A document that moves on (returned,
 * finished, transferred) closes the screen with RESULT_OK so the list reloads.
 */
public class DetailDocumentWaitingActivity extends BaseDetailDocumentActivity implements IDetailDocumentWaitingView, IChangeDocumentView, ItemClickFileListener, DialogReturnDocument.IDialogReturnlistener, DialogComentFinish.IDialogComentFinishListener {
    /**
     * These are the request codes for the comment and person-selection screens. onActivityResult
     * reloads history only when one of them comes back with RESULT_OK, while the file note and
     * file viewer are started with the literal codes 226 and 227.
     */
    private static final int REQUEST_COMMENT = 1;
    private static final int REQUEST_SEND = 2;

    ConstraintLayout layoutDocumentFlow;
    TextView tvFormTitle;
    TextView tvForm;
    Spinner spinnerForm;
    TextView tvDateInTitle;
    TextView tvDateIn;
    TextView edtDateIn;
    TextView tvBookDocumentInTitle;
    TextView tvBookDocumentIn;
    Spinner spinnerBookDocumentIn;
    TextView tvNumberInTitle;
    TextView tvNumberIn;
    EditText edtNumberIn;
    ImageView imageEditNumberIn;
    LinearLayout layoutDateInVB;
    LinearLayout layoutNumberSymbol;
    LinearLayout layoutCQBH;
    LinearLayout layoutDateVB;
    LinearLayout layoutHinhthucVB;
    LinearLayout layoutSoVB;
    LinearLayout layoutSoden;
    LinearLayout layoutDoKhan;
    LinearLayout layoutDateProcess;
    LinearLayout layoutNumberPages;
    LinearLayout layoutTypeSend;
    LinearLayout layoutFileAttach;
    RecyclerView recyclerviewFileAttach;
    LinearLayout layout_file_related;
    LinearLayout layoutAction;
    LinearLayout layoutDocumentRelated;
    Button btnMove;
    Button btnMark;
    Button btn_send_comment;
    Button btnFinish;
    Button btnHistory;
    Button btnChuyenXuLy;
    RecyclerView recyclerHistory;
    Button btnSave;
    Button btnReturn;

    /**
     * Looks up the transfer types, and its answer arrives in onSuccessTypeChange.
     */
    private IChangeDocumentPresenter changeDocumentPresenter = new ChangeDocumentPresenterImpl(this);
    /**
     * Holds the last detail received, and stays null until the first one arrives. The type and
     * book callbacks read it to preselect entries, and it is handed to the file viewer and the
     * transfer helper.
     */
    private DetailDocumentDataInfo detailDocument;
    /**
     * Starts empty and is replaced by the list from onSuccessGetAttachFiles. Positions reported by
     * the adapter index this list.
     */
    private List<AttachFileInfo> attachFiles = new ArrayList<>();
    /**
     * Stays null until the flows callback answers. selectFlow and the Save click treat null or
     * empty as having no flow to pick.
     */
    private List<DocumentFlowResponse.Data> documentFlows;
    /**
     * Holds the flow picked in the dialog. It is reset to null each time a waiting detail loads,
     * and while it is null Save sends an empty flow id.
     */
    private DocumentFlowResponse.Data documentFlow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The recycler and text views are used right after this call, so it has to come first.
        init(R.layout.activity_detail_document_waiting, R.string.DETAIL_DOCUMENT_WAITING);
        recyclerviewFileAttach.setLayoutManager(new LinearLayoutManager(this));
        recyclerHistory.setLayoutManager(new LinearLayoutManager(this));
        // Tapping the flow label opens the flow picker, which does nothing until flows have been
        // loaded.
        tvForm.setOnClickListener(v -> selectFlow());
    }

    /** Shows a line with its value, or hides it when the value is empty. */
    private static void showValue(View line, TextView value, String text) {
        value.setText(text);
        // Null and empty both hide the line, which is why number() turns a non-positive count into
        // an empty string.
        line.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Zero or a negative value becomes empty, which showValue hides. For example, 0 pages hides
     * the page line and 12 shows "12".
     */
    private static String number(int value) {
        return value > 0 ? String.valueOf(value) : "";
    }

    @Override
    public void onSuccessGetDetail(DetailDocumentDataInfo detail) {
        // Kept for the spinner preselection, the transfer helper and the file viewer.
        detailDocument = detail;
        tv_trichyeu.setText(detail.getTrichYeu());
        showValue(layoutDateInVB, tv_ngayden, detail.getNgayDenDi());
        showValue(layoutNumberSymbol, tvKH, detail.getSoKiHieu());
        showValue(layoutCQBH, tvCQBH, detail.getDonViBanHanh());
        showValue(layoutDateVB, tvNgayVB, detail.getNgayVanBan());
        showValue(layoutHinhthucVB, tv_hinhthucvb, detail.getHinhThucVanBan());
        showValue(layoutSoVB, tv_sovb, detail.getSoVanBan());
        showValue(layoutSoden, tv_soden, number(detail.getSoDenDi()));
        showValue(layoutDoKhan, tvDoKhan, detail.getDoUuTien());
        showValue(layoutDateProcess, tv_hanxuly, detail.getHanGiaiQuyet());
        showValue(layoutNumberPages, tv_sotrang, number(detail.getSoTrang()));
        showValue(layoutTypeSend, tv_hinhthucgui, detail.getHinhThucGui());
        // The flags arrive as strings, and only a case-insensitive "true" shows the button, so
        // null or any other text hides it.
        btnReturn.setVisibility("true".equalsIgnoreCase(detail.getBtnReturn()) ? View.VISIBLE : View.GONE);
        // While the document waits for a book, the registration block and Save are shown.
        // Otherwise both are hidden and none of the three lookups below is made.
        boolean waitBook = "true".equalsIgnoreCase(detail.getIsWaitBook());
        layoutDocumentFlow.setVisibility(waitBook ? View.VISIBLE : View.GONE);
        btnSave.setVisibility(waitBook ? View.VISIBLE : View.GONE);
        if (waitBook) {
            // The arrival date defaults to the document's own date, or else to today formatted by
            // DateUtils.
            edtDateIn.setText(detail.getNgayDenDi() != null ? detail.getNgayDenDi() : DateUtils.format(Calendar.getInstance().getTime()));
            // The number starts locked. The pencil image unlocks it, and selecting a book
            // overwrites it with that book's next number.
            edtNumberIn.setEnabled(false);
            // Each load clears the earlier flow choice, so Save asks for a flow again whenever
            // flows exist.
            documentFlow = null;
            tvForm.setText(R.string.FLOW_NOT_SELECTED);
            // Each of these three callbacks reads detailDocument, which is set above before the
            // requests go out.
            documentWaitingPresenter.getDocumentTypes();
            documentWaitingPresenter.getBooks();
            documentWaitingPresenter.getDocumentFlows(documentId);
        }
    }

    @Override
    public void onSuccessGetDocumentTypes(List<DocumentTypeInfo> types) {
        // ArrayAdapter labels each entry with its toString.
        spinnerForm.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, types));
        // Preselects the entry whose id equals the document's type id. If several match, the last
        // one wins, and with no match the spinner stays on its first entry.
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).getId().equals(detailDocument.getTypeId())) {
                spinnerForm.setSelection(i);
            }
        }
    }

    @Override
    public void onSuccessGetBooks(List<SaveDocumentRespone> books) {
        spinnerBookDocumentIn.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, books));
        // Selecting a book puts that book's next number into the field, replacing anything typed
        // there.
        spinnerBookDocumentIn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                edtNumberIn.setText(books.get(position).getNextNumber());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Uses the same last-match preselection as the types, keyed on the document's book id.
        for (int i = 0; i < books.size(); i++) {
            if (books.get(i).getId().equals(detailDocument.getBookId())) {
                spinnerBookDocumentIn.setSelection(i);
            }
        }
    }

    @Override
    public void onSuccessGetDocumentFlows(List<DocumentFlowResponse.Data> flows) {
        // The flows are only stored. The picker opens when the flow label is tapped, or when Save
        // is pressed with no flow chosen.
        documentFlows = flows;
    }

    private void selectFlow() {
        // Null means the flows request has not answered yet, and an empty list means there is
        // nothing to choose, so no dialog opens in either case.
        if (documentFlows != null && documentFlows.size() > 0) {
            DialogSelectFlowDocument dialog = new DialogSelectFlowDocument().Instance(documentFlows);
            dialog.show(getSupportFragmentManager(), dialog.getTag());
        }
    }

    /**
     * The picker answers with a sticky event. MAIN mode runs this on the UI thread, and delivery
     * needs the registration made in onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DocumentFlowEvent documentFlowEvent) {
        // Removing the event stops a later registration, such as the one after returning from
        // another screen, from replaying the same choice.
        EventBus.getDefault().removeStickyEvent(documentFlowEvent);
        documentFlow = documentFlowEvent.getData();
        tvForm.setText(getString(R.string.FLOW_SELECTED, documentFlow.getName()));
    }

    @Override
    public void onSuccessGetAttachFiles(List<AttachFileInfo> files) {
        // The same list the adapter shows is kept, so click positions index it correctly. An empty
        // list hides the whole attachments block.
        attachFiles = files;
        layoutFileAttach.setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
        // This activity is passed as the click listener, so file actions come back to
        // onItemClickFileAttachListener.
        recyclerviewFileAttach.setAdapter(new AttachNewFileAdapter(this, documentId, attachFiles, true, this));
    }

    @Override
    public void onSuccessGetHistory(List<HistoryDocumentInfo> history) {
        recyclerHistory.setAdapter(new HistoryDocumentAdapter(this, history));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.edtDateIn:
                Calendar today = Calendar.getInstance();
                // The picker opens on today, not on the date shown. Calendar and DatePickerDialog
                // both count months from 0, so picking 5 March gives month 2 to set() with no
                // adjustment.
                new DatePickerDialog(this, (picker, year, month, day) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.set(year, month, day);
                    edtDateIn.setText(DateUtils.format(picked.getTime()));
                }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.imageEditNumberIn:
                // The field stays unlocked only until the next waiting detail loads and locks it
                // again.
                edtNumberIn.setEnabled(true);
                edtNumberIn.requestFocus();
                break;
            case R.id.btnHistory:
                // Shows or hides the inherited history block, layout_log.
                layout_log.setVisibility(layout_log.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btnMark:
                if (isConnected()) {
                    documentWaitingPresenter.markDocument(documentId);
                }
                break;
            case R.id.btnSave:
                // If flows exist but none is chosen, Save opens the picker instead of saving. If
                // the flows are null or empty, it saves with an empty flow id.
                if (documentFlow == null && documentFlows != null && documentFlows.size() > 0) {
                    selectFlow();
                } else if (isConnected()) {
                    // getSelectedItem gives null for a spinner with no adapter or no items, and
                    // that null is sent as an empty id.
                    DocumentTypeInfo type = (DocumentTypeInfo) spinnerForm.getSelectedItem();
                    SaveDocumentRespone book = (SaveDocumentRespone) spinnerBookDocumentIn.getSelectedItem();
                    documentWaitingPresenter.saveDocument(documentId, type == null ? "" : type.getId(), edtDateIn.getText().toString(),
                            book == null ? "" : book.getId(), edtNumberIn.getText().toString().trim(), documentFlow == null ? "" : documentFlow.getId());
                }
                break;
            case R.id.btnReturn:
                new DialogReturnDocument(this, this).show();
                break;
            case R.id.btnFinish:
                new DialogComentFinish(this, this).show();
                break;
            case R.id.btnChuyenXuLy:
                if (isConnected()) {
                    // The request is posted as a sticky event before the lookup, so it is already
                    // waiting when onSuccessTypeChange starts a screen.
                    EventBus.getDefault().postSticky(typeChangeDocumentRequest());
                    changeDocumentPresenter.getTypeChangeDocumentViewFiles(new TypeChangeDocRequest(documentId, typeChangeDocumentRequest().getProcessDefinitionId()));
                }
                break;
            case R.id.btnMove:
                EventBus.getDefault().postSticky(typeChangeDocumentRequest());
                // If the person screen returns code 225, this screen closes. If it returns
                // RESULT_OK under REQUEST_SEND, history reloads.
                startActivityForResult(new Intent(this, SelectPersonActivity.class), REQUEST_SEND);
                break;
            case R.id.btn_send_comment:
                // A RESULT_OK answer under REQUEST_COMMENT reloads history.
                startActivityForResult(new Intent(this, CommentActivity.class), REQUEST_COMMENT);
                break;
            default:
                break;
        }
    }

    /** This document, its flow and its kind (incoming), for the transfer screens. */
    private TypeChangeDocumentRequest typeChangeDocumentRequest() {
        // The list row can be absent, and then the process definition id is null.
        DocumentNotificationInfo row = detailDocumentInfo.getDocumentInfo();
        return new TypeChangeDocumentRequest(documentId, row != null ? row.getProcessDefinitionId() : null, "1");
    }

    @Override
    public void onSuccessTypeChange(List<TypeChangeDocument> typeChangeDocuments) {
        // Passes startActivityForResult to the shared helper, so the screens it opens report back
        // to onActivityResult here.
        ChangeDocumentUtils.onSuccessTypeChange(this, this::startActivityForResult, btnChuyenXuLy, typeChangeDocuments,
                typeChangeDocumentRequest(), detailDocument, attachFiles);
    }

    @Override
    public void onCommentReturnDocument(String comment) {
        if (isConnected()) {
            // Success arrives as the RETURN action, which closes the screen with RESULT_OK.
            documentWaitingPresenter.returnDocument(documentId, comment);
        }
    }

    @Override
    public void onComentFinish(String comment) {
        if (isConnected()) {
            documentWaitingPresenter.finishDocument(documentId, comment);
        }
    }

    @Override
    public void onItemClickFileAttachListener(int position, String action) {
        // The position indexes attachFiles, the same list the adapter was built with.
        if ("DELETE_FILE".equals(action)) {
            if (isConnected()) {
                documentWaitingPresenter.deleteFile(documentId, attachFiles.get(position).getId());
            }
        } else if ("NOTE_FILE".equals(action)) {
            // The note screen is started with request code 226. The attachment reload in
            // onActivityResult checks the result code, 226 or 227, not the request code.
            startActivityForResult(new Intent(this, NoteFileDocumentActivity.class).putExtra("DOC_ID", documentId)
                    .putExtra("FILE_ID", String.valueOf(attachFiles.get(position).getId())).putExtra("FILE_NAME", attachFiles.get(position).getName()), 226);
        } else if (detailDocument != null) {
            // VIEW_FILE and SIGN_*: the viewer shows the file with its sign panel and can send the
            // document onward.
            EventBus.getDefault().postSticky(typeChangeDocumentRequest());
            // File viewing is skipped until the detail has loaded, because the detail goes into
            // the intent along with a new ArrayList copy of the attachments and the tapped
            // position.
            startActivityForResult(new Intent(this, ViewFileDocumentActivity.class).putExtra("DETAIL_DOCUMENT", detailDocument)
                    .putExtra("FILE_ATTACH_DOCUMENT", new ArrayList<>(attachFiles)).putExtra("POSITION_OF_LIST", position), 227);
        }
    }

    @Override
    public void onSuccessAction(String action) {
        // SAVE reloads the detail, so the waiting flag and the registration block show the saved
        // state. MARK only shows a message, and RETURN and FINISH close the screen with RESULT_OK.
        switch (action) {
            case "SAVE":
                Toast.makeText(this, R.string.SAVE_DOCUMENT_SUCCESS, Toast.LENGTH_SHORT).show();
                getDetail();
                break;
            case "MARK":
                Toast.makeText(this, R.string.MARK_DOCUMENT_SUCCESS, Toast.LENGTH_SHORT).show();
                break;
            case "RETURN":
            case "FINISH":
                Toast.makeText(this, "RETURN".equals(action) ? R.string.RETURN_DOCUMENT_SUCCESS : R.string.FINISH_DOCUMENT_SUCCESS, Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 225 from any started screen closes this one as done. The 226 and 227 codes
        // reload the attachments, and any other result reloads history only for the comment and
        // send requests with RESULT_OK.
        if (resultCode == 225) {
            setResult(RESULT_OK);
            finish();
        } else if (resultCode == 226 || resultCode == 227) {
            // documentId has to be numeric text, because it is parsed as an int for this call.
            documentWaitingPresenter.getAttachFiles(Integer.parseInt(documentId));
        } else if ((requestCode == REQUEST_COMMENT || requestCode == REQUEST_SEND) && resultCode == RESULT_OK) {
            documentWaitingPresenter.getHistoryDocument(documentId);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Flow choices posted while the screen is stopped stay as sticky events until onStart
        // registers again.
        EventBus.getDefault().unregister(this);
    }
}
