/*
 * Presenter for the document file screen. Each request method shows progress and hands the work to
 * DocumentWaitingDao (attachments, edit link, OTP and all signing calls) or to DownloadFileDao
 * (viewing and downloading), with itself as the callback, and does nothing if no view was given.
 * onCallSuccess hides progress, then chooses a branch by the runtime type of the reply and calls
 * the matching view method, while onCallError passes the APIError on. Both byte-stream requests
 * return a plain ResponseBody, so typeResponseBody, set just before those calls, records which one
 * was last started.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.ViewFileDocument;

import java.io.InputStream;

import okhttp3.ResponseBody;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.ConvertUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.documentwaiting.DocumentWaitingDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.downloadfile.DownloadFileDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.SignDocumentLocationRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.SignDocumentRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetLinkEditFilesResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetLinkViewFileLocationResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ReSendOTPSignFileResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SignFileCALocationResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SignFileCAResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SignFilePKILocationResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SignFilePKIResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SignFileServerLocationResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SignFileServerResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SignFileSmartCALocationResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SignFileSmartCAResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SigningOtpRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IViewFileDocumentView;

/**
 * Because one instance is both the presenter and the ICallFinishedListener, the reply to every DAO
 * request arrives in onCallSuccess or onCallError.
 */
public class ViewFileDocumentPresenterImpl implements IViewFileDocumentPresenter, ICallFinishedListener {
    public IViewFileDocumentView viewFileDocumentView;
    /**
     * Handles the attachment list, the edit link, OTP and every signing variant.
     */
    public DocumentWaitingDao documentWaitingDao;
    /**
     * Handles viewing a file, viewing it at a location and downloading it.
     */
    public DownloadFileDao downloadFileDao;
    /**
     * Starts as an empty string rather than null, so a ResponseBody that arrives before either
     * tagged request matches neither branch and is ignored instead of failing on equals.
     */
    public String typeResponseBody = "";

    public ViewFileDocumentPresenterImpl(IViewFileDocumentView viewFileDocumentView){
        this.viewFileDocumentView = viewFileDocumentView;
        this.documentWaitingDao = new DocumentWaitingDao();
        this.downloadFileDao = new DownloadFileDao();
    }

    /**
     * Server signing, whose reply comes back as SignFileServerResponse; the CA, PKI and SmartCA
     * methods below follow the same steps with their own DAO call and reply type.
     */
    @Override
    public void signFileServer(SignDocumentRequest signDocumentRequest) {
        if(this.viewFileDocumentView != null){
            this.viewFileDocumentView.showProgress();
            this.documentWaitingDao.onSignFileServer(signDocumentRequest, this);
        }
    }

    /**
     * The reply is a SigningOtpRespone, which onCallSuccess checks for code "0", unlike the sign
     * replies.
     */
    @Override
    public void signFileOTP(String checkKeyNumberOTP) {
        if(this.viewFileDocumentView != null){
            this.viewFileDocumentView.showProgress();
            this.documentWaitingDao.onSignFileOTP(checkKeyNumberOTP, this);
        }
    }

    /**
     * Takes no arguments and asks for a new OTP; its reply arrives as ReSendOTPSignFileResponse.
     */
    @Override
    public void reSendOTPSignFile() {
        if(this.viewFileDocumentView != null){
            this.viewFileDocumentView.showProgress();
            this.documentWaitingDao.onReSendSignFileOTP(this);
        }
    }

    /**
     * Location variants take a SignDocumentLocationRequest and come back as their own location
     * response type, which onCallSuccess tells apart from the plain one.
     */
    @Override
    public void signFileServerLocation(SignDocumentLocationRequest signDocumentRequest) {
        if(this.viewFileDocumentView != null){
            this.viewFileDocumentView.showProgress();
            this.documentWaitingDao.onSignFileServerLocation(signDocumentRequest, this);
        }
    }

