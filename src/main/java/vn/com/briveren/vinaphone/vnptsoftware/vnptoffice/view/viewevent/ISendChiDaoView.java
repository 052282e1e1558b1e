package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.model.FileChiDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GroupChiDaoInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitChiDaoInfo;

/**
 * A directive form: its recipients to pick, its files, and the directive it starts from.
 */
public interface ISendChiDaoView extends IChiDaoDetailView, IContactView {
    /**
     * The interface extends both IChiDaoDetailView and IContactView, so this form also receives a
     * directive's detail and the contacts.
     */
    void onSuccessGetGroups(List<GroupChiDaoInfo> groups);
    void onSuccessGetUnits(List<UnitChiDaoInfo> units);
    void onSuccessUploadFile(FileChiDao file);
    void onSuccessSendChiDao();
}
