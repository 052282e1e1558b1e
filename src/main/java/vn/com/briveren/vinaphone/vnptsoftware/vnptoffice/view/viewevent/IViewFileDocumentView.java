/*
 * Extends IChangeDocumentView, so the viewer also receives the transfer types, and adds callbacks
 * for viewing, editing, downloading, signing and OTP.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.io.InputStream;
import java.util.List;

import okhttp3.ResponseBody;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SigningOtpRespone;

/**
 * The file viewer: the file, its download, its edit and sign pages, and the answers to signing.
 */
public interface IViewFileDocumentView extends IChangeDocumentView {
    /**
     * Signing reports its outcome as three plain strings, error code, message and required type,
     * instead of a typed response.
     */
    void onSuccessSignFile(String errorCode, String message, String requireType);
    void onSuccessGetViewFile(InputStream file);
    void onSuccessGetLinkEditFile(String url);
    void onSuccessGetViewFileLocation(String link);
    void onSuccessDownloadFile(ResponseBody responseBody);
    void onSuccessSignOTP(SigningOtpRespone.Data data);
    void onSuccessReSendOTPSignFile(String path);
    void onSuccessGetListFileAttach(List<AttachFileInfo> attachFileInfos);
}