    @Override
    public void signFileCA(SignDocumentRequest signDocumentRequest) {
        if(this.viewFileDocumentView != null){
            this.viewFileDocumentView.showProgress();
            this.documentWaitingDao.onSignFileCA(signDocumentRequest, this);
        }
    }

    @Override
    public void signFileCALocation(SignDocumentLocationRequest signDocumentRequest) {
        if(this.viewFileDocumentView != null){
            this.viewFileDocumentView.showProgress();
            this.documentWaitingDao.onSignFileCALocation(signDocumentRequest, this);
        }
    }

    @Override
    public void signFilePKI(SignDocumentRequest signDocumentRequest) {
        if(this.viewFileDocumentView != null){
            this.viewFileDocumentView.showProgress();
            this.documentWaitingDao.onSignFilePKI(signDocumentRequest, this);
        }
    }

    @Override
    public void signFilePKILocation(SignDocumentLocationRequest signDocumentRequest) {
        if(this.viewFileDocumentView != null){
            this.viewFileDocumentView.showProgress();
            this.documentWaitingDao.onSignFilePKILocation(signDocumentRequest, this);
        }
    }

    @Override
    public void signFileSmartCA(SignDocumentRequest signDocumentRequest) {
        if(this.viewFileDocumentView != null){
            this.viewFileDocumentView.showProgress();
            this.documentWaitingDao.onSignFileSmartCA(signDocumentRequest, this);
        }
    }

    @Override
    public void signFileSmartCALocation(SignDocumentLocationRequest signDocumentRequest) {
        if(this.viewFileDocumentView != null){
            this.viewFileDocumentView.showProgress();
            this.documentWaitingDao.onSignFileSmartCALocation(signDocumentRequest, this);
        }
    }

    /**
     * The tag must be set before the DAO call; if the reply came back first, onCallSuccess would
     * route it by the previous tag.
     */
    @Override
    public void viewFileDocument(int documentId) {
        if(this.viewFileDocumentView != null){
            this.viewFileDocumentView.showProgress();
            this.typeResponseBody = "viewFileDocument";
            this.downloadFileDao.onGetViewFileDocument(documentId, this);
        }

    }

    /**
     * No tag is needed, because this reply is a GetLinkViewFileLocationResponse and not a
     * ResponseBody.
     */
    @Override
    public void viewFileDocumentLocation(int documentId, String locationId) {
        if(this.viewFileDocumentView != null){
            this.viewFileDocumentView.showProgress();
            this.downloadFileDao.onGetViewFileLocationDocumentDao(documentId, locationId, this);
        }
    }

    @Override
    public void getLinkEditFile(int documentId) {
        if(this.viewFileDocumentView != null){
            this.viewFileDocumentView.showProgress();
            // The reply, GetLinkEditFilesResponse, is checked for code "0" before its data reaches
            // the view.
            this.documentWaitingDao.onGetLinkEditFiles(documentId, this);
        }
    }

    @Override
    public void downloadFile(int documentId) {
        if(this.viewFileDocumentView != null){
            this.viewFileDocumentView.showProgress();
            // The tag is one shared field, so it always names the later of viewFileDocument and
            // downloadFile, whatever reply arrives next.
            this.typeResponseBody = "downloadfile";
            this.downloadFileDao.onDownloadFileDao(documentId, this);
        }
    }

    @Override
    public void getAttachFiles(int documentId) {
        if(this.viewFileDocumentView != null){
            this.viewFileDocumentView.showProgress();
            // The attachment reply carries its list as data that onCallSuccess turns into
            // AttachFileInfo objects.
            this.documentWaitingDao.onGetAttachFiles(documentId, this);
        }
    }

