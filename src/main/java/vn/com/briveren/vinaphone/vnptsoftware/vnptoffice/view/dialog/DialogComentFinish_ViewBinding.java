/*
 * Binds a DialogComentFinish's feedback text box and its cancel and yes buttons to its fields.
 * Clicks on both buttons go to OnClickView with the clicked view. The one-argument constructor
 * looks the views up in the dialog window's decor view, so the dialog's content must be set before
 * binding. A missing view makes the constructor throw, and unbind releases everything once.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class DialogComentFinish_ViewBinding implements Unbinder {
  private DialogComentFinish target;

  private View view2131361859;

  private View view2131361924;

  public DialogComentFinish_ViewBinding(DialogComentFinish target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogComentFinish_ViewBinding(final DialogComentFinish target, View source) {
    this.target = target;

    View view;
    target.txtFeedBack = Utils.findRequiredViewAsType(source, R.id.txtFeedBack, "field 'txtFeedBack'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'OnClickView'");
    // castView checks that the view is a Button. The field and the click listener then share the
    // same view.
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    view2131361859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnYes, "field 'btnYes' and method 'OnClickView'");
    target.btnYes = Utils.castView(view, R.id.btnYes, "field 'btnYes'", Button.class);
    view2131361924 = view;
    // Both buttons go to OnClickView, so it must branch on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogComentFinish target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFeedBack = null;
    target.btnCancel = null;
    target.btnYes = null;

    // Removing the listeners drops the dialog reference captured by each anonymous listener.
    view2131361859.setOnClickListener(null);
    view2131361859 = null;
    view2131361924.setOnClickListener(null);
    view2131361924 = null;
  }
}
