/*
 * Binds the department schedule fragment's views: the constructor finds each required view in the
 * inflated layout and assigns it to the fragment's matching field, and routes clicks on the date
 * label to the fragment's onViewClicked. unbind clears every one of those fields and the click
 * listener, so the fragment stops holding views after its layout is gone. The binding can be
 * cleared only once.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

/**
 * Binds the schedule screen's week strip, unit spinner and list; the date label opens the date
 * picker through onViewClicked.
 */
public class ScheduleWorkDepartmentFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards is what marks the bindings as already cleared.
   */
  private ScheduleWorkDepartmentFragment target;

  /**
   * Kept only so unbind can remove its click listener; the fragment has no field for this view.
   */
  private View tvDateNowView;

  public ScheduleWorkDepartmentFragment_ViewBinding(final ScheduleWorkDepartmentFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // type; the quoted text names the field in that error.
    target.thu2 = Utils.findRequiredViewAsType(source, R.id.thu2, "field 'thu2'", RadioButton.class);
    target.thu3 = Utils.findRequiredViewAsType(source, R.id.thu3, "field 'thu3'", RadioButton.class);
    target.thu4 = Utils.findRequiredViewAsType(source, R.id.thu4, "field 'thu4'", RadioButton.class);
    target.thu5 = Utils.findRequiredViewAsType(source, R.id.thu5, "field 'thu5'", RadioButton.class);
    target.thu6 = Utils.findRequiredViewAsType(source, R.id.thu6, "field 'thu6'", RadioButton.class);
    target.thu7 = Utils.findRequiredViewAsType(source, R.id.thu7, "field 'thu7'", RadioButton.class);
    target.chunhat = Utils.findRequiredViewAsType(source, R.id.chunhat, "field 'chunhat'", RadioButton.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tv_NoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_NoData'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ngayHienTai = Utils.findRequiredViewAsType(source, R.id.ngayHienTai, "field 'ngayHienTai'", TextView.class);
    target.spinnerSelect = Utils.findRequiredViewAsType(source, R.id.spinner_select, "field 'spinnerSelect'", Spinner.class);
    // Looked up without a type, since it is used only for its click listener; the text names the
    // method in any error.
    view = Utils.findRequiredView(source, R.id.tv_date_now, "method 'onViewClicked'");
    tvDateNowView = view;
    // The debouncing listener drops a second click that arrives right after the first, so rapid
    // taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScheduleWorkDepartmentFragment target = this.target;
    // A second call to unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binding itself no longer refers
    // to the fragment.
    this.target = null;

    target.thu2 = null;
    target.thu3 = null;
    target.thu4 = null;
    target.thu5 = null;
    target.thu6 = null;
    target.thu7 = null;
    target.chunhat = null;
    target.all = null;
    target.radioGroup = null;
    target.tv_NoData = null;
    target.recyclerView = null;
    target.ngayHienTai = null;
    target.spinnerSelect = null;

    // Removing the listener breaks the link from the view back to the fragment through the
    // listener's captured target.
    tvDateNowView.setOnClickListener(null);
    tvDateNowView = null;
  }
}
