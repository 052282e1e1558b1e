package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.schedule;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListRegisterScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.RegisterOrUpdateScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;

public interface IScheduleDao {
    void onGetStatusRegisterScheduleMeetingDao(ICallFinishedListener finishedListener);
    void onGetListRegisterScheduleMeetingDao(ListRegisterScheduleMeetingRequest request, ICallFinishedListener finishedListener);
    void onUpdateStatusScheduleMeetingDao(String id, String status, ICallFinishedListener finishedListener);
    void onGetDetailRegisterScheduleMeetingDao(String id, ICallFinishedListener finishedListener);
    void onGetUnitRegisterDao(ICallFinishedListener finishedListener);
    void onGetListRoomDao(ICallFinishedListener finishedListener);
    void onRegisterScheduleMeetingDao(RegisterOrUpdateScheduleMeetingRequest request, ICallFinishedListener finishedListener);
    void onUpdateScheduleMeetingDao(RegisterOrUpdateScheduleMeetingRequest request, ICallFinishedListener finishedListener);
    void onGetDetailScheduleDao(String id, String type, ICallFinishedListener finishedListener);
    void onGetPersonAndUnitDao(ICallFinishedListener finishedListener);
}
