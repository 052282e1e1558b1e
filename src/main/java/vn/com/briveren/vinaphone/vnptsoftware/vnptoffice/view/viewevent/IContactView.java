/*
 * Extends IBaseView with one callback delivering ContactInfo items; ISendChiDaoView also extends
 * this interface.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ContactInfo;

/**
 * The contacts directory.
 */
public interface IContactView extends IBaseView {
    void onSuccessGetContacts(List<ContactInfo> contacts);
}
