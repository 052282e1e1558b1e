package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ListFileCongViecResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonSendNotifyInfo;

/**
 * A work form: the people and units to assign, the files uploaded, and the answer when it is saved.
 */
public interface IWorkFormView extends IWorkDetailView {
    /**
     * Persons and units share PersonSendNotifyInfo, the value type the tree binders cast their
     * nodes to.
     */
    void onSuccessGetAssignPersons(List<PersonSendNotifyInfo> persons);
    void onSuccessGetAssignUnits(List<PersonSendNotifyInfo> units);
    void onSuccessUploadFile(ListFileCongViecResponse.FilesObj file);
    void onSuccessSaveWork();
}
