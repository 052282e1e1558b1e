/*
 * Builds user manual requests through a service created by BaseService and hands each one, with
 * the caller's listener, to the inherited call method. Listing files needs no headers, while
 * viewing and downloading a file send authentication headers plus the file code. After handing
 * off, each method posts the request URL as a sticky ExceptionCallAPIEvent.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.UserManual;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.BaseDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.FileUserManualResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.BaseService;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.api.IUserManualService;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;

public class UserManualDao extends BaseDao implements IUserManualDao {

    /**
     * Every method reassigns this before use, so it holds only the service from the latest
     * request.
     */
    IUserManualService userManualService;

    @Override
    public void onGetFile(ICallFinishedListener finishedListener) {
        userManualService = BaseService.createService(IUserManualService.class);
        Call<FileUserManualResponse> listFileUserManualCall = userManualService.getListFile();
        call(listFileUserManualCall, finishedListener);
        // A sticky post keeps this event for subscribers that register later, and each post
        // replaces the previous sticky ExceptionCallAPIEvent, so only the latest URL remains.
        EventBus.getDefault().postSticky(new ExceptionCallAPIEvent(String.valueOf(listFileUserManualCall.request().url())));
    }

    @Override
    public void onGetViewFile(String codeFile, ICallFinishedListener finishedListener) {
        userManualService = BaseService.createService(IUserManualService.class);
        // Unlike the list request, this request carries authentication headers along with the file
        // code.
        Call<ResponseBody> bodyCall = userManualService.getViewFile(BaseService.createAuthenHeaders(), codeFile);
        call(bodyCall, finishedListener);
        EventBus.getDefault().postSticky(new ExceptionCallAPIEvent(String.valueOf(bodyCall.request().url())));
    }

    @Override
    public void onDownloadAndShareFile(String codeFile, ICallFinishedListener finishedListener) {
        userManualService = BaseService.createService(IUserManualService.class);
        Call<ResponseBody> responseBodyCall = userManualService.downloadAndShareFile(BaseService.createAuthenHeaders(), codeFile);
        call(responseBodyCall, finishedListener);
        EventBus.getDefault().postSticky(new ExceptionCallAPIEvent(String.valueOf(responseBodyCall.request().url())));
    }
}
