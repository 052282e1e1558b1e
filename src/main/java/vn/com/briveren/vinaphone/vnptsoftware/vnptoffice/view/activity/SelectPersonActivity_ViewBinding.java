/*
 * Looks up each view that SelectPersonActivity needs by resource id, casts it to the widget type
 * its field expects and stores it in that activity field. Seven clickable views also get debounced
 * click listeners: the four expand and collapse toggles call the activity's onViewClicked, and the
 * two select buttons and the search button call searchPerson. All binding happens in the
 * constructor. The views that carry listeners are also kept in this object's own fields, so unbind
 * can detach the listeners after it has nulled the activity's fields. Unbind may run only once,
 * because a second call throws IllegalStateException.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class SelectPersonActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, which is how a repeated unbind is detected.
   */
  private SelectPersonActivity target;

  /**
   * These hold the seven views that received click listeners, so unbind can still reach them after
   * the matching activity fields are set to null.
   */
  private View btnMorongXLView;
  private View btnThuGonXLView;
  private View btnMorongLTView;
  private View btnThuGonLTView;
  private View btnSelectDVView;
  private View btnSelectCNView;
  private View btnSearchView;

  public SelectPersonActivity_ViewBinding(SelectPersonActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's layout must
    // already be set. Any id not yet in the hierarchy makes the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPersonActivity_ViewBinding(final SelectPersonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // string names the field in that error message.
    target.layout_donvi_lt = Utils.findRequiredViewAsType(source, R.id.layout_donvi_lt, "field 'layout_donvi_lt'", LinearLayout.class);
    target.layout_send_lienthong = Utils.findRequiredViewAsType(source, R.id.layout_send_lienthong, "field 'layout_send_lienthong'", LinearLayout.class);
    // A clickable view is fetched once as a plain View, cast for the field and then reused for the
    // listener. Its description names both the field and the handler, so a missing view's error
    // points at both.
    view = Utils.findRequiredView(source, R.id.btnMorongXL, "field 'btnMorongXL' and method 'onViewClicked'");
    target.btnMorongXL = Utils.castView(view, R.id.btnMorongXL, "field 'btnMorongXL'", TextView.class);
    btnMorongXLView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both expand and both collapse toggles share onViewClicked, which receives the clicked
        // view and must tell them apart by it.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnThuGonXL, "field 'btnThuGonXL' and method 'onViewClicked'");
    target.btnThuGonXL = Utils.castView(view, R.id.btnThuGonXL, "field 'btnThuGonXL'", TextView.class);
    btnThuGonXLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMorongLT, "field 'btnMorongLT' and method 'onViewClicked'");
    target.btnMorongLT = Utils.castView(view, R.id.btnMorongLT, "field 'btnMorongLT'", TextView.class);
    btnMorongLTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnThuGonLT, "field 'btnThuGonLT' and method 'onViewClicked'");
    target.btnThuGonLT = Utils.castView(view, R.id.btnThuGonLT, "field 'btnThuGonLT'", TextView.class);
    btnThuGonLTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Plain lookups with no listener. They fail in the same way if the layout lacks the id.
    target.layoutPersonProcess = Utils.findRequiredViewAsType(source, R.id.layout_person_process, "field 'layoutPersonProcess'", LinearLayout.class);
    target.layoutProcessSend = Utils.findRequiredViewAsType(source, R.id.layout_process_send, "field 'layoutProcessSend'", LinearLayout.class);
    target.layoutDonviXemdb = Utils.findRequiredViewAsType(source, R.id.layout_donvi_xemdb, "field 'layoutDonviXemdb'", LinearLayout.class);
    target.layoutSendXemdb = Utils.findRequiredViewAsType(source, R.id.layout_send_xemdb, "field 'layoutSendXemdb'", LinearLayout.class);
    // btnSelectDV, btnSelectCN and btnSearch all forward to searchPerson with the clicked view, so
    // that method decides which button was pressed.
    view = Utils.findRequiredView(source, R.id.btnSelectDV, "field 'btnSelectDV' and method 'searchPerson'");
    target.btnSelectDV = Utils.castView(view, R.id.btnSelectDV, "field 'btnSelectDV'", Button.class);
    btnSelectDVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.searchPerson(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelectCN, "field 'btnSelectCN' and method 'searchPerson'");
    target.btnSelectCN = Utils.castView(view, R.id.btnSelectCN, "field 'btnSelectCN'", Button.class);
    btnSelectCNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.searchPerson(clickedView);
      }
    });
    target.layout_person = Utils.findRequiredViewAsType(source, R.id.layout_person, "field 'layout_person'", LinearLayout.class);
    target.layout_process = Utils.findRequiredViewAsType(source, R.id.layout_process, "field 'layout_process'", LinearLayout.class);
    target.layout_send_notify = Utils.findRequiredViewAsType(source, R.id.layout_send_notify, "field 'layout_send_notify'", LinearLayout.class);
    target.layout_donvi = Utils.findRequiredViewAsType(source, R.id.layout_donvi, "field 'layout_donvi'", LinearLayout.class);
    target.tv_hoten = Utils.findRequiredViewAsType(source, R.id.tv_hoten, "field 'tv_hoten'", TextView.class);
    target.tv_xuly_chinh = Utils.findRequiredViewAsType(source, R.id.tv_xuly_chinh, "field 'tv_xuly_chinh'", TextView.class);
    target.tv_dong_xuly = Utils.findRequiredViewAsType(source, R.id.tv_dong_xuly, "field 'tv_dong_xuly'", TextView.class);
    target.tv_hoten_donvi = Utils.findRequiredViewAsType(source, R.id.tv_hoten_donvi, "field 'tv_hoten_donvi'", TextView.class);
    target.tv_xuly_chinh_donvi = Utils.findRequiredViewAsType(source, R.id.tv_xuly_chinh_donvi, "field 'tv_xuly_chinh_donvi'", TextView.class);
    target.layoutFilter = Utils.findRequiredViewAsType(source, R.id.layoutFilter, "field 'layoutFilter'", LinearLayout.class);
    // The position and unit spinners are bound as Spinner. A view of another type under these ids
    // fails at bind time, not at first use.
    target.sPosition = Utils.findRequiredViewAsType(source, R.id.sPosition, "field 'sPosition'", Spinner.class);
    target.sUnit = Utils.findRequiredViewAsType(source, R.id.sUnit, "field 'sUnit'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'searchPerson'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.searchPerson(clickedView);
      }
    });
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", EditText.class);
    target.layoutDisplay = Utils.findRequiredViewAsType(source, R.id.layoutDisplay, "field 'layoutDisplay'", LinearLayout.class);
    target.layoutDisplay1 = Utils.findRequiredViewAsType(source, R.id.layoutDisplay1, "field 'layoutDisplay1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Takes the target into a local before clearing the field, so the field clearing below works
    // through the local after the guard has been armed.
    SelectPersonActivity target = this.target;
    // A second unbind stops here, before it can reach the listener fields that were already nulled
    // and fail on them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views. Activity code that runs
    // after unbind sees null in these fields.
    target.layout_donvi_lt = null;
    target.layout_send_lienthong = null;
    target.btnMorongXL = null;
    target.btnThuGonXL = null;
    target.btnMorongLT = null;
    target.btnThuGonLT = null;
    target.layoutPersonProcess = null;
    target.layoutProcessSend = null;
    target.layoutDonviXemdb = null;
    target.layoutSendXemdb = null;
    target.btnSelectDV = null;
    target.btnSelectCN = null;
    target.layout_person = null;
    target.layout_process = null;
    target.layout_send_notify = null;
    target.layout_donvi = null;
    target.tv_hoten = null;
    target.tv_xuly_chinh = null;
    target.tv_dong_xuly = null;
    target.tv_hoten_donvi = null;
    target.tv_xuly_chinh_donvi = null;
    target.layoutFilter = null;
    target.sPosition = null;
    target.sUnit = null;
    target.btnSearch = null;
    target.txtName = null;
    target.layoutDisplay = null;
    target.layoutDisplay1 = null;

    // Removes each listener before the view reference is dropped. Each anonymous listener captures
    // the activity, so a view that outlives it would otherwise keep the activity reachable.
    btnMorongXLView.setOnClickListener(null);
    btnMorongXLView = null;
    btnThuGonXLView.setOnClickListener(null);
    btnThuGonXLView = null;
    btnMorongLTView.setOnClickListener(null);
    btnMorongLTView = null;
    btnThuGonLTView.setOnClickListener(null);
    btnThuGonLTView = null;
    btnSelectDVView.setOnClickListener(null);
    btnSelectDVView = null;
    btnSelectCNView.setOnClickListener(null);
    btnSelectCNView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
