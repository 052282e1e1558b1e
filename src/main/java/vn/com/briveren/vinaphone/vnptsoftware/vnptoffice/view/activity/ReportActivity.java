/*
 * Displays document and task counts for a chosen period. onCreate fills the period spinner through
 * ReportFragment's static helper, viewReport asks the work presenter for that period, and
 * onSuccessReport writes the result into the value views, again through ReportFragment. Sharing
 * those helpers keeps this screen and the fragment on the same periods and the same figures.
 * Errors arrive in onError as a dialog, and the progress callbacks map onto the base activity's
 * dialog.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ReportResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.workmanage.IWorkManagePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.workmanage.WorkManagePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ReportFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IReportView;

/**
 * The report screen opened from the work statistics: the same screen as ReportFragment.
 */
public class ReportActivity extends BaseActivity implements IReportView {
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

    /**
     * Built at field initialisation with this activity as its view, so the presenter's answers
     * come back to the IReportView methods below.
     */
    private IWorkManagePresenter workPresenter = new WorkManagePresenterImpl(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.REPORT);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        ReportFragment.setupPeriods(sReport);
    }

    /**
     * The period is read from the spinner only when this runs, so changing the spinner alone
     * requests nothing.
     */
    public void viewReport(View view) {
        workPresenter.getReport(ReportFragment.period(sReport));
    }

    @Override
    public void onSuccessReport(ReportResponse.Data report) {
        // Only the thirteen value views are passed, in the order incoming four, outgoing four,
        // then five task counts; the label views keep their layout text.
        ReportFragment.show(report, tv_vbden_cho_xuly, tv_vbden_qua_han, tv_vbden_da_xuly, tv_vbden_ban_hanh, tv_vbdi_cho_xuly, tv_vbdi_qua_han,
                tv_vbdi_da_xuly, tv_vbdi_ban_hanh, tv_cv_chuathuchien, tv_cv_dangthuchien, tv_cv_dathuchien, tv_cv_quahan, tv_cv_dunghan);
    }

    @Override
    public void onError(APIError error) {
        // The server's message is shown as it came, under the notification title.
        AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), error.getMessage(), true, 1);
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }
}
