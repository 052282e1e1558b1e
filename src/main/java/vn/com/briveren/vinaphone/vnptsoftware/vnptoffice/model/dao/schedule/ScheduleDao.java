/*
 * Turns each IScheduleDao request into a Retrofit call on IScheduleService, hands it to the
 * inherited call method with the caller's listener, then posts the call's URL as a sticky
 * ExceptionCallAPIEvent. Every public method follows that one path through service() and send();
 * only the two leader methods choose between two service methods. The class keeps no fields, so
 * the methods do not depend on one another or on call order, and results come back only through
 * the listener.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.schedule;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.BaseDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.CreateOrEditSchedulePersonRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.CreateOrEditScheduleWeekRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.GetUnitScheduleWorkMinistryRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListRegisterScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.RegisterOrUpdateScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ScheduleWorkDepartRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ScheduleWorkMinistryRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.BaseService;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.api.IScheduleService;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;

/**
 * Schedule and meeting-room calls; every call carries the authentication headers.
 */
public class ScheduleDao extends BaseDao implements IScheduleDao {

    /**
     * createService is called anew on each request rather than cached in a field; all public
     * methods go through here, so the service type is named in one place.
     */
    private IScheduleService service() {
        return BaseService.createService(IScheduleService.class);
    }

    /**
     * Generic over T, so one helper serves every endpoint whatever its response type. The URL is
     * read only after call() has the request; Retrofit's request() returns the HTTP request
     * without sending it again.
     */
    private <T> void send(Call<T> scheduleCall, ICallFinishedListener finishedListener) {
        call(scheduleCall, finishedListener);
        // postSticky keeps only the latest event of a type, so this URL replaces any posted
        // earlier by this or another DAO, and a subscriber that registers later for sticky events
        // still receives it.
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
        // id and status go as separate Strings and status is not checked here; whatever value the
        // caller gives reaches the service unchanged.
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
        // Register and update send the same request type to different service methods; the method
        // chosen, not a field of the request, picks the endpoint.
        send(service().updateScheduleMeeting(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onGetDetailScheduleDao(String id, String type, ICallFinishedListener finishedListener) {
        // type is forwarded unchanged alongside id; no check is made on it here.
        send(service().getDetailSchedule(BaseService.createAuthenHeaders(), id, type), finishedListener);
    }

    @Override
    public void onGetPersonAndUnitDao(ICallFinishedListener finishedListener) {
        send(service().getPersonAndUnit(BaseService.createAuthenHeaders()), finishedListener);
    }

    @Override
    public void onGetUnitScheduleWorkDepartDao(ICallFinishedListener finishedListener) {
        send(service().getUnitScheduleWorkDepart(BaseService.createAuthenHeaders()), finishedListener);
    }

    @Override
    public void onGetScheduleWorkDepartDao(ScheduleWorkDepartRequest request, ICallFinishedListener finishedListener) {
        send(service().getScheduleWorkDepart(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onGetUnitScheduleWorkMinistryDao(GetUnitScheduleWorkMinistryRequest request, ICallFinishedListener finishedListener) {
        send(service().getUnitScheduleWorkMinistry(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onGetScheduleWorkMinistryDao(ScheduleWorkMinistryRequest request, ICallFinishedListener finishedListener) {
        send(service().getScheduleWorkMinistry(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onGetScheduleWeekDao(String fromDate, String toDate, ICallFinishedListener finishedListener) {
        // fromDate and toDate pass through as given, with no parsing or ordering check, so a range
        // whose toDate comes before fromDate reaches the service unchanged.
        send(service().getScheduleWeek(BaseService.createAuthenHeaders(), fromDate, toDate), finishedListener);
    }

    @Override
    public void onEditScheduleWeekDao(CreateOrEditScheduleWeekRequest request, ICallFinishedListener finishedListener) {
        send(service().editScheduleWeek(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onGetUnitScheduleBossDao(ICallFinishedListener finishedListener) {
        send(service().getUnitScheduleBoss(BaseService.createAuthenHeaders()), finishedListener);
    }

    @Override
    public void onGetScheduleBossDao(String fromDate, String toDate, String unitId, ICallFinishedListener finishedListener) {
        // The unit id follows the two dates in this call, while the leader schedule below puts the
        // employee id first.
        send(service().getScheduleBoss(BaseService.createAuthenHeaders(), fromDate, toDate, unitId), finishedListener);
    }

    @Override
    public void onGetSchedulePersonDao(String date, ICallFinishedListener finishedListener) {
        send(service().getSchedulePerson(BaseService.createAuthenHeaders(), date), finishedListener);
    }

    @Override
    public void onCreateOrEditSchedulePersonDao(CreateOrEditSchedulePersonRequest request, ICallFinishedListener finishedListener) {
        // Creating and editing both reach createOrEditSchedulePerson; only the contents of the
        // request differ between the two cases.
        send(service().createOrEditSchedulePerson(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onDeleteSchedulePersonDao(String id, ICallFinishedListener finishedListener) {
        send(service().deleteSchedulePerson(BaseService.createAuthenHeaders(), id), finishedListener);
    }

    @Override
    public void onGetListLeaderDao(boolean ministry, ICallFinishedListener finishedListener) {
        // true routes to getListLeaderMinistry and false to getListLeaderUnit; the flag itself is
        // never sent, and either branch makes exactly one request and posts one sticky event.
        if (ministry) {
            send(service().getListLeaderMinistry(BaseService.createAuthenHeaders()), finishedListener);
        } else {
            send(service().getListLeaderUnit(BaseService.createAuthenHeaders()), finishedListener);
        }
    }

    @Override
    public void onGetScheduleLeaderDao(boolean ministry, String empId, String fromDate, String toDate, ICallFinishedListener finishedListener) {
        // Same switch as the leader list: true goes to getScheduleLeaderMinistry, false to
        // getScheduleLeaderUnit, both with empId, fromDate and toDate in that order.
        if (ministry) {
            send(service().getScheduleLeaderMinistry(BaseService.createAuthenHeaders(), empId, fromDate, toDate), finishedListener);
        } else {
            send(service().getScheduleLeaderUnit(BaseService.createAuthenHeaders(), empId, fromDate, toDate), finishedListener);
        }
    }
}
