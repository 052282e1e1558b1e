package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.model.DetailDocumentDataInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.HistoryDocumentInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.RelatedDocumentInfo;

/**
 * A screen showing one document: its values, files, related documents and history, and the
 * answer to an action on it ("SAVE", "MARK", "RETURN", "FINISH", "COMMENT", "DELETE_FILE",
 * "SAVE_STORE").
 */
public interface ICommentView extends IBaseView {
    void onSuccessGetDetail(DetailDocumentDataInfo detail);
    void onSuccessGetAttachFiles(List<AttachFileInfo> files);
    void onSuccessGetRelatedDocuments(List<RelatedDocumentInfo> documents);
    void onSuccessGetHistory(List<HistoryDocumentInfo> history);
    /**
     * Every action shares this callback, so a screen tells the results apart only by the action
     * string named in the type comment.
     */
    void onSuccessAction(String action);
}
