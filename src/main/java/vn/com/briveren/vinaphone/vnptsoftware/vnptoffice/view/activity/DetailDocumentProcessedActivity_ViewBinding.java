/*
 * Looks up the views of a detail screen by resource id, stores each on a field of the given
 * activity, and routes clicks on three buttons to the activity's single click handler. The
 * constructor searches one source view for every required id, casting each match to its declared
 * widget class. The three clickable buttons are also kept in this object's own fields, so that
 * unbind can later remove their listeners. unbind nulls every field it set on the activity,
 * detaches those listeners, and may succeed only once per instance.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class DetailDocumentProcessedActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs; null afterwards, which is how a second unbind call is
     * detected.
     */
    private DetailDocumentProcessedActivity target;

    /**
     * Each of these three fields holds a button that got a click listener in the constructor: the
     * first btnMark, the next btnSend, the last btnHistory.
     */
    private View view7f090049;
    private View view7f090051;
    private View view7f090050;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * in place; otherwise the required lookups below fail.
     */
    public DetailDocumentProcessedActivity_ViewBinding(DetailDocumentProcessedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below is required: a missing id or a view of another class fails, and the
     * quoted text names the field in the error.
     */
    public DetailDocumentProcessedActivity_ViewBinding(final DetailDocumentProcessedActivity target, View source) {
        this.target = target;

        target.tv_trichyeu = Utils.findRequiredViewAsType(source, R.id.tv_trichyeu, "field 'tv_trichyeu'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_ngayden = Utils.findRequiredViewAsType(source, R.id.tv_ngayden, "field 'tv_ngayden'", TextView.class);
        target.tv_ngayden_label = Utils.findRequiredViewAsType(source, R.id.tv_ngayden_label, "field 'tv_ngayden_label'", TextView.class);
        target.tvKH = Utils.findRequiredViewAsType(source, R.id.tv_kh, "field 'tvKH'", TextView.class);
        // Unlike its neighbours, this label's id does not follow its field name; it is read from
        // tv_so_ki_hieu_label.
        target.tvKH_label = Utils.findRequiredViewAsType(source, R.id.tv_so_ki_hieu_label, "field 'tvKH_label'", TextView.class);
        target.tvCQBH = Utils.findRequiredViewAsType(source, R.id.tv_cqbh, "field 'tvCQBH'", TextView.class);
        target.tvCQBH_label = Utils.findRequiredViewAsType(source, R.id.tv_cqbh_label, "field 'tvCQBH_label'", TextView.class);
        target.tvNgayVB = Utils.findRequiredViewAsType(source, R.id.tv_ngayvb, "field 'tvNgayVB'", TextView.class);
        target.tvNgayVB_label = Utils.findRequiredViewAsType(source, R.id.tv_ngayvb_label, "field 'tvNgayVB_label'", TextView.class);
        target.tv_hinhthucvb = Utils.findRequiredViewAsType(source, R.id.tv_hinhthucvb, "field 'tv_hinhthucvb'", TextView.class);
        target.tv_hinhthucvb_label = Utils.findRequiredViewAsType(source, R.id.tv_hinhthucvb_label, "field 'tv_hinhthucvb_label'", TextView.class);
        target.tv_sovb = Utils.findRequiredViewAsType(source, R.id.tv_sovb, "field 'tv_sovb'", TextView.class);
        target.tv_sovb_label = Utils.findRequiredViewAsType(source, R.id.tv_sovb_label, "field 'tv_sovb_label'", TextView.class);
        target.tv_soden = Utils.findRequiredViewAsType(source, R.id.tv_soden, "field 'tv_soden'", TextView.class);
        target.tv_soden_label = Utils.findRequiredViewAsType(source, R.id.tv_soden_label, "field 'tv_soden_label'", TextView.class);
        target.tvDoKhan = Utils.findRequiredViewAsType(source, R.id.tv_do_khan, "field 'tvDoKhan'", TextView.class);
        target.tvDoKhan_label = Utils.findRequiredViewAsType(source, R.id.tv_do_khan_label, "field 'tvDoKhan_label'", TextView.class);
        target.tv_hanxuly = Utils.findRequiredViewAsType(source, R.id.tv_hanxuly, "field 'tv_hanxuly'", TextView.class);
        target.tv_hanxuly_label = Utils.findRequiredViewAsType(source, R.id.tv_hanxuly_label, "field 'tv_hanxuly_label'", TextView.class);
        target.tv_sotrang = Utils.findRequiredViewAsType(source, R.id.tv_sotrang, "field 'tv_sotrang'", TextView.class);
        target.tv_sotrang_label = Utils.findRequiredViewAsType(source, R.id.tv_sotrang_label, "field 'tv_sotrang_label'", TextView.class);
        target.tv_hinhthucgui = Utils.findRequiredViewAsType(source, R.id.tv_hinhthucgui, "field 'tv_hinhthucgui'", TextView.class);
        target.tv_hinhthucgui_label = Utils.findRequiredViewAsType(source, R.id.tv_hinhthucgui_label, "field 'tv_hinhthucgui_label'", TextView.class);
        target.tv_filedinhkem_label = Utils.findRequiredViewAsType(source, R.id.tv_filedinhkem_label, "field 'tv_filedinhkem_label'", TextView.class);
        target.tv_vblienquan = Utils.findRequiredViewAsType(source, R.id.tv_vblienquan, "field 'tv_vblienquan'", TextView.class);
        target.tv_comment_label = Utils.findRequiredViewAsType(source, R.id.tv_comment_label, "field 'tv_comment_label'", TextView.class);

        target.recyclerviewFileAttach = Utils.findRequiredViewAsType(source, R.id.recyclerviewFileAttach, "field 'recyclerviewFileAttach'", RecyclerView.class);

        target.layout_related_docs = Utils.findRequiredViewAsType(source, R.id.layout_related_docs, "field 'layout_related_docs'", LinearLayout.class);
        target.layout_log = Utils.findRequiredViewAsType(source, R.id.layout_log, "field 'layout_log'", LinearLayout.class);
        target.layout_file_related = Utils.findRequiredViewAsType(source, R.id.layout_file_related, "field 'layout_file_related'", LinearLayout.class);
        target.layoutFileAttach = Utils.findRequiredViewAsType(source, R.id.layoutFileAttach, "field 'layoutFileAttach'", LinearLayout.class);
        target.layoutVanBan = Utils.findRequiredViewAsType(source, R.id.layoutVanBan, "field 'layoutVanBan'", LinearLayout.class);

        // Found as a plain View first, because the same object is both cast for the field and
        // given a listener; the description names both uses for the error text.
        View view = Utils.findRequiredView(source, R.id.btnMark, "field 'btnMark' and method 'onViewClicked'");
        target.btnMark = Utils.castView(view, R.id.btnMark, "field 'btnMark'", Button.class);
        view7f090049 = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All three buttons call the same handler, which must tell them apart by the
                // clicked view, for example by its id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onViewClicked'");
        target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", Button.class);
        view7f090051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnHistory, "field 'btnHistory' and method 'onViewClicked'");
        target.btnHistory = Utils.castView(view, R.id.btnHistory, "field 'btnHistory'", Button.class);
        view7f090050 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // These two are bound without listeners, so btnSave gets no click wiring from this class.
        target.recyclerHistory = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'recyclerHistory'", RecyclerView.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
    }

    @Override
    public void unbind() {
        // Copied to a local and the field nulled before anything else, so a repeated call hits the
        // null check and throws instead of clearing twice.
        DetailDocumentProcessedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields read as null, so any code in the activity that
        // touches them after unbinding must expect that.
        target.tv_trichyeu = null;
        target.tvTitle = null;
        target.tv_ngayden = null;
        target.tv_ngayden_label = null;
        target.tvKH = null;
        target.tvKH_label = null;
        target.tvCQBH = null;
        target.tvCQBH_label = null;
        target.tvNgayVB = null;
        target.tvNgayVB_label = null;
        target.tv_hinhthucvb = null;
        target.tv_hinhthucvb_label = null;
        target.tv_sovb = null;
        target.tv_sovb_label = null;
        target.tv_soden = null;
        target.tv_soden_label = null;
        target.tvDoKhan = null;
        target.tvDoKhan_label = null;
        target.tv_hanxuly = null;
        target.tv_hanxuly_label = null;
        target.tv_sotrang = null;
        target.tv_sotrang_label = null;
        target.tv_hinhthucgui = null;
        target.tv_hinhthucgui_label = null;
        target.tv_filedinhkem_label = null;
        target.tv_vblienquan = null;
        target.tv_comment_label = null;

        target.recyclerviewFileAttach = null;

        target.layout_related_docs = null;
        target.layout_log = null;
        target.layout_file_related = null;
        target.layoutFileAttach = null;
        target.layoutVanBan = null;

        target.btnMark = null;
        target.btnSend = null;
        target.btnHistory = null;

        target.recyclerHistory = null;

        target.btnSave = null;

        // Listeners are removed so the buttons no longer hold callbacks that capture the activity;
        // these fields are never null here because the constructor set all three.
        view7f090049.setOnClickListener(null);
        view7f090049 = null;
        view7f090051.setOnClickListener(null);
        view7f090051 = null;
        view7f090050.setOnClickListener(null);
        view7f090050 = null;
    }
}
