/*
 * Extends the person-selection screen for document transfer, supplying its layout, title, process
 * request and tree factory. On top of that it adds a document summary, attached files, a list of
 * earlier handlers and a list of external units. init reads the sticky events and fills the views,
 * and loadData adds an external-unit fetch to the inherited loading. Earlier handlers are ticked
 * in the person tree through pickAgain, both when the tree arrives and whenever their checkbox
 * changes. send checks the picks and hands them to the presenter, and onSuccessSend publishes the
 * picked main handlers and closes with a result.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.BaseNodeViewFactory;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.AttachFileDetailChangeDocumentAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.SelectNameAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.model.DetailDocumentDataInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListProcessRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.TransferDocumentRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonSendNotifyInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.TypeChangeDocument;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitExternalInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.documentwaiting.ItemClickFileListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ListPersonEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ListPersonPreEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.TypeChangeEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.TypePersonEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.treeview.MyNodeViewFactory;

/**
 * Transfers documents the way the sticky TypeChangeEvent names: the document's summary and files
 * (DETAIL_DOCUMENT, FILE_ATTACH_DOCUMENT; none for several documents), the handlers of the next
 * step in a tree with their roles, the sections of the send for information, external units, and
 * the picks of the last transfer ticked again. Success returns 225 with TRANSFER_DOCUMENT_SUCCESS.
 */
public class SelectPersonActivityNewConvert extends SelectPersonActivity implements ItemClickFileListener {
    TextView tvDetailDocument;
    ConstraintLayout layoutDetailDocument;
    ConstraintLayout layoutDocumentFlow;
    TextView tvForm;
    TextView tvDateInFlow;
    TextView tvBookDocumentIn;
    TextView tvNumberInFlow;
    TextView tvDetailTitle;
    TextView tvDetail;
    TextView tvCqbhTitle;
    TextView tvCqbh;
    TextView tvSymbolTitle;
    TextView tvSymbol;
    TextView tvDateInTitle;
    TextView tvDateIn;
    TextView tvDateDocumentTitle;
    TextView tvDateDocument;
    TextView tvFormDocumentTitle;
    TextView tvFormDocument;
    TextView tvNumberDocumentTitle;
    TextView tvNumberDocument;
    TextView tvNumberInTitle;
    TextView tvNumberIn;
    TextView tvLevelUrgencyTitle;
    TextView tvLevelUrgency;
    TextView tvDueProcessTitle;
    TextView tvDueProcess;
    TextView tvFileAttach;
    RecyclerView recyclerFileAttach;
    LinearLayout btnThuGonXL;
    TextView tvNodataProcessSend;
    RecyclerView recyclerviewProcess;
    TextView tvLoadData;
    TextView tv_xem;
    LinearLayout layoutUnitExternal;
    TextView btnMorongUnitExternal;
    TextView btnThuGonUnitExternal;
    RecyclerView recyclerviewUnitExternal;

    /**
     * Read once in init from the sticky TypeChangeEvent; its type, next step, role and approved
     * value feed both the fallback process request and the transfer request built in send.
     */
    private TypeChangeDocument typeChangeDocument;
    /**
     * Empty when no TypePersonEvent is posted; only TYPE_PERSON_DIRECT changes behaviour, by
     * hiding tv_xem and choosing the reduced tree factory.
     */
    private String typePerson;
    /**
     * Handlers stored in app prefs; it stays empty when none are stored, and then
     * tvNodataProcessSend is shown.
     */
    private List<PersonSendNotifyInfo> personPre = new ArrayList<>();
    /**
     * Indices into personPre, not ids; init adds every index, so all earlier handlers start
     * ticked, and the same set is handed to the SelectNameAdapter of recyclerviewProcess. The
     * LinkedHashSet keeps indices unique and in list order.
     */
    private Set<Integer> personPreChecked = new LinkedHashSet<>();

    @Override
    protected int sectionLayout() {
        return R.layout.section_xl_new_convert;
    }

    @Override
    protected int title() {
        return R.string.SELECT_PERSON_TRANSFER;
    }