    /**
     * Reply types that no branch below matches are dropped once progress is hidden.
     */
    @Override
    public void onCallSuccess(Object data) {
        // Progress is hidden before any branch runs, so even an unrecognised reply ends the
        // progress display.
        if(this.viewFileDocumentView != null){
            this.viewFileDocumentView.hideProgress();
        }
        // Raw bodies come from viewFileDocument and downloadFile; the tag decides which branch
        // runs, and an empty or unknown tag leaves the reply unused.
        if(data instanceof ResponseBody) {
            ResponseBody response = (ResponseBody) data;
            // The byte stream is taken for both tags, but only the view branch uses it; downloads
            // receive the whole ResponseBody.
            InputStream inputStream = response.byteStream();
            if(typeResponseBody.equals("viewFileDocument")){
                this.viewFileDocumentView.onSuccessGetViewFile(inputStream);
            }else if(typeResponseBody.equals("downloadfile")){
                this.viewFileDocumentView.onSuccessDownloadFile(response);
            }
        }else if(data instanceof GetLinkViewFileLocationResponse) {
            GetLinkViewFileLocationResponse getLinkViewFileLocationResponse = (GetLinkViewFileLocationResponse) data;
            // Code "0" is success; otherwise the server message goes to onError wrapped in an
            // APIError with code 0.
            if (getLinkViewFileLocationResponse != null && getLinkViewFileLocationResponse.getResponeAPI().getCode().equals("0")) {
                this.viewFileDocumentView.onSuccessGetViewFileLocation(getLinkViewFileLocationResponse.getData());
            } else {
                // Example: a reply with code "5" and message "x" reaches onError as APIError(0,
                // "x"), so the "5" is not passed on.
                this.viewFileDocumentView.onError(new APIError(0, getLinkViewFileLocationResponse.getResponeAPI().getMessage()));
            }
        }else if(data instanceof GetLinkEditFilesResponse){
            GetLinkEditFilesResponse getLinkEditFilesResponse = (GetLinkEditFilesResponse) data;
            if(getLinkEditFilesResponse != null && getLinkEditFilesResponse.getResponeAPI().getCode().equals("0")){
                this.viewFileDocumentView.onSuccessGetLinkEditFile(getLinkEditFilesResponse.getData());
            }else{
                this.viewFileDocumentView.onError(new APIError(0, getLinkEditFilesResponse.getResponeAPI().getMessage()));
            }
        }
        else if(data instanceof SignFileServerResponse){
            // Sign replies pass code, message and data straight to onSuccessSignFile without
            // checking the code, so the view has to tell success from failure itself.
            SignFileServerResponse signFileServerResponse = (SignFileServerResponse) data;
            this.viewFileDocumentView.onSuccessSignFile(signFileServerResponse.getResponeAPI().getCode(), signFileServerResponse.getResponeAPI().getMessage(), signFileServerResponse.getData());
        }
        else if(data instanceof SignFilePKIResponse){
            SignFilePKIResponse signFilePKIResponse = (SignFilePKIResponse) data;
            this.viewFileDocumentView.onSuccessSignFile(signFilePKIResponse.getResponeAPI().getCode(), signFilePKIResponse.getResponeAPI().getMessage(), signFilePKIResponse.getData());
        }
        else if(data instanceof SignFileCAResponse){
            SignFileCAResponse signFileCAResponse = (SignFileCAResponse) data;
            this.viewFileDocumentView.onSuccessSignFile(signFileCAResponse.getResponeAPI().getCode(), signFileCAResponse.getResponeAPI().getMessage(), signFileCAResponse.getData());
        }
        else if(data instanceof SignFileServerLocationResponse){
            SignFileServerLocationResponse signFileServerLocationResponse = (SignFileServerLocationResponse) data;
            this.viewFileDocumentView.onSuccessSignFile(signFileServerLocationResponse.getResponeAPI().getCode(), signFileServerLocationResponse.getResponeAPI().getMessage(), signFileServerLocationResponse.getData());
        }
        else if(data instanceof SignFilePKILocationResponse){
            SignFilePKILocationResponse signFilePKILocationResponse = (SignFilePKILocationResponse) data;
            this.viewFileDocumentView.onSuccessSignFile(signFilePKILocationResponse.getResponeAPI().getCode(), signFilePKILocationResponse.getResponeAPI().getMessage(), signFilePKILocationResponse.getData());
        }
        else if(data instanceof SignFileCALocationResponse){
            SignFileCALocationResponse signFileCALocationResponse = (SignFileCALocationResponse) data;
            this.viewFileDocumentView.onSuccessSignFile(signFileCALocationResponse.getResponeAPI().getCode(), signFileCALocationResponse.getResponeAPI().getMessage(), signFileCALocationResponse.getData());
        }
        else if(data instanceof SignFileSmartCAResponse){
            // Hides progress again before forwarding; the same call already ran at the top of this
            // method.
            this.viewFileDocumentView.hideProgress();
            SignFileSmartCAResponse signFileSmartCAResponse = (SignFileSmartCAResponse) data;
            this.viewFileDocumentView.onSuccessSignFile(signFileSmartCAResponse.getResponeAPI().getCode(), signFileSmartCAResponse.getResponeAPI().getMessage(), signFileSmartCAResponse.getData());
        }
        else if(data instanceof SignFileSmartCALocationResponse){
            this.viewFileDocumentView.hideProgress();
            SignFileSmartCALocationResponse signFileSmartCALocationResponse = (SignFileSmartCALocationResponse) data;
            this.viewFileDocumentView.onSuccessSignFile(signFileSmartCALocationResponse.getResponeAPI().getCode(), signFileSmartCALocationResponse.getResponeAPI().getMessage(), signFileSmartCALocationResponse.getData());
        }else if(data instanceof SigningOtpRespone) {
            // Unlike the sign replies, OTP, resend and attachment replies are checked for code
            // "0", and their errors keep the server code in the three-argument APIError.
            SigningOtpRespone respone = (SigningOtpRespone)data;
            if (respone != null && respone.getResponeAPI().getCode().equals("0")) {
                this.viewFileDocumentView.onSuccessSignOTP(respone.getData());
            } else {
                this.viewFileDocumentView.onError(new APIError(0, respone.getResponeAPI().getCode(),
                        respone.getResponeAPI().getMessage()));
            }
        }else if(data instanceof ReSendOTPSignFileResponse) {
            ReSendOTPSignFileResponse resendOTPSignFileResponse = (ReSendOTPSignFileResponse) data;
            if (resendOTPSignFileResponse != null && resendOTPSignFileResponse.getResponeAPI().getCode().equals("0")) {
                this.viewFileDocumentView.onSuccessReSendOTPSignFile(resendOTPSignFileResponse.getData());
            } else {
                this.viewFileDocumentView.onError(new APIError(0, resendOTPSignFileResponse.getResponeAPI().getCode(),
                        resendOTPSignFileResponse.getResponeAPI().getMessage()));
            }
        }else if(data instanceof AttachFileRespone) {
            AttachFileRespone attachFileRespone = (AttachFileRespone)data;
            if (attachFileRespone != null && attachFileRespone.getResponeAPI().getCode().equals("0")) {
                // getData is turned into a list of AttachFileInfo by ConvertUtils.fromJSONList
                // before it reaches the view.
                this.viewFileDocumentView.onSuccessGetListFileAttach(ConvertUtils.fromJSONList(attachFileRespone.getData(), AttachFileInfo.class));
            } else {
                this.viewFileDocumentView.onError(new APIError(0, attachFileRespone.getResponeAPI().getCode(),
                        attachFileRespone.getResponeAPI().getMessage()));
            }
        }
    }

    @Override
    public void onCallError(Object data) {
        // Errors hide progress and reach the view only when one was given; data is cast to
        // APIError, so the DAO must pass that type.
        if(this.viewFileDocumentView != null){
            this.viewFileDocumentView.hideProgress();
            this.viewFileDocumentView.onError((APIError) data);
        }
    }
}
