/*
 * Lists the requests a transfer screen can make; each only starts work, and its result reaches the
 * screen's view later through the implementing presenter's callbacks.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.changedocument;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListButtonSendSameRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListProcessRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.TransferDocumentRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.TypeChangeDocRequest;

public interface IChangeDocumentPresenter {
    /**
     * The two type-change calls take different request types, TypeChangeDocRequest and
     * ListButtonSendSameRequest.
     */
    void getTypeChangeDocumentViewFiles(TypeChangeDocRequest request);
    void getTypeChangeDocumentSame(ListButtonSendSameRequest request);
    void getPersonProcess(ListProcessRequest request);
    void getUnitSend();
    void getLienThong();
    void getUnitExternal();
    /**
     * Transfer and send take the same TransferDocumentRequest type.
     */
    void transferDocument(TransferDocumentRequest request);
    void sendDocument(TransferDocumentRequest request);
}
