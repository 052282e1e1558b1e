/*
 * Binds ScheduleBossFragment's layout into its fields and sends clicks on the btnChonNgay image
 * and the tvUnit text to the fragment's onViewClicked. The constructor assigns fields in order
 * from the given root and keeps its own references to the two clickable views. unbind later nulls
 * every bound field and detaches both listeners, and a second unbind throws.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class ScheduleBossFragment_ViewBinding implements Unbinder {
  private ScheduleBossFragment target;

  /**
   * These are held so unbind can clear the listeners even after the fragment's fields are null.
   */
  private View btnChonNgayView;
  private View tvUnitView;

  public ScheduleBossFragment_ViewBinding(final ScheduleBossFragment target, View source) {
    this.target = target;

    View view;
    // ngayHienTai is bound here without a listener. The field of the same name in
    // ListRegisterScheduleMeetingFragment_ViewBinding differs: it uses id tv_date_now and is
    // clickable.
    target.ngayHienTai = Utils.findRequiredViewAsType(source, R.id.ngayHienTai, "field 'ngayHienTai'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // The seven radio buttons thu2 to thu7 and chunhat are found one at a time, and a missing id
    // stops the constructor at that line with IllegalStateException.
    target.thu2 = Utils.findRequiredViewAsType(source, R.id.thu2, "field 'thu2'", RadioButton.class);
    target.thu3 = Utils.findRequiredViewAsType(source, R.id.thu3, "field 'thu3'", RadioButton.class);
    target.thu4 = Utils.findRequiredViewAsType(source, R.id.thu4, "field 'thu4'", RadioButton.class);
    target.thu5 = Utils.findRequiredViewAsType(source, R.id.thu5, "field 'thu5'", RadioButton.class);
    target.thu6 = Utils.findRequiredViewAsType(source, R.id.thu6, "field 'thu6'", RadioButton.class);
    target.thu7 = Utils.findRequiredViewAsType(source, R.id.thu7, "field 'thu7'", RadioButton.class);
    target.chunhat = Utils.findRequiredViewAsType(source, R.id.chunhat, "field 'chunhat'", RadioButton.class);
    // btnChonNgay must be an ImageView, or castView throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.btnChonNgay, "field 'btnChonNgay' and method 'onViewClicked'");
    target.btnChonNgay = Utils.castView(view, R.id.btnChonNgay, "field 'btnChonNgay'", ImageView.class);
    btnChonNgayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.layoutSesionDay = Utils.findRequiredViewAsType(source, R.id.layoutSesionDay, "field 'layoutSesionDay'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    // tvUnit shares onViewClicked with btnChonNgay, so the handler can tell them apart only by the
    // view it is passed. Debouncing turns a quick double tap into one call.
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onViewClicked'");
    target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    tvUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ScheduleBossFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ngayHienTai = null;
    target.radioGroup = null;
    target.thu2 = null;
    target.thu3 = null;
    target.thu4 = null;
    target.thu5 = null;
    target.thu6 = null;
    target.thu7 = null;
    target.chunhat = null;
    target.btnChonNgay = null;
    target.recyclerview = null;
    target.layoutSesionDay = null;
    target.tvNoData = null;
    target.tvUnit = null;

    btnChonNgayView.setOnClickListener(null);
    btnChonNgayView = null;
    tvUnitView.setOnClickListener(null);
    tvUnitView = null;
  }
}
