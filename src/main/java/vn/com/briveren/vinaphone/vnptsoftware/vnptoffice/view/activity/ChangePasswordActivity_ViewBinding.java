/*
 * Connects a ChangePasswordActivity to its layout. The constructor fills the activity's fields
 * with the back button, three labels, three password inputs, the display layout and the update
 * button. Only the update button gets a click listener, and that listener calls clickUpdate.
 * unbind clears all of these and may be called once.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Kept only so that unbind can remove the update button's listener.
   */
  private View view2131361922;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must have run before
    // this.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
    target.txtOldPassword = Utils.findRequiredViewAsType(source, R.id.txtOldPassword, "field 'txtOldPassword'", TextView.class);
    target.txtNewPassword = Utils.findRequiredViewAsType(source, R.id.txtNewPassword, "field 'txtNewPassword'", TextView.class);
    target.txtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.txtConfirmPassword, "field 'txtConfirmPassword'", TextView.class);
    // If this or any other lookup throws, the fields bound before it stay set and the ones after
    // it stay null.
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'clickUpdate'");
    target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
    view2131361922 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap calls clickUpdate only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUpdate(p0);
      }
    });
    target.edtOldPassword = Utils.findRequiredViewAsType(source, R.id.edtOldPassword, "field 'edtOldPassword'", EditText.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edtNewPassword, "field 'edtNewPassword'", EditText.class);
    target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edtConfirmPassword, "field 'edtConfirmPassword'", EditText.class);
    target.layoutDisplay = Utils.findRequiredViewAsType(source, R.id.layoutDisplay, "field 'layoutDisplay'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Throws on a second call, because the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtOldPassword = null;
    target.txtNewPassword = null;
    target.txtConfirmPassword = null;
    target.btnUpdate = null;
    target.edtOldPassword = null;
    target.edtNewPassword = null;
    target.edtConfirmPassword = null;
    target.layoutDisplay = null;

    // The listener captures the activity, so it is removed before the binding lets go of the
    // button.
    view2131361922.setOnClickListener(null);
    view2131361922 = null;
  }
}
