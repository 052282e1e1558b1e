/*
 * Contract for fetching meeting and document files. Every method returns void and reports only
 * through the listener; the document methods take int file ids, while the schedule method takes a
 * String.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.downloadfile;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.FileMeeting;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;

public interface IDownloadFileDao {
    void onGetViewFileSchedule(String hdd, ICallFinishedListener finishedListener);
    void onDownloadFileLichHop(FileMeeting fileMeeting, ICallFinishedListener finishedListener);
    void onGetViewFileDocument(int fileId, ICallFinishedListener finishedListener);
    void onDownloadFileDao(int fileId, ICallFinishedListener finishedListener);
    void onGetViewFileLocationDocumentDao(int fileId, String docId, ICallFinishedListener finishedListener);
}
