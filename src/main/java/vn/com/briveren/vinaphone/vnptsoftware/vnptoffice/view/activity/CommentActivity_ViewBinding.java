/*
 * Connects a CommentActivity to its layout by looking up thirty-two views by id and storing each
 * one in a field of the activity; unbind later nulls those same fields. Twenty-seven of the views
 * are TextViews, and most of them come in pairs of a value and its label. The rest are three
 * LinearLayouts, a comment EditText and a ScrollView. No click listeners are attached, so the
 * binding keeps no views of its own, and unbind has only the activity's fields to clear.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class CommentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; afterwards, null marks the binding as cleared.
   */
  private CommentActivity target;

  public CommentActivity_ViewBinding(CommentActivity target) {
    // Resolves ids under the window's decor view, so the activity's content view must be set
    // before this runs, or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(CommentActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given class. A throw stops
    // the constructor and leaves every later field null.
    target.tv_trichyeu = Utils.findRequiredViewAsType(source, R.id.tv_trichyeu, "field 'tv_trichyeu'", TextView.class);
    // The field name and the id name differ here (tvTitle is bound from tv_title), so renaming the
    // id in the layout means changing this lookup, not the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_ngayden = Utils.findRequiredViewAsType(source, R.id.tv_ngayden, "field 'tv_ngayden'", TextView.class);
    target.tv_ngayden_label = Utils.findRequiredViewAsType(source, R.id.tv_ngayden_label, "field 'tv_ngayden_label'", TextView.class);
    target.tvKH = Utils.findRequiredViewAsType(source, R.id.tv_kh, "field 'tvKH'", TextView.class);
    // tvKH_label is bound to tv_so_ki_hieu_label rather than to an id named after the field, so
    // the layout must keep that id.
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
    // This label and the comment label below are bound without a matching value TextView, unlike
    // the pairs above.
    target.tv_filedinhkem_label = Utils.findRequiredViewAsType(source, R.id.tv_filedinhkem_label, "field 'tv_filedinhkem_label'", TextView.class);
    target.tv_vblienquan = Utils.findRequiredViewAsType(source, R.id.tv_vblienquan, "field 'tv_vblienquan'", TextView.class);
    target.tv_comment_label = Utils.findRequiredViewAsType(source, R.id.tv_comment_label, "field 'tv_comment_label'", TextView.class);
    target.layout_file_attach = Utils.findRequiredViewAsType(source, R.id.layout_file_attach, "field 'layout_file_attach'", LinearLayout.class);
    target.layout_related_docs = Utils.findRequiredViewAsType(source, R.id.layout_related_docs, "field 'layout_related_docs'", LinearLayout.class);
    target.layout_log = Utils.findRequiredViewAsType(source, R.id.layout_log, "field 'layout_log'", LinearLayout.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txtComment, "field 'txtComment'", EditText.class);
    // The view with id layoutDisplay must be a ScrollView in this layout, or the lookup throws.
    target.layoutDisplay = Utils.findRequiredViewAsType(source, R.id.layoutDisplay, "field 'layoutDisplay'", ScrollView.class);
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // Rejects a second call, because the fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be released even if the activity object outlives its
    // layout; with no listeners attached, nothing else needs to be undone.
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
    target.layout_file_attach = null;
    target.layout_related_docs = null;
    target.layout_log = null;
    target.txtComment = null;
    target.layoutDisplay = null;
  }
}
