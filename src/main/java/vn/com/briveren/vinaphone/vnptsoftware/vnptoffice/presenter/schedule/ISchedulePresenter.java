package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListRegisterScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.RegisterOrUpdateScheduleMeetingRequest;

public interface ISchedulePresenter {
    void getStatusRegisterScheduleMeeting();
    void getListRegisterScheduleMeeting(ListRegisterScheduleMeetingRequest request);
    void updateStatusScheduleMeeting(String id, String status);
    void getDetailRegisterScheduleMeeting(String id);
    void getUnitRegister();
    void getListRoom();
    void registerCheduleMeeting(RegisterOrUpdateScheduleMeetingRequest request);
    void updateScheduleMeeting(RegisterOrUpdateScheduleMeetingRequest request);
    void getDetailSchedule(String id, String type);
    void getPersonAndUnit();
}
