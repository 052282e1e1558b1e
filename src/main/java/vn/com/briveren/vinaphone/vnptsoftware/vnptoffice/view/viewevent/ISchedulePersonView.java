/*
 * Extends IBaseView with the SchedulePersonInfo list and a data-free callback after an entry is
 * deleted.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SchedulePersonInfo;

public interface ISchedulePersonView extends IBaseView {
    void onSuccessGetSchedulePerson(List<SchedulePersonInfo> list);
    void onSuccessDeleteSchedulePerson();
}
