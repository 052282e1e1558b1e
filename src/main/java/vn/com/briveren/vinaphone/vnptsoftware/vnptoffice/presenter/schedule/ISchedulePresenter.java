/*
 * Schedule operations offered to the screens. They cover meeting registration (statuses, list,
 * status change, detail, units, rooms, register and update), schedule detail by id and type, and
 * the week schedule with its people and units. They also cover the unit and ministry work
 * schedules with their unit lists, the boss schedule by unit and dates, personal entries by date
 * with save and delete, and leaders with their schedules. The ministry flag selects the ministry
 * or unit variant of the leader calls and is passed to the DAO as given. Dates are passed as
 * strings without parsing.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.CreateOrEditSchedulePersonRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.CreateOrEditScheduleWeekRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.GetUnitScheduleWorkMinistryRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListRegisterScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.RegisterOrUpdateScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ScheduleWorkDepartRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ScheduleWorkMinistryRequest;

public interface ISchedulePresenter {
    void getStatusRegisterScheduleMeeting();
    void getListRegisterScheduleMeeting(ListRegisterScheduleMeetingRequest request);
    void updateStatusScheduleMeeting(String id, String status);
    void getDetailRegisterScheduleMeeting(String id);
    void getUnitRegister();
    void getListRoom();
    void registerScheduleMeeting(RegisterOrUpdateScheduleMeetingRequest request);
    void updateScheduleMeeting(RegisterOrUpdateScheduleMeetingRequest request);
    void getDetailSchedule(String id, String type);
    void getPersonAndUnit();
    void getUnitScheduleWorkDepart();
    void getScheduleWorkDepart(ScheduleWorkDepartRequest request);
    void getUnitScheduleWorkMinistry(GetUnitScheduleWorkMinistryRequest request);
    void getScheduleWorkMinistry(ScheduleWorkMinistryRequest request);
    void getScheduleWeek(String fromDate, String toDate);
    void editScheduleWeek(CreateOrEditScheduleWeekRequest request);
    void getUnitScheduleBoss();
    void getScheduleBoss(String fromDate, String toDate, String unitId);
    void getSchedulePerson(String date);
    void createOrEditSchedulePerson(CreateOrEditSchedulePersonRequest request);
    void deleteSchedulePerson(String id);
    void getListLeader(boolean ministry);
    void getScheduleLeader(boolean ministry, String empId, String fromDate, String toDate);
}
