package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.downloadfile;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.FileMeeting;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;

public interface IDownloadFileDao {
    void onGetViewFileSchedule(String hdd, ICallFinishedListener finishedListener);
    void onDownloadFileLichHop(FileMeeting fileMeeting, ICallFinishedListener finishedListener);
}
