/*
 * Sends a LoginRequest to the login service without authentication headers, hands the call to the
 * inherited call method, then posts its URL as a sticky ExceptionCallAPIEvent.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.login;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.BaseDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.LoginRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.BaseService;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.api.ILoginService;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;

/**
 * Hands the raw LoginRespone to its listener.
 */
public class LoginDao extends BaseDao implements ILoginDao {

    @Override
    public void onSendLoginDao(LoginRequest loginRequest, ICallFinishedListener finishedListener) {
        Call<LoginRespone> loginCall = BaseService.createService(ILoginService.class).login(loginRequest);
        call(loginCall, finishedListener);
        // The URL is read after call() has the request; Retrofit's request() returns the HTTP
        // request without running it again. postSticky keeps one event per type, so this URL
        // replaces any posted earlier by another DAO.
        EventBus.getDefault().postSticky(new ExceptionCallAPIEvent(String.valueOf(loginCall.request().url())));
    }
}
