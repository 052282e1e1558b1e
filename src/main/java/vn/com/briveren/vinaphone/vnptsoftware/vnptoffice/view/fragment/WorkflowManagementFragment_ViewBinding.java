/*
 * Binds six views from an inflated layout onto a fragment's fields, and later clears them. The
 * constructor looks each view up by id and casts it, and unbind nulls the same fields. Unbind
 * works only once per binding, because it clears its stored target.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class WorkflowManagementFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the fields can be cleared; null marks a binding already released.
   */
  private WorkflowManagementFragment target;

  public WorkflowManagementFragment_ViewBinding(WorkflowManagementFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source lacks the id or the view has another type.
    target.edtNameWork = Utils.findRequiredViewAsType(source, R.id.edt_name_work, "field 'edtNameWork'", EditText.class);
    target.spinStatus = Utils.findRequiredViewAsType(source, R.id.spin_status, "field 'spinStatus'", Spinner.class);
    target.spinUnit = Utils.findRequiredViewAsType(source, R.id.spin_unit, "field 'spinUnit'", Spinner.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkflowManagementFragment target = this.target;
    // A second unbind call stops here rather than touching a fragment already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's references to the views.
    target.edtNameWork = null;
    target.spinStatus = null;
    target.spinUnit = null;
    target.recyclerview = null;
    target.swipeRefreshLayout = null;
    target.tvNodata = null;
  }
}
