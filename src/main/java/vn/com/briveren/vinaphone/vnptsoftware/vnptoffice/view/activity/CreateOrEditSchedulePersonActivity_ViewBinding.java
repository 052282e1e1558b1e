/*
 * Connects a CreateOrEditSchedulePersonActivity to its layout. The constructor looks up thirteen
 * required views by id and stores them in the activity's fields. Clicks on nine of them go to the
 * activity's single onViewClicked method. The one-argument constructor searches the window's decor
 * view, so it must run after the activity's content view is set. unbind may be called once: it
 * clears the activity fields and detaches every listener, and after that the activity sees null in
 * each bound field.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class CreateOrEditSchedulePersonActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; when this is null the binding is cleared, so a second unbind
   * fails.
   */
  private CreateOrEditSchedulePersonActivity target;

  /**
   * Keeps each clickable view apart from the activity's fields, so unbind can still detach the
   * listeners after it has nulled those fields.
   */
  private View tvDateStartView;
  private View tvDateStartTitleView;
  private View tvDateEndView;
  private View tvDateEndTitleView;
  private View imageDateStartTitleView;
  private View imageDateEndTitleView;
  private View imageXDateStartView;
  private View imageXDateEndView;
  private View btnCreateOrEditView;

  public CreateOrEditSchedulePersonActivity_ViewBinding(CreateOrEditSchedulePersonActivity target) {
    // The decor view covers the whole window, so it finds ids anywhere in the content view. If
    // this runs before setContentView, those ids are missing and every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public CreateOrEditSchedulePersonActivity_ViewBinding(final CreateOrEditSchedulePersonActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description in the message, when
    // the id is absent. A layout that lacks the view therefore fails at bind time rather than
    // later with a null.
    view = Utils.findRequiredView(source, R.id.tvDateStart, "field 'tvDateStart' and method 'onViewClicked'");
    // castView throws if the view found under this id is not a TextView.
    target.tvDateStart = Utils.castView(view, R.id.tvDateStart, "field 'tvDateStart'", TextView.class);
    tvDateStartView = view;
    // A debouncing listener drops a click that comes while an earlier one is still pending, so a
    // fast double tap calls onViewClicked once. onViewClicked gets the clicked view and has to
    // tell the nine sources apart on its own, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDateStartTitle, "field 'tvDateStartTitle' and method 'onViewClicked'");
    target.tvDateStartTitle = Utils.castView(view, R.id.tvDateStartTitle, "field 'tvDateStartTitle'", TextView.class);
    tvDateStartTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDateEnd, "field 'tvDateEnd' and method 'onViewClicked'");
    target.tvDateEnd = Utils.castView(view, R.id.tvDateEnd, "field 'tvDateEnd'", TextView.class);
    tvDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDateEndTitle, "field 'tvDateEndTitle' and method 'onViewClicked'");
    target.tvDateEndTitle = Utils.castView(view, R.id.tvDateEndTitle, "field 'tvDateEndTitle'", TextView.class);
    tvDateEndTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageDateStartTitle, "field 'imageDateStartTitle' and method 'onViewClicked'");
    target.imageDateStartTitle = Utils.castView(view, R.id.imageDateStartTitle, "field 'imageDateStartTitle'", ImageView.class);
    imageDateStartTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageDateEndTitle, "field 'imageDateEndTitle' and method 'onViewClicked'");
    target.imageDateEndTitle = Utils.castView(view, R.id.imageDateEndTitle, "field 'imageDateEndTitle'", ImageView.class);
    imageDateEndTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_xdateStart, "field 'imagexDateStart' and method 'onViewClicked'");
    target.imagexDateStart = Utils.castView(view, R.id.image_xdateStart, "field 'imagexDateStart'", ImageView.class);
    imageXDateStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_xdateEnd, "field 'imagexDateEnd' and method 'onViewClicked'");
    target.imagexDateEnd = Utils.castView(view, R.id.image_xdateEnd, "field 'imagexDateEnd'", ImageView.class);
    imageXDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are only stored: they get no listener and no kept reference, so unbind just
    // nulls their fields.
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tvContentTitle, "field 'tvContentTitle'", TextView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.edtLocation = Utils.findRequiredViewAsType(source, R.id.edtLocation, "field 'edtLocation'", EditText.class);
    target.edtIngredient = Utils.findRequiredViewAsType(source, R.id.edtIngredient, "field 'edtIngredient'", EditText.class);
    // Binds the submit button last; its clicks share onViewClicked with the date views and images
    // above.
    view = Utils.findRequiredView(source, R.id.btnCreateOrEdit, "field 'btnCreateOrEdit' and method 'onViewClicked'");
    target.btnCreateOrEdit = Utils.castView(view, R.id.btnCreateOrEdit, "field 'btnCreateOrEdit'", Button.class);
    btnCreateOrEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateOrEditSchedulePersonActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view references so it no longer holds the layout's views after
    // unbinding.
    target.tvDateStart = null;
    target.tvDateStartTitle = null;
    target.tvDateEnd = null;
    target.tvDateEndTitle = null;
    target.imageDateStartTitle = null;
    target.imageDateEndTitle = null;
    target.imagexDateStart = null;
    target.imagexDateEnd = null;
    target.tvContentTitle = null;
    target.edtContent = null;
    target.edtLocation = null;
    target.edtIngredient = null;
    target.btnCreateOrEdit = null;

    // Each listener keeps the activity as its target, so removing it stops a view that outlives
    // the binding from still calling into the activity.
    tvDateStartView.setOnClickListener(null);
    tvDateStartView = null;
    tvDateStartTitleView.setOnClickListener(null);
    tvDateStartTitleView = null;
    tvDateEndView.setOnClickListener(null);
    tvDateEndView = null;
    tvDateEndTitleView.setOnClickListener(null);
    tvDateEndTitleView = null;
    imageDateStartTitleView.setOnClickListener(null);
    imageDateStartTitleView = null;
    imageDateEndTitleView.setOnClickListener(null);
    imageDateEndTitleView = null;
    imageXDateStartView.setOnClickListener(null);
    imageXDateStartView = null;
    imageXDateEndView.setOnClickListener(null);
    imageXDateEndView = null;
    btnCreateOrEditView.setOnClickListener(null);
    btnCreateOrEditView = null;
  }
}
