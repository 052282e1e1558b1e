package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.changedocument;

import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.BaseDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListButtonSendSameRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListProcessRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.TransferDocumentRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.TypeChangeDocRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.BaseService;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.api.IChangeDocumentService;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;

/**
 * Calls that transfer documents or send them for information, and the people and units they go to. Every call carries the authentication headers.
 */
public class ChangeDocumentDao extends BaseDao implements IChangeDocumentDao {

    private IChangeDocumentService service() {
        return BaseService.createService(IChangeDocumentService.class);
    }

    private <T> void send(Call<T> documentCall, ICallFinishedListener finishedListener) {
        call(documentCall, finishedListener);
        EventBus.getDefault().postSticky(new ExceptionCallAPIEvent(String.valueOf(documentCall.request().url())));
    }

    @Override
    public void onGetTypeChangeDocumentDao(TypeChangeDocRequest request, ICallFinishedListener finishedListener) {
        send(service().getTypeChangeDocument(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onGetTypeChangeDocumentSameDao(ListButtonSendSameRequest request, ICallFinishedListener finishedListener) {
        send(service().getTypeChangeDocumentSame(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onGetPersonProcessDao(ListProcessRequest request, ICallFinishedListener finishedListener) {
        send(service().getPersonProcess(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onGetUnitSendDao(ICallFinishedListener finishedListener) {
        send(service().getUnitSend(BaseService.createAuthenHeaders()), finishedListener);
    }

    @Override
    public void onGetLienThongDao(ICallFinishedListener finishedListener) {
        send(service().getLienThong(BaseService.createAuthenHeaders()), finishedListener);
    }

    @Override
    public void onGetUnitExternalDao(ICallFinishedListener finishedListener) {
        send(service().getUnitExternal(BaseService.createAuthenHeaders()), finishedListener);
    }

    @Override
    public void onTransferDocumentDao(TransferDocumentRequest request, ICallFinishedListener finishedListener) {
        send(service().transferDocument(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onSendDocumentDao(TransferDocumentRequest request, ICallFinishedListener finishedListener) {
        send(service().sendDocument(BaseService.createAuthenHeaders(), request), finishedListener);
    }
}
