/*
 * Extends IBaseView with two list callbacks: the leaders available, as LeaderMinistryOrUnitInfo,
 * and their schedule entries, as ScheduleLeaderMinistryOrUnitInfo, each list whole.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LeaderMinistryOrUnitInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleLeaderMinistryOrUnitInfo;

public interface IScheduleLeaderView extends IBaseView {
    void onSuccessGetLeader(List<LeaderMinistryOrUnitInfo> listLeader);
    void onSuccessGetScheduleLeader(List<ScheduleLeaderMinistryOrUnitInfo> listSchedule);
}
