/*
 * Extends IBaseView for a meeting-schedule form that edits an entry or registers a new one. It
 * receives the entry's details, the units and rooms to choose from, and one data-free callback for
 * each way of saving.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailEditRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.RoomRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitRegisterScheduleMeetingResponse;

public interface IEditOrRegisterScheduleMeetingView extends IBaseView {
    void onSuccessDetailEdit(DetailEditRegisterScheduleMeetingResponse.Data data);
    void onSuccessGetUnitRegister(List<UnitRegisterScheduleMeetingResponse.Data> data);
    void onSuccessGetRoom(List<RoomRegisterScheduleMeetingResponse.Data> data);
    void onSuccessRegisterScheduleMeeting();
    void onSuccessUpdateScheduleMeeting();
}
