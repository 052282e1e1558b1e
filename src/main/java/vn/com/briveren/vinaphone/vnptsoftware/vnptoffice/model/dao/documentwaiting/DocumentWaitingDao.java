package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.documentwaiting;

import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.BaseDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.FinishDocumentSameRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.SignDocumentLocationRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.SignDocumentRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.BaseService;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.api.IDocumentWaitingService;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;

/**
 * Calls on the documents waiting for processing and on one document. Every call carries the authentication headers.
 */
public class DocumentWaitingDao extends BaseDao implements IDocumentWaitingDao {

    private IDocumentWaitingService service() {
        return BaseService.createService(IDocumentWaitingService.class);
    }

    private <T> void send(Call<T> documentCall, ICallFinishedListener finishedListener) {
        call(documentCall, finishedListener);
        EventBus.getDefault().postSticky(new ExceptionCallAPIEvent(String.valueOf(documentCall.request().url())));
    }

    @Override
    public void onGetListDocumentWaitingDao(String kind, int page, String keyword, ICallFinishedListener finishedListener) {
        send(service().getListDocumentWaiting(BaseService.createAuthenHeaders(), kind, page, keyword), finishedListener);
    }

    @Override
    public void onFinishDocumentSameDao(FinishDocumentSameRequest request, ICallFinishedListener finishedListener) {
        send(service().finishDocumentSame(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onGetDetailDocumentWaitingDao(String id, ICallFinishedListener finishedListener) {
        send(service().getDetailDocumentWaiting(BaseService.createAuthenHeaders(), id), finishedListener);
    }

    @Override
    public void onGetAttachFiles(int id, ICallFinishedListener finishedListener) {
        send(service().getAttachFiles(BaseService.createAuthenHeaders(), id), finishedListener);
    }

    @Override
    public void onDeleteFileDao(String docId, int fileId, ICallFinishedListener finishedListener) {
        send(service().deleteFile(BaseService.createAuthenHeaders(), docId, fileId), finishedListener);
    }

    @Override
    public void onGetRelatedDocumentsDao(String id, ICallFinishedListener finishedListener) {
        send(service().getRelatedDocuments(BaseService.createAuthenHeaders(), id), finishedListener);
    }

    @Override
    public void onGetHistoryDocumentDao(String id, ICallFinishedListener finishedListener) {
        send(service().getHistoryDocument(BaseService.createAuthenHeaders(), id), finishedListener);
    }

    @Override
    public void onGetDocumentFlowsDao(String id, ICallFinishedListener finishedListener) {
        send(service().getDocumentFlows(BaseService.createAuthenHeaders(), id), finishedListener);
    }

    @Override
    public void onGetBooksDao(ICallFinishedListener finishedListener) {
        send(service().getBooks(BaseService.createAuthenHeaders()), finishedListener);
    }

    @Override
    public void onGetDocumentTypesDao(ICallFinishedListener finishedListener) {
        send(service().getDocumentTypes(BaseService.createAuthenHeaders()), finishedListener);
    }

    @Override
    public void onSaveDocumentDao(String id, String typeId, String dateIn, String bookId, String numberIn, String flowId, ICallFinishedListener finishedListener) {
        send(service().saveDocument(BaseService.createAuthenHeaders(), id, typeId, dateIn, bookId, numberIn, flowId), finishedListener);
    }

    @Override
    public void onMarkDocumentDao(String id, ICallFinishedListener finishedListener) {
        send(service().markDocument(BaseService.createAuthenHeaders(), id), finishedListener);
    }

    @Override
    public void onReturnDocumentDao(String id, String comment, ICallFinishedListener finishedListener) {
        send(service().returnDocument(BaseService.createAuthenHeaders(), id, comment), finishedListener);
    }

    @Override
    public void onFinishDocumentDao(String id, String comment, ICallFinishedListener finishedListener) {
        send(service().finishDocument(BaseService.createAuthenHeaders(), id, comment), finishedListener);
    }

    @Override
    public void onCommentDocumentDao(String id, String comment, ICallFinishedListener finishedListener) {
        send(service().commentDocument(BaseService.createAuthenHeaders(), id, comment), finishedListener);
    }

    @Override
    public void onSignFileServer(SignDocumentRequest request, ICallFinishedListener finishedListener) {
        send(service().signServer(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onSignFileServerLocation(SignDocumentLocationRequest request, ICallFinishedListener finishedListener) {
        send(service().signServerLocation(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onSignFileCA(SignDocumentRequest request, ICallFinishedListener finishedListener) {
        send(service().signCA(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onSignFileCALocation(SignDocumentLocationRequest request, ICallFinishedListener finishedListener) {
        send(service().signCALocation(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onSignFilePKI(SignDocumentRequest request, ICallFinishedListener finishedListener) {
        send(service().signPKI(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onSignFilePKILocation(SignDocumentLocationRequest request, ICallFinishedListener finishedListener) {
        send(service().signPKILocation(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onSignFileSmartCA(SignDocumentRequest request, ICallFinishedListener finishedListener) {
        send(service().signSmartCA(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onSignFileSmartCALocation(SignDocumentLocationRequest request, ICallFinishedListener finishedListener) {
        send(service().signSmartCALocation(BaseService.createAuthenHeaders(), request), finishedListener);
    }

    @Override
    public void onSignFileOTP(String otp, ICallFinishedListener finishedListener) {
        send(service().signFileOTP(BaseService.createAuthenHeaders(), otp), finishedListener);
    }

    @Override
    public void onReSendSignFileOTP(ICallFinishedListener finishedListener) {
        send(service().reSendSignFileOTP(BaseService.createAuthenHeaders()), finishedListener);
    }

    @Override
    public void onGetLinkEditFiles(int fileId, ICallFinishedListener finishedListener) {
        send(service().getLinkEditFiles(BaseService.createAuthenHeaders(), fileId), finishedListener);
    }

    @Override
    public void onGetUrlNoteFileDao(String fileId, String docId, ICallFinishedListener finishedListener) {
        send(service().getUrlNoteFile(BaseService.createAuthenHeaders(), fileId, docId), finishedListener);
    }

    @Override
    public void onSaveDocumentStoreDao(String id, ICallFinishedListener finishedListener) {
        send(service().saveDocumentStore(BaseService.createAuthenHeaders(), id), finishedListener);
    }
}
