/*
 * Extends IBaseView with one callback that hands the loaded details over as a MeetingInfo.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.MeetingInfo;

public interface IDetailScheduleView extends IBaseView {
    void onSuccessGetDetailSchedule(MeetingInfo meetingInfo);
}
