/*
 * Directive operations a screen can request: list by kind, detail and files by id, contacts,
 * groups and units for recipients, file upload, and send or reply.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.chidao;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.SendChiDaoRequest;

public interface IChiDaoPresenter {
    void getListChiDao(String kind);
    void getDetailChiDao(String id);
    void getFileChiDao(String id);
    void getContacts();
    void getGroups();
    void getUnits();
    void uploadFile(String name, byte[] content);
    void sendChiDao(SendChiDaoRequest request);
    void replyChiDao(SendChiDaoRequest request);
}