    @Override
    protected void init() {
        // The TypeChangeEvent must already be posted as sticky, or this line throws; the
        // TypePersonEvent below may be absent.
        typeChangeDocument = EventBus.getDefault().getStickyEvent(TypeChangeEvent.class).getTypeChangeDocument();
        TypePersonEvent typePersonEvent = EventBus.getDefault().getStickyEvent(TypePersonEvent.class);
        typePerson = typePersonEvent == null ? "" : typePersonEvent.getType();
        tv_xem.setVisibility("TYPE_PERSON_DIRECT".equals(typePerson) ? View.GONE : View.VISIBLE);
        layoutUnitExternal.setVisibility(View.VISIBLE);
        recyclerviewUnitExternal.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewProcess.setLayoutManager(new LinearLayoutManager(this));
        DetailDocumentDataInfo detail = getIntent().getParcelableExtra("DETAIL_DOCUMENT");
        // Without DETAIL_DOCUMENT, tvDetailDocument is not made visible here and the summary
        // fields are left unfilled.
        if (detail != null) {
            tvDetailDocument.setVisibility(View.VISIBLE);
            tvDetail.setText(detail.getTrichYeu());
            tvCqbh.setText(detail.getDonViBanHanh());
            tvSymbol.setText(detail.getSoKiHieu());
            tvDateIn.setText(detail.getNgayDenDi());
            tvDateDocument.setText(detail.getNgayVanBan());
            tvFormDocument.setText(detail.getHinhThucVanBan());
            tvNumberDocument.setText(detail.getSoKiHieu());
            tvNumberIn.setText(String.valueOf(detail.getSoDenDi()));
            tvLevelUrgency.setText(detail.getDoUuTien());
            tvDueProcess.setText(detail.getHanGiaiQuyet());
            tvForm.setText(detail.getHinhThucVanBan());
            tvDateInFlow.setText(detail.getNgayDenDi());
            tvBookDocumentIn.setText(detail.getSoVanBan());
            tvNumberInFlow.setText(String.valueOf(detail.getSoDenDi()));
        }
        List<AttachFileInfo> files = (List<AttachFileInfo>) getIntent().getSerializableExtra("FILE_ATTACH_DOCUMENT");
        // With no FILE_ATTACH_DOCUMENT extra the file list gets no adapter; each file row calls
        // back onItemClickFileAttachListener.
        if (files != null) {
            recyclerFileAttach.setLayoutManager(new LinearLayoutManager(this));
            recyclerFileAttach.setAdapter(new AttachFileDetailChangeDocumentAdapter(this, R.layout.item_file_change_document, files, this));
        }
        ListPersonPreEvent pre = Application.getApp().getAppPrefs().getPersonPre();
        if (pre != null && pre.getPersonProcessPreList() != null) {
            personPre = pre.getPersonProcessPreList();
        }
        List<String> names = new ArrayList<>();
        // Example: with three stored handlers, names gets their three names and personPreChecked
        // becomes {0, 1, 2}.
        for (int i = 0; i < personPre.size(); i++) {
            names.add(personPre.get(i).getName());
            personPreChecked.add(i);
        }
        tvNodataProcessSend.setVisibility(personPre.isEmpty() ? View.VISIBLE : View.GONE);
        // Ticking or clearing a row mirrors the change onto the matching nodes of the person tree
        // through pickAgain.
        recyclerviewProcess.setAdapter(new SelectNameAdapter(this, names, personPreChecked, (position, checked) -> pickAgain(personPre.get(position), checked)));
    }

    @Override
    protected ListProcessRequest processRequest() {
        ListProcessRequest request = EventBus.getDefault().getStickyEvent(ListProcessRequest.class);
        // A sticky ListProcessRequest, when posted, wins; the built one takes its doc id from the
        // inherited typeChangeDocumentRequest and an empty last argument.
        return request != null ? request : new ListProcessRequest(typeChangeDocument.getNextStep(), typeChangeDocument.getRoleId(),
                typeChangeDocument.getApprovedValue(), typeChangeDocumentRequest.getDocId(), "");
    }

    @Override
    protected BaseNodeViewFactory personFactory() {
        // Direct-handler mode passes false for the last two flags of MyNodeViewFactory; every
        // other mode passes true for all three.
        return "TYPE_PERSON_DIRECT".equals(typePerson) ? new MyNodeViewFactory(true, false, false) : new MyNodeViewFactory(true, true, true);
    }

    @Override
    protected void loadData() {
        // The inherited load runs first either way; external units are fetched only when
        // connected.
        super.loadData();
        if (isConnected()) {
            changeDocumentPresenter.getUnitExternal();
        }
    }

