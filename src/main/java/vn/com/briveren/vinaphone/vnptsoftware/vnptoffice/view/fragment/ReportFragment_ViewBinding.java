/*
 * Binds ReportFragment's layout: thirty-one text and spinner views are assigned straight into its
 * fields, and btnReport gets a listener that calls the fragment's viewReport. Most text views come
 * in groups by prefix tv_vbden_, tv_vbdi_ and tv_cv_, with each value view paired with a _label
 * view. unbind nulls all thirty-two fields and detaches the button's listener, and it may be
 * called only once.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class ReportFragment_ViewBinding implements Unbinder {
  private ReportFragment target;

  /**
   * This is the only view whose listener this binding owns. It is kept so unbind can clear that
   * listener after nulling the fragment's fields.
   */
  private View btnReportView;

  public ReportFragment_ViewBinding(final ReportFragment target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order, and each throws IllegalStateException naming its field if source
    // lacks the id or the view has another type. A layout without tv_vanban, for example, fails
    // here before anything below is bound, and the binding is then never returned and cannot be
    // unbound.
    target.tv_vanban = Utils.findRequiredViewAsType(source, R.id.tv_vanban, "field 'tv_vanban'", TextView.class);
    target.tv_congviec = Utils.findRequiredViewAsType(source, R.id.tv_congviec, "field 'tv_congviec'", TextView.class);
    target.tv_report_vanbandi = Utils.findRequiredViewAsType(source, R.id.tv_report_vanbandi, "field 'tv_report_vanbandi'", TextView.class);
    target.tv_report_vanbanden = Utils.findRequiredViewAsType(source, R.id.tv_report_vanbanden, "field 'tv_report_vanbanden'", TextView.class);
    // The four tv_vbden_ labels are bound before their four value views, and the tv_vbdi_ block
    // below repeats the same pattern. The R.id and the description string must name the same view,
    // since the string only appears in the error message.
    target.tv_vbden_cho_xuly_label = Utils.findRequiredViewAsType(source, R.id.tv_vbden_cho_xuly_label, "field 'tv_vbden_cho_xuly_label'", TextView.class);
    target.tv_vbden_qua_han_label = Utils.findRequiredViewAsType(source, R.id.tv_vbden_qua_han_label, "field 'tv_vbden_qua_han_label'", TextView.class);
    target.tv_vbden_da_xuly_label = Utils.findRequiredViewAsType(source, R.id.tv_vbden_da_xuly_label, "field 'tv_vbden_da_xuly_label'", TextView.class);
    target.tv_vbden_ban_hanh_label = Utils.findRequiredViewAsType(source, R.id.tv_vbden_ban_hanh_label, "field 'tv_vbden_ban_hanh_label'", TextView.class);
    target.tv_vbden_cho_xuly = Utils.findRequiredViewAsType(source, R.id.tv_vbden_cho_xuly, "field 'tv_vbden_cho_xuly'", TextView.class);
    target.tv_vbden_qua_han = Utils.findRequiredViewAsType(source, R.id.tv_vbden_qua_han, "field 'tv_vbden_qua_han'", TextView.class);
    target.tv_vbden_da_xuly = Utils.findRequiredViewAsType(source, R.id.tv_vbden_da_xuly, "field 'tv_vbden_da_xuly'", TextView.class);
    target.tv_vbden_ban_hanh = Utils.findRequiredViewAsType(source, R.id.tv_vbden_ban_hanh, "field 'tv_vbden_ban_hanh'", TextView.class);
    target.tv_vbdi_cho_xuly_label = Utils.findRequiredViewAsType(source, R.id.tv_vbdi_cho_xuly_label, "field 'tv_vbdi_cho_xuly_label'", TextView.class);
    target.tv_vbdi_qua_han_label = Utils.findRequiredViewAsType(source, R.id.tv_vbdi_qua_han_label, "field 'tv_vbdi_qua_han_label'", TextView.class);
    target.tv_vbdi_da_xuly_label = Utils.findRequiredViewAsType(source, R.id.tv_vbdi_da_xuly_label, "field 'tv_vbdi_da_xuly_label'", TextView.class);
    target.tv_vbdi_ban_hanh_label = Utils.findRequiredViewAsType(source, R.id.tv_vbdi_ban_hanh_label, "field 'tv_vbdi_ban_hanh_label'", TextView.class);
    target.tv_vbdi_cho_xuly = Utils.findRequiredViewAsType(source, R.id.tv_vbdi_cho_xuly, "field 'tv_vbdi_cho_xuly'", TextView.class);
    target.tv_vbdi_qua_han = Utils.findRequiredViewAsType(source, R.id.tv_vbdi_qua_han, "field 'tv_vbdi_qua_han'", TextView.class);
    target.tv_vbdi_da_xuly = Utils.findRequiredViewAsType(source, R.id.tv_vbdi_da_xuly, "field 'tv_vbdi_da_xuly'", TextView.class);
    target.tv_vbdi_ban_hanh = Utils.findRequiredViewAsType(source, R.id.tv_vbdi_ban_hanh, "field 'tv_vbdi_ban_hanh'", TextView.class);
    // The tv_cv_ views alternate label and value, five pairs in all.
    target.tv_cv_chuathuchien_label = Utils.findRequiredViewAsType(source, R.id.tv_cv_chuathuchien_label, "field 'tv_cv_chuathuchien_label'", TextView.class);
    target.tv_cv_chuathuchien = Utils.findRequiredViewAsType(source, R.id.tv_cv_chuathuchien, "field 'tv_cv_chuathuchien'", TextView.class);
    target.tv_cv_dangthuchien_label = Utils.findRequiredViewAsType(source, R.id.tv_cv_dangthuchien_label, "field 'tv_cv_dangthuchien_label'", TextView.class);
    target.tv_cv_dangthuchien = Utils.findRequiredViewAsType(source, R.id.tv_cv_dangthuchien, "field 'tv_cv_dangthuchien'", TextView.class);
    target.tv_cv_dathuchien_label = Utils.findRequiredViewAsType(source, R.id.tv_cv_dathuchien_label, "field 'tv_cv_dathuchien_label'", TextView.class);
    target.tv_cv_dathuchien = Utils.findRequiredViewAsType(source, R.id.tv_cv_dathuchien, "field 'tv_cv_dathuchien'", TextView.class);
    target.tv_cv_quahan_label = Utils.findRequiredViewAsType(source, R.id.tv_cv_quahan_label, "field 'tv_cv_quahan_label'", TextView.class);
    target.tv_cv_quahan = Utils.findRequiredViewAsType(source, R.id.tv_cv_quahan, "field 'tv_cv_quahan'", TextView.class);
    target.tv_cv_dunghan_label = Utils.findRequiredViewAsType(source, R.id.tv_cv_dunghan_label, "field 'tv_cv_dunghan_label'", TextView.class);
    target.tv_cv_dunghan = Utils.findRequiredViewAsType(source, R.id.tv_cv_dunghan, "field 'tv_cv_dunghan'", TextView.class);
    // sReport is the only spinner bound, and this binding adds no item-selection listener to it.
    target.sReport = Utils.findRequiredViewAsType(source, R.id.sReport, "field 'sReport'", Spinner.class);
    // Unlike the other bindings in this package, the click goes to viewReport rather than
    // onViewClicked. Renaming that method in ReportFragment breaks this call at compile time.
    view = Utils.findRequiredView(source, R.id.btnReport, "field 'btnReport' and method 'viewReport'");
    target.btnReport = Utils.castView(view, R.id.btnReport, "field 'btnReport'", Button.class);
    btnReportView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one is re-enabled
    // on the next main-thread post, so a double tap gives one viewReport call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewReport(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReportFragment target = this.target;
    // This guards against a second unbind, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled, so the fragment keeps no reference to these
    // views after unbind.
    target.tv_vanban = null;
    target.tv_congviec = null;
    target.tv_report_vanbandi = null;
    target.tv_report_vanbanden = null;
    target.tv_vbden_cho_xuly_label = null;
    target.tv_vbden_qua_han_label = null;
    target.tv_vbden_da_xuly_label = null;
    target.tv_vbden_ban_hanh_label = null;
    target.tv_vbden_cho_xuly = null;
    target.tv_vbden_qua_han = null;
    target.tv_vbden_da_xuly = null;
    target.tv_vbden_ban_hanh = null;
    target.tv_vbdi_cho_xuly_label = null;
    target.tv_vbdi_qua_han_label = null;
    target.tv_vbdi_da_xuly_label = null;
    target.tv_vbdi_ban_hanh_label = null;
    target.tv_vbdi_cho_xuly = null;
    target.tv_vbdi_qua_han = null;
    target.tv_vbdi_da_xuly = null;
    target.tv_vbdi_ban_hanh = null;
    target.tv_cv_chuathuchien_label = null;
    target.tv_cv_chuathuchien = null;
    target.tv_cv_dangthuchien_label = null;
    target.tv_cv_dangthuchien = null;
    target.tv_cv_dathuchien_label = null;
    target.tv_cv_dathuchien = null;
    target.tv_cv_quahan_label = null;
    target.tv_cv_quahan = null;
    target.tv_cv_dunghan_label = null;
    target.tv_cv_dunghan = null;
    target.sReport = null;
    target.btnReport = null;

    // Clearing the listener drops the anonymous listener that captured target, so the button no
    // longer refers to the fragment.
    btnReportView.setOnClickListener(null);
    btnReportView = null;
  }
}
