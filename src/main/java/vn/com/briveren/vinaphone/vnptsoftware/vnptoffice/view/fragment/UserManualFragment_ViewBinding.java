/*
 * Assigns UserManualFragment's swipe layout, list and no-data text fields from the inflated view
 * by id, and clears them again on unbind.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class UserManualFragment_ViewBinding implements Unbinder {
  private UserManualFragment target;

  public UserManualFragment_ViewBinding(UserManualFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted field
    // name appears in that error.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rcvDanhSach = Utils.findRequiredViewAsType(source, R.id.rcvDanhSach, "field 'rcvDanhSach'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'tvNodata'", TextView.class);
  }

  @Override
  public void unbind() {
    UserManualFragment target = this.target;
    // A second unbind fails, because target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.rcvDanhSach = null;
    target.tvNodata = null;
  }
}
