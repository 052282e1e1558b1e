package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.changedocument;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListButtonSendSameRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListProcessRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.TransferDocumentRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.TypeChangeDocRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;

public interface IChangeDocumentDao {
    void onGetTypeChangeDocumentDao(TypeChangeDocRequest request, ICallFinishedListener finishedListener);
    void onGetTypeChangeDocumentSameDao(ListButtonSendSameRequest request, ICallFinishedListener finishedListener);
    void onGetPersonProcessDao(ListProcessRequest request, ICallFinishedListener finishedListener);
    void onGetUnitSendDao(ICallFinishedListener finishedListener);
    void onGetLienThongDao(ICallFinishedListener finishedListener);
    void onGetUnitExternalDao(ICallFinishedListener finishedListener);
    void onTransferDocumentDao(TransferDocumentRequest request, ICallFinishedListener finishedListener);
    void onSendDocumentDao(TransferDocumentRequest request, ICallFinishedListener finishedListener);
}
