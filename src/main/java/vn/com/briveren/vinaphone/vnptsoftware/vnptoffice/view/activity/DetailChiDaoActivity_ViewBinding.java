/*
 * Fills the view fields of a DetailChiDaoActivity with widgets found under a root view, and sends
 * clicks on six of them (btnBack, btnReply, btnForward, btnReplyAll, txtNguoiNhan, btnMore) to the
 * activity's onViewClicked(View). The two-argument constructor does all lookup and wiring, and the
 * one-argument form only picks the window's decor view as the root. The six view fields keep the
 * clickable widgets so unbind can detach their listeners after the activity fields are cleared.
 * unbind works once per instance; a second call throws IllegalStateException.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class DetailChiDaoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; set to null by unbind, which is how a repeated unbind is detected.
   */
  private DetailChiDaoActivity target;

  /**
   * These six fields each hold one clickable widget, kept only so unbind can remove its listener.
   */
  private View view2131361856;

  private View view2131361897;

  private View view2131361874;

  private View view2131361898;

  private View view2131364495;

  private View view2131361883;

  /**
   * The layout must already be in the window, because every lookup below is required and throws
   * IllegalStateException when an id is absent.
   */
  public DetailChiDaoActivity_ViewBinding(DetailChiDaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailChiDaoActivity_ViewBinding(final DetailChiDaoActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if R.id.btnBack is missing, naming
    // both the field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    view2131361856 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances, so
    // after one click further clicks on any bound widget are dropped until the main thread resets
    // the flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same handler with the clicked view, so onViewClicked must
        // tell the buttons apart from that argument.
        target.onViewClicked(p0);
      }
    });
    // Finds and casts in one step; a widget of another type under this id throws
    // IllegalStateException rather than a ClassCastException later.
    target.imgAnhDaiDien = Utils.findRequiredViewAsType(source, R.id.img_anh_dai_dien, "field 'imgAnhDaiDien'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layoutFile, "field 'layoutFile'", LinearLayout.class);
    target.rvReplys = Utils.findRequiredViewAsType(source, R.id.rvReplys, "field 'rvReplys'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnReply, "field 'btnReply' and method 'onViewClicked'");
    target.btnReply = Utils.castView(view, R.id.btnReply, "field 'btnReply'", LinearLayout.class);
    view2131361897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnForward, "field 'btnForward' and method 'onViewClicked'");
    target.btnForward = Utils.castView(view, R.id.btnForward, "field 'btnForward'", LinearLayout.class);
    view2131361874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReplyAll, "field 'btnReplyAll' and method 'onViewClicked'");
    target.btnReplyAll = Utils.castView(view, R.id.btnReplyAll, "field 'btnReplyAll'", LinearLayout.class);
    view2131361898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A TextView here is made clickable the same way as the buttons.
    view = Utils.findRequiredView(source, R.id.txtNguoiNhan, "field 'txtNguoiNhan' and method 'onViewClicked'");
    target.txtNguoiNhan = Utils.castView(view, R.id.txtNguoiNhan, "field 'txtNguoiNhan'", TextView.class);
    view2131364495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnMore, "field 'btnMore' and method 'onViewClicked'");
    target.btnMore = Utils.castView(view, R.id.btnMore, "field 'btnMore'", TextView.class);
    view2131361883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first so this.target can be nulled before the fields are cleared.
    DetailChiDaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the old layout's widgets.
    target.btnBack = null;
    target.imgAnhDaiDien = null;
    target.txtName = null;
    target.txtDate = null;
    target.txtTitle = null;
    target.txtContent = null;
    target.layoutFile = null;
    target.rvReplys = null;
    target.btnReply = null;
    target.btnForward = null;
    target.btnReplyAll = null;
    target.txtNguoiNhan = null;
    target.txtNoData = null;
    target.btnMore = null;

    // Each anonymous listener captures target, so removing it ends the widget's hold on the
    // activity.
    view2131361856.setOnClickListener(null);
    view2131361856 = null;
    view2131361897.setOnClickListener(null);
    view2131361897 = null;
    view2131361874.setOnClickListener(null);
    view2131361874 = null;
    view2131361898.setOnClickListener(null);
    view2131361898 = null;
    view2131364495.setOnClickListener(null);
    view2131364495 = null;
    view2131361883.setOnClickListener(null);
    view2131361883 = null;
  }
}
