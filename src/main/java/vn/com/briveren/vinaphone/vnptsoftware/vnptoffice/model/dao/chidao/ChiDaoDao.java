package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.chidao;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.BaseDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.SendChiDaoRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.BaseService;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.api.IChiDaoService;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;

/**
 * Calls on directives: the lists, one directive and its files, the recipients' groups and units, uploads, sending and replying. Every call carries the authentication headers.
 */
public class ChiDaoDao extends BaseDao implements IChiDaoDao {

    private IChiDaoService service() {
        return BaseService.createService(IChiDaoService.class);
    }

    private <T> void send(Call<T> documentCall, ICallFinishedListener finishedListener) {
        call(documentCall, finishedListener);
        EventBus.getDefault().postSticky(new ExceptionCallAPIEvent(String.valueOf(documentCall.request().url())));
    }

    @Override
    public void onGetListChiDaoDao(String kind, ICallFinishedListener finishedListener) {
        send(service().getListChiDao(BaseService.createAuthenHeaders(), kind), finishedListener);
    }

    @Override
    public void onGetDetailChiDaoDao(String id, ICallFinishedListener finishedListener) {
        send(service().getDetailChiDao(BaseService.createAuthenHeaders(), id), finishedListener);
    }

    @Override
    public void onGetFileChiDaoDao(String id, ICallFinishedListener finishedListener) {
        send(service().getFileChiDao(BaseService.createAuthenHeaders(), id), finishedListener);
    }

    @Override
    public void onGetGroupsDao(ICallFinishedListener finishedListener) {
        send(service().getGroups(BaseService.createAuthenHeaders()), finishedListener);
    }

    @Override
    public void onGetUnitsDao(ICallFinishedListener finishedListener) {
        send(service().getUnits(BaseService.createAuthenHeaders()), finishedListener);
    }

    @Override
    public void onGetContactsDao(ICallFinishedListener finishedListener) {
        send(service().getContacts(BaseService.createAuthenHeaders()), finishedListener);
    }

    @Override
    public void onSendChiDaoDao(SendChiDaoRequest request, ICallFinishedListener finishedListener) {
        send(service().sendChiDao(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onReplyChiDaoDao(SendChiDaoRequest request, ICallFinishedListener finishedListener) {
        send(service().replyChiDao(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onUploadFileDao(String name, byte[] content, ICallFinishedListener finishedListener) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", name, RequestBody.create(MediaType.parse("application/octet-stream"), content));
        send(service().uploadFile(BaseService.createAuthenHeaders(), part), finishedListener);
    }
}
