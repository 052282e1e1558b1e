/*
 * Looks up the views of the TaoCongViecMoiActivity layout, stores them on the activity's fields
 * and sends taps on five views to its single onClick handler, and unbind undoes both. The
 * clickable views are also kept here, so their listeners can be cleared after the activity's
 * fields are nulled. Three of the clickable views are EditTexts that respond to taps. The create
 * button has a listener but no field on the activity. unbind may run only once; a second call
 * throws.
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

public class TaoCongViecMoiActivity_ViewBinding implements Unbinder {
  private TaoCongViecMoiActivity target;

  /**
   * References to the five views that got a listener. btnCreateWorkView is the only handle to its
   * button, since the activity has no field for it.
   */
  private View imageUploadFileView;

  private View edtDateFinishView;

  private View spinUnitView;

  private View spinPersonView;

  private View btnCreateWorkView;

  /**
   * Searches the whole window's decor view, so it must run after the activity's content view is
   * set, or the required lookups throw.
   */
  public TaoCongViecMoiActivity_ViewBinding(TaoCongViecMoiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaoCongViecMoiActivity_ViewBinding(final TaoCongViecMoiActivity target, View source) {
    this.target = target;

    View view;
    // btnBack is only looked up; no listener is attached to it in this file.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.spinAssignTask = Utils.findRequiredViewAsType(source, R.id.spin_assign_task, "field 'spinAssignTask'", Spinner.class);
    // Cast as an EditText, so the layout must hold an EditText (or a subclass) under this id or
    // construction throws.
    target.spinNameWork = Utils.findRequiredViewAsType(source, R.id.spin_name_work, "field 'spinNameWork'", EditText.class);
    target.edtNameWork = Utils.findRequiredViewAsType(source, R.id.edt_name_work, "field 'edtNameWork'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_upload_file, "field 'imageUploadFile' and method 'onClick'");
    target.imageUploadFile = Utils.castView(view, R.id.image_upload_file, "field 'imageUploadFile'", ImageView.class);
    imageUploadFileView = view;
    // Debounced, so a rapid second tap does not call onClick again. The handler receives the
    // tapped view and must tell the five sources apart through it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerViewFileUpload = Utils.findRequiredViewAsType(source, R.id.recycler_view_file_upload, "field 'recyclerViewFileUpload'", RecyclerView.class);
    target.spinWorkLevel = Utils.findRequiredViewAsType(source, R.id.spin_work_level, "field 'spinWorkLevel'", Spinner.class);
    // Tapping this EditText reaches onClick just like the button taps do.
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
    // The description names only the method, because no activity field receives this view.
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
    TaoCongViecMoiActivity target = this.target;
    // target is null after the first call, so a repeated unbind fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The create button has no line here because it was never assigned to an activity field.
    target.btnBack = null;
    target.tvTitle = null;
    target.spinAssignTask = null;
    target.spinNameWork = null;
    target.edtNameWork = null;
    target.imageUploadFile = null;
    target.recyclerViewFileUpload = null;
    target.spinWorkLevel = null;
    target.edtDateFinish = null;
    target.spinUnit = null;
    target.spinPerson = null;
    target.recyclerViewUnitPerson = null;

    // Clears all five listeners, each of which captures target, so the views stop calling the
    // activity once it is unbound.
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
