/*
 * Contract for the waiting-document flow: listing and reading documents with their files, history,
 * related documents and flows, then saving, marking, returning, finishing and commenting on them,
 * plus several ways of signing files. Every method returns void and takes an ICallFinishedListener
 * as its last parameter, so a caller gets results only through that listener.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.documentwaiting;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.FinishDocumentSameRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.SignDocumentLocationRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.SignDocumentRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;

public interface IDocumentWaitingDao {
    void onGetListDocumentWaitingDao(String kind, int page, String keyword, ICallFinishedListener finishedListener);
    void onFinishDocumentSameDao(FinishDocumentSameRequest request, ICallFinishedListener finishedListener);
    void onGetDetailDocumentWaitingDao(String id, ICallFinishedListener finishedListener);
    /**
     * File ids are ints here and in onDeleteFileDao and onGetLinkEditFiles, but
     * onGetUrlNoteFileDao takes its file id as a String, so callers holding an int must convert it
     * for that one method.
     */
    void onGetAttachFiles(int id, ICallFinishedListener finishedListener);
    void onDeleteFileDao(String docId, int fileId, ICallFinishedListener finishedListener);
    void onGetRelatedDocumentsDao(String id, ICallFinishedListener finishedListener);
    void onGetHistoryDocumentDao(String id, ICallFinishedListener finishedListener);
    void onGetDocumentFlowsDao(String id, ICallFinishedListener finishedListener);
    void onGetBooksDao(ICallFinishedListener finishedListener);
    void onGetDocumentTypesDao(ICallFinishedListener finishedListener);
    /**
     * Six String parameters in a row, so the compiler cannot catch two that are swapped; keep the
     * order id, typeId, dateIn, bookId, numberIn, flowId.
     */
    void onSaveDocumentDao(String id, String typeId, String dateIn, String bookId, String numberIn, String flowId, ICallFinishedListener finishedListener);
    void onMarkDocumentDao(String id, ICallFinishedListener finishedListener);
    void onReturnDocumentDao(String id, String comment, ICallFinishedListener finishedListener);
    void onFinishDocumentDao(String id, String comment, ICallFinishedListener finishedListener);
    void onCommentDocumentDao(String id, String comment, ICallFinishedListener finishedListener);
    /**
     * Each signing route (Server, CA, PKI, SmartCA) comes as a pair: the plain method takes a
     * SignDocumentRequest and its Location twin takes a SignDocumentLocationRequest.
     */
    void onSignFileServer(SignDocumentRequest request, ICallFinishedListener finishedListener);
    void onSignFileServerLocation(SignDocumentLocationRequest request, ICallFinishedListener finishedListener);
    void onSignFileCA(SignDocumentRequest request, ICallFinishedListener finishedListener);
    void onSignFileCALocation(SignDocumentLocationRequest request, ICallFinishedListener finishedListener);
    void onSignFilePKI(SignDocumentRequest request, ICallFinishedListener finishedListener);
    void onSignFilePKILocation(SignDocumentLocationRequest request, ICallFinishedListener finishedListener);
    void onSignFileSmartCA(SignDocumentRequest request, ICallFinishedListener finishedListener);
    void onSignFileSmartCALocation(SignDocumentLocationRequest request, ICallFinishedListener finishedListener);
    /**
     * Takes only the OTP string, with no document id or request object, and the resend below
     * carries nothing but the listener.
     */
    void onSignFileOTP(String otp, ICallFinishedListener finishedListener);
    void onReSendSignFileOTP(ICallFinishedListener finishedListener);
    void onGetLinkEditFiles(int fileId, ICallFinishedListener finishedListener);
    void onGetUrlNoteFileDao(String fileId, String docId, ICallFinishedListener finishedListener);
    void onSaveDocumentStoreDao(String id, ICallFinishedListener finishedListener);
}
