/*
 * Connects ScheduleWeekEditActivity to its layout in Butterknife's generated form. The constructor
 * looks up each required view by id, casts it to the field's type and stores it on the activity;
 * for each clickable view it also installs a debouncing listener that forwards to onViewClicked.
 * Those clickable views are also kept in private fields here, because unbind needs them to remove
 * the listeners. unbind can succeed only once, and afterwards every bound field on the activity is
 * null.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

/**
 * Binds the weekly schedule entry form's views onto the activity's fields and routes every
 * clickable one to onViewClicked.
 */
public class ScheduleWeekEditActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private ScheduleWeekEditActivity target;

  /**
   * Each of the twelve fields below holds one view that got a click listener, so unbind can detach
   * it without another lookup.
   */
  private View tv_date_nowView;
  private View imageAddChairView;
  private View imageAddJoinView;
  private View btn_createView;
  private View imagexDateStartView;
  private View imagexDateEndView;
  private View tvDateStartTitleView;
  private View tv_date_startView;
  private View imageDateStartTitleView;
  private View tvDateEndTitleView;
  private View tv_date_endView;
  private View imageDateEndTitleView;

  /**
   * Binds against the window's decor view, so the activity must already have set its content view,
   * or the required lookups fail.
   */
  public ScheduleWeekEditActivity_ViewBinding(ScheduleWeekEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleWeekEditActivity_ViewBinding(final ScheduleWeekEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout; the description string names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_date_now, "field 'tv_date_now' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, instead of leaving a view of the wrong
    // type in the field.
    target.tv_date_now = Utils.castView(view, R.id.tv_date_now, "field 'tv_date_now'", TextView.class);
    tv_date_nowView = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks,
    // so a quick double tap reaches onViewClicked once. All clickable views here share that one
    // handler, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step and are not kept here, since
    // unbind has no listener to remove from them.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // The seven buttons thu2 to chunhat are bound one by one as well as through their group
    // radioGroup.
    target.thu2 = Utils.findRequiredViewAsType(source, R.id.thu2, "field 'thu2'", RadioButton.class);
    target.thu3 = Utils.findRequiredViewAsType(source, R.id.thu3, "field 'thu3'", RadioButton.class);
    target.thu4 = Utils.findRequiredViewAsType(source, R.id.thu4, "field 'thu4'", RadioButton.class);
    target.thu5 = Utils.findRequiredViewAsType(source, R.id.thu5, "field 'thu5'", RadioButton.class);
    target.thu6 = Utils.findRequiredViewAsType(source, R.id.thu6, "field 'thu6'", RadioButton.class);
    target.thu7 = Utils.findRequiredViewAsType(source, R.id.thu7, "field 'thu7'", RadioButton.class);
    target.chunhat = Utils.findRequiredViewAsType(source, R.id.chunhat, "field 'chunhat'", RadioButton.class);
    // Here and for the three edit texts, the layout ids differ from the field names: the id has to
    // match the layout and the name has to match the activity.
    target.recyclerViewChair = Utils.findRequiredViewAsType(source, R.id.recycler_ChuTri, "field 'recyclerViewChair'", RecyclerView.class);
    target.recyclerViewJoin = Utils.findRequiredViewAsType(source, R.id.recycler_ThanhPhan, "field 'recyclerViewJoin'", RecyclerView.class);
    // For start, and likewise for end, the title text, the date text and the title image are all
    // clickable and reach the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvDateStartTitle, "field 'tvDateStartTitle' and method 'onViewClicked'");
    target.tvDateStartTitle = Utils.castView(view, R.id.tvDateStartTitle, "field 'tvDateStartTitle'", TextView.class);
    tvDateStartTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tv_date_start' and method 'onViewClicked'");
    target.tv_date_start = Utils.castView(view, R.id.tv_date_start, "field 'tv_date_start'", TextView.class);
    tv_date_startView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tv_date_end' and method 'onViewClicked'");
    target.tv_date_end = Utils.castView(view, R.id.tv_date_end, "field 'tv_date_end'", TextView.class);
    tv_date_endView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_noidung, "field 'edt_content'", EditText.class);
    target.edt_location = Utils.findRequiredViewAsType(source, R.id.edt_diadiem, "field 'edt_location'", EditText.class);
    target.edt_prepare = Utils.findRequiredViewAsType(source, R.id.edt_chuanbi, "field 'edt_prepare'", EditText.class);
    // The create button shares onViewClicked with every other clickable view in this binding.
    view = Utils.findRequiredView(source, R.id.btn_create, "field 'btn_create' and method 'onViewClicked'");
    target.btn_create = Utils.castView(view, R.id.btn_create, "field 'btn_create'", Button.class);
    btn_createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageAddChair, "field 'imageAddChair' and method 'onViewClicked'");
    target.imageAddChair = Utils.castView(view, R.id.imageAddChair, "field 'imageAddChair'", ImageView.class);
    imageAddChairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageAddJoin, "field 'imageAddJoin' and method 'onViewClicked'");
    target.imageAddJoin = Utils.castView(view, R.id.imageAddJoin, "field 'imageAddJoin'", ImageView.class);
    imageAddJoinView = view;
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
    // Layout id image_xdateStart binds to field imagexDateStart; the id has the underscore that
    // the field name does not.
    view = Utils.findRequiredView(source, R.id.image_xdateStart, "field 'imagexDateStart' and method 'onViewClicked'");
    target.imagexDateStart = Utils.castView(view, R.id.image_xdateStart, "field 'imagexDateStart'", ImageView.class);
    imagexDateStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_xdateEnd, "field 'imagexDateEnd' and method 'onViewClicked'");
    target.imagexDateEnd = Utils.castView(view, R.id.image_xdateEnd, "field 'imagexDateEnd'", ImageView.class);
    imagexDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's view references and click listeners; it can run once only.
   */
  @Override
  public void unbind() {
    ScheduleWeekEditActivity target = this.target;
    // A second unbind throws here before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity once unbinding has
    // started.
    this.target = null;

    // After these lines every bound view field on the activity is null, the views without
    // listeners included.
    target.tv_date_now = null;
    target.radioGroup = null;
    target.thu2 = null;
    target.thu3 = null;
    target.thu4 = null;
    target.thu5 = null;
    target.thu6 = null;
    target.thu7 = null;
    target.chunhat = null;
    target.recyclerViewChair = null;
    target.recyclerViewJoin = null;
    target.tvDateStartTitle = null;
    target.tv_date_start = null;
    target.tvDateEndTitle = null;
    target.tv_date_end = null;
    target.edt_content = null;
    target.edt_location = null;
    target.edt_prepare = null;
    target.btn_create = null;
    target.imageAddChair = null;
    target.imageAddJoin = null;
    target.imageDateStartTitle = null;
    target.imageDateEndTitle = null;
    target.imagexDateStart = null;
    target.imagexDateEnd = null;

    // Listeners are detached before the saved views are dropped, so a view kept alive elsewhere no
    // longer calls back into the activity.
    tv_date_nowView.setOnClickListener(null);
    tv_date_nowView = null;
    imageAddChairView.setOnClickListener(null);
    imageAddChairView = null;
    imageAddJoinView.setOnClickListener(null);
    imageAddJoinView = null;
    btn_createView.setOnClickListener(null);
    btn_createView = null;
    imagexDateStartView.setOnClickListener(null);
    imagexDateStartView = null;
    imagexDateEndView.setOnClickListener(null);
    imagexDateEndView = null;
    tvDateStartTitleView.setOnClickListener(null);
    tvDateStartTitleView = null;
    tv_date_startView.setOnClickListener(null);
    tv_date_startView = null;
    imageDateStartTitleView.setOnClickListener(null);
    imageDateStartTitleView = null;
    tvDateEndTitleView.setOnClickListener(null);
    tvDateEndTitleView = null;
    tv_date_endView.setOnClickListener(null);
    tv_date_endView = null;
    imageDateEndTitleView.setOnClickListener(null);
    imageDateEndTitleView = null;
  }
}
