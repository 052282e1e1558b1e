/*
 * Shows one attachment of a document, either as a PDF or as a zoomable image, and lets the user
 * edit, download, share, transfer or sign it. Init reads the document, its attachment list and a
 * position from the intent, plus a sticky TypeChangeDocumentRequest. setInfoFile then sets which
 * buttons are visible from the file's string flags, and getViewFile asks the presenter for the
 * file stream, which onSuccessGetViewFile hands to viewFile. Signing goes from a button, through
 * an optional comment dialog or position picker, to signFile. That method picks the presenter call
 * by type string, and onSuccessSignFile then opens the OTP dialog, finishes the sign, or sends the
 * user to a sign-login page whose result retries the same type. The fields commentSign,
 * dateProcess, requestSignLocation, typeSignServerFile and typeSignSmartCaFile are set before
 * requests and read again in the callbacks, so their values carry each flow between calls.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.ChangeDocumentUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.FileUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ApplicationSharedPreferences;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.model.DetailDocumentDataInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ExceptionRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListProcessRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.SignDocumentLocationRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.SignDocumentRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.TypeChangeDocRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.TypeChangeDocumentRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LocationSignFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SigningOtpRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.TypeChangeDocument;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.ViewFileDocument.IViewFileDocumentPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.ViewFileDocument.ViewFileDocumentPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.changedocument.ChangeDocumentPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.changedocument.IChangeDocumentPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.ExceptionErrorPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.IExceptionErrorPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogSignOrEditFile;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.FinishEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ListPersonEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ListPersonPreEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.SignEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.TaiFileNewSendEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.TypeChangeEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.TypePersonEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.TypeTuDongGiaoViecEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IExceptionErrorView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IViewFileDocumentView;

/**
 * Acts as the view for the presenters created below and as the listener of the sign and edit
 * dialog; answers come back through the overridden callbacks further down.
 */
