package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.schedule.ScheduleDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListRegisterScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.RegisterOrUpdateScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailEditRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailScheduleResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.RoomRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.StatusRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.StatusRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IBaseView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IDetailScheduleView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IEditOrRegisterScheduleMeetingView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IListRegisterScheduleMeetingView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ISelectPersonScheduleWeekView;

/**
 * The schedule screens' presenter: one constructor per screen's view. It serves as its own DAO
 * callback and routes each answer by its type; answers that carry only a status are routed by
 * the kind of request sent last.
 */
public class SchedulePresenterImpl implements ISchedulePresenter, ICallFinishedListener {
    private IBaseView baseView;
    private IListRegisterScheduleMeetingView listRegisterScheduleMeetingView;
    private IEditOrRegisterScheduleMeetingView editOrRegisterScheduleMeetingView;
    private IDetailScheduleView detailScheduleView;
    private ISelectPersonScheduleWeekView selectPersonScheduleWeekView;
    private ScheduleDao scheduleDao = new ScheduleDao();
    private String typeStatusRequest;

    public SchedulePresenterImpl(IListRegisterScheduleMeetingView view) {
        this.baseView = this.listRegisterScheduleMeetingView = view;
    }

    public SchedulePresenterImpl(IEditOrRegisterScheduleMeetingView view) {
        this.baseView = this.editOrRegisterScheduleMeetingView = view;
    }

    public SchedulePresenterImpl(IDetailScheduleView view) {
        this.baseView = this.detailScheduleView = view;
    }

    public SchedulePresenterImpl(ISelectPersonScheduleWeekView view) {
        this.baseView = this.selectPersonScheduleWeekView = view;
    }

    @Override
    public void getStatusRegisterScheduleMeeting() {
        baseView.showProgress();
        scheduleDao.onGetStatusRegisterScheduleMeetingDao(this);
    }

    @Override
    public void getListRegisterScheduleMeeting(ListRegisterScheduleMeetingRequest request) {
        baseView.showProgress();
        scheduleDao.onGetListRegisterScheduleMeetingDao(request, this);
    }

    @Override
    public void updateStatusScheduleMeeting(String id, String status) {
        baseView.showProgress();
        typeStatusRequest = "UPDATE_STATUS";
        scheduleDao.onUpdateStatusScheduleMeetingDao(id, status, this);
    }

    @Override
    public void getDetailRegisterScheduleMeeting(String id) {
        baseView.showProgress();
        scheduleDao.onGetDetailRegisterScheduleMeetingDao(id, this);
    }

    @Override
    public void getUnitRegister() {
        baseView.showProgress();
        scheduleDao.onGetUnitRegisterDao(this);
    }

    @Override
    public void getListRoom() {
        baseView.showProgress();
        scheduleDao.onGetListRoomDao(this);
    }

    @Override
    public void registerCheduleMeeting(RegisterOrUpdateScheduleMeetingRequest request) {
        baseView.showProgress();
        typeStatusRequest = "REGISTER";
        scheduleDao.onRegisterScheduleMeetingDao(request, this);
    }

    @Override
    public void updateScheduleMeeting(RegisterOrUpdateScheduleMeetingRequest request) {
        baseView.showProgress();
        typeStatusRequest = "UPDATE";
        scheduleDao.onUpdateScheduleMeetingDao(request, this);
    }

    @Override
    public void getDetailSchedule(String id, String type) {
        baseView.showProgress();
        scheduleDao.onGetDetailScheduleDao(id, type, this);
    }

    @Override
    public void getPersonAndUnit() {
        baseView.showProgress();
        scheduleDao.onGetPersonAndUnitDao(this);
    }

    @Override
    public void onCallSuccess(Object data) {
        baseView.hideProgress();
        StatusRespone response = (StatusRespone) data;
        // A code of "0" means success; any other code goes to the view as an error built from
        // the server message.
        if (!response.getResponeAPI().getCode().equals("0")) {
            baseView.onError(new APIError(0, response.getResponeAPI().getCode(), response.getResponeAPI().getMessage()));
        } else if (data instanceof StatusRegisterScheduleMeetingResponse) {
            listRegisterScheduleMeetingView.onSuccessGetStatus(((StatusRegisterScheduleMeetingResponse) data).getData());
        } else if (data instanceof GetListRegisterScheduleMeetingResponse) {
            listRegisterScheduleMeetingView.onSuccessGetListRegisterSchedule(((GetListRegisterScheduleMeetingResponse) data).getData());
        } else if (data instanceof DetailEditRegisterScheduleMeetingResponse) {
            editOrRegisterScheduleMeetingView.onSuccessDetailEdit(((DetailEditRegisterScheduleMeetingResponse) data).getData());
        } else if (data instanceof UnitRegisterScheduleMeetingResponse) {
            editOrRegisterScheduleMeetingView.onSuccessGetUnitRegister(((UnitRegisterScheduleMeetingResponse) data).getData());
        } else if (data instanceof RoomRegisterScheduleMeetingResponse) {
            editOrRegisterScheduleMeetingView.onSuccessGetRoom(((RoomRegisterScheduleMeetingResponse) data).getData());
        } else if (data instanceof DetailScheduleResponse) {
            detailScheduleView.onSuccessGetDetailSchedule(((DetailScheduleResponse) data).getData());
        } else if (data instanceof PersonAndUnitScheduleWeekResponse) {
            selectPersonScheduleWeekView.onSuccessGetPersonAndUnit(((PersonAndUnitScheduleWeekResponse) data).getData());
        } else if ("UPDATE_STATUS".equals(typeStatusRequest)) {
            listRegisterScheduleMeetingView.onSuccessUpdateStatus();
        } else if ("REGISTER".equals(typeStatusRequest)) {
            editOrRegisterScheduleMeetingView.onSuccessRegisterSchdeduleMeeting();
        } else if ("UPDATE".equals(typeStatusRequest)) {
            editOrRegisterScheduleMeetingView.onSuccessUpdateSchdeduleMeeting();
        }
    }

    @Override
    public void onCallError(Object data) {
        baseView.hideProgress();
        baseView.onError((APIError) data);
    }
}
