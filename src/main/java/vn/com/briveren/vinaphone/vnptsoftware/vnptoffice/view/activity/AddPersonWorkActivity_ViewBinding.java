/*
 * Connects an AddPersonWorkActivity to the views in its layout. The constructor looks up each view
 * by id, stores it in an activity field, and attaches debounced click listeners to the two picker
 * inputs and the two buttons. All four listeners forward to the activity's one onClick method.
 * unbind undoes all of this and may run only once per binding.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class AddPersonWorkActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; a null value marks the binding as already
   * cleared.
   */
  private AddPersonWorkActivity target;

  /**
   * These four fields keep the clickable views so that unbind can still remove their listeners
   * after the activity's own fields have been nulled.
   */
  private View view2131364098;

  private View view2131364096;

  private View view2131361950;

  private View view2131361928;

  public AddPersonWorkActivity_ViewBinding(AddPersonWorkActivity target) {
    // Looks views up under the window's decor view, so the activity must already have its content
    // view set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddPersonWorkActivity_ViewBinding(final AddPersonWorkActivity target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // findRequiredView throws when the id is absent, and castView throws when the view is not an
    // EditText; a throw here leaves the earlier fields set and the later ones null.
    view = Utils.findRequiredView(source, R.id.spin_unit, "field 'spinUnit' and method 'onClick'");
    target.spinUnit = Utils.castView(view, R.id.spin_unit, "field 'spinUnit'", EditText.class);
    view2131364098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, so the activity must tell the views apart by
        // the id of p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spin_person, "field 'spinPerson' and method 'onClick'");
    target.spinPerson = Utils.castView(view, R.id.spin_person, "field 'spinPerson'", EditText.class);
    view2131364096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerViewUnitPerson = Utils.findRequiredViewAsType(source, R.id.recycler_view_unit_person, "field 'recyclerViewUnitPerson'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onClick'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", FancyButton.class);
    view2131361950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", FancyButton.class);
    view2131361928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPersonWorkActivity target = this.target;
    // A second unbind call fails here instead of clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.spinUnit = null;
    target.spinPerson = null;
    target.recyclerViewUnitPerson = null;
    target.btnUpdate = null;
    target.btnClose = null;

    // Each anonymous listener holds the activity, so removing it stops the view from keeping the
    // activity reachable.
    view2131364098.setOnClickListener(null);
    view2131364098 = null;
    view2131364096.setOnClickListener(null);
    view2131364096 = null;
    view2131361950.setOnClickListener(null);
    view2131361950 = null;
    view2131361928.setOnClickListener(null);
    view2131361928 = null;
  }
}
