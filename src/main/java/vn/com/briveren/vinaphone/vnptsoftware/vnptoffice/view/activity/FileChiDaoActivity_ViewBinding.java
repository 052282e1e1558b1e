/*
 * Binds a back button and a RecyclerView from an activity's layout into its fields and sends
 * debounced back-button clicks to the no-argument onViewClicked. unbind clears both fields and the
 * click listener, and throws if it is called a second time.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class FileChiDaoActivity_ViewBinding implements Unbinder {
  private FileChiDaoActivity target;

  private View btnBackView;

  public FileChiDaoActivity_ViewBinding(FileChiDaoActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public FileChiDaoActivity_ViewBinding(final FileChiDaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The handler takes no argument, so the clicked view is not passed on; only this one
        // button reaches it.
        target.onViewClicked();
      }
    });
    target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rvFiles, "field 'rvFiles'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FileChiDaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.rvFiles = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
