/*
 * Shows a paged, searchable list of documents of the kind held in the "KIND" argument, fetched
 * through documentWaitingPresenter by kind, page and search text. reload resets the page, the
 * select-all box and listData, then getList asks for page 1. Each reply is appended by
 * onSuccessGetListDocument, and the adapter's load-more callback raises page and asks for the next
 * one. For waiting documents, onViewClicked joins the ticked ids into one string and either
 * finishes them or asks changeDocumentPresenter for transfer types, which ChangeDocumentUtils
 * receives in onSuccessTypeChange. Opening a row posts a sticky DetailDocumentInfo before starting
 * the detail screen, and its result decides whether to reload.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.DocumentWaitingAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.ChangeDocumentUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.FinishDocumentSameRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListButtonSendSameRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.TypeChangeDocumentRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DocumentNotificationInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.TypeChangeDocument;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.changedocument.ChangeDocumentPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.changedocument.IChangeDocumentPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.documentwaiting.DocumentWaitingPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.documentwaiting.IDocumentWaitingPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.DetailDocumentExpiredActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.DetailDocumentNotifyActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.DetailDocumentProcessedActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.DetailDocumentWaitingActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.DetailDocumentInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IChangeDocumentView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IDocumentWaitingView;

/**
 * A list of documents of one kind (waiting for processing, processed, overdue, for information):
 * pages loaded on scroll, a search, pull to refresh, and, for waiting ones, ticked rows finished or
 * transferred together. A row opens its detail; the list reloads when the detail reports
 * that the document has moved on.
 */
public class DocumentWaitingFragment extends ScheduleBaseFragment implements IDocumentWaitingView, IChangeDocumentView {
    /**
     * Request code for every detail screen; onActivityResult also accepts this same number as a
     * result code, besides RESULT_OK, as a reason to reload.
     */
    private static final int REQUEST_DETAIL = 225;

    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView rcvDanhSach;
    EditText txtSearch;
    TextView txtNoData;
    Button btnSendSame;
    Button btnFinishAll;
    CheckBox checkBoxAll;
    ConstraintLayout layoutDisplay;

    private IDocumentWaitingPresenter documentWaitingPresenter = new DocumentWaitingPresenterImpl(this);
    private IChangeDocumentPresenter changeDocumentPresenter = new ChangeDocumentPresenterImpl(this);
    private TypeChangeDocumentRequest typeChangeDocumentRequest;
    private List<DocumentNotificationInfo> listData = new ArrayList<>();
    private DocumentWaitingAdapter adapter;
    /**
     * One-based page number sent with each request; reload sets it back to 1 and only the
     * load-more listener raises it.
     */
    private int page = 1;
    private Unbinder unbinder;

