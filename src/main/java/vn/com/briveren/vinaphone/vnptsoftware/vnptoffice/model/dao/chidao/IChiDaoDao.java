package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.chidao;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.SendChiDaoRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;

public interface IChiDaoDao {
    void onGetListChiDaoDao(String kind, ICallFinishedListener finishedListener);
    void onGetDetailChiDaoDao(String id, ICallFinishedListener finishedListener);
    void onGetFileChiDaoDao(String id, ICallFinishedListener finishedListener);
    void onGetGroupsDao(ICallFinishedListener finishedListener);
    void onGetUnitsDao(ICallFinishedListener finishedListener);
    void onGetContactsDao(ICallFinishedListener finishedListener);
    void onSendChiDaoDao(SendChiDaoRequest request, ICallFinishedListener finishedListener);
    void onReplyChiDaoDao(SendChiDaoRequest request, ICallFinishedListener finishedListener);
    void onUploadFileDao(String name, byte[] content, ICallFinishedListener finishedListener);
}
