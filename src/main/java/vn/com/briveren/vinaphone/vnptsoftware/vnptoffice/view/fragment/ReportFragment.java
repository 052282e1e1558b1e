/*
 * Fetches a report for the period selected in sReport and writes its thirteen counts into text
 * views. reload, called from viewReport or by the base class after a re-login, sends the spinner
 * position to workPresenter. onSuccessReport then passes the count views, in report order, to
 * show. The static helpers setupPeriods, period and show keep no fragment state, so any screen can
 * call them with its own spinner and views.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ReportResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.workmanage.IWorkManagePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.workmanage.WorkManagePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IReportView;

/**
 * The report of a period picked in sReport: the counts of incoming and outgoing documents and of
 * work items. ReportActivity shows the same screen through the same helpers.
 */
public class ReportFragment extends ScheduleBaseFragment implements IReportView {
    TextView tv_vanban;
    TextView tv_congviec;
    TextView tv_report_vanbandi;
    TextView tv_report_vanbanden;
    TextView tv_vbden_cho_xuly_label;
    TextView tv_vbden_qua_han_label;
    TextView tv_vbden_da_xuly_label;
    TextView tv_vbden_ban_hanh_label;
    TextView tv_vbden_cho_xuly;
    TextView tv_vbden_qua_han;
    TextView tv_vbden_da_xuly;
    TextView tv_vbden_ban_hanh;
    TextView tv_vbdi_cho_xuly_label;
    TextView tv_vbdi_qua_han_label;
    TextView tv_vbdi_da_xuly_label;
    TextView tv_vbdi_ban_hanh_label;
    TextView tv_vbdi_cho_xuly;
    TextView tv_vbdi_qua_han;
    TextView tv_vbdi_da_xuly;
    TextView tv_vbdi_ban_hanh;
    TextView tv_cv_chuathuchien_label;
    TextView tv_cv_chuathuchien;
    TextView tv_cv_dangthuchien_label;
    TextView tv_cv_dangthuchien;
    TextView tv_cv_dathuchien_label;
    TextView tv_cv_dathuchien;
    TextView tv_cv_quahan_label;
    TextView tv_cv_quahan;
    TextView tv_cv_dunghan_label;
    TextView tv_cv_dunghan;
    Spinner sReport;
    Button btnReport;

    private IWorkManagePresenter workPresenter = new WorkManagePresenterImpl(this);
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Creating the view only fills the spinner; no report is requested until reload runs, e.g.
        // from viewReport.
        setupPeriods(sReport);
        return view;
    }

    /** The periods a report covers: this week, this month, this year. */
    public static void setupPeriods(Spinner sReport) {
        // Entries come from the report_periods array resource, so their order there decides which
        // number each period sends.
        sReport.setAdapter(ArrayAdapter.createFromResource(sReport.getContext(), R.array.report_periods, android.R.layout.simple_spinner_dropdown_item));
    }

    /** The period picked, as the server reads it: its position in the list. */
    public static String period(Spinner sReport) {
        // E.g. the second entry gives "1"; with nothing selected, getSelectedItemPosition returns
        // -1 and "-1" is sent.
        return String.valueOf(sReport.getSelectedItemPosition());
    }

    /** The thirteen counts, in the order of the report's rows. */
    public static void show(ReportResponse.Data report, TextView... counts) {
        // The first four values come from the vbden getters, the next four from vbdi, and the last
        // five from cv. counts[i] receives values[i], so callers must pass at least thirteen views
        // in exactly this order, or an ArrayIndexOutOfBoundsException follows.
        int[] values = {report.getVbdenChoXuLy(), report.getVbdenQuaHan(), report.getVbdenDaXuLy(), report.getVbdenBanHanh(),
                report.getVbdiChoXuLy(), report.getVbdiQuaHan(), report.getVbdiDaXuLy(), report.getVbdiBanHanh(),
                report.getCvChuaThucHien(), report.getCvDangThucHien(), report.getCvDaThucHien(), report.getCvQuaHan(), report.getCvDungHan()};
        for (int i = 0; i < values.length; i++) {
            counts[i].setText(String.valueOf(values[i]));
        }
    }

    /**
     * The clicked view is ignored; any call simply fetches the selected period again.
     */
    public void viewReport(View view) {
        reload();
    }

    @Override
    protected void reload() {
        // When offline, the alert from isConnected is shown and nothing is requested.
        if (isConnected()) {
            workPresenter.getReport(period(sReport));
        }
    }

    @Override
    public void onSuccessReport(ReportResponse.Data report) {
        // Views are passed in the same order as the values array in show, four vbden counts, then
        // four vbdi, then five cv.
        show(report, tv_vbden_cho_xuly, tv_vbden_qua_han, tv_vbden_da_xuly, tv_vbden_ban_hanh, tv_vbdi_cho_xuly, tv_vbdi_qua_han,
                tv_vbdi_da_xuly, tv_vbdi_ban_hanh, tv_cv_chuathuchien, tv_cv_dangthuchien, tv_cv_dathuchien, tv_cv_quahan, tv_cv_dunghan);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding made in onCreateView.
        unbinder.unbind();
    }
}
