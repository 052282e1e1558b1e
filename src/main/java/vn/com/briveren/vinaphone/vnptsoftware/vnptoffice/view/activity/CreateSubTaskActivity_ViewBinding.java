/*
 * Connects a CreateSubTaskActivity to its layout. The constructor stores twelve required views in
 * the activity's fields and sends clicks from five views to the activity's single onClick method.
 * The one-argument constructor searches the window's decor view, so the content view must already
 * be set. unbind clears those fields and listeners and works only once.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class CreateSubTaskActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null here marks the binding as cleared.
   */
  private CreateSubTaskActivity target;

  /**
   * Keeps the five clickable views so unbind can remove their listeners; one of them is never
   * stored on the activity.
   */
  private View imageUploadFileView;
  private View edtDateFinishView;
  private View spinUnitView;
  private View spinPersonView;
  private View btnCreateWorkView;

  public CreateSubTaskActivity_ViewBinding(CreateSubTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateSubTaskActivity_ViewBinding(final CreateSubTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. It throws IllegalStateException when the
    // id is missing or when the view has a different type.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.spinAssignTask = Utils.findRequiredViewAsType(source, R.id.spin_assign_task, "field 'spinAssignTask'", Spinner.class);
    target.edtNameChildWork = Utils.findRequiredViewAsType(source, R.id.edt_name_child_work, "field 'edtNameChildWork'", EditText.class);
    target.edtContentChildWork = Utils.findRequiredViewAsType(source, R.id.edt_content_child_work, "field 'edtContentChildWork'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_upload_file, "field 'imageUploadFile' and method 'onClick'");
    target.imageUploadFile = Utils.castView(view, R.id.image_upload_file, "field 'imageUploadFile'", ImageView.class);
    imageUploadFileView = view;
    // The debouncing listener drops a repeat tap while the first is pending. onClick gets the view
    // and has to branch on it, because all five sources share the method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerViewFileUpload = Utils.findRequiredViewAsType(source, R.id.recycler_view_file_upload, "field 'recyclerViewFileUpload'", RecyclerView.class);
    target.spinWorkLevel = Utils.findRequiredViewAsType(source, R.id.spin_work_level, "field 'spinWorkLevel'", Spinner.class);
    // This EditText takes a click handler, so a tap on it reaches onClick just as the image and
    // button taps do.
    view = Utils.findRequiredView(source, R.id.edt_date_finish, "field 'edtDateFinish' and method 'onClick'");
    target.edtDateFinish = Utils.castView(view, R.id.edt_date_finish, "field 'edtDateFinish'", EditText.class);
    edtDateFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spin_unit, "field 'spinUnit' and method 'onClick'");
    // The layout must define R.id.spin_unit as an EditText, or castView throws here; the same
    // holds for spin_person below.
    target.spinUnit = Utils.castView(view, R.id.spin_unit, "field 'spinUnit'", EditText.class);
    spinUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spin_person, "field 'spinPerson' and method 'onClick'");
    target.spinPerson = Utils.castView(view, R.id.spin_person, "field 'spinPerson'", EditText.class);
    spinPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerViewUnitPerson = Utils.findRequiredViewAsType(source, R.id.recycler_view_unit_person, "field 'recyclerViewUnitPerson'", RecyclerView.class);
    // This view is bound only for its click. The activity gets no field for it, so unbind has no
    // field to null and only removes the listener.
    view = Utils.findRequiredView(source, R.id.btn_create_work, "method 'onClick'");
    btnCreateWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateSubTaskActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twelve activity fields, so the activity no longer holds the views.
    target.btnBack = null;
    target.tvTitle = null;
    target.spinAssignTask = null;
    target.edtNameChildWork = null;
    target.edtContentChildWork = null;
    target.imageUploadFile = null;
    target.recyclerViewFileUpload = null;
    target.spinWorkLevel = null;
    target.edtDateFinish = null;
    target.spinUnit = null;
    target.spinPerson = null;
    target.recyclerViewUnitPerson = null;

    // Each listener holds the activity as its target; removing them lets the activity go even if
    // the views outlive it.
    imageUploadFileView.setOnClickListener(null);
    imageUploadFileView = null;
    edtDateFinishView.setOnClickListener(null);
    edtDateFinishView = null;
    spinUnitView.setOnClickListener(null);
    spinUnitView = null;
    spinPersonView.setOnClickListener(null);
    spinPersonView = null;
    btnCreateWorkView.setOnClickListener(null);
    btnCreateWorkView = null;
  }
}
