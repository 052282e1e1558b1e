/*
 * Extends IBaseView with a list callback of DocumentNotificationInfo rows and a second success
 * callback that carries no data.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DocumentNotificationInfo;

/**
 * The list of documents waiting for processing.
 */
public interface IDocumentWaitingView extends IBaseView {
    void onSuccessGetListDocument(List<DocumentNotificationInfo> list);
    void onSuccessFinishDocumentSame();
}
