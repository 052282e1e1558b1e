/*
 * Connects RegisterScheduleMeetingActivity to its inflated layout. The constructor looks up 36
 * views by id and stores each in the matching activity field; 17 of them also get a debounced
 * click listener that passes the tapped view to target.onViewClicked, and those 17 raw views are
 * kept in fields here. unbind reverses both steps: it nulls every activity field, removes each
 * listener and drops the held views. It may run only once, since a second call throws. Because
 * every lookup is required, this object can only be built after the activity's content view is
 * set.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Binds the register form's views onto the activity's fields and routes every clickable one to
 * onViewClicked.
 */
public class RegisterScheduleMeetingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which checks it to refuse a second call.
   */
  private RegisterScheduleMeetingActivity target;

  /**
   * Each clickable view is also held here, because its listener is set on the raw View and unbind
   * must remove it from that same object.
   */
  private View tv_date_nowView;
  private View tv_date_startView;
  private View imageSelectRoomRegisterView;
  private View tvRoomRegisterView;
  private View tv_date_endView;
  private View imageDateStartTitleView;
  private View tvDateStartTitleView;
  private View imageDateEndTitleView;
  private View tvDateEndTitleView;
  private View imageAddChairView;
  private View imageAddJoinView;
  private View imageAddChairInputView;
  private View imageAddJoinInputView;
  private View btn_createView;
  private View checkBoxRoomOtherView;
  private View imageSelectUnitRegisterView;
  private View tvUnitRegisterView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found; the layout must already be set by then.
   */
  public RegisterScheduleMeetingActivity_ViewBinding(RegisterScheduleMeetingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view that contains the layout; the one-argument form passes the decor
   * view.
   */
  public RegisterScheduleMeetingActivity_ViewBinding(final RegisterScheduleMeetingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView gets the raw View, castView checks its type
    // for the field, and the raw View then gets the listener.
    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent or the view has the wrong type. A layout change that drops or retypes a view
    // therefore fails here, at bind time.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // The seven radio buttons of radioGroup get no listener; only their fields are set.
    target.chunhat = Utils.findRequiredViewAsType(source, R.id.chunhat, "field 'chunhat'", RadioButton.class);
    target.thu2 = Utils.findRequiredViewAsType(source, R.id.thu2, "field 'thu2'", RadioButton.class);
    target.thu3 = Utils.findRequiredViewAsType(source, R.id.thu3, "field 'thu3'", RadioButton.class);
    target.thu4 = Utils.findRequiredViewAsType(source, R.id.thu4, "field 'thu4'", RadioButton.class);
    target.thu5 = Utils.findRequiredViewAsType(source, R.id.thu5, "field 'thu5'", RadioButton.class);
    target.thu6 = Utils.findRequiredViewAsType(source, R.id.thu6, "field 'thu6'", RadioButton.class);
    target.thu7 = Utils.findRequiredViewAsType(source, R.id.thu7, "field 'thu7'", RadioButton.class);
    // The quoted description strings only feed exception messages, so changing them changes no
    // behaviour.
    view = Utils.findRequiredView(source, R.id.tv_date_now, "field 'tv_date_now' and method 'onViewClicked'");
    target.tv_date_now = Utils.castView(view, R.id.tv_date_now, "field 'tv_date_now'", TextView.class);
    tv_date_nowView = view;
    // DebouncingOnClickListener ignores further clicks, on any such listener, until a runnable
    // posted after the first click has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so onViewClicked must tell the 17 sources apart by their
        // ids.
        target.onViewClicked(p0);
      }
    });
    // The start-date title, value and icon each get their own listener to the same handler, so all
    // three act as one tap target; the end date below repeats this pattern.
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
    view = Utils.findRequiredView(source, R.id.imageDateStartTitle, "field 'imageDateStartTitle' and method 'onViewClicked'");
    target.imageDateStartTitle = Utils.castView(view, R.id.imageDateStartTitle, "field 'imageDateStartTitle'", ImageView.class);
    imageDateStartTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imagexDateStart is bound without a listener, so taps on it do not reach onViewClicked.
    target.imagexDateStart = Utils.findRequiredViewAsType(source, R.id.imagexDateStart, "field 'imagexDateStart'", ImageView.class);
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
    view = Utils.findRequiredView(source, R.id.imageDateEndTitle, "field 'imageDateEndTitle' and method 'onViewClicked'");
    target.imageDateEndTitle = Utils.castView(view, R.id.imageDateEndTitle, "field 'imageDateEndTitle'", ImageView.class);
    imageDateEndTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // As with the start date, this icon has no listener.
    target.imagexDateEnd = Utils.findRequiredViewAsType(source, R.id.imagexDateEnd, "field 'imagexDateEnd'", ImageView.class);
    // Chair, and join after it, each bind a list, an edit field and two clickable add icons, and
    // both icons are reported to onViewClicked by id.
    view = Utils.findRequiredView(source, R.id.imageAddChair, "field 'imageAddChair' and method 'onViewClicked'");
    target.imageAddChair = Utils.castView(view, R.id.imageAddChair, "field 'imageAddChair'", ImageView.class);
    imageAddChairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The chair list and its text field get no listener, so taps inside them never reach
    // onViewClicked.
    target.recyclerViewChair = Utils.findRequiredViewAsType(source, R.id.recyclerViewChair, "field 'recyclerViewChair'", RecyclerView.class);
    target.edtChair = Utils.findRequiredViewAsType(source, R.id.edtChair, "field 'edtChair'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imageAddChairInput, "field 'imageAddChairInput' and method 'onViewClicked'");
    target.imageAddChairInput = Utils.castView(view, R.id.imageAddChairInput, "field 'imageAddChairInput'", ImageView.class);
    imageAddChairInputView = view;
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
    // The join list and text field likewise carry no listener.
    target.recyclerViewJoin = Utils.findRequiredViewAsType(source, R.id.recyclerViewJoin, "field 'recyclerViewJoin'", RecyclerView.class);
    target.edtJoin = Utils.findRequiredViewAsType(source, R.id.edtJoin, "field 'edtJoin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imageAddJoinInput, "field 'imageAddJoinInput' and method 'onViewClicked'");
    target.imageAddJoinInput = Utils.castView(view, R.id.imageAddJoinInput, "field 'imageAddJoinInput'", ImageView.class);
    imageAddJoinInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The unit title is bound without a listener; only the unit value and its select icon below
    // are clickable.
    target.tvUnitRegisterTitle = Utils.findRequiredViewAsType(source, R.id.tvUnitRegisterTitle, "field 'tvUnitRegisterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvUnitRegister, "field 'tvUnitRegister' and method 'onViewClicked'");
    target.tvUnitRegister = Utils.castView(view, R.id.tvUnitRegister, "field 'tvUnitRegister'", TextView.class);
    tvUnitRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageSelectUnitRegister, "field 'imageSelectUnitRegister' and method 'onViewClicked'");
    target.imageSelectUnitRegister = Utils.castView(view, R.id.imageSelectUnitRegister, "field 'imageSelectUnitRegister'", ImageView.class);
    imageSelectUnitRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Room mirrors unit: a clickable value and a clickable select icon.
    view = Utils.findRequiredView(source, R.id.tvRoomRegister, "field 'tvRoomRegister' and method 'onViewClicked'");
    target.tvRoomRegister = Utils.castView(view, R.id.tvRoomRegister, "field 'tvRoomRegister'", TextView.class);
    tvRoomRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageSelectRoomRegister, "field 'imageSelectRoomRegister' and method 'onViewClicked'");
    target.imageSelectRoomRegister = Utils.castView(view, R.id.imageSelectRoomRegister, "field 'imageSelectRoomRegister'", ImageView.class);
    imageSelectRoomRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title, content and note are plain text inputs with no listener.
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.edtNote = Utils.findRequiredViewAsType(source, R.id.edtNote, "field 'edtNote'", EditText.class);
    // The create button goes through the same handler as every other tap, so its id is one more
    // case onViewClicked has to handle.
    view = Utils.findRequiredView(source, R.id.btn_create, "field 'btn_create' and method 'onViewClicked'");
    target.btn_create = Utils.castView(view, R.id.btn_create, "field 'btn_create'", Button.class);
    btn_createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A CheckBox toggles its checked state in performClick before calling this listener, so
    // onViewClicked sees the state after the tap.
    view = Utils.findRequiredView(source, R.id.checkBoxRoomOther, "field 'checkBoxRoomOther' and method 'onViewClicked'");
    target.checkBoxRoomOther = Utils.castView(view, R.id.checkBoxRoomOther, "field 'checkBoxRoomOther'", CheckBox.class);
    checkBoxRoomOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtRoomOther = Utils.findRequiredViewAsType(source, R.id.edtRoomOther, "field 'edtRoomOther'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still use it.
    RegisterScheduleMeetingActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above.
    this.target = null;

    // Every one of the 36 activity fields set in the constructor is nulled, so the activity no
    // longer holds these views after unbind.
    target.radioGroup = null;
    target.chunhat = null;
    target.thu2 = null;
    target.thu3 = null;
    target.thu4 = null;
    target.thu5 = null;
    target.thu6 = null;
    target.thu7 = null;
    target.tv_date_now = null;
    target.tvDateStartTitle = null;
    target.tv_date_start = null;
    target.imageDateStartTitle = null;
    target.imagexDateStart = null;
    target.tvDateEndTitle = null;
    target.tv_date_end = null;
    target.imageDateEndTitle = null;
    target.imagexDateEnd = null;
    target.imageAddChair = null;
    target.recyclerViewChair = null;
    target.edtChair = null;
    target.imageAddChairInput = null;
    target.imageAddJoin = null;
    target.recyclerViewJoin = null;
    target.edtJoin = null;
    target.imageAddJoinInput = null;
    target.tvUnitRegisterTitle = null;
    target.tvUnitRegister = null;
    target.imageSelectUnitRegister = null;
    target.tvRoomRegister = null;
    target.imageSelectRoomRegister = null;
    target.edtTitle = null;
    target.edtContent = null;
    target.edtNote = null;
    target.btn_create = null;
    target.checkBoxRoomOther = null;
    target.edtRoomOther = null;

    // Listeners are removed before the views are dropped. Each anonymous listener holds target, so
    // a view that outlives this binding would otherwise keep the activity reachable and still
    // forward clicks to it.
    tv_date_nowView.setOnClickListener(null);
    tv_date_nowView = null;
    tv_date_startView.setOnClickListener(null);
    tv_date_startView = null;
    imageSelectRoomRegisterView.setOnClickListener(null);
    imageSelectRoomRegisterView = null;
    tvRoomRegisterView.setOnClickListener(null);
    tvRoomRegisterView = null;
    tv_date_endView.setOnClickListener(null);
    tv_date_endView = null;
    imageDateStartTitleView.setOnClickListener(null);
    imageDateStartTitleView = null;
    tvDateStartTitleView.setOnClickListener(null);
    tvDateStartTitleView = null;
    imageDateEndTitleView.setOnClickListener(null);
    imageDateEndTitleView = null;
    tvDateEndTitleView.setOnClickListener(null);
    tvDateEndTitleView = null;
    imageAddChairView.setOnClickListener(null);
    imageAddChairView = null;
    imageAddJoinView.setOnClickListener(null);
    imageAddJoinView = null;
    imageAddChairInputView.setOnClickListener(null);
    imageAddChairInputView = null;
    imageAddJoinInputView.setOnClickListener(null);
    imageAddJoinInputView = null;
    btn_createView.setOnClickListener(null);
    btn_createView = null;
    checkBoxRoomOtherView.setOnClickListener(null);
    checkBoxRoomOtherView = null;
    // The clearing order differs from the binding order, but each of the 17 views is cleared
    // exactly once, so the order has no effect.
    imageSelectUnitRegisterView.setOnClickListener(null);
    imageSelectUnitRegisterView = null;
    tvUnitRegisterView.setOnClickListener(null);
    tvUnitRegisterView = null;
  }
}
