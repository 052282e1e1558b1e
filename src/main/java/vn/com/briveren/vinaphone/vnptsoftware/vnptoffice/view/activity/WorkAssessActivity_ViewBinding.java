/*
 * Binds a WorkAssessActivity's work-content text box and work-level spinner to its fields. Clicks
 * on both the save and the close button go to its submit method. The one-argument constructor
 * searches the window's decor view, so the activity's content must already be set when it runs.
 * unbind releases the fields and listeners and may run only once.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class WorkAssessActivity_ViewBinding implements Unbinder {
  private WorkAssessActivity target;

  /**
   * Kept so unbind can detach the save button's click listener.
   */
  private View view2131361939;

  private View view2131361928;

  public WorkAssessActivity_ViewBinding(WorkAssessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkAssessActivity_ViewBinding(final WorkAssessActivity target, View source) {
    this.target = target;

    View view;
    target.edt_content_work = Utils.findRequiredViewAsType(source, R.id.edt_content_work, "field 'edt_content_work'", EditText.class);
    target.spin_work_level = Utils.findRequiredViewAsType(source, R.id.spin_work_level, "field 'spin_work_level'", Spinner.class);
    // findRequiredView throws if the layout has no such id, so a missing button fails here at bind
    // time rather than later on a click.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'submit'");
    view2131361939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    // The close button also calls submit, so submit gets the clicked view and must use it to tell
    // the two buttons apart.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'submit'");
    view2131361928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkAssessActivity target = this.target;
    // A second unbind call fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_content_work = null;
    target.spin_work_level = null;

    // The listeners are cleared because each anonymous listener holds the activity through the
    // captured target.
    view2131361939.setOnClickListener(null);
    view2131361939 = null;
    view2131361928.setOnClickListener(null);
    view2131361928 = null;
  }
}
