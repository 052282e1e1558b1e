/*
 * Sends an ExceptionRequest to the exception-error service and passes the outcome to the listener
 * through the inherited call method.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.exceptionError;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.BaseDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ExceptionRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.BaseService;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.api.IExceptionErrorService;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;

public class ExceptionErrorDao extends BaseDao implements IExceptionErrorDao {

    @Override
    public void onSendExceptionErrorDao(ExceptionRequest exceptionRequest, ICallFinishedListener finishedListener) {
        // Unlike the other DAOs here, this adds no authentication headers and posts no
        // ExceptionCallAPIEvent, so its URL never replaces the sticky one.
        call(BaseService.createService(IExceptionErrorService.class).sendExceptionError(exceptionRequest), finishedListener);
    }
}
