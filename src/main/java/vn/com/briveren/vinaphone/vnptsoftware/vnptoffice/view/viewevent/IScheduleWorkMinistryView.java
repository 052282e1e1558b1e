/*
 * Extends IBaseView with two list callbacks. Schedules come as
 * ScheduleWorkMinistryInfo.scheduleBosses.parameters items and units as
 * GetUnitScheduleWorkMinistryResponse.Data, nested types rather than whole responses.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetUnitScheduleWorkMinistryResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleWorkMinistryInfo;

public interface IScheduleWorkMinistryView extends IBaseView {
    void onSuccessGetSchedule(List<ScheduleWorkMinistryInfo.scheduleBosses.parameters> listSchedule);
    void onSuccessGetUnit(List<GetUnitScheduleWorkMinistryResponse.Data> listUnit);
}
