/*
 * Maps each IUserInfoDao request onto IUserInfoService, passes the call to the inherited call
 * method with the listener, then posts the call's URL as a sticky ExceptionCallAPIEvent. The class
 * holds no fields, and every public method takes the same path through service() and send().
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.userinfo;

import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.BaseDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ChangePasswordRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.BaseService;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.api.IUserInfoService;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;

/**
 * Calls on the contacts directory and the signed-in user's account. Every call carries the authentication headers.
 */
public class UserInfoDao extends BaseDao implements IUserInfoDao {

    private IUserInfoService service() {
        return BaseService.createService(IUserInfoService.class);
    }

    /**
     * Generic over T so every response type fits. The URL is read after call() has the request,
     * and postSticky keeps only this latest URL for ExceptionCallAPIEvent subscribers.
     */
    private <T> void send(Call<T> documentCall, ICallFinishedListener finishedListener) {
        call(documentCall, finishedListener);
        EventBus.getDefault().postSticky(new ExceptionCallAPIEvent(String.valueOf(documentCall.request().url())));
    }

    @Override
    public void onGetContactsDao(ICallFinishedListener finishedListener) {
        send(service().getContacts(BaseService.createAuthenHeaders()), finishedListener);
    }

    @Override
    public void onGetContactDetailDao(String id, ICallFinishedListener finishedListener) {
        send(service().getContactDetail(BaseService.createAuthenHeaders(), id), finishedListener);
    }

    @Override
    public void onGetUserInfoDao(ICallFinishedListener finishedListener) {
        send(service().getUserInfo(BaseService.createAuthenHeaders()), finishedListener);
    }

    @Override
    public void onChangePasswordDao(ChangePasswordRequest request, ICallFinishedListener finishedListener) {
        // The ChangePasswordRequest goes to the service exactly as given; nothing in it is checked
        // here.
        send(service().changePassword(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onGetAvatarDao(ICallFinishedListener finishedListener, String id) {
        // The id arrives second to match the interface, which puts the listener first for this
        // method only; it is sent as the service's argument after the headers.
        send(service().getAvatar(BaseService.createAuthenHeaders(), id), finishedListener);
    }
}
