/*
 * Repeats IBaseView's progress and error methods without extending it. It adds the manual file
 * list, an InputStream for viewing a file, and a raw okhttp ResponseBody for download or share.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.io.InputStream;
import java.util.List;

import okhttp3.ResponseBody;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.FileUserManualResponse;

public interface IUserManualView {
    void showProgress();
    void hideProgress();
    void onSuccessGetListFile(List<FileUserManualResponse.Data> listData);
    void onSuccessGetViewFile(InputStream inputStream);
    void onSuccessDownloadOrShareFile(ResponseBody response);
    void onError(APIError error);
}
