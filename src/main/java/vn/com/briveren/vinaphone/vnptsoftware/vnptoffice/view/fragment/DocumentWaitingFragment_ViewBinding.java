/*
 * Binds the views of DocumentWaitingFragment's layout into its fields and sends clicks on
 * btnSendSame, btnFinishAll and checkBoxAll to the fragment's onViewClicked. The constructor looks
 * up each view in the given root and keeps its own references to the three clickable views. unbind
 * later nulls the fragment's fields and detaches those listeners, and it works only once.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class DocumentWaitingFragment_ViewBinding implements Unbinder {
  private DocumentWaitingFragment target;

  /**
   * These views are held here rather than read back from the fragment, so unbind can still remove
   * the listeners after it has nulled the fragment's fields.
   */
  private View btnSendSameView;
  private View btnFinishAllView;
  private View checkBoxAllView;

  public DocumentWaitingFragment_ViewBinding(final DocumentWaitingFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming its field if the id is absent from source or
    // the view has another type. Fields assigned before the failure stay set, but the constructor
    // never returns, so no unbind is possible.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rcvDanhSach = Utils.findRequiredViewAsType(source, R.id.rcvDanhSach, "field 'rcvDanhSach'", RecyclerView.class);
    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txtSearch, "field 'txtSearch'", EditText.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send_same, "field 'btnSendSame' and method 'onViewClicked'");
    target.btnSendSame = Utils.castView(view, R.id.btn_send_same, "field 'btnSendSame'", Button.class);
    btnSendSameView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the next
    // main-thread post, so a quick double tap calls onViewClicked once. The anonymous class
    // captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish_all, "field 'btnFinishAll' and method 'onViewClicked'");
    target.btnFinishAll = Utils.castView(view, R.id.btn_finish_all, "field 'btnFinishAll'", Button.class);
    btnFinishAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All three controls share one handler, which can tell them apart only by the view it is
    // passed.
    view = Utils.findRequiredView(source, R.id.checkbox_select_all, "field 'checkBoxAll' and method 'onViewClicked'");
    target.checkBoxAll = Utils.castView(view, R.id.checkbox_select_all, "field 'checkBoxAll'", CheckBox.class);
    checkBoxAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutDisplay = Utils.findRequiredViewAsType(source, R.id.layoutDisplay, "field 'layoutDisplay'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    DocumentWaitingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.rcvDanhSach = null;
    target.txtSearch = null;
    target.txtNoData = null;
    target.btnSendSame = null;
    target.btnFinishAll = null;
    target.checkBoxAll = null;
    target.layoutDisplay = null;

    btnSendSameView.setOnClickListener(null);
    btnSendSameView = null;
    btnFinishAllView.setOnClickListener(null);
    btnFinishAllView = null;
    checkBoxAllView.setOnClickListener(null);
    checkBoxAllView = null;
  }
}
