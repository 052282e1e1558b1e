/*
 * Extends IBaseView. Process persons, send units and LienThong units all arrive as
 * PersonSendNotifyInfo lists, the value type the tree binders cast to. External units use
 * UnitExternalInfo, and onSuccessSend carries no data.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonSendNotifyInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitExternalInfo;

/**
 * The person picker of a transfer or a send for information.
 */
public interface ISelectPersonView extends IBaseView {
    void onSuccessGetPersonProcess(List<PersonSendNotifyInfo> persons);
    void onSuccessGetUnitSend(List<PersonSendNotifyInfo> units);
    void onSuccessGetLienThong(List<PersonSendNotifyInfo> units);
    void onSuccessGetUnitExternal(List<UnitExternalInfo> units);
    void onSuccessSend();
}
