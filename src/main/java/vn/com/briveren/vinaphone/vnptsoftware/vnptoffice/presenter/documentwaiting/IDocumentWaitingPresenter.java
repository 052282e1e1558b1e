/*
 * Document operations a screen can request: a paged list by kind and keyword, bulk finish, detail,
 * attachments, related documents, history, flows, books and types for registration, then saving,
 * marking, storing, returning, finishing and commenting, plus note-file links. File deletion takes
 * the document id and a numeric file id.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.documentwaiting;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.FinishDocumentSameRequest;

public interface IDocumentWaitingPresenter {
    void getListDocumentWaiting(String kind, int page, String keyword);
    void finishDocumentSame(FinishDocumentSameRequest request);
    void getDetailDocumentWaiting(String id);
    void getAttachFiles(int id);
    void deleteFile(String docId, int fileId);
    void getRelatedDocuments(String id);
    void getHistoryDocument(String id);
    void getDocumentFlows(String id);
    void getBooks();
    void getDocumentTypes();
    void saveDocument(String id, String typeId, String dateIn, String bookId, String numberIn, String flowId);
    void markDocument(String id);
    void saveDocumentStore(String id);
    void returnDocument(String id, String comment);
    void finishDocument(String id, String comment);
    void commentDocument(String id, String comment);
    void getUrlNoteFileDocument(String fileId, String docId);
}
