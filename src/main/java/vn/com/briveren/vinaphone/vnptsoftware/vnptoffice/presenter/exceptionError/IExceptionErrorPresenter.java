/*
 * Submits one ExceptionRequest as an error report.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ExceptionRequest;

public interface IExceptionErrorPresenter {
    void sendExceptionError(ExceptionRequest exceptionRequest);
}
