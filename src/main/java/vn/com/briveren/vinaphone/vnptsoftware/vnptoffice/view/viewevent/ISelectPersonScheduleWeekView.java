/*
 * Extends IBaseView with one callback delivering people and units together in a single
 * PersonAndUnitScheduleWeekInfo list.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;

public interface ISelectPersonScheduleWeekView extends IBaseView {
    void onSuccessGetPersonAndUnit(List<PersonAndUnitScheduleWeekInfo> list);
}
