/*
 * Binds the views of a DetailDocumentWaitingActivity to its fields with ButterKnife, and sends
 * clicks on eleven of those views to the activity's single onViewClicked(View) method. The
 * constructor finds each view by resource id under a root view, casts it to the field's declared
 * type and stores it in the activity. For views that take clicks, it also keeps the view in this
 * object so the listener can be removed later. unbind() undoes this once: it nulls every bound
 * field, detaches each listener and drops this object's reference to the activity.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binding can release the views by
 * calling unbind() on the returned object.
 */
public class DetailDocumentWaitingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields receive the views. It becomes null in unbind(), and that is what
   * makes a second unbind() fail.
   */
  private DetailDocumentWaitingActivity target;

  /**
   * Held only so unbind() can clear the click listener set on edtDateIn. Each of the following
   * view fields does the same for one other clickable view.
   */
  private View view2131362022;

  private View view2131362811;

  private View view2131361887;

  private View view2131361882;

  private View view2131361943;

  private View view2131361873;

  private View view2131361877;

  private View view2131361862;

  private View view2131361901;

  private View view2131361900;

  private View view2131361856;

  public DetailDocumentWaitingActivity_ViewBinding(DetailDocumentWaitingActivity target) {
    // Uses the window's decor view as the search root, so every lookup covers the whole window.
    // The activity must already have set its content view, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root, so the same wiring works over any view tree that contains
   * these ids. target is final because the anonymous listeners below capture it.
   */
  public DetailDocumentWaitingActivity_ViewBinding(final DetailDocumentWaitingActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. The view is first found as a plain View so the same instance
    // can be cast into the field, saved for unbind() and given a listener.
    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // missing from the tree. The typed form also throws if the view is not of the given class. As
    // a result, a layout change fails here at bind time rather than later as a null or cast error.
    target.layoutDocumentFlow = Utils.findRequiredViewAsType(source, R.id.layoutDocumentFlow, "field 'layoutDocumentFlow'", ConstraintLayout.class);
    target.tvFormTitle = Utils.findRequiredViewAsType(source, R.id.tvFormTitle, "field 'tvFormTitle'", TextView.class);
    target.tvForm = Utils.findRequiredViewAsType(source, R.id.tvForm, "field 'tvForm'", TextView.class);
    target.spinnerForm = Utils.findRequiredViewAsType(source, R.id.spinnerForm, "field 'spinnerForm'", Spinner.class);
    target.tvDateInTitle = Utils.findRequiredViewAsType(source, R.id.tvDateInTitle, "field 'tvDateInTitle'", TextView.class);
    target.tvDateIn = Utils.findRequiredViewAsType(source, R.id.tvDateIn, "field 'tvDateIn'", TextView.class);
    // The description names both the field and the method, so the error for a missing view lists
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.edtDateIn, "field 'edtDateIn' and method 'onViewClicked'");
    // Casts the view already found instead of searching again. The same instance then goes into
    // the field, is saved below and receives the listener.
    target.edtDateIn = Utils.castView(view, R.id.edtDateIn, "field 'edtDateIn'", TextView.class);
    view2131362022 = view;
    // ButterKnife's debouncing listener ignores further clicks until clicks are re-enabled on the
    // main thread's next pass, so a quick double tap calls onViewClicked once. The enabled flag is
    // shared by all such listeners, so a tap on another of these views before re-enabling is
    // dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same method and passes itself, so onViewClicked has to
        // tell the views apart by the view it receives, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.tvBookDocumentInTitle = Utils.findRequiredViewAsType(source, R.id.tvBookDocumentInTitle, "field 'tvBookDocumentInTitle'", TextView.class);
    target.tvBookDocumentIn = Utils.findRequiredViewAsType(source, R.id.tvBookDocumentIn, "field 'tvBookDocumentIn'", TextView.class);
    target.spinnerBookDocumentIn = Utils.findRequiredViewAsType(source, R.id.spinnerBookDocumentIn, "field 'spinnerBookDocumentIn'", Spinner.class);
    target.tvNumberInTitle = Utils.findRequiredViewAsType(source, R.id.tvNumberInTitle, "field 'tvNumberInTitle'", TextView.class);
    target.tvNumberIn = Utils.findRequiredViewAsType(source, R.id.tvNumberIn, "field 'tvNumberIn'", TextView.class);
    target.edtNumberIn = Utils.findRequiredViewAsType(source, R.id.edtNumberIn, "field 'edtNumberIn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imageEditNumberIn, "field 'imageEditNumberIn' and method 'onViewClicked'");
    target.imageEditNumberIn = Utils.castView(view, R.id.imageEditNumberIn, "field 'imageEditNumberIn'", ImageView.class);
    view2131362811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views like this one get no listener and are not tracked here. unbind() only
    // nulls their fields.
    target.tv_trichyeu = Utils.findRequiredViewAsType(source, R.id.tv_trichyeu, "field 'tv_trichyeu'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_ngayden = Utils.findRequiredViewAsType(source, R.id.tv_ngayden, "field 'tv_ngayden'", TextView.class);
    target.layoutDateInVB = Utils.findRequiredViewAsType(source, R.id.layoutDateInVB, "field 'layoutDateInVB'", LinearLayout.class);
    target.tvKH = Utils.findRequiredViewAsType(source, R.id.tv_kh, "field 'tvKH'", TextView.class);
    target.layoutNumberSymbol = Utils.findRequiredViewAsType(source, R.id.layoutNumberSymbol, "field 'layoutNumberSymbol'", LinearLayout.class);
    target.tvCQBH = Utils.findRequiredViewAsType(source, R.id.tv_cqbh, "field 'tvCQBH'", TextView.class);
    target.layoutCQBH = Utils.findRequiredViewAsType(source, R.id.layoutCQBH, "field 'layoutCQBH'", LinearLayout.class);
    target.tvNgayVB = Utils.findRequiredViewAsType(source, R.id.tv_ngayvb, "field 'tvNgayVB'", TextView.class);
    target.layoutDateVB = Utils.findRequiredViewAsType(source, R.id.layoutDateVB, "field 'layoutDateVB'", LinearLayout.class);
    target.tv_hinhthucvb = Utils.findRequiredViewAsType(source, R.id.tv_hinhthucvb, "field 'tv_hinhthucvb'", TextView.class);
    target.layoutHinhthucVB = Utils.findRequiredViewAsType(source, R.id.layoutHinhthucVB, "field 'layoutHinhthucVB'", LinearLayout.class);
    target.tv_sovb = Utils.findRequiredViewAsType(source, R.id.tv_sovb, "field 'tv_sovb'", TextView.class);
    target.layoutSoVB = Utils.findRequiredViewAsType(source, R.id.layoutSoVB, "field 'layoutSoVB'", LinearLayout.class);
    target.tv_soden = Utils.findRequiredViewAsType(source, R.id.tv_soden, "field 'tv_soden'", TextView.class);
    target.layoutSoden = Utils.findRequiredViewAsType(source, R.id.layoutSoden, "field 'layoutSoden'", LinearLayout.class);
    target.tvDoKhan = Utils.findRequiredViewAsType(source, R.id.tv_do_khan, "field 'tvDoKhan'", TextView.class);
    target.layoutDoKhan = Utils.findRequiredViewAsType(source, R.id.layoutDoKhan, "field 'layoutDoKhan'", LinearLayout.class);
    target.tv_hanxuly = Utils.findRequiredViewAsType(source, R.id.tv_hanxuly, "field 'tv_hanxuly'", TextView.class);
    target.layoutDateProcess = Utils.findRequiredViewAsType(source, R.id.layoutDateProcess, "field 'layoutDateProcess'", LinearLayout.class);
    target.tv_sotrang = Utils.findRequiredViewAsType(source, R.id.tv_sotrang, "field 'tv_sotrang'", TextView.class);
    target.layoutNumberPages = Utils.findRequiredViewAsType(source, R.id.layoutNumberPages, "field 'layoutNumberPages'", LinearLayout.class);
    target.tv_hinhthucgui = Utils.findRequiredViewAsType(source, R.id.tv_hinhthucgui, "field 'tv_hinhthucgui'", TextView.class);
    target.layoutTypeSend = Utils.findRequiredViewAsType(source, R.id.layoutTypeSend, "field 'layoutTypeSend'", LinearLayout.class);
    target.tv_filedinhkem_label = Utils.findRequiredViewAsType(source, R.id.tv_filedinhkem_label, "field 'tv_filedinhkem_label'", TextView.class);
    target.tv_vblienquan = Utils.findRequiredViewAsType(source, R.id.tv_vblienquan, "field 'tv_vblienquan'", TextView.class);
    target.layoutFileAttach = Utils.findRequiredViewAsType(source, R.id.layoutFileAttach, "field 'layoutFileAttach'", LinearLayout.class);
    // Bound only as a view. No adapter or layout manager is attached here, so the activity has to
    // supply them before the list shows anything.
    target.recyclerviewFileAttach = Utils.findRequiredViewAsType(source, R.id.recyclerviewFileAttach, "field 'recyclerviewFileAttach'", RecyclerView.class);
    target.layout_file_related = Utils.findRequiredViewAsType(source, R.id.layout_file_related, "field 'layout_file_related'", LinearLayout.class);
    target.layout_related_docs = Utils.findRequiredViewAsType(source, R.id.layout_related_docs, "field 'layout_related_docs'", LinearLayout.class);
    target.layout_log = Utils.findRequiredViewAsType(source, R.id.layout_log, "field 'layout_log'", LinearLayout.class);
    target.layoutAction = Utils.findRequiredViewAsType(source, R.id.layoutAction, "field 'layoutAction'", LinearLayout.class);
    target.layoutDocumentRelated = Utils.findRequiredViewAsType(source, R.id.layoutDocumentRelated, "field 'layoutDocumentRelated'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnMove, "field 'btnMove' and method 'onViewClicked'");
    target.btnMove = Utils.castView(view, R.id.btnMove, "field 'btnMove'", Button.class);
    view2131361887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMark, "field 'btnMark' and method 'onViewClicked'");
    target.btnMark = Utils.castView(view, R.id.btnMark, "field 'btnMark'", Button.class);
    view2131361882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_comment, "field 'btn_send_comment' and method 'onViewClicked'");
    target.btn_send_comment = Utils.castView(view, R.id.btn_send_comment, "field 'btn_send_comment'", Button.class);
    view2131361943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFinish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btnFinish, "field 'btnFinish'", Button.class);
    view2131361873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHistory, "field 'btnHistory' and method 'onViewClicked'");
    target.btnHistory = Utils.castView(view, R.id.btnHistory, "field 'btnHistory'", Button.class);
    view2131361877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChuyenXuLy, "field 'btnChuyenXuLy' and method 'onViewClicked'");
    target.btnChuyenXuLy = Utils.castView(view, R.id.btnChuyenXuLy, "field 'btnChuyenXuLy'", Button.class);
    view2131361862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound between the buttons but without a listener. Its field is nulled in unbind() along with
    // the other display views.
    target.recyclerHistory = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'recyclerHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    view2131361901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReturn, "field 'btnReturn' and method 'onViewClicked'");
    target.btnReturn = Utils.castView(view, R.id.btnReturn, "field 'btnReturn'", Button.class);
    view2131361900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btnBack only gets a listener. No activity field is assigned, so the description names just
    // the method, and unbind() reaches this view only through view2131361856.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    view2131361856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Meant to run once per binding. Afterwards the activity's view fields are null, so any code
   * that reads them later must check for null or not run.
   */
  @Override
  public void unbind() {
    DetailDocumentWaitingActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the check above trips on any later call. The rest of this
    // method keeps working through the local copy.
    this.target = null;

    // Removes the activity's references to the views, so the activity no longer keeps them alive
    // after their layout is gone.
    target.layoutDocumentFlow = null;
    target.tvFormTitle = null;
    target.tvForm = null;
    target.spinnerForm = null;
    target.tvDateInTitle = null;
    target.tvDateIn = null;
    target.edtDateIn = null;
    target.tvBookDocumentInTitle = null;
    target.tvBookDocumentIn = null;
    target.spinnerBookDocumentIn = null;
    target.tvNumberInTitle = null;
    target.tvNumberIn = null;
    target.edtNumberIn = null;
    target.imageEditNumberIn = null;
    target.tv_trichyeu = null;
    target.tvTitle = null;
    target.tv_ngayden = null;
    target.layoutDateInVB = null;
    target.tvKH = null;
    target.layoutNumberSymbol = null;
    target.tvCQBH = null;
    target.layoutCQBH = null;
    target.tvNgayVB = null;
    target.layoutDateVB = null;
    target.tv_hinhthucvb = null;
    target.layoutHinhthucVB = null;
    target.tv_sovb = null;
    target.layoutSoVB = null;
    target.tv_soden = null;
    target.layoutSoden = null;
    target.tvDoKhan = null;
    target.layoutDoKhan = null;
    target.tv_hanxuly = null;
    target.layoutDateProcess = null;
    target.tv_sotrang = null;
    target.layoutNumberPages = null;
    target.tv_hinhthucgui = null;
    target.layoutTypeSend = null;
    target.tv_filedinhkem_label = null;
    target.tv_vblienquan = null;
    target.layoutFileAttach = null;
    target.recyclerviewFileAttach = null;
    target.layout_file_related = null;
    target.layout_related_docs = null;
    target.layout_log = null;
    target.layoutAction = null;
    target.layoutDocumentRelated = null;
    target.btnMove = null;
    target.btnMark = null;
    target.btn_send_comment = null;
    target.btnFinish = null;
    target.btnHistory = null;
    target.btnChuyenXuLy = null;
    target.recyclerHistory = null;
    target.btnSave = null;
    target.btnReturn = null;

    // Each listener is an anonymous class that holds the activity. Removing it cuts the path from
    // a view that may outlive this binding back to the activity. The view field is then nulled so
    // this object lets go of the view as well.
    view2131362022.setOnClickListener(null);
    view2131362022 = null;
    view2131362811.setOnClickListener(null);
    view2131362811 = null;
    view2131361887.setOnClickListener(null);
    view2131361887 = null;
    view2131361882.setOnClickListener(null);
    view2131361882 = null;
    view2131361943.setOnClickListener(null);
    view2131361943 = null;
    view2131361873.setOnClickListener(null);
    view2131361873 = null;
    view2131361877.setOnClickListener(null);
    view2131361877 = null;
    view2131361862.setOnClickListener(null);
    view2131361862 = null;
    view2131361901.setOnClickListener(null);
    view2131361901 = null;
    view2131361900.setOnClickListener(null);
    view2131361900 = null;
    // This last detach covers btnBack, which has no activity field and so appears only in this
    // block, not in the nulling list above.
    view2131361856.setOnClickListener(null);
    view2131361856 = null;
  }
}
