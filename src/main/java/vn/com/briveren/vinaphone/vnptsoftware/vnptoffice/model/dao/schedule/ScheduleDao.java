package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.schedule;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.BaseDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListRegisterScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.RegisterOrUpdateScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.BaseService;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.api.IScheduleService;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;

/**
 * Schedule and meeting-room calls; every call carries the authentication headers.
 */
public class ScheduleDao extends BaseDao implements IScheduleDao {

    private IScheduleService service() {
        return BaseService.createService(IScheduleService.class);
    }

    private <T> void send(Call<T> scheduleCall, ICallFinishedListener finishedListener) {
        call(scheduleCall, finishedListener);
        EventBus.getDefault().postSticky(new ExceptionCallAPIEvent(String.valueOf(scheduleCall.request().url())));
    }

    @Override
    public void onGetStatusRegisterScheduleMeetingDao(ICallFinishedListener finishedListener) {
        send(service().getStatusRegisterScheduleMeeting(BaseService.createAuthenHeaders()), finishedListener);
    }

    @Override
    public void onGetListRegisterScheduleMeetingDao(ListRegisterScheduleMeetingRequest request, ICallFinishedListener finishedListener) {
        send(service().getListRegisterScheduleMeeting(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onUpdateStatusScheduleMeetingDao(String id, String status, ICallFinishedListener finishedListener) {
        send(service().updateStatusScheduleMeeting(BaseService.createAuthenHeaders(), id, status), finishedListener);
    }

    @Override
    public void onGetDetailRegisterScheduleMeetingDao(String id, ICallFinishedListener finishedListener) {
        send(service().getDetailRegisterScheduleMeeting(BaseService.createAuthenHeaders(), id), finishedListener);
    }

    @Override
    public void onGetUnitRegisterDao(ICallFinishedListener finishedListener) {
        send(service().getUnitRegister(BaseService.createAuthenHeaders()), finishedListener);
    }

    @Override
    public void onGetListRoomDao(ICallFinishedListener finishedListener) {
        send(service().getListRoom(BaseService.createAuthenHeaders()), finishedListener);
    }

    @Override
    public void onRegisterScheduleMeetingDao(RegisterOrUpdateScheduleMeetingRequest request, ICallFinishedListener finishedListener) {
        send(service().registerScheduleMeeting(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onUpdateScheduleMeetingDao(RegisterOrUpdateScheduleMeetingRequest request, ICallFinishedListener finishedListener) {
        send(service().updateScheduleMeeting(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onGetDetailScheduleDao(String id, String type, ICallFinishedListener finishedListener) {
        send(service().getDetailSchedule(BaseService.createAuthenHeaders(), id, type), finishedListener);
    }

    @Override
    public void onGetPersonAndUnitDao(ICallFinishedListener finishedListener) {
        send(service().getPersonAndUnit(BaseService.createAuthenHeaders()), finishedListener);
    }
}