    /** The documents of a kind: "WAITING", "PROCESSED", "EXPIRED" or "NOTIFY" (for information). */
    public static DocumentWaitingFragment newInstance(String kind) {
        DocumentWaitingFragment fragment = new DocumentWaitingFragment();
        Bundle args = new Bundle();
        args.putString("KIND", kind);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no arguments, as when built with the bare constructor instead of newInstance, the
     * fragment acts as the waiting list.
     */
    private String kind() {
        return getArguments() == null ? "WAITING" : getArguments().getString("KIND");
    }

    /** Each kind's rows open their own detail screen. */
    private Class<?> detailScreen() {
        // Any kind not named here, "WAITING" included, falls to the waiting detail screen.
        switch (kind()) {
            case "PROCESSED":
                return DetailDocumentProcessedActivity.class;
            case "EXPIRED":
                return DetailDocumentExpiredActivity.class;
            case "NOTIFY":
                return DetailDocumentNotifyActivity.class;
            default:
                return DetailDocumentWaitingActivity.class;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document_waiting, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Only the waiting documents are ticked to be finished or transferred together.
        boolean waiting = "WAITING".equals(kind());
        view.findViewById(R.id.layoutSelect).setVisibility(waiting ? View.VISIBLE : View.GONE);
        // The row callback reacts only to "ITEM_CLICK" with a non-negative position; any other
        // action is ignored.
        adapter = new DocumentWaitingAdapter(getContext(), listData, waiting, (position, action) -> {
            if ("ITEM_CLICK".equals(action) && position >= 0) {
                DocumentNotificationInfo document = listData.get(position);
                // Posting sticky lets the detail activity, which starts after this call, still
                // receive the event; it carries the id, the kind and the whole row.
                EventBus.getDefault().postSticky(new DetailDocumentInfo(document.getId(), kind(), document));
                startActivityForResult(new Intent(getActivity(), detailScreen()), REQUEST_DETAIL);
            }
        });
        // Reaching the end of the list asks for the next page, e.g. page 2 becomes 3, and
        // onSuccessGetListDocument appends that page's rows to the ones already shown.
        adapter.setLoadMoreListener(() -> {
            page++;
            getList();
        });
        rcvDanhSach.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvDanhSach.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is hidden at once rather than kept until the data arrives.
            mSwipeRefreshLayout.setRefreshing(false);
            reload();
        });
        // Only the keyboard's search action starts a new search; getList reads and trims the text
        // when it runs.
        txtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                reload();
                return true;
            }
            return false;
        });
        reload();
        return view;
    }

    @Override
    protected void reload() {
        // Going back to page 1 and emptying listData first makes the new results replace the old
        // ones instead of extending them. setMoreDataAvailable(true) turns paging back on after an
        // earlier empty page turned it off, and the select-all box is unticked to match the empty
        // list.
        page = 1;
        checkBoxAll.setChecked(false);
        listData.clear();
        adapter.setMoreDataAvailable(true);
        adapter.notifyDataChanged();
        getList();
    }

    private void getList() {
        // When offline, isConnected shows the network alert and no request is sent.
        if (isConnected()) {
            documentWaitingPresenter.getListDocumentWaiting(kind(), page, txtSearch.getText().toString().trim());
        }
    }

    @Override
    public void onSuccessGetListDocument(List<DocumentNotificationInfo> list) {
        // A null list view means the view was torn down before the reply came, so the reply is
        // dropped.
        if (rcvDanhSach == null) {
            return;
        }
        listData.addAll(list);
        // An empty page marks the end, and no further pages are asked for until the next reload.
        adapter.setMoreDataAvailable(!list.isEmpty());
        adapter.notifyDataChanged();
        // The no-data text depends on the whole accumulated list, not just the last page, so an
        // empty page 3 after full pages keeps it hidden.
        txtNoData.setVisibility(listData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkbox_select_all:
                // The tick state is stored on each row as the string "true" or "false", the same
                // form the buttons below compare against.
                for (DocumentNotificationInfo document : listData) {
                    document.setIsCheck(String.valueOf(checkBoxAll.isChecked()));
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_finish_all:
            case R.id.btn_send_same:
                // Both buttons gather the ticked rows in list order, and the ids are joined with
                // commas, e.g. ids "12" and "15" give "12,15".
                List<DocumentNotificationInfo> ticked = new ArrayList<>();
                List<String> ids = new ArrayList<>();
                for (DocumentNotificationInfo document : listData) {
                    if ("true".equals(document.getIsCheck())) {
                        ticked.add(document);
                        ids.add(document.getId());
                    }
                }
                // With nothing ticked, an alert is shown and no request goes out.
                if (ids.isEmpty()) {
                    AlertDialogManager.showAlertDialog(getContext(), getString(R.string.TITLE_NOTIFICATION), getString(R.string.NO_DOCUMENT_SELECTED), true, 1);
                } else if (isConnected() && view.getId() == R.id.btn_finish_all) {
                    documentWaitingPresenter.finishDocumentSame(new FinishDocumentSameRequest(TextUtils.join(",", ids)));
                } else if (isConnected()) {
                    // The process definition comes from the first ticked row only. The request is
                    // kept in a field because onSuccessTypeChange needs it once the types arrive.
                    typeChangeDocumentRequest = new TypeChangeDocumentRequest(TextUtils.join(",", ids), ticked.get(0).getProcessDefinitionId(), "1");
                    changeDocumentPresenter.getTypeChangeDocumentSame(new ListButtonSendSameRequest(typeChangeDocumentRequest.getDocId()));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccessTypeChange(List<TypeChangeDocument> typeChangeDocuments) {
        // Hands the returned transfer types, this fragment's startActivityForResult, the send-same
        // button and the stored request to ChangeDocumentUtils.
        ChangeDocumentUtils.onSuccessTypeChange(getActivity(), this::startActivityForResult, btnSendSame, typeChangeDocuments,
                typeChangeDocumentRequest, null, new ArrayList<>());
    }

    @Override
    public void onSuccessFinishDocumentSame() {
        Toast.makeText(getContext(), R.string.FINISH_DOCUMENT_SUCCESS, Toast.LENGTH_SHORT).show();
        // After the confirmation toast, the list is fetched again from page 1.
        reload();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as RESULT_CANCELED, leaves the list as it is.
        if (requestCode == REQUEST_DETAIL && (resultCode == Activity.RESULT_OK || resultCode == REQUEST_DETAIL)) {
            reload();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding made in onCreateView.
        unbinder.unbind();
    }
}
