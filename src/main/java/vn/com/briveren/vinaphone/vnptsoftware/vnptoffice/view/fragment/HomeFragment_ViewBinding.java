/*
 * Binds the RecyclerView with id recycler_home into HomeFragment.recyclerViewHome and clears it
 * again in unbind, which throws IllegalStateException on a second call.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // This throws IllegalStateException if source lacks that id or the view is not a RecyclerView.
    target.recyclerViewHome = Utils.findRequiredViewAsType(source, R.id.recycler_home, "field 'recyclerViewHome'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewHome = null;
  }
}
