/*
 * Extends IBaseView for a list of meeting registrations. It receives the available statuses and
 * the registrations as nested Data lists, plus a data-free callback after a status update.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.StatusRegisterScheduleMeetingResponse;

public interface IListRegisterScheduleMeetingView extends IBaseView {
    void onSuccessGetStatus(List<StatusRegisterScheduleMeetingResponse.Data> listStatus);
    void onSuccessGetListRegisterSchedule(List<GetListRegisterScheduleMeetingResponse.Data> listResponse);
    void onSuccessUpdateStatus();
}
