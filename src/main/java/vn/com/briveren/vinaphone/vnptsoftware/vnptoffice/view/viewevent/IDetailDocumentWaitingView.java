/*
 * Inherits all of ICommentView, so detail, files, related documents, history and action results
 * arrive here too, and adds three list callbacks.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DocumentFlowResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DocumentTypeInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SaveDocumentRespone;

/**
 * The waiting document's detail, with the choices its registration offers.
 */
public interface IDetailDocumentWaitingView extends ICommentView {
    /**
     * Takes the nested DocumentFlowResponse.Data items, not the response itself.
     */
    void onSuccessGetDocumentFlows(List<DocumentFlowResponse.Data> flows);
    void onSuccessGetBooks(List<SaveDocumentRespone> books);
    void onSuccessGetDocumentTypes(List<DocumentTypeInfo> types);
}
