/*
 * Contract for schedule and meeting-room work: registering and updating meeting bookings and their
 * status, the units, rooms and people they draw on, and the department, ministry, weekly, boss,
 * personal and leader schedules. Every method returns void and takes the listener last, so results
 * come back only through it. Dates are plain Strings, so their format is left to the caller.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.schedule;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.CreateOrEditSchedulePersonRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.CreateOrEditScheduleWeekRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.GetUnitScheduleWorkMinistryRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListRegisterScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.RegisterOrUpdateScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ScheduleWorkDepartRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ScheduleWorkMinistryRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;

public interface IScheduleDao {
    void onGetStatusRegisterScheduleMeetingDao(ICallFinishedListener finishedListener);
    void onGetListRegisterScheduleMeetingDao(ListRegisterScheduleMeetingRequest request, ICallFinishedListener finishedListener);
    void onUpdateStatusScheduleMeetingDao(String id, String status, ICallFinishedListener finishedListener);
    void onGetDetailRegisterScheduleMeetingDao(String id, ICallFinishedListener finishedListener);
    void onGetUnitRegisterDao(ICallFinishedListener finishedListener);
    void onGetListRoomDao(ICallFinishedListener finishedListener);
    void onRegisterScheduleMeetingDao(RegisterOrUpdateScheduleMeetingRequest request, ICallFinishedListener finishedListener);
    /**
     * Register and update share RegisterOrUpdateScheduleMeetingRequest, so the method called, not
     * the request type, decides which service endpoint is used.
     */
    void onUpdateScheduleMeetingDao(RegisterOrUpdateScheduleMeetingRequest request, ICallFinishedListener finishedListener);
    void onGetDetailScheduleDao(String id, String type, ICallFinishedListener finishedListener);
    void onGetPersonAndUnitDao(ICallFinishedListener finishedListener);
    void onGetUnitScheduleWorkDepartDao(ICallFinishedListener finishedListener);
    void onGetScheduleWorkDepartDao(ScheduleWorkDepartRequest request, ICallFinishedListener finishedListener);
    void onGetUnitScheduleWorkMinistryDao(GetUnitScheduleWorkMinistryRequest request, ICallFinishedListener finishedListener);
    void onGetScheduleWorkMinistryDao(ScheduleWorkMinistryRequest request, ICallFinishedListener finishedListener);
    void onGetScheduleWeekDao(String fromDate, String toDate, ICallFinishedListener finishedListener);
    void onEditScheduleWeekDao(CreateOrEditScheduleWeekRequest request, ICallFinishedListener finishedListener);
    void onGetUnitScheduleBossDao(ICallFinishedListener finishedListener);
    /**
     * unitId comes after the two dates here, while onGetScheduleLeaderDao puts its id first; all
     * are Strings, so a swap still compiles.
     */
    void onGetScheduleBossDao(String fromDate, String toDate, String unitId, ICallFinishedListener finishedListener);
    void onGetSchedulePersonDao(String date, ICallFinishedListener finishedListener);
    /**
     * One method and one request type cover both creating and editing a personal schedule entry.
     */
    void onCreateOrEditSchedulePersonDao(CreateOrEditSchedulePersonRequest request, ICallFinishedListener finishedListener);
    void onDeleteSchedulePersonDao(String id, ICallFinishedListener finishedListener);
    /**
     * In ScheduleDao the ministry flag picks one of two service methods and is not itself sent.
     */
    void onGetListLeaderDao(boolean ministry, ICallFinishedListener finishedListener);
    /**
     * empId, fromDate and toDate are all Strings; keep that order, since the compiler cannot catch
     * a swap.
     */
    void onGetScheduleLeaderDao(boolean ministry, String empId, String fromDate, String toDate, ICallFinishedListener finishedListener);
}
