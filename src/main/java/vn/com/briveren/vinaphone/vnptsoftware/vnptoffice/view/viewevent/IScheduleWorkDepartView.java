/*
 * Extends IBaseView with two list callbacks taking nested types: schedules as
 * ScheduleWorkDepartInfo.schedules.parameters, and units as GetUnitScheduleWorkDepartInfo.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetUnitScheduleWorkDepartInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleWorkDepartInfo;

public interface IScheduleWorkDepartView extends IBaseView {
    void onSuccess(List<ScheduleWorkDepartInfo.schedules.parameters> listSchedule);
    void onGetUnitSuccess(List<GetUnitScheduleWorkDepartInfo> listUnit);
}
