package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.TypeChangeDocument;

/**
 * A screen from which documents are transferred: it gets the ways they can go.
 */
public interface IChangeDocumentView extends IBaseView {
    /**
     * Receives the transfer types offered. IViewFileDocumentView inherits this for transfers
     * started from a file.
     */
    void onSuccessTypeChange(List<TypeChangeDocument> typeChangeDocuments);
}
