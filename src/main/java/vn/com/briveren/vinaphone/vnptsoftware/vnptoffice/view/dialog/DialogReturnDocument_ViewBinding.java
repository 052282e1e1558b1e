/*
 * Connects a DialogReturnDocument to its views: it fills the comment box and both button fields,
 * and routes clicks on either button to the dialog's OnClickView. unbind undoes this once,
 * clearing the fields and the click listeners.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class DialogReturnDocument_ViewBinding implements Unbinder {
  private DialogReturnDocument target;

  private View btnCancelView;
  private View btnSelectView;

  @UiThread
  public DialogReturnDocument_ViewBinding(DialogReturnDocument target) {
    // Looks the views up in the dialog window's decor view, so the dialog's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogReturnDocument_ViewBinding(final DialogReturnDocument target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView and findRequiredViewAsType throw when the id is missing or the view
    // has the wrong type, naming the field in the message.
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'OnClickView'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // The debouncing listener drops a second click that arrives before the first has finished, so
    // one fast double tap calls OnClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelect, "field 'btnSelect' and method 'OnClickView'");
    target.btnSelect = Utils.castView(view, R.id.btnSelect, "field 'btnSelect'", Button.class);
    btnSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogReturnDocument target = this.target;
    // A second unbind call throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtComment = null;
    target.btnCancel = null;
    target.btnSelect = null;

    // Removing the listeners stops later clicks from reaching a dialog whose fields are now null.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSelectView.setOnClickListener(null);
    btnSelectView = null;
  }
}
