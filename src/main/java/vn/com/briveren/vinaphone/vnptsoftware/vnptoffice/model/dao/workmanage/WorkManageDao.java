/*
 * Turns each IWorkManageDao request into a Retrofit call on IWorkManageService with authentication
 * headers, hands it to the inherited call method with the caller's listener, and posts the call's
 * URL as a sticky ExceptionCallAPIEvent. All public methods go through service() and send(); only
 * the upload builds a multipart body first. No fields are kept, so the methods do not depend on
 * one another or on call order.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.workmanage;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.BaseDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListStatisticRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.SearchStisticWorkRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.WorkRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.BaseService;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.api.IWorkManageService;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;

/**
 * Calls on work items: lists, detail, assignees and sub-tasks, files, the forms and actions, statistics and reports. Every call carries the authentication headers.
 */
public class WorkManageDao extends BaseDao implements IWorkManageDao {

    /**
     * createService runs on every request; nothing is cached between calls.
     */
    private IWorkManageService service() {
        return BaseService.createService(IWorkManageService.class);
    }

    /**
     * Generic over T so one helper serves every response type. The URL is read after call() has
     * taken the request; Retrofit's request() returns the HTTP request without sending it again,
     * and postSticky keeps only the latest ExceptionCallAPIEvent.
     */
    private <T> void send(Call<T> documentCall, ICallFinishedListener finishedListener) {
        call(documentCall, finishedListener);
        EventBus.getDefault().postSticky(new ExceptionCallAPIEvent(String.valueOf(documentCall.request().url())));
    }

    @Override
    public void onGetListWorkDao(String kind, String unitId, String name, int page, ICallFinishedListener finishedListener) {
        // page is forwarded as the given int with no lower bound checked, so zero or a negative
        // page reaches the service unchanged.
        send(service().getListWork(BaseService.createAuthenHeaders(), kind, unitId, name, page), finishedListener);
    }

    @Override
    public void onGetDetailWorkDao(String id, ICallFinishedListener finishedListener) {
        send(service().getDetailWork(BaseService.createAuthenHeaders(), id), finishedListener);
    }

    @Override
    public void onGetListPersonUnitDetailDao(String nxlid, ICallFinishedListener finishedListener) {
        send(service().getListPersonUnitDetail(BaseService.createAuthenHeaders(), nxlid), finishedListener);
    }

    @Override
    public void onGetListSubTaskDetailDao(String nxlid, ICallFinishedListener finishedListener) {
        send(service().getListSubTaskDetail(BaseService.createAuthenHeaders(), nxlid), finishedListener);
    }

    @Override
    public void onGetAssignPersonsDao(String unitId, ICallFinishedListener finishedListener) {
        send(service().getAssignPersons(BaseService.createAuthenHeaders(), unitId), finishedListener);
    }

    @Override
    public void onGetAssignUnitsDao(ICallFinishedListener finishedListener) {
        send(service().getAssignUnits(BaseService.createAuthenHeaders()), finishedListener);
    }

    @Override
    public void onSaveWorkDao(WorkRequest request, ICallFinishedListener finishedListener) {
        send(service().saveWork(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onAddAssigneesDao(WorkRequest request, ICallFinishedListener finishedListener) {
        send(service().addAssignees(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onUpdateStatusDao(String id, String status, String note, String fileIds, ICallFinishedListener finishedListener) {
        // All four Strings pass through unchecked, in the order id, status, note, fileIds.
        send(service().updateStatus(BaseService.createAuthenHeaders(), id, status, note, fileIds), finishedListener);
    }

    @Override
    public void onAssessWorkDao(String id, String rating, String comment, ICallFinishedListener finishedListener) {
        // rating travels as a String, so no numeric range is enforced here.
        send(service().assessWork(BaseService.createAuthenHeaders(), id, rating, comment), finishedListener);
    }

    @Override
    public void onCancelWorkDao(String id, String reason, ICallFinishedListener finishedListener) {
        // The reason is forwarded as given; no check for empty or null is made before the request.
        send(service().cancelWork(BaseService.createAuthenHeaders(), id, reason), finishedListener);
    }

    @Override
    public void onGetLeaderStatisticDao(ICallFinishedListener finishedListener) {
        send(service().getLeaderStatistic(BaseService.createAuthenHeaders()), finishedListener);
    }

    @Override
    public void onGetUnitStatisticDao(ICallFinishedListener finishedListener) {
        send(service().getUnitStatistic(BaseService.createAuthenHeaders()), finishedListener);
    }

    @Override
    public void onSearchStatisticWorkDao(SearchStisticWorkRequest request, ICallFinishedListener finishedListener) {
        send(service().searchStatisticWork(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onGetListStatisticDao(ListStatisticRequest request, ICallFinishedListener finishedListener) {
        send(service().getListStatistic(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onGetReportDao(String period, ICallFinishedListener finishedListener) {
        // period is forwarded as-is; its format is whatever the caller supplies.
        send(service().getReport(BaseService.createAuthenHeaders(), period), finishedListener);
    }

    @Override
    public void onUploadFileDao(String name, byte[] content, ICallFinishedListener finishedListener) {
        // The byte array is wrapped whole as application/octet-stream in a form part named "file",
        // with name as the part's file name; for example, a 2048-byte array gives a body of
        // content length 2048, and an empty array gives a zero-length part.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", name, RequestBody.create(MediaType.parse("application/octet-stream"), content));
        // Besides the headers, the part is the only argument, so the server learns the name only
        // from the part's file name.
        send(service().uploadFile(BaseService.createAuthenHeaders(), part), finishedListener);
    }
}
