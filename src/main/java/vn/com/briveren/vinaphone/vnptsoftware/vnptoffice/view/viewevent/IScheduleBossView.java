/*
 * Extends IBaseView with two list callbacks: the units to choose from as UnitSchedulebossInfor,
 * and the schedule rows as ScheduleBossData.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleBossData;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitSchedulebossInfor;

public interface IScheduleBossView extends IBaseView {
    void onSuccessGetUnit(List<UnitSchedulebossInfor> listUnit);
    void onSuccessGetScheduleBoss(List<ScheduleBossData> listSchedule);
}
