/*
 * Extends IBaseView with one callback receiving the nested ReportResponse.Data rather than the
 * whole response.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ReportResponse;

/**
 * The report of a period.
 */
public interface IReportView extends IBaseView {
    void onSuccessReport(ReportResponse.Data report);
}
