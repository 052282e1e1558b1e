/*
 * Extends IBaseView for a weekly schedule: one list callback for the entries, one for the chairs
 * to pick from, and data-free callbacks for create, edit and delete.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChairScheduleWeekInfor;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleWeekInfo;

public interface IScheduleWeekView extends IBaseView {
    void onSuccess(List<ScheduleWeekInfo> scheduleWeekInfoList);
    void onCreateScheduleWeekSuccess();
    void onEditScheduleWeekSuccess();
    void onDeleteScheduleWeekSuccess();
    void onGetChairSuccess(List<ChairScheduleWeekInfor> chairScheduleWeekInforList);
}
