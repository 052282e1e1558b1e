/*
 * Drives the document screens by calling DocumentWaitingDao and dispatching its answers to the
 * view that built the presenter. Read requests go through load(), which only shows progress.
 * Actions that change a document go through status(), which also records a tag naming the action.
 * When an answer arrives, onCallSuccess hides progress, reports a non-"0" code as an APIError,
 * then tries each response class in turn. A bare status answer is routed by the recorded tag: to
 * the list screen for "FINISH_SAME", and to the comment screen for every other tag.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.documentwaiting;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.documentwaiting.DocumentWaitingDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.FinishDocumentSameRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailDocumentWaitingRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DocumentFlowResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetLinkNoteFileResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListDocumentTypeResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListDocumentWaitingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListSaveDocumentResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.HistoryDocumentRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.RelatedDocumentRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.StatusRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IBaseView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ICommentView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IDetailDocumentWaitingView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IDocumentWaitingView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.INoteFileDocumentView;

/**
 * The documents' presenter: one constructor per screen's view. It serves as its own DAO callback
 * and routes each answer by its type; answers that carry only a status are routed by the action
 * sent last.
 */
public class DocumentWaitingPresenterImpl implements IDocumentWaitingPresenter, ICallFinishedListener {
    private IBaseView baseView;
    /**
     * Receives the list pages and the finish-same result.
     */
    private IDocumentWaitingView documentWaitingView;
    /**
     * Receives detail, attachments, related documents, history and every action result except
     * finish-same; set only by the ICommentView constructor.
     */
    private ICommentView commentView;
    /**
     * Stays null unless the comment view also implements IDetailDocumentWaitingView. Flows, books
     * and document types are delivered here, so those requests need such a screen.
     */
    private IDetailDocumentWaitingView detailDocumentWaitingView;
    private INoteFileDocumentView noteFileDocumentView;
    private DocumentWaitingDao documentWaitingDao = new DocumentWaitingDao();
    /**
     * Tag of the latest status() call. It is overwritten by each action and never cleared, so a
     * status-only answer is matched against whichever action was requested most recently.
     */
    private String typeStatusRequest;

    public DocumentWaitingPresenterImpl(IDocumentWaitingView view) {
        this.baseView = this.documentWaitingView = view;
    }

    /** A document screen; the waiting document's detail also gets its registration choices. */
    public DocumentWaitingPresenterImpl(ICommentView view) {
        this.baseView = this.commentView = view;
        if (view instanceof IDetailDocumentWaitingView) {
            this.detailDocumentWaitingView = (IDetailDocumentWaitingView) view;
        }
    }

    public DocumentWaitingPresenterImpl(INoteFileDocumentView view) {
        this.baseView = this.noteFileDocumentView = view;
    }

    /**
     * Called as the DAO method's argument, so progress shows and the tag is stored before the
     * request is issued. The same tag later chooses the callback in onCallSuccess; for example,
     * "MARK" ends in commentView.onSuccessAction("MARK").
     */
    private ICallFinishedListener status(String action) {
        baseView.showProgress();
        typeStatusRequest = action;
        return this;
    }

    /**
     * Used for requests whose answer has its own response class, so the tag is left as it was.
     */
    private ICallFinishedListener load() {
        baseView.showProgress();
        return this;
    }

    @Override
    public void getListDocumentWaiting(String kind, int page, String keyword) {
        documentWaitingDao.onGetListDocumentWaitingDao(kind, page, keyword, load());
    }

    /**
     * Tagged "FINISH_SAME", the only tag whose success goes to the list screen rather than the
     * comment screen.
     */
    @Override
    public void finishDocumentSame(FinishDocumentSameRequest request) {
        documentWaitingDao.onFinishDocumentSameDao(request, status("FINISH_SAME"));
    }

    @Override
    public void getDetailDocumentWaiting(String id) {
        documentWaitingDao.onGetDetailDocumentWaitingDao(id, load());
    }

    @Override
    public void getAttachFiles(int id) {
        documentWaitingDao.onGetAttachFiles(id, load());
    }

    /**
     * Its success reaches commentView.onSuccessAction with "DELETE_FILE".
     */
    @Override
    public void deleteFile(String docId, int fileId) {
        documentWaitingDao.onDeleteFileDao(docId, fileId, status("DELETE_FILE"));
    }

    @Override
    public void getRelatedDocuments(String id) {
        documentWaitingDao.onGetRelatedDocumentsDao(id, load());
    }

