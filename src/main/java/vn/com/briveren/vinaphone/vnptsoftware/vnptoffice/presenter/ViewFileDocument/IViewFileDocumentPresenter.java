/*
 * Declares the actions of the document file screen: fetching attachments, signing by server, CA,
 * PKI or SmartCA (each with a variant taking a location request), OTP signing and resending the
 * OTP, viewing a file whole or at a location, getting an edit link and downloading.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.ViewFileDocument;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.SignDocumentLocationRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.SignDocumentRequest;

public interface IViewFileDocumentPresenter {
    void getAttachFiles(int documentId);
    void signFileServer(SignDocumentRequest signDocumentRequest);

    /**
     * Takes the OTP string the user entered so that it can be checked.
     */
    void signFileOTP(String checkKeyNumberOTP);

    void reSendOTPSignFile();

    void signFileServerLocation(SignDocumentLocationRequest signDocumentRequest);

    void signFileCA(SignDocumentRequest signDocumentRequest);

    void signFileCALocation(SignDocumentLocationRequest signDocumentRequest);

    void signFilePKI(SignDocumentRequest signDocumentRequest);

    void signFilePKILocation(SignDocumentLocationRequest signDocumentRequest);

    void signFileSmartCA(SignDocumentRequest signDocumentRequest);

    void signFileSmartCALocation(SignDocumentLocationRequest signDocumentRequest);

    void viewFileDocument(int documentId);

    void viewFileDocumentLocation(int documentId, String locationId);

    void getLinkEditFile(int documentId);

    void downloadFile(int documentId);
}
