/*
 * Presenter for the user manual screen: it passes the view's requests for the file list, a file to
 * view and a file to download to UserManualDao, with itself as the callback, and turns the DAO's
 * replies into view calls. Each request first shows progress and is dropped if no view was given.
 * onCallSuccess hides progress and picks a branch by the runtime type of the reply, using
 * typeResponseBody to tell the two byte-stream requests apart.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.UserManual;

import java.io.InputStream;

import okhttp3.ResponseBody;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.UserManual.UserManualDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.FileUserManualResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IUserManualView;

public class IUserManualPresenterImpl implements IUserManualPresenter, ICallFinishedListener {
    private IUserManualView iUserManualView;
    private UserManualDao userManualDao;
    /**
     * Tag of the latest byte-stream request, "viewFile" or "downloadfile"; it stays null until
     * getViewFile or downloadFile runs, and each of those calls overwrites it.
     */
    private String typeResponseBody;

    public IUserManualPresenterImpl(IUserManualView iUserManualView){
        this.iUserManualView = iUserManualView;
        this.userManualDao = new UserManualDao();
    }

    @Override
    public void getListFile() {
        if(this.iUserManualView != null){
            this.iUserManualView.showProgress();
            // No tag is set here because the list reply arrives as a FileUserManualResponse, which
            // onCallSuccess recognises by its type alone.
            this.userManualDao.onGetFile(this);
        }
    }

    @Override
    public void getViewFile(String fileName) {
        if(this.iUserManualView != null){
            this.iUserManualView.showProgress();
            // The tag is set before the DAO call so that the returned ResponseBody is already
            // routed to the viewer when the reply comes back.
            this.typeResponseBody = "viewFile";
            this.userManualDao.onGetViewFile(fileName, this);
        }
    }

    @Override
    public void downloadFile(String fileName) {
        if(this.iUserManualView != null){
            this.iUserManualView.showProgress();
            this.typeResponseBody = "downloadfile";
            this.userManualDao.onDownloadAndShareFile(fileName, this);
        }
    }

    @Override
    public void onCallSuccess(Object data) {
        if(this.iUserManualView != null){
            this.iUserManualView.hideProgress();
        }
        if(data instanceof ResponseBody){
            ResponseBody response = (ResponseBody)data;
            if(typeResponseBody.equals("viewFile")){
                // For viewing, only the byte stream goes to the view; for a download the whole
                // ResponseBody is passed on.
                InputStream inputStream = response.byteStream();
                this.iUserManualView.onSuccessGetViewFile(inputStream);
            }else if(typeResponseBody.equals("downloadfile")){
                this.iUserManualView.onSuccessDownloadOrShareFile(response);
            }
        }else if(data instanceof FileUserManualResponse){
            FileUserManualResponse fileUserManualResponse = (FileUserManualResponse) data;
            // A code of "0" means success; any other code reaches onError as an APIError with code
            // 0 and the server message.
            if(fileUserManualResponse.getResponeAPI().getCode().equals("0")){
                this.iUserManualView.onSuccessGetListFile(fileUserManualResponse.getData());
            }else{
                this.iUserManualView.onError(new APIError(0, fileUserManualResponse.getResponeAPI().getMessage()));
            }

        }
    }



    @Override
    public void onCallError(Object data) {
        if(this.iUserManualView != null){
            this.iUserManualView.hideProgress();
            // The error object is cast to APIError, so the DAO must pass that type.
            this.iUserManualView.onError((APIError)data);
        }
    }
}