    @Override
    public void getHistoryDocument(String id) {
        documentWaitingDao.onGetHistoryDocumentDao(id, load());
    }

    @Override
    public void getDocumentFlows(String id) {
        documentWaitingDao.onGetDocumentFlowsDao(id, load());
    }

    /**
     * The answer, a GetListSaveDocumentResponse, is read with getList rather than getData.
     */
    @Override
    public void getBooks() {
        documentWaitingDao.onGetBooksDao(load());
    }

    @Override
    public void getDocumentTypes() {
        documentWaitingDao.onGetDocumentTypesDao(load());
    }

    @Override
    public void saveDocument(String id, String typeId, String dateIn, String bookId, String numberIn, String flowId) {
        documentWaitingDao.onSaveDocumentDao(id, typeId, dateIn, bookId, numberIn, flowId, status("SAVE"));
    }

    @Override
    public void markDocument(String id) {
        documentWaitingDao.onMarkDocumentDao(id, status("MARK"));
    }

    @Override
    public void saveDocumentStore(String id) {
        documentWaitingDao.onSaveDocumentStoreDao(id, status("SAVE_STORE"));
    }

    @Override
    public void returnDocument(String id, String comment) {
        documentWaitingDao.onReturnDocumentDao(id, comment, status("RETURN"));
    }

    @Override
    public void finishDocument(String id, String comment) {
        documentWaitingDao.onFinishDocumentDao(id, comment, status("FINISH"));
    }

    @Override
    public void commentDocument(String id, String comment) {
        documentWaitingDao.onCommentDocumentDao(id, comment, status("COMMENT"));
    }

    @Override
    public void getUrlNoteFileDocument(String fileId, String docId) {
        documentWaitingDao.onGetUrlNoteFileDao(fileId, docId, load());
    }

    @Override
    public void onCallSuccess(Object data) {
        baseView.hideProgress();
        // Every answer must be a StatusRespone for this cast to pass; the response classes tested
        // below are therefore all subtypes of it.
        StatusRespone response = (StatusRespone) data;
        // The code test comes first, so an error answer of any type reaches onError. Typed answers
        // are matched before the tag, so an old tag never redirects them.
        if (!response.getResponeAPI().getCode().equals("0")) {
            baseView.onError(new APIError(0, response.getResponeAPI().getCode(), response.getResponeAPI().getMessage()));
        } else if (data instanceof GetListDocumentWaitingResponse) {
            documentWaitingView.onSuccessGetListDocument(((GetListDocumentWaitingResponse) data).getData());
        } else if (data instanceof DetailDocumentWaitingRespone) {
            commentView.onSuccessGetDetail(((DetailDocumentWaitingRespone) data).getData());
        } else if (data instanceof AttachFileRespone) {
            commentView.onSuccessGetAttachFiles(((AttachFileRespone) data).getData());
        } else if (data instanceof RelatedDocumentRespone) {
            commentView.onSuccessGetRelatedDocuments(((RelatedDocumentRespone) data).getData());
        } else if (data instanceof HistoryDocumentRespone) {
            commentView.onSuccessGetHistory(((HistoryDocumentRespone) data).getData());
        } else if (data instanceof DocumentFlowResponse) {
            detailDocumentWaitingView.onSuccessGetDocumentFlows(((DocumentFlowResponse) data).getData());
        } else if (data instanceof GetListSaveDocumentResponse) {
            detailDocumentWaitingView.onSuccessGetBooks(((GetListSaveDocumentResponse) data).getList());
        } else if (data instanceof GetListDocumentTypeResponse) {
            detailDocumentWaitingView.onSuccessGetDocumentTypes(((GetListDocumentTypeResponse) data).getData());
        } else if (data instanceof GetLinkNoteFileResponse) {
            noteFileDocumentView.onSuccessGetURLNoteFile(((GetLinkNoteFileResponse) data).getData());
        } else if ("FINISH_SAME".equals(typeStatusRequest)) {
            documentWaitingView.onSuccessFinishDocumentSame();
        } else {
            // Every other tag is handed to the comment screen as is, including null when no action
            // was sent, and that screen decides what each tag means.
            commentView.onSuccessAction(typeStatusRequest);
        }
    }

    @Override
    public void onCallError(Object error) {
        baseView.hideProgress();
        // Errors are not routed by tag or class; all go to the base view after the cast to
        // APIError.
        baseView.onError((APIError) error);
    }
}
