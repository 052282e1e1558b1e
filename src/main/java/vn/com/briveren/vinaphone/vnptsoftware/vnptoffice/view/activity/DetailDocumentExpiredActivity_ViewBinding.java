/*
 * Fills the view fields of a DetailDocumentExpiredActivity with widgets found under a root view,
 * and wires btnMark's click to the activity's no-argument onViewClicked(). Most bound fields come
 * in value and label pairs of TextViews, plus a RecyclerView and several LinearLayout containers.
 * The one-argument constructor uses the window's decor view as the root, and the two-argument
 * constructor does every lookup. unbind clears all bound fields and the single stored listener,
 * and throws IllegalStateException if called again.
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

public class DetailDocumentExpiredActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; nulled by unbind so a second call fails the check at the top of unbind.
   */
  private DetailDocumentExpiredActivity target;

  /**
   * Only clickable widget bound here, kept so unbind can clear its listener.
   */
  private View view2131361882;

  /**
   * Every lookup is required, so this form throws IllegalStateException if the activity's layout
   * is not yet set and an id cannot be found.
   */
  public DetailDocumentExpiredActivity_ViewBinding(DetailDocumentExpiredActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailDocumentExpiredActivity_ViewBinding(final DetailDocumentExpiredActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup both finds and casts; a missing id or a widget of another type throws
    // IllegalStateException naming the field.
    target.tv_trichyeu = Utils.findRequiredViewAsType(source, R.id.tv_trichyeu, "field 'tv_trichyeu'", TextView.class);
    // Field names do not always match id names: tvTitle binds tv_title here, and tvKH_label below
    // binds tv_so_ki_hieu_label, so renaming a layout id means checking this mapping rather than
    // matching names.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_ngayden = Utils.findRequiredViewAsType(source, R.id.tv_ngayden, "field 'tv_ngayden'", TextView.class);
    target.tv_ngayden_label = Utils.findRequiredViewAsType(source, R.id.tv_ngayden_label, "field 'tv_ngayden_label'", TextView.class);
    target.tvKH = Utils.findRequiredViewAsType(source, R.id.tv_kh, "field 'tvKH'", TextView.class);
    // This label's id is not derived from its field name, unlike the other label pairs.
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
    // The attachment label has no value TextView partner; its contents go into
    // recyclerviewFileAttach bound below.
    target.tv_filedinhkem_label = Utils.findRequiredViewAsType(source, R.id.tv_filedinhkem_label, "field 'tv_filedinhkem_label'", TextView.class);
    target.tv_vblienquan = Utils.findRequiredViewAsType(source, R.id.tv_vblienquan, "field 'tv_vblienquan'", TextView.class);
    target.tv_comment_label = Utils.findRequiredViewAsType(source, R.id.tv_comment_label, "field 'tv_comment_label'", TextView.class);
    target.recyclerviewFileAttach = Utils.findRequiredViewAsType(source, R.id.recyclerviewFileAttach, "field 'recyclerviewFileAttach'", RecyclerView.class);
    target.layout_related_docs = Utils.findRequiredViewAsType(source, R.id.layout_related_docs, "field 'layout_related_docs'", LinearLayout.class);
    target.layout_log = Utils.findRequiredViewAsType(source, R.id.layout_log, "field 'layout_log'", LinearLayout.class);
    target.layout_file_related = Utils.findRequiredViewAsType(source, R.id.layout_file_related, "field 'layout_file_related'", LinearLayout.class);
    target.layoutFileAttach = Utils.findRequiredViewAsType(source, R.id.layoutFileAttach, "field 'layoutFileAttach'", LinearLayout.class);
    target.layoutVanBan = Utils.findRequiredViewAsType(source, R.id.layoutVanBan, "field 'layoutVanBan'", LinearLayout.class);
    // The description mentions onViewClicked so a missing btnMark is reported as needed by both
    // the field and the click handler.
    view = Utils.findRequiredView(source, R.id.btnMark, "field 'btnMark' and method 'onViewClicked'");
    target.btnMark = Utils.castView(view, R.id.btnMark, "field 'btnMark'", Button.class);
    view2131361882 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread resets
    // its shared flag, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument; it needs none because btnMark is the only widget routed
        // to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before nulling this.target so the fields can still be cleared below.
    DetailDocumentExpiredActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from keeping references to the old layout's
    // widgets; a field added to the constructor needs a matching line here.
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

    // The anonymous listener captures target, so it is removed here to end the button's hold on
    // the activity.
    view2131361882.setOnClickListener(null);
    view2131361882 = null;
  }
}
