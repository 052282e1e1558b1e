/*
 * Stores four views from DefaultHomeActivity's layout, a RecyclerView and three TextViews, in the
 * activity's fields, with no click handling. unbind nulls those four fields and throws if it is
 * called a second time.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class DefaultHomeActivity_ViewBinding implements Unbinder {
  private DefaultHomeActivity target;

  public DefaultHomeActivity_ViewBinding(DefaultHomeActivity target) {
    // Uses the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public DefaultHomeActivity_ViewBinding(DefaultHomeActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when its id is missing or has a different type.
    target.rcvDanhSach = Utils.findRequiredViewAsType(source, R.id.rcvDanhSach, "field 'rcvDanhSach'", RecyclerView.class);
    target.txtFunctionDisplayTitle = Utils.findRequiredViewAsType(source, R.id.txtFunctionDisplayTitle, "field 'txtFunctionDisplayTitle'", TextView.class);
    target.txtFunctionTitle = Utils.findRequiredViewAsType(source, R.id.txtFunctionTitle, "field 'txtFunctionTitle'", TextView.class);
    target.txtChooseTitle = Utils.findRequiredViewAsType(source, R.id.txtChooseTitle, "field 'txtChooseTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DefaultHomeActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvDanhSach = null;
    target.txtFunctionDisplayTitle = null;
    target.txtFunctionTitle = null;
    target.txtChooseTitle = null;
  }
}
