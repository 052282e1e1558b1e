/*
 * Attaches the views of SelectPersonActivityNewConvert's layout to that activity's fields and
 * sends their clicks to its searchPerson and onViewClicked methods, using ButterKnife helpers. The
 * constructor looks up each required view by id, casts it to the expected widget class and stores
 * it on the activity. The ten clickable views are also kept in this object's own fields, each with
 * a debouncing click listener. unbind is the only way to undo this: it nulls the activity's
 * fields, then detaches and drops the listeners. It works once per instance, and a second call
 * throws.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

/**
 * Unbinder lets the activity release every binding through a single unbind call, typically when
 * its view hierarchy is destroyed.
 */
public class SelectPersonActivityNewConvert_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null to detect that the bindings were
     * already cleared.
     */
    private SelectPersonActivityNewConvert target;
    /**
     * The ten View fields keep the clickable views separately from the activity's fields. unbind
     * nulls the activity's fields first, so without these it could not reach the views to remove
     * their listeners.
     */
    private View tvDetailDocumentView;
    private View btnMorongXLView;
    private View btnThuGonXLView;
    private View btnMorongLTView;
    private View btnThuGonLTView;
    private View btnSelectDVView;
    private View btnSelectCNView;
    private View btnSearchView;
    private View btnMorongUnitExternalView;
    private View btnThuGonUnitExternalView;

    /**
     * Uses the window's decor view as the search root, so any id in the activity's content is
     * found. The layout must already be set, or the first findRequiredView call throws because
     * tvDetailDocument is missing.
     */
    public SelectPersonActivityNewConvert_ViewBinding(SelectPersonActivityNewConvert target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every anonymous click listener below captures it. Lookups run in
     * order. If an id is absent or a view has an unexpected class, an exception stops the
     * constructor, and the fields bound before that point stay set on the activity.
     */
    public SelectPersonActivityNewConvert_ViewBinding(final SelectPersonActivityNewConvert target, View source) {
        this.target = target;

        View view;
        // The lookup and the cast are separate here because the raw View is kept for its listener.
        // The description string names both the field and the method, so a missing-view error
        // message shows both uses.
        view = Utils.findRequiredView(source, R.id.tvDetailDocument, "field 'tvDetailDocument' and method 'searchPerson'");
        target.tvDetailDocument = Utils.castView(view, R.id.tvDetailDocument, "field 'tvDetailDocument'", TextView.class);
        tvDetailDocumentView = view;
        // DebouncingOnClickListener drops a click that arrives before the reset posted after the
        // previous click has run. Its enabled flag is shared by all instances, so fast taps on two
        // different bound views produce one handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // searchPerson gets the clicked view and is wired to four views: tvDetailDocument,
                // btnSelectDV, btnSelectCN and btnSearch. Any branching between them has to use v,
                // for example its id.
                target.searchPerson(v);
            }
        });
        // Views with no listener use findRequiredViewAsType, which does the lookup and the cast in
        // one step and keeps no extra reference here.
        target.layoutDetailDocument = Utils.findRequiredViewAsType(source, R.id.layoutDetailDocument, "field 'layoutDetailDocument'", ConstraintLayout.class);
        target.layoutDocumentFlow = Utils.findRequiredViewAsType(source, R.id.layoutDocumentFlow, "field 'layoutDocumentFlow'", ConstraintLayout.class);
        target.tvForm = Utils.findRequiredViewAsType(source, R.id.tvForm, "field 'tvForm'", TextView.class);
        target.tvDateInFlow = Utils.findRequiredViewAsType(source, R.id.tvDateInFlow, "field 'tvDateInFlow'", TextView.class);
        target.tvBookDocumentIn = Utils.findRequiredViewAsType(source, R.id.tvBookDocumentIn, "field 'tvBookDocumentIn'", TextView.class);
        target.tvNumberInFlow = Utils.findRequiredViewAsType(source, R.id.tvNumberInFlow, "field 'tvNumberInFlow'", TextView.class);
        target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tvDetailTitle, "field 'tvDetailTitle'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
        target.tvCqbhTitle = Utils.findRequiredViewAsType(source, R.id.tvCqbhTitle, "field 'tvCqbhTitle'", TextView.class);
        target.tvCqbh = Utils.findRequiredViewAsType(source, R.id.tvCqbh, "field 'tvCqbh'", TextView.class);
        target.tvSymbolTitle = Utils.findRequiredViewAsType(source, R.id.tvSymbolTitle, "field 'tvSymbolTitle'", TextView.class);
        target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tvSymbol, "field 'tvSymbol'", TextView.class);
        target.tvDateInTitle = Utils.findRequiredViewAsType(source, R.id.tvDateInTitle, "field 'tvDateInTitle'", TextView.class);
        target.tvDateIn = Utils.findRequiredViewAsType(source, R.id.tvDateIn, "field 'tvDateIn'", TextView.class);
        target.tvDateDocumentTitle = Utils.findRequiredViewAsType(source, R.id.tvDateDocumentTitle, "field 'tvDateDocumentTitle'", TextView.class);
        target.tvDateDocument = Utils.findRequiredViewAsType(source, R.id.tvDateDocument, "field 'tvDateDocument'", TextView.class);
        target.tvFormDocumentTitle = Utils.findRequiredViewAsType(source, R.id.tvFormDocumentTitle, "field 'tvFormDocumentTitle'", TextView.class);
        target.tvFormDocument = Utils.findRequiredViewAsType(source, R.id.tvFormDocument, "field 'tvFormDocument'", TextView.class);
        target.tvNumberDocumentTitle = Utils.findRequiredViewAsType(source, R.id.tvNumberDocumentTitle, "field 'tvNumberDocumentTitle'", TextView.class);
        target.tvNumberDocument = Utils.findRequiredViewAsType(source, R.id.tvNumberDocument, "field 'tvNumberDocument'", TextView.class);
        target.tvNumberInTitle = Utils.findRequiredViewAsType(source, R.id.tvNumberInTitle, "field 'tvNumberInTitle'", TextView.class);
        target.tvNumberIn = Utils.findRequiredViewAsType(source, R.id.tvNumberIn, "field 'tvNumberIn'", TextView.class);
        target.tvLevelUrgencyTitle = Utils.findRequiredViewAsType(source, R.id.tvLevelUrgencyTitle, "field 'tvLevelUrgencyTitle'", TextView.class);
        target.tvLevelUrgency = Utils.findRequiredViewAsType(source, R.id.tvLevelUrgency, "field 'tvLevelUrgency'", TextView.class);
        target.tvDueProcessTitle = Utils.findRequiredViewAsType(source, R.id.tvDueProcessTitle, "field 'tvDueProcessTitle'", TextView.class);
        target.tvDueProcess = Utils.findRequiredViewAsType(source, R.id.tvDueProcess, "field 'tvDueProcess'", TextView.class);
        target.tvFileAttach = Utils.findRequiredViewAsType(source, R.id.tvFileAttach, "field 'tvFileAttach'", TextView.class);
        target.recyclerFileAttach = Utils.findRequiredViewAsType(source, R.id.recyclerFileAttach, "field 'recyclerFileAttach'", RecyclerView.class);
        target.layout_donvi_lt = Utils.findRequiredViewAsType(source, R.id.layout_donvi_lt, "field 'layout_donvi_lt'", LinearLayout.class);
        target.layout_send_lienthong = Utils.findRequiredViewAsType(source, R.id.layout_send_lienthong, "field 'layout_send_lienthong'", LinearLayout.class);
        // onViewClicked serves six views: the XL, LT and UnitExternal expand and collapse pairs.
        // The clicked view is passed so the handler can tell them apart.
        view = Utils.findRequiredView(source, R.id.btnMorongXL, "field 'btnMorongXL' and method 'onViewClicked'");
        target.btnMorongXL = Utils.castView(view, R.id.btnMorongXL, "field 'btnMorongXL'", TextView.class);
        btnMorongXLView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnThuGonXL, "field 'btnThuGonXL' and method 'onViewClicked'");
        // This view is cast to LinearLayout rather than TextView. The layout element must be a
        // LinearLayout or a subclass of it, or castView fails with an IllegalStateException that
        // names this field.
        target.btnThuGonXL = Utils.castView(view, R.id.btnThuGonXL, "field 'btnThuGonXL'", LinearLayout.class);
        btnThuGonXLView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The LT pair is bound the same way as the XL pair, but both of its views are TextViews.
        view = Utils.findRequiredView(source, R.id.btnMorongLT, "field 'btnMorongLT' and method 'onViewClicked'");
        target.btnMorongLT = Utils.castView(view, R.id.btnMorongLT, "field 'btnMorongLT'", TextView.class);
        btnMorongLTView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnThuGonLT, "field 'btnThuGonLT' and method 'onViewClicked'");
        target.btnThuGonLT = Utils.castView(view, R.id.btnThuGonLT, "field 'btnThuGonLT'", TextView.class);
        btnThuGonLTView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The resource ids here use underscores while the field names are camelCase. The mapping
        // exists only in these lines, so renaming either the id or the field means editing the
        // line here and the matching line in unbind.
        target.tvNodataProcessSend = Utils.findRequiredViewAsType(source, R.id.tv_nodata_process_send, "field 'tvNodataProcessSend'", TextView.class);
        target.recyclerviewProcess = Utils.findRequiredViewAsType(source, R.id.recycler_view_process, "field 'recyclerviewProcess'", RecyclerView.class);
        target.layoutProcessSend = Utils.findRequiredViewAsType(source, R.id.layout_process_send, "field 'layoutProcessSend'", LinearLayout.class);
        target.layoutDonviXemdb = Utils.findRequiredViewAsType(source, R.id.layout_donvi_xemdb, "field 'layoutDonviXemdb'", LinearLayout.class);
        target.layoutSendXemdb = Utils.findRequiredViewAsType(source, R.id.layout_send_xemdb, "field 'layoutSendXemdb'", LinearLayout.class);
        // btnSelectDV and btnSelectCN are Buttons and share the searchPerson handler with
        // tvDetailDocument and btnSearch.
        view = Utils.findRequiredView(source, R.id.btnSelectDV, "field 'btnSelectDV' and method 'searchPerson'");
        target.btnSelectDV = Utils.castView(view, R.id.btnSelectDV, "field 'btnSelectDV'", Button.class);
        btnSelectDVView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchPerson(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSelectCN, "field 'btnSelectCN' and method 'searchPerson'");
        target.btnSelectCN = Utils.castView(view, R.id.btnSelectCN, "field 'btnSelectCN'", Button.class);
        btnSelectCNView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchPerson(v);
            }
        });
        target.layout_person = Utils.findRequiredViewAsType(source, R.id.layout_person, "field 'layout_person'", LinearLayout.class);
        target.layout_process = Utils.findRequiredViewAsType(source, R.id.layout_process, "field 'layout_process'", LinearLayout.class);
        target.layout_send_notify = Utils.findRequiredViewAsType(source, R.id.layout_send_notify, "field 'layout_send_notify'", LinearLayout.class);
        target.layout_donvi = Utils.findRequiredViewAsType(source, R.id.layout_donvi, "field 'layout_donvi'", LinearLayout.class);
        target.tv_hoten = Utils.findRequiredViewAsType(source, R.id.tv_hoten, "field 'tv_hoten'", TextView.class);
        target.tvLoadData = Utils.findRequiredViewAsType(source, R.id.tv_load_data, "field 'tvLoadData'", TextView.class);
        // These five TextViews are plain bindings with no listener. Their ids and field names
        // match exactly.
        target.tv_xuly_chinh= Utils.findRequiredViewAsType(source, R.id.tv_xuly_chinh, "field 'tv_xuly_chinh'", TextView.class);
        target.tv_dong_xuly= Utils.findRequiredViewAsType(source, R.id.tv_dong_xuly, "field 'tv_dong_xuly'", TextView.class);
        target.tv_xem= Utils.findRequiredViewAsType(source, R.id.tv_xem, "field 'tv_xem'", TextView.class);
        target.tv_hoten_donvi= Utils.findRequiredViewAsType(source, R.id.tv_hoten_donvi, "field 'tv_hoten_donvi'", TextView.class);
        target.tv_xuly_chinh_donvi= Utils.findRequiredViewAsType(source, R.id.tv_xuly_chinh_donvi, "field 'tv_xuly_chinh_donvi'", TextView.class);
        target.layoutFilter = Utils.findRequiredViewAsType(source, R.id.layoutFilter, "field 'layoutFilter'", LinearLayout.class);
        // sPosition and sUnit must be Spinner elements in the layout. Their adapters and selection
        // listeners are not set here.
        target.sPosition = Utils.findRequiredViewAsType(source, R.id.sPosition, "field 'sPosition'", Spinner.class);
        target.sUnit = Utils.findRequiredViewAsType(source, R.id.sUnit, "field 'sUnit'", Spinner.class);
        // btnSearch is the last of the four views that route to searchPerson.
        view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'searchPerson'");
        target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", Button.class);
        btnSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchPerson(v);
            }
        });
        // txtName must be an EditText. Reading its text is left to the activity, for example
        // inside searchPerson.
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", EditText.class);
        target.layoutDisplay = Utils.findRequiredViewAsType(source, R.id.layoutDisplay, "field 'layoutDisplay'", LinearLayout.class);
        target.layoutDisplay1 = Utils.findRequiredViewAsType(source, R.id.layoutDisplay1, "field 'layoutDisplay1'", LinearLayout.class);
        target.layoutUnitExternal = Utils.findRequiredViewAsType(source, R.id.layoutUnitExternal, "field 'layoutUnitExternal'", LinearLayout.class);
        // The UnitExternal expand and collapse pair completes the six views handled by
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.btnMorongUnitExternal, "field 'btnMorongUnitExternal' and method 'onViewClicked'");
        target.btnMorongUnitExternal = Utils.castView(view, R.id.btnMorongUnitExternal, "field 'btnMorongUnitExternal'", TextView.class);
        btnMorongUnitExternalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnThuGonUnitExternal, "field 'btnThuGonUnitExternal' and method 'onViewClicked'");
        target.btnThuGonUnitExternal = Utils.castView(view, R.id.btnThuGonUnitExternal, "field 'btnThuGonUnitExternal'", TextView.class);
        btnThuGonUnitExternalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the final lookup. Once the constructor returns, every activity field assigned
        // above is non-null until unbind runs.
        target.recyclerviewUnitExternal = Utils.findRequiredViewAsType(source, R.id.recyclerviewUnitExternal, "field 'recyclerviewUnitExternal'", RecyclerView.class);
    }

    /**
     * Reverses the constructor. The target fields are cleared first, then each click listener is
     * detached.
     */
    @Override
    public void unbind() {
        // target is copied to a local before the field is nulled, so the rest of the method can
        // still reach the activity after the instance is marked as cleared.
        SelectPersonActivityNewConvert target = this.target;
        // The guard makes a repeated call fail with IllegalStateException instead of dereferencing
        // the already-nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, activity code that reads any of these fields sees null, so such code
        // must not run after unbind.
        target.tvDetailDocument = null;
        target.layoutDetailDocument = null;
        target.layoutDocumentFlow = null;
        target.tvForm = null;
        target.tvDateInFlow = null;
        target.tvBookDocumentIn = null;
        target.tvNumberInFlow = null;
        target.tvDetailTitle = null;
        target.tvDetail = null;
        target.tvCqbhTitle = null;
        target.tvCqbh = null;
        target.tvSymbolTitle = null;
        target.tvSymbol = null;
        target.tvDateInTitle = null;
        target.tvDateIn = null;
        target.tvDateDocumentTitle = null;
        target.tvDateDocument = null;
        target.tvFormDocumentTitle = null;
        target.tvFormDocument = null;
        target.tvNumberDocumentTitle = null;
        target.tvNumberDocument = null;
        target.tvNumberInTitle = null;
        target.tvNumberIn = null;
        target.tvLevelUrgencyTitle = null;
        target.tvLevelUrgency = null;
        target.tvDueProcessTitle = null;
        target.tvDueProcess = null;
        target.tvFileAttach = null;
        target.recyclerFileAttach = null;
        target.layout_donvi_lt = null;
        target.layout_send_lienthong = null;
        target.btnMorongXL = null;
        target.btnThuGonXL = null;
        target.btnMorongLT = null;
        target.btnThuGonLT = null;
        target.tvNodataProcessSend = null;
        target.recyclerviewProcess = null;
        target.layoutProcessSend = null;
        target.layoutDonviXemdb = null;
        target.layoutSendXemdb = null;
        target.btnSelectDV = null;
        target.btnSelectCN = null;
        target.layout_person = null;
        target.layout_process = null;
        target.layout_send_notify = null;
        target.layout_donvi = null;
        target.tv_hoten = null;
        target.tvLoadData = null;
        target.tv_xuly_chinh = null;
        target.tv_dong_xuly = null;
        target.tv_xem = null;
        target.tv_hoten_donvi = null;
        target.tv_xuly_chinh_donvi = null;
        target.layoutFilter = null;
        target.sPosition = null;
        target.sUnit = null;
        target.btnSearch = null;
        target.txtName = null;
        target.layoutDisplay = null;
        target.layoutDisplay1 = null;
        target.layoutUnitExternal = null;
        target.btnMorongUnitExternal = null;
        target.btnThuGonUnitExternal = null;
        target.recyclerviewUnitExternal = null;

        // Setting the listener to null drops the anonymous listener, and with it that listener's
        // captured reference to the activity. A view that outlives the activity then no longer
        // keeps the activity reachable through its listener.
        tvDetailDocumentView.setOnClickListener(null);
        tvDetailDocumentView = null;
        btnMorongXLView.setOnClickListener(null);
        btnMorongXLView = null;
        btnThuGonXLView.setOnClickListener(null);
        btnThuGonXLView = null;
        btnMorongLTView.setOnClickListener(null);
        btnMorongLTView = null;
        btnThuGonLTView.setOnClickListener(null);
        btnThuGonLTView = null;
        // The same detach-then-null step repeats for each of the ten kept views.
        btnSelectDVView.setOnClickListener(null);
        btnSelectDVView = null;
        btnSelectCNView.setOnClickListener(null);
        btnSelectCNView = null;
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
        btnMorongUnitExternalView.setOnClickListener(null);
        btnMorongUnitExternalView = null;
        // This is the last kept view. After this line the instance holds no references, and only a
        // new instance can bind again.
        btnThuGonUnitExternalView.setOnClickListener(null);
        btnThuGonUnitExternalView = null;
    }
}