public class ViewFileDocumentActivity extends BaseActivity implements IViewFileDocumentView, ILoginView, IExceptionErrorView, DialogSignOrEditFile.IDialogSignOTPListener {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnEditFile)
    ImageView btnEditFile;
    @BindView(R.id.imageDownFile)
    ImageView imageDownFile;
    @BindView(R.id.imageShareFile)
    ImageView imageShareFile;
    @BindView(R.id.pdfViewFile)
    PDFView pdfViewFile;
    @BindView(R.id.btnSendDocument)
    Button btnSendDocument;

    /**
     * These sign buttons sit inside layoutSign. setInfoFile hides the whole row for a signed file
     * and otherwise shows four of them by their own flags, while btnSignLocation follows only the
     * row.
     */
    @BindView(R.id.btnSignCa)
    ImageView btnSignCa;
    @BindView(R.id.btnSignServer)
    ImageView btnSignServer;
    @BindView(R.id.btnSignLocation)
    ImageView btnSignLocation;
    @BindView(R.id.layoutSign)
    LinearLayout layoutSign;
    @BindView(R.id.btnSignFileSmartCA)
    ImageView btnSignFileSmartCA;
    @BindView(R.id.btnSignPKI)
    ImageView btnSignPKI;
    /**
     * Only one of pdfViewFile and photoViewFile is visible at a time; viewFile chooses between
     * them from the file name.
     */
    @BindView(R.id.photoViewFile)
    PhotoView photoViewFile;

    private ApplicationSharedPreferences appPrefs;
    private ConnectionDetector connectionDetector;

    /**
     * The presenters are built during field initialization, before onCreate runs, each with this
     * activity as its callback target.
     */
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);
    private IViewFileDocumentPresenter presenter = new ViewFileDocumentPresenterImpl(this);
    private IExceptionErrorPresenter iExceptionErrorPresenter = new ExceptionErrorPresenterImpl(this);
    private final IChangeDocumentPresenter changeDocumentPresenter = new ChangeDocumentPresenterImpl(this);


    /**
     * Created in Init with the fileInfo of that moment, which is null when the intent has no
     * attachments, and with the empty starting comment and date.
     */
    private DialogSignOrEditFile dialogSignOrEditFile;

    /**
     * Attachments of the document, first from the intent and later replaced by the list reloaded
     * after a successful sign.
     */
    private List<AttachFileInfo> listFileAttach;
    private DetailDocumentDataInfo dataDetail;
    /**
     * The attachment on screen; edit, download, sign and location requests all use its id.
     */
    private AttachFileInfo fileInfo;
    /**
     * Stream received from the server, consumed by viewFile either as a bitmap or as a PDF.
     */
    private InputStream fileData;

    private FileUtils fileUtils;
    /**
     * Path reported by writeFile after a download or share, deleted again in onBackPressed.
     */
    private String pathFileDownLoad;
    private int typeDownloadAndShareFile;
    /**
     * Read once in Init; while it is null the send button does nothing.
     */
    private TypeChangeDocumentRequest typeChangeDocumentRequest;

    /**
     * Holds the last server or SmartCA sign type sent, so the login, OTP and activity-result
     * callbacks can retry with the same type, such as "SERVER_LOCATION" instead of "SERVER".
     */
    private String typeSignServerFile, typeSignSmartCaFile;
    /**
     * Filled by the comment dialog or by an OTP response, then passed into every
     * SignDocumentRequest built by signFile.
     */
    private String commentSign = "";
    private String dateProcess = "";
    /**
     * Built in onGetCoordinatesListener; the *_LOCATION sign types send nothing while it is null.
     */
    private SignDocumentLocationRequest requestSignLocation;
    /**
     * Index into listFileAttach of the file to show; Init reads it from the intent, defaulting to
     * 0.
     */
    private int positionOfList = 0;
    /**
     * Becomes true after any successful sign and makes onBackPressed return result 227 to the
     * caller.
     */
    private boolean signed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_file_document);

        // The intent gives the document and its files again on recreation; the files' signed
        // state comes back in onRestoreInstanceState.
        Init();
    }


    /**
     * Copies the list into an ArrayList because putSerializable needs a Serializable value; a null
     * list is saved as null.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("DETAIL_DOCUMENT", dataDetail);
        outState.putSerializable("FILE_ATTACH_DOCUMENT", listFileAttach == null ? null : new ArrayList<>(listFileAttach));
        outState.putInt("POSITION_OF_LIST", positionOfList);
    }

    /**
     * Runs after onCreate, so Init has already filled listFileAttach from the intent; the saved
     * entries replace its contents in place. The file at positionOfList is picked again and its
     * buttons refreshed, while the view request sent by Init is left as is.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if(savedInstanceState != null && savedInstanceState.getSerializable("FILE_ATTACH_DOCUMENT") != null) {
            listFileAttach.clear();
            listFileAttach.addAll((Collection<? extends AttachFileInfo>) savedInstanceState.getSerializable("FILE_ATTACH_DOCUMENT"));
            fileInfo = listFileAttach.get(positionOfList);
            setInfoFile();
        }
    }

    /**
     * Sets up the helpers first, because getViewFile and the other request methods need
     * connectionDetector. The file is shown and requested only when the intent has a non-empty
     * attachment list.
     */
    private void Init() {
        appPrefs = Application.getApp().getAppPrefs();
        connectionDetector = new ConnectionDetector(this);
        fileUtils = new FileUtils(this);
        typeChangeDocumentRequest = EventBus.getDefault().getStickyEvent(TypeChangeDocumentRequest.class);
        if (getIntent() != null) {
            this.dataDetail = getIntent().getParcelableExtra("DETAIL_DOCUMENT");
            this.listFileAttach = (ArrayList<AttachFileInfo>) getIntent().getSerializableExtra("FILE_ATTACH_DOCUMENT");
            this.positionOfList = getIntent().getIntExtra("POSITION_OF_LIST", 0);
            if (listFileAttach != null && listFileAttach.size() > 0) {
                // positionOfList must be a valid index, otherwise get throws
                // IndexOutOfBoundsException.
                this.fileInfo = listFileAttach.get(this.positionOfList);
            }

            dialogSignOrEditFile = new DialogSignOrEditFile(this, this, this.fileInfo, commentSign, dateProcess);

            if (fileInfo != null) {
                setInfoFile();
                getViewFile();
            }
        }

    }

    /**
     * Each flag is a string: "true" in any letter case shows its button, and null or any other
     * value hides it. isKy is compared case-sensitively, so only an exact "true" hides the sign
     * row; for example "TRUE" leaves the row visible.
     */
    private void setInfoFile() {
        tvTitle.setText(fileInfo.getName());
        btnEditFile.setVisibility(fileInfo.getEditFile() != null && fileInfo.getEditFile().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
        btnSendDocument.setVisibility(fileInfo.getBtnChuyen() != null && fileInfo.getBtnChuyen().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
        if (fileInfo.getIsKy() != null && fileInfo.getIsKy().equals("true")) {
            layoutSign.setVisibility(View.GONE);
        } else {
            layoutSign.setVisibility(View.VISIBLE);
            btnSignCa.setVisibility(fileInfo.getKyCA() != null && fileInfo.getKyCA().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
            btnSignServer.setVisibility(fileInfo.getKyServer() != null && fileInfo.getKyServer().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
            btnSignPKI.setVisibility(fileInfo.getKyPki() != null && fileInfo.getKyPki().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
            btnSignFileSmartCA.setVisibility(fileInfo.getKySmart() != null && fileInfo.getKySmart().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Asks the presenter for the file stream, which arrives in onSuccessGetViewFile. It is called
     * again after a re-login, after the edit dialog closes and after the attachments are reloaded.
     */
    private void getViewFile() {
        if (fileInfo != null) {
            if (connectionDetector.isConnectingToInternet()) {
                presenter.viewFileDocument(fileInfo.getId());
            } else {
                AlertDialogManager.showAlertDialog(this,
                        getString(R.string.NETWORK_TITLE_ERROR),
                        getString(R.string.NO_INTERNET_ERROR),
                        true,
                        1);

            }
        }
    }

    /**
     * Builds the request from the sticky request's docId and processDefinitionId; the answer goes
     * to onSuccessTypeChange.
     */
    private void getTypechangeViewFile() {
        if (connectionDetector.isConnectingToInternet()) {
            if (typeChangeDocumentRequest != null) {
                changeDocumentPresenter.getTypeChangeDocumentViewFiles(new TypeChangeDocRequest(typeChangeDocumentRequest.getDocId(),
                        typeChangeDocumentRequest.getProcessDefinitionId()));
            }
        } else {
            AlertDialogManager.showAlertDialog(this,
                    getString(R.string.NETWORK_TITLE_ERROR),
                    getString(R.string.NO_INTERNET_ERROR),
                    true,
                    1);

        }
    }

    /**
     * Requests a link for choosing where to place a signature, sending the document id as a
     * string; onSuccessGetViewFileLocation passes the link to dialogLocation, and the chosen
     * coordinates come back through onGetCoordinatesListener.
     */
    private void getViewFileLocation() {
        if (connectionDetector.isConnectingToInternet()) {
            presenter.viewFileDocumentLocation(fileInfo.getId(), String.valueOf(dataDetail.getId()));
        } else {
            AlertDialogManager.showAlertDialog(this,
                    getString(R.string.NETWORK_TITLE_ERROR),
                    getString(R.string.NO_INTERNET_ERROR),
                    true,
                    1);

        }
    }

    private void downloadFile(int typeDownload) {
        if (fileInfo != null) {
            // Stored before the request so onSuccessDownloadFile knows what to do: TYPE_DOWNLOAD
            // saves the file, TYPE_SHARE shares it.
            this.typeDownloadAndShareFile = typeDownload;
            if (connectionDetector.isConnectingToInternet()) {
                presenter.downloadFile(fileInfo.getId());
            } else {
                AlertDialogManager.showAlertDialog(this,
                        getString(R.string.NETWORK_TITLE_ERROR),
                        getString(R.string.NO_INTERNET_ERROR),
                        true,
                        1);
            }
        }
    }

    /**
     * An id of -1 counts as no document, so nothing is requested. Called after a successful sign
     * so the flags, isKy among them, are refreshed from the server.
     */
    private void getFileAttach() {
        if (this.dataDetail != null && this.dataDetail.getId() != -1) {
            if (connectionDetector.isConnectingToInternet()) {
                presenter.getAttachFiles(dataDetail.getId());
            } else {
                AlertDialogManager.showAlertDialog(this,
                        getString(R.string.NETWORK_TITLE_ERROR),
                        getString(R.string.NO_INTERNET_ERROR),
                        true,
                        1);
            }
        }
    }

    /**
     * The edit link returned goes to onSuccessGetLinkEditFile, which opens it in the edit dialog.
     */
    private void getUrlEditFile() {
        if (connectionDetector.isConnectingToInternet()) {
            presenter.getLinkEditFile(fileInfo.getId());
        } else {
            AlertDialogManager.showAlertDialog(this,
                    getString(R.string.NETWORK_TITLE_ERROR),
                    getString(R.string.NO_INTERNET_ERROR),
                    true,
                    1);

        }
    }

    /**
     * Sends the code typed into the OTP dialog; the answer arrives in onSuccessSignOTP.
     */
    private void signFileOTP(String otp) {
        if (connectionDetector.isConnectingToInternet()) {
            presenter.signFileOTP(otp);
        } else {
            AlertDialogManager.showAlertDialog(this,
                    getString(R.string.NETWORK_TITLE_ERROR),
                    getString(R.string.NO_INTERNET_ERROR),
                    true,
                    1);

        }
    }

    private void resendOtpSignFile() {
        if (connectionDetector.isConnectingToInternet()) {
            presenter.reSendOTPSignFile();
        } else {
            AlertDialogManager.showAlertDialog(this,
                    getString(R.string.NETWORK_TITLE_ERROR),
                    getString(R.string.NO_INTERNET_ERROR),
                    true,
                    1);

        }
    }

    /**
     * Builds an error report from the sticky login user name, the device name and the sticky URL
     * of the last API call; a missing sticky event becomes an empty string.
     */
    private void sendExceptionError(APIError error) {
        ExceptionRequest exceptionRequest = new ExceptionRequest();
        LoginInfo loginInfo = EventBus.getDefault().getStickyEvent(LoginInfo.class);
        if (loginInfo != null) {
            exceptionRequest.setUserId(loginInfo.getUsername());
        } else {
            exceptionRequest.setUserId("");
        }
        exceptionRequest.setDevice(appPrefs.getDeviceName());
        ExceptionCallAPIEvent callAPIEvent = EventBus.getDefault().getStickyEvent(ExceptionCallAPIEvent.class);
        if (callAPIEvent != null) {
            exceptionRequest.setFunction(callAPIEvent.getUrlAPI());
        } else {
            exceptionRequest.setFunction("");
        }
        exceptionRequest.setException(error.getMessage());
        iExceptionErrorPresenter.sendExceptionError(exceptionRequest);
    }

    /**
     * Does nothing until both the file and its stream are present. An image name is decoded to a
     * bitmap; anything else goes to the PDF viewer with a gap of 12 between pages and with
     * annotations and antialiasing on.
     */
    private void viewFile() {
        if (fileInfo != null && fileData != null) {
            if (fileUtils.checkViewFileImage(fileInfo.getName())) {

                pdfViewFile.setVisibility(View.GONE);
                photoViewFile.setVisibility(View.VISIBLE);
                Bitmap bitmap = BitmapFactory.decodeStream(fileData);
                photoViewFile.setImageBitmap(bitmap);


            } else {

                pdfViewFile.setVisibility(View.VISIBLE);
                photoViewFile.setVisibility(View.GONE);
                pdfViewFile.fromStream(fileData)
                        .spacing(12)
                        .enableAnnotationRendering(true)
                        .enableAntialiasing(true)
                        .load();

            }
        }
    }

    /**
     * Chooses the presenter call by type string, and an unknown type sends nothing. The plain
     * types build a new SignDocumentRequest from docId, fileId and the stored date and comment,
     * while the *_LOCATION types send requestSignLocation and ignore docId and fileId. Only the
     * server and SmartCA types record themselves in typeSignServerFile or typeSignSmartCaFile; for
     * example "SERVER_LOCATION" is stored so that onSuccessSignOTP updates requestSignLocation
     * before it retries.
     */
    private void signFile(String typeSign, int docId, int fileId) {
        if (connectionDetector.isConnectingToInternet()) {

            switch (typeSign) {
                case "SERVER":
                    typeSignServerFile = "SERVER";
                    presenter.signFileServer(new SignDocumentRequest(docId, fileId, this.dateProcess, this.commentSign));

                    break;
                case "CA":
                    presenter.signFileCA(new SignDocumentRequest(docId, fileId, this.dateProcess, this.commentSign));

                    break;
                case "CA_LOCATION":
                    if (requestSignLocation != null) {
                        presenter.signFileCALocation(requestSignLocation);
                    }
                    break;
                case "PKI":
                    presenter.signFilePKI(new SignDocumentRequest(docId, fileId, this.dateProcess, this.commentSign));
                    break;
                case "SMARTCA":
                    typeSignSmartCaFile = "SMARTCA";
                    presenter.signFileSmartCA(new SignDocumentRequest(docId, fileId, this.dateProcess, this.commentSign));
                    break;
                case "SERVER_LOCATION":
                    typeSignServerFile = "SERVER_LOCATION";
                    if (requestSignLocation != null) {
                        presenter.signFileServerLocation(requestSignLocation);
                    }
                    break;
                case "PKI_LOCATION":

                    if (requestSignLocation != null) {
                        presenter.signFilePKILocation(requestSignLocation);
                    }
                    break;
                case "SMARTCA_LOCATION":
                    typeSignSmartCaFile = "SMARTCA_LOCATION";
                    if (requestSignLocation != null) {
                        presenter.signFileSmartCALocation(requestSignLocation);
                    }
                    break;
            }
        } else {
            AlertDialogManager.showAlertDialog(this,
                    getString(R.string.NETWORK_TITLE_ERROR),
                    getString(R.string.NO_INTERNET_ERROR),
                    true,
                    1);
        }
    }

    /**
     * When a file's commentDisplay is exactly "true", the four direct sign buttons open the
     * comment dialog first, with false meaning no position; the dialog then calls
     * onDialogCommentListener with the type. The location button first fetches the
     * position-picking link.
     */
    @OnClick({R.id.imageBack, R.id.btnEditFile, R.id.imageDownFile, R.id.imageShareFile,
            R.id.btnSendDocument,
            R.id.btnSignCa, R.id.btnSignServer, R.id.btnSignLocation, R.id.btnSignFileSmartCA, R.id.btnSignPKI})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.btnEditFile:
                getUrlEditFile();

                break;
            case R.id.imageDownFile:
                downloadFile(FileUtils.TYPE_DOWNLOAD);

                break;
            case R.id.imageShareFile:
                downloadFile(FileUtils.TYPE_SHARE);
                break;
            case R.id.btnSendDocument:
                getTypechangeViewFile();
                break;
            case R.id.btnSignCa:
                if ("true".equals(fileInfo.getCommentDisplay())) {
                    dialogSignOrEditFile.dialogCommentSignFile(false);
                } else {
                    signFile("CA", dataDetail.getId(), fileInfo.getId());
                }
                break;
            case R.id.btnSignServer:
                if ("true".equals(fileInfo.getCommentDisplay())) {
                    dialogSignOrEditFile.dialogCommentSignFile(false);
                } else {
                    signFile("SERVER", dataDetail.getId(), fileInfo.getId());
                }
                break;
            case R.id.btnSignPKI:
                if ("true".equals(fileInfo.getCommentDisplay())) {
                    dialogSignOrEditFile.dialogCommentSignFile(false);
                } else {
                    signFile("PKI", dataDetail.getId(), fileInfo.getId());
                }
                break;
            case R.id.btnSignFileSmartCA:
                if ("true".equals(fileInfo.getCommentDisplay())) {
                    dialogSignOrEditFile.dialogCommentSignFile(false);
                } else {
                    signFile("SMARTCA", dataDetail.getId(), fileInfo.getId());
                }
                break;
            case R.id.btnSignLocation:
                getViewFileLocation();
                break;
        }
    }


    /**
     * Reloads the attachment list so the current file's flags, such as isKy, come back updated
     * from the server.
     */
    private void dialogSignSuccess() {
        Toast.makeText(this, getString(R.string.str_ky_thanhcong), Toast.LENGTH_SHORT).show();
        dialogSignOrEditFile.hideDialogWhenSignSuccess();
        signed = true;
        getFileAttach();
    }

    /**
     * errorCode must be non-null, and requireType too when errorCode is "0". A "0" with
     * "OTP_REQUIRE" opens the OTP dialog, and any other "0" counts as signed. The two login codes
     * post a sticky SignEvent with the stored type, message, date and comment, then open
     * WebViewKyActivity under request code 222; for example "LOGIN_TO_SMARTCA" after
     * "SMARTCA_LOCATION" posts type "SMARTCA_LOCATION". Any other code is not handled here.
     */
    @Override
    public void onSuccessSignFile(String errorCode, String message, String requireType) {
        if (errorCode.equals("0")) {
            if (requireType.equals("OTP_REQUIRE"))
                dialogSignOrEditFile.ShowDialogSignOTP();
            else
                dialogSignSuccess();
        } else if (errorCode.equals("LOGIN_TO_SIGN_SERVER") || errorCode.equals("LOGIN_TO_SMARTCA")) {
            SignEvent signEvent;
            if (errorCode.equals("LOGIN_TO_SIGN_SERVER")) {
                signEvent = new SignEvent(typeSignServerFile, message, dateProcess, commentSign, null, null, new SignEvent.Location());
            } else {
                signEvent = new SignEvent(typeSignSmartCaFile, message, dateProcess, commentSign, null, null, new SignEvent.Location());
            }
            EventBus.getDefault().postSticky(signEvent);
            Intent intent = new Intent(this, WebViewKyActivity.class);
            startActivityForResult(intent, 222);
        }
    }

    @Override
    public void onSuccessGetViewFile(InputStream file) {
        // The stream is kept in a field because viewFile reads it from there.
        this.fileData = file;
        viewFile();
    }

    @Override
    public void onSuccessGetLinkEditFile(String url) {
        if (url != null) {
            dialogSignOrEditFile.dialogEditFile(url);
        }
    }

    @Override
    public void onSuccessGetViewFileLocation(String link) {
        if (link != null) {
            dialogSignOrEditFile.dialogLocation(link);
        }
    }

    /**
     * Writes the body under the file's name in the mode stored by downloadFile, and keeps the
     * reported path so onBackPressed can delete it.
     */
    @Override
    public void onSuccessDownloadFile(ResponseBody responseBody) {
        if (responseBody != null && fileInfo != null) {
            fileUtils.writeFile(this, responseBody, fileInfo.getName(), typeDownloadAndShareFile, fileName -> pathFileDownLoad = fileName);

        } else {
            AlertDialogManager.showAlertDialog(this,
                    getString(R.string.DOWNLOAD_TITLE_ERROR),
                    getString(R.string.DOWNLOAD_FILE_ERROR),
                    true,
                    1);
        }
    }

    /**
     * The response's due date and comment replace the local ones. With a docId it sends the stored
     * server sign type again, updating requestSignLocation first for "SERVER_LOCATION"; for
     * example docId "15", fileId 7 and type "SERVER" give signFile("SERVER", 15, 7).
     * typeSignServerFile must already be set, and docId must be numeric for parseInt. A null data
     * counts as a finished sign.
     */
    @Override
    public void onSuccessSignOTP(SigningOtpRespone.Data data) {
        if (data != null) {

            this.dateProcess = data.getHanXuLy();
            this.commentSign = data.getComment();

            if (data.getDocId() != null) {
                if (typeSignServerFile.equals("SERVER_LOCATION")) {
                    requestSignLocation.setComment(this.commentSign);
                    requestSignLocation.setDocId(data.getDocId());
                    requestSignLocation.setFileId(data.getFileId());
                }
                signFile(typeSignServerFile, Integer.parseInt(data.getDocId()), data.getFileId());
            }

        } else {
            dialogSignSuccess();
        }
    }

    @Override
    public void onSuccessReSendOTPSignFile(String path) {
        // Only "true", in any letter case, counts as resent; null or anything else shows the
        // failure dialog.
        if (path != null && path.equalsIgnoreCase("true")) {
            Toast.makeText(this, getString(R.string.tv_guilai_otp), Toast.LENGTH_SHORT).show();
        } else {
            AlertDialogManager.showAlertDialog(this,
                    getString(R.string.str_dialog_thongbao),
                    getString(R.string.str_dialog_resend_otp_faild),
                    true,
                    1);
        }
    }

    /**
     * Replaces the list with the fresh one and looks for the entry with the current file's id. On
     * a match it takes that entry, refreshes the buttons and reloads the view; with no match the
     * old fileInfo stays. An empty or null answer leaves an empty list.
     */
    @Override
    public void onSuccessGetListFileAttach(List<AttachFileInfo> attachFileInfos) {
        listFileAttach = new ArrayList<>();
        if (attachFileInfos != null && attachFileInfos.size() > 0) {
            listFileAttach.addAll(attachFileInfos);
            for (AttachFileInfo attachFileInfo : listFileAttach) {
                if (fileInfo.getId() == attachFileInfo.getId()) {
                    fileInfo = attachFileInfo;
                    setInfoFile();
                    getViewFile();
                    break;
                }
            }

        }
    }

    @Override
    public void onSuccessTypeChange(List<TypeChangeDocument> typeChangeDocuments) {
        // Passes startActivityForResult as the launcher; a transfer result coming back under
        // request code 225 is handled in onActivityResult.
        ChangeDocumentUtils.onSuccessTypeChange(this, this::startActivityForResult, btnSendDocument, typeChangeDocuments,
                typeChangeDocumentRequest, dataDetail, listFileAttach);
    }

    @Override
    public void onError(APIError error) {
        // Ignored once the activity is finishing. Otherwise every error is reported through
        // sendExceptionError before it is handled.
        if (this.isFinishing()) return;
        hideProgress();
        sendExceptionError(error);
        // A 401 logs in again with the saved account; onSuccessLogin then stores the new token and
        // reloads only the file view, not the call that failed.
        if (error.getCode() == 401) {
            if (connectionDetector.isConnectingToInternet()) {
                loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
            } else {
                AlertDialogManager.showAlertDialog(this,
                        getString(R.string.NETWORK_TITLE_ERROR),
                        getString(R.string.NO_INTERNET_ERROR),
                        true,
                        1);

            }
        } else {
            // "keyword_not_found" opens the position picker instead of showing a message, and only
            // when a file is shown and the document id is not -1.
            if (error.getCodeData() != null && error.getCodeData().equals("keyword_not_found")) {
                if (fileInfo != null && dataDetail.getId() != -1) {
                    getViewFileLocation();
                }
            } else {
                // Other errors show the trimmed server message, or an empty message when it is
                // null or blank.
                String errorMessage = "";
                if (error.getMessage() != null && !error.getMessage().trim().equals("")) {
                    errorMessage = error.getMessage().trim();
                }
                AlertDialogManager.showAlertDialog(this,
                        getString(R.string.TITLE_NOTIFICATION),
                        errorMessage,
                        true,
                        1);
            }
        }

    }

    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        // The token must be stored before the view request is repeated so that request uses it.
        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
        getViewFile();
    }

    /**
     * A failed re-login clears every saved preference and sends the user back to the login screen.
     */
    @Override
    public void onErrorLogin(APIError error) {
        sendExceptionError(error);
        Application.getApp().getAppPrefs().removeAll();
        startActivity(new Intent(this, LoginActivity.class));
        finish();

    }

    @Override
    public void showProgress() {
        // Skipped while finishing so no dialog is shown or dismissed on an activity that is
        // closing.
        if (this.isFinishing() == false) {
            showProgressDialog();
        }
    }

    @Override
    public void hideProgress() {
        if (this.isFinishing() == false) {
            hideProgressDialog();
        }
    }

    /**
     * Request 222 is the sign-login page. It retries only when LOGIN is exactly "TRUE" and
     * TYPE_SIGN equals one of the stored types, using the current document and file ids; for
     * example stored "SERVER" and TYPE_SIGN "SERVER" call signFile("SERVER", ...). Request 225
     * passes a transfer success on to the caller and closes this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 222:
                if (dataDetail != null && dataDetail.getId() != -1 && fileInfo != null) {
                    if (data != null && data.getStringExtra("LOGIN") != null && data.getStringExtra("LOGIN").equals("TRUE")) {
                        if (data != null && data.getStringExtra("TYPE_SIGN") != null) {
                            if (data.getStringExtra("TYPE_SIGN").equals(typeSignServerFile)) {
                                signFile(typeSignServerFile, dataDetail.getId(), fileInfo.getId());
                            } else if (data.getStringExtra("TYPE_SIGN").equals(typeSignSmartCaFile)) {
                                signFile(typeSignSmartCaFile, dataDetail.getId(), fileInfo.getId());
                            }
                        }
                    }

                }
                break;
            case 225:
                if (data != null && data.getBooleanExtra("TRANSFER_DOCUMENT_SUCCESS", false)) {
                    setResult(225, new Intent().putExtra("TRANSFER_DOCUMENT_SUCCESS", true));
                    finish();
                }
                break;

        }
    }

    /**
     * Deletes the downloaded copy, whose path is null if nothing was downloaded, and reports 227
     * when a sign succeeded; it finishes directly and does not call super.
     */
    @Override
    public void onBackPressed() {
        fileUtils.deleteFile(pathFileDownLoad);
        if (signed){
            setResult(227, new Intent().putExtra("SIGN_SUCCESS", true));
        }
        finish();
    }

    /**
     * The outcome of an error report is not used.
     */
    @Override
    public void onSuccessException(Object s) {

    }

    @Override
    public void onExceptionError(APIError error) {

    }


    @Override
    public void onDialogEditSuccessListener() {
        // Reloads the view so edits made in the dialog are shown.
        getViewFile();
    }

    @Override
    public void onDialogSignOtpListener(String otp) {
        signFileOTP(otp);
    }

    @Override
    public void onDialogSignOTPResendListener() {
        resendOtpSignFile();
    }

    /**
     * Stores the typed comment and date, and copies the comment into requestSignLocation because
     * that request was built with the earlier comment; then signs with the type the dialog
     * returns.
     */
    @Override
    public void onDialogCommentListener(String type, String commentSign, String parseDate) {
        this.commentSign = commentSign;
        this.dateProcess = parseDate;
        if (requestSignLocation != null) {
            requestSignLocation.setComment(this.commentSign);
        }
        signFile(type, dataDetail.getId(), fileInfo.getId());

    }

    /**
     * Builds the location request from the document id as a string, the file id, the current
     * comment, the page, scale and page size, and the four corner values as given. If a comment is
     * needed and has not yet been entered, the comment dialog opens with true for a position sign;
     * otherwise the file is signed at once with the given type.
     */
    @Override
    public void onGetCoordinatesListener(LocationSignFileInfo locationSignFileInfo, String typeSign) {
        if (fileInfo != null && typeSign != null && locationSignFileInfo != null) {
            requestSignLocation = new SignDocumentLocationRequest(String.valueOf(dataDetail.getId()), fileInfo.getId(), commentSign,
                    locationSignFileInfo.getPage(),
                    locationSignFileInfo.getScale(),
                    locationSignFileInfo.getPageWidth(),
                    locationSignFileInfo.getPageHeight(),
                    locationSignFileInfo.getLlx(),
                    locationSignFileInfo.getLly(),
                    locationSignFileInfo.getUrx(),
                    locationSignFileInfo.getUry());
            if (!dialogSignOrEditFile.inputedDialogCommentSignFile && fileInfo.getCommentDisplay() != null && fileInfo.getCommentDisplay().equalsIgnoreCase("true")) {
                dialogSignOrEditFile.dialogCommentSignFile(true);
            } else {
                signFile(typeSign, dataDetail.getId(), fileInfo.getId());
            }
        }
    }
}