    @Override
    public void onSuccessGetPersonProcess(List<PersonSendNotifyInfo> list) {
        super.onSuccessGetPersonProcess(list);
        // The inherited handler runs first, then every index in personPreChecked is ticked in the
        // freshly loaded tree.
        for (int position : personPreChecked) {
            pickAgain(personPre.get(position), true);
        }
    }

    /** Ticks or clears an earlier pick as main handler in the person tree, opening its unit. */
    private void pickAgain(PersonSendNotifyInfo person, boolean checked) {
        // Before the person tree exists this does nothing; onSuccessGetPersonProcess replays the
        // ticks once it arrives.
        if (personTree == null) {
            return;
        }
        // Every node whose value has the same id is ticked, so a person listed under two units is
        // marked in both; each node value must be a PersonSendNotifyInfo, and person must have a
        // non-null id.
        for (TreeNode node : personTree.getAllNodes()) {
            if (person.getId().equals(((PersonSendNotifyInfo) node.getValue()).getId())) {
                node.setSelectedXLC(checked);
                if (node.getParent() != null) {
                    node.getParent().setExpanded(true);
                }
            }
        }
        // A single refresh after the loop redraws all changed nodes at once.
        personTree.refreshTreeView();
    }

    @Override
    public void onSuccessGetUnitExternal(List<UnitExternalInfo> units) {
        // Kept in the inherited unitExternals; the adapter gets the inherited unitExternalChecked
        // set, and its row callback does nothing on a click.
        unitExternals = units;
        List<String> names = new ArrayList<>();
        for (UnitExternalInfo unit : units) {
            names.add(unit.getName());
        }
        recyclerviewUnitExternal.setAdapter(new SelectNameAdapter(this, names, unitExternalChecked, (position, checked) -> {
        }));
    }

    @Override
    public void onViewClicked(View view) {
        // The expand and collapse buttons share one toggle; every other click falls through to the
        // inherited handler.
        if (view.getId() == R.id.btnMorongUnitExternal || view.getId() == R.id.btnThuGonUnitExternal) {
            toggle(recyclerviewUnitExternal, btnMorongUnitExternal, btnThuGonUnitExternal);
        } else {
            super.onViewClicked(view);
        }
    }

    @Override
    public void searchPerson(View view) {
        // tvDetailDocument shows or hides the summary block; other views keep the inherited search
        // behaviour.
        if (view.getId() == R.id.tvDetailDocument) {
            layoutDetailDocument.setVisibility(layoutDetailDocument.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else {
            super.searchPerson(view);
        }
    }

    @Override
    public void onItemClickFileAttachListener(int position, String action) {
        // The action argument is ignored; the viewer gets every extra of this screen's intent,
        // FILE_ATTACH_DOCUMENT included, plus the tapped position.
        startActivity(new Intent(this, ViewFileDocumentActivity.class).putExtras(getIntent()).putExtra("POSITION_OF_LIST", position));
    }

    @Override
    protected void send() {
        TransferDocumentRequest request = picks(typeChangeDocument.getType(), typeChangeDocument.getNextStep(),
                typeChangeDocument.getRoleId(), typeChangeDocument.getApprovedValue());
        // A transfer needs at least one main handler or one external unit; with neither, only the
        // alert shows, and when offline nothing is sent from here.
        if (request.getMainIds().isEmpty() && request.getUnitIds().isEmpty()) {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), getString(R.string.NO_PERSON_PROCESS), true, 1);
        } else if (isConnected()) {
            changeDocumentPresenter.transferDocument(request);
        }
    }

    @Override
    public void onSuccessSend() {
        // The main handlers picked are kept, so the next transfer offers them again.
        List<PersonSendNotifyInfo> picked = new ArrayList<>();
        // Only nodes selected as main handler are collected; the other six lists of the event are
        // posted as null.
        for (TreeNode node : personTree.getSelectedXLCNodes()) {
            picked.add((PersonSendNotifyInfo) node.getValue());
        }
        EventBus.getDefault().postSticky(new ListPersonEvent(picked, null, null, null, null, null, null));
        Toast.makeText(this, R.string.TRANSFER_DOCUMENT_SUCCESS, Toast.LENGTH_SHORT).show();
        // Result code 225 with TRANSFER_DOCUMENT_SUCCESS set to true reports the finished transfer
        // to the caller.
        setResult(225, new Intent().putExtra("TRANSFER_DOCUMENT_SUCCESS", true));
        finish();
    }
}
