/*
 * Binds the views of ListRegisterScheduleMeetingFragment's layout into its fields and sends clicks
 * on the ngayHienTai text and on btnRegister to the fragment's onViewClicked. The constructor
 * assigns the fields in a fixed order from the given root and keeps its own references to the two
 * clickable views. unbind nulls every field it set and detaches both listeners, and it works only
 * once.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class ListRegisterScheduleMeetingFragment_ViewBinding implements Unbinder {
  private ListRegisterScheduleMeetingFragment target;

  /**
   * These are kept so unbind can detach the listeners after the fragment's fields are nulled.
   */
  private View ngayHienTaiView;
  private View btnRegisterView;

  public ListRegisterScheduleMeetingFragment_ViewBinding(final ListRegisterScheduleMeetingFragment target,
                                                         View source) {
    this.target = target;

    View view;
    // The text view is first looked up as a plain View, then castView checks its type. A missing
    // id and a wrong type both raise IllegalStateException naming ngayHienTai.
    view = Utils.findRequiredView(source, R.id.tv_date_now, "field 'ngayHienTai' and method 'onViewClicked'");
    target.ngayHienTai = Utils.castView(view, R.id.tv_date_now, "field 'ngayHienTai'", TextView.class);
    ngayHienTaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // Seven radio buttons, thu2 through thu7 and chunhat, are bound one by one, and no click
    // listener is attached to them here.
    target.thu2 = Utils.findRequiredViewAsType(source, R.id.thu2, "field 'thu2'", RadioButton.class);
    target.thu3 = Utils.findRequiredViewAsType(source, R.id.thu3, "field 'thu3'", RadioButton.class);
    target.thu4 = Utils.findRequiredViewAsType(source, R.id.thu4, "field 'thu4'", RadioButton.class);
    target.thu5 = Utils.findRequiredViewAsType(source, R.id.thu5, "field 'thu5'", RadioButton.class);
    target.thu6 = Utils.findRequiredViewAsType(source, R.id.thu6, "field 'thu6'", RadioButton.class);
    target.thu7 = Utils.findRequiredViewAsType(source, R.id.thu7, "field 'thu7'", RadioButton.class);
    target.chunhat = Utils.findRequiredViewAsType(source, R.id.chunhat, "field 'chunhat'", RadioButton.class);
    target.spinnerSelect = Utils.findRequiredViewAsType(source, R.id.spinnerSelect, "field 'spinnerSelect'", Spinner.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    // This shares onViewClicked with ngayHienTai, and the handler gets the clicked view as its
    // only way to tell them apart. Debouncing drops clicks that come before the previous one is
    // re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerRegisterScheduleMeeting, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListRegisterScheduleMeetingFragment target = this.target;
    // A second call hits this check, because the line below clears target on the first.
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
    target.spinnerSelect = null;
    target.tvNoData = null;
    target.btnRegister = null;
    target.recyclerView = null;

    ngayHienTaiView.setOnClickListener(null);
    ngayHienTaiView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
