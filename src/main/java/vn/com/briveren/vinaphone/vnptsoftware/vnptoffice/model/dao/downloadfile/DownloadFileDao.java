/*
 * Builds authenticated Retrofit calls on the download service for meeting and document files. Each
 * call goes to the inherited call method with the caller's listener, and then the request URL is
 * posted as a sticky ExceptionCallAPIEvent. Four methods share send; the location method repeats
 * the same two steps inline because its call is not typed as ResponseBody. createService and
 * createAuthenHeaders are called anew on every request, and the class keeps no fields.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.downloadfile;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.BaseDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.FileMeeting;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetLinkViewFileLocationResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.BaseService;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.api.IDownloadFileService;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;

/**
 * Fetches attached files; each answer is the file's bytes as a ResponseBody, except the link of
 * the page that picks where a file is signed.
 */
public class DownloadFileDao extends BaseDao implements IDownloadFileDao {

    /**
     * The URL is read after call() has been given the request; Retrofit's request() returns the
     * HTTP request without sending it again. postSticky keeps only the latest event of each type,
     * so this URL replaces any posted earlier by this or another DAO.
     */
    private void send(Call<ResponseBody> bodyCall, ICallFinishedListener finishedListener) {
        call(bodyCall, finishedListener);
        EventBus.getDefault().postSticky(new ExceptionCallAPIEvent(String.valueOf(bodyCall.request().url())));
    }

    @Override
    public void onGetViewFileSchedule(String hdd, ICallFinishedListener finishedListener) {
        send(BaseService.createService(IDownloadFileService.class).getViewFileSchedule(BaseService.createAuthenHeaders(), hdd), finishedListener);
    }

    @Override
    public void onDownloadFileLichHop(FileMeeting fileMeeting, ICallFinishedListener finishedListener) {
        // The FileMeeting object goes to the service method whole, not split into fields.
        send(BaseService.createService(IDownloadFileService.class).downloadFileLichHop(BaseService.createAuthenHeaders(), fileMeeting), finishedListener);
    }

    @Override
    public void onGetViewFileDocument(int fileId, ICallFinishedListener finishedListener) {
        send(BaseService.createService(IDownloadFileService.class).getViewFileDocument(BaseService.createAuthenHeaders(), fileId), finishedListener);
    }

    @Override
    public void onDownloadFileDao(int fileId, ICallFinishedListener finishedListener) {
        send(BaseService.createService(IDownloadFileService.class).downloadFileDocument(BaseService.createAuthenHeaders(), fileId), finishedListener);
    }

    /**
     * Kept apart from send because send accepts only Call<ResponseBody>, while this call is typed
     * with GetLinkViewFileLocationResponse; both fileId and docId go into the request.
     */
    @Override
    public void onGetViewFileLocationDocumentDao(int fileId, String docId, ICallFinishedListener finishedListener) {
        Call<GetLinkViewFileLocationResponse> locationCall = BaseService.createService(IDownloadFileService.class).getViewFileLocation(BaseService.createAuthenHeaders(), fileId, docId);
        call(locationCall, finishedListener);
        EventBus.getDefault().postSticky(new ExceptionCallAPIEvent(String.valueOf(locationCall.request().url())));
    }
}
