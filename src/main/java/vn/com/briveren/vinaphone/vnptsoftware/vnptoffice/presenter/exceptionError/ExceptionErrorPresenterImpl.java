/*
 * Forwards an exception report to ExceptionErrorDao and passes the answer to IExceptionErrorView:
 * success data unchanged, failures as an APIError.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.exceptionError.ExceptionErrorDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ExceptionRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IExceptionErrorView;

/**
 * Sends error reports to the server.
 */
public class ExceptionErrorPresenterImpl implements IExceptionErrorPresenter, ICallFinishedListener {
    private IExceptionErrorView exceptionErrorView;
    private ExceptionErrorDao exceptionErrorDao;

    public ExceptionErrorPresenterImpl(IExceptionErrorView exceptionErrorView) {
        this.exceptionErrorView = exceptionErrorView;
        this.exceptionErrorDao = new ExceptionErrorDao();
    }

    @Override
    public void sendExceptionError(ExceptionRequest exceptionRequest) {
        // No progress is shown and no status code is examined; the view gets whatever the DAO
        // reports.
        exceptionErrorDao.onSendExceptionErrorDao(exceptionRequest, this);
    }

    @Override
    public void onCallSuccess(Object data) {
        // The raw data is passed on without a cast, so the view must handle its type.
        exceptionErrorView.onSuccessException(data);
    }

    @Override
    public void onCallError(Object data) {
        // The DAO must supply an APIError, or the cast fails.
        exceptionErrorView.onExceptionError((APIError) data);
    }
}
