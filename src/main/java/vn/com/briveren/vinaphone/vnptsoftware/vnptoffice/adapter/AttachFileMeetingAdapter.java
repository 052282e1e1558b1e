/*
 * Lists a meeting's attached files and opens or downloads a file when its row is tapped. Each row
 * shows the file name and an icon chosen by how the name ends. Names of a viewable type go through
 * getViewFileMeeting, which fetches the content and shows it in a full-screen PDF or image dialog.
 * Other names, and that dialog's share and download buttons, go through downloadFileAttach, which
 * writes the body through FileUtils. In both flows a first 401 triggers a login with the stored
 * account, a saved token and one retry on the same listener. Each call replaces the shared
 * progress dialog, DAO, detector and listener fields.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.InputStream;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.ConvertUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.FileUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ApplicationSharedPreferences;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.downloadfile.DownloadFileDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.login.LoginDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ExceptionRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.FileMeeting;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.MeetingInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.ExceptionErrorPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.IExceptionErrorPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogProgress;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IExceptionErrorView;

/**
 * The adapter is also the view passed to the exception presenter, so report results come back to
 * onSuccessException and onExceptionError.
 */
public class AttachFileMeetingAdapter extends ArrayAdapter<MeetingInfo.FilesInfo> implements IExceptionErrorView
{
    /**
     * Used for resources, dialogs and inflation, and cast to Activity when a downloaded body is
     * written, so it must be an Activity for downloads to succeed.
     */
    private Context context;
    /**
     * Layout id that getView inflates for every row.
     */
    private int resource;
    private List<MeetingInfo.FilesInfo> filesInfos;

    /**
     * The progress dialog, listener, DAO and detector fields are reassigned on each view or
     * download call, and the anonymous listeners read them through the adapter rather than keeping
     * their own copies.
     */
    private DialogProgress progressDialog;
    private ICallFinishedListener callFinishedListener;
    private DownloadFileDao downloadFileDao;
    private LoginDao loginDao;
    private ConnectionDetector connectionDetector;
    private FileUtils fileUtils;
    /**
     * Written only by the writeFile callback in downloadFileAttach and read when the viewer dialog
     * is dismissed.
     */
    private String pathFileDownLoad;
    /**
     * Assigned inside sendExceptionError just before it is read, so it holds nothing before the
     * first report.
     */
    private ApplicationSharedPreferences appPrefs;

    /**
     * Built with this adapter as its view, so its callbacks land on the two empty methods at the
     * end of the class.
     */
    private final IExceptionErrorPresenter iExceptionErrorPresenter = new ExceptionErrorPresenterImpl(this);

    public AttachFileMeetingAdapter(Context context, int resource, List<MeetingInfo.FilesInfo> filesInfos)
    {
        super(context, resource, filesInfos);
        this.context = context;
        this.resource = resource;
        this.filesInfos = filesInfos;
        // A single FileUtils serves both the writes in downloadFileAttach and the cleanup on
        // dialog dismiss.
        fileUtils = new FileUtils(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is ignored and a new row is inflated on every call, so each row gets its own
        // click listener bound to the item at this position.
        convertView = layoutInflater.inflate(resource, null);
        LinearLayout layout_item = convertView.findViewById(R.id.itemAttackFile);
        ImageView ic_file_type = convertView.findViewById(R.id.ic_file);
        TextView nameFile = convertView.findViewById(R.id.filename);
        nameFile.setTypeface(Application.getApp().getTypeface());
        final MeetingInfo.FilesInfo item = filesInfos.get(position);
        nameFile.setText(item.getName());

        /* Load icon theo type file */
        if (item.getName().trim().toUpperCase().endsWith("DOC") || item.getName().trim().toUpperCase().endsWith("DOCX"))
        {
            ic_file_type.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc));
        }
        if (item.getName().trim().toUpperCase().endsWith("XLS") || item.getName().trim().toUpperCase().endsWith("XLSX"))
        {
            ic_file_type.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_xls));
        }
        if (item.getName().trim().toUpperCase().endsWith("PPT") || item.getName().trim().toUpperCase().endsWith("PPTX"))
        {
            ic_file_type.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_ppt));
        }
        if (item.getName().trim().toUpperCase().endsWith("PDF"))
        {
            ic_file_type.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pdf));
        }
        if (item.getName().trim().toUpperCase().endsWith("ZIP"))
        {
            ic_file_type.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_zip));
        }
        if (item.getName().trim().toUpperCase().endsWith("RAR"))
        {
            ic_file_type.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_rar));
        }
        if (item.getName().trim().toUpperCase().endsWith("TXT"))
        {
            ic_file_type.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_txt));
        }
        if (item.getName().trim().toUpperCase().endsWith("MPP"))
        {
            ic_file_type.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_mpp));
        }

        if (item.getName().trim().toUpperCase().endsWith("JPG") || item.getName().trim().toUpperCase().endsWith("JPEG") || item.getName().trim().toUpperCase().endsWith("PNG") || item.getName().trim().toUpperCase().endsWith("GIF") || item.getName().trim().toUpperCase().endsWith("TIFF") || item.getName().trim().toUpperCase().endsWith("BMP"))
        {
            ic_file_type.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_image));
        }

        layout_item.setOnClickListener(v -> {
            // The set that opens the viewer is narrower than the icon sets: "plan.gif",
            // "slides.ppt" or "scan.bmp" get an icon but fall to the download branch, while
            // "memo.docx" and "sheet.xls" are sent to the viewer.
            if (item.getName().trim().toUpperCase().endsWith("DOC") || item.getName().trim().toUpperCase().endsWith("DOCX") || item.getName().trim().toUpperCase().endsWith("XLS") || item.getName().trim().toUpperCase().endsWith("XLSX") || item.getName().trim().toUpperCase().endsWith("PDF") || item.getName().trim().toUpperCase().endsWith("JPG") || item.getName().trim().toUpperCase().endsWith("JPEG") || item.getName().trim().toUpperCase().endsWith("PNG"))
            {
                getViewFileMeeting(item);
            }
            else
            {
                if (item != null)
                {
                    // 1 = tải file về máy
                    downloadFileAttach(item, FileUtils.TYPE_DOWNLOAD);
                }
            }
        });
        return convertView;
    }

    /**
     * view file đính kèm với định dạng file pdf, docx, xls, xlsx, jpeg,png
     */
    private void getViewFileMeeting(MeetingInfo.FilesInfo attachFileInfo)
    {
        // New objects on each tap overwrite the shared fields, and the listener below uses
        // whatever those fields hold when it runs.
        connectionDetector = new ConnectionDetector(context);
        progressDialog = new DialogProgress(context, context.getString(R.string.PLEASE_WAIT));
        downloadFileDao = new DownloadFileDao();
        callFinishedListener = new ICallFinishedListener()
        {
            /** Set once the flow has signed in again, so a second 401 is not retried. */
            private boolean signedInAgain;

            @Override
            public void onCallSuccess(Object response)
            {
                if (response instanceof ResponseBody)
                {
                    // Hidden before the dialog is built so the spinner does not sit over the
                    // full-screen viewer.
                    progressDialog.hideProgressDialog();
                    InputStream inputStream = ((ResponseBody) response).byteStream();
                    viewFileDialog(inputStream, attachFileInfo.getName(), attachFileInfo);
                }

                if (response instanceof LoginRespone)
                {
                    progressDialog.hideProgressDialog();
                    // The answer to the re-login after a 401: this listener was passed to the
                    // login call. On code "0" the new token is stored and the view is retried once.
                    LoginRespone loginRespone = (LoginRespone) response;
                    // The login result code is a string and only "0" counts as success; any other
                    // code shows the view error alert without a retry.
                    if (loginRespone.getResponeAPI().getCode().equals("0"))
                    {
                        LoginInfo loginInfo = ConvertUtils.fromJSON(loginRespone.getData(), LoginInfo.class);
                        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
                        progressDialog.showProgressDialog();
                        // Passing this listener means a 401 on the retry finds signedInAgain
                        // already true and ends in the error alert instead of another login.
                        downloadFileDao.onGetViewFileSchedule(attachFileInfo.getHdd(), this);
                    }
                    else
                    {
                        AlertDialogManager.showAlertDialog(context, context.getString(R.string.VIEW_TITLE_ERROR), context.getString(R.string.VIEW_FILE_ERROR), true, 1);
                    }
                }
            }

            @Override
            public void onCallError(Object e)
            {
                progressDialog.hideProgressDialog();
                // The error object must be an APIError; any other type makes this cast throw.
                APIError apiError = (APIError) e;
                // The error is reported before the 401 check, so the 401 that starts a re-login is
                // reported too.
                sendExceptionError(apiError);
                if (apiError.getCode() == 401 && !signedInAgain)
                {
                    if (connectionDetector.isConnectingToInternet())
                    {
                        signedInAgain = true;
                        loginDao = new LoginDao();
                        loginDao.onSendLoginDao(Application.getApp().getAppPrefs().getAccount(), this);
                    }
                    else
                    {
                        AlertDialogManager.showAlertDialog(context, context.getString(R.string.NETWORK_TITLE_ERROR), context.getString(R.string.NO_INTERNET_ERROR), true, 1);
                    }
                }
                else
                {
                    // Non-401 errors, and a second 401 after a re-login, both end here with the
                    // download error text, even in this view flow.
                    AlertDialogManager.showAlertDialog(context, context.getString(R.string.DOWNLOAD_TITLE_ERROR), context.getString(R.string.DOWNLOAD_FILE_ERROR), true, 1);
                }
            }
        };
        progressDialog.showProgressDialog();
        // The file is requested by its hdd value; the answer comes back to callFinishedListener
        // above.
        downloadFileDao.onGetViewFileSchedule(attachFileInfo.getHdd(), callFinishedListener);
    }

    /**
     * view file PDF hoặc ảnh
     */
    private void viewFileDialog(InputStream inputStream, String name, MeetingInfo.FilesInfo item)
    {
        // On dismiss, the file at pathFileDownLoad is deleted. That path is set only after a share
        // in downloadFileAttach (FileUtils reports none for a save), so the cleanup removes the
        // most recent share copy.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.layout_dialog_view_file);
        // Runs on every dismiss, whether from the close button or the back key, so a share copy
        // written while the dialog was open is removed when it closes.
        dialog.setOnDismissListener(dialog1 -> fileUtils.deleteFile(pathFileDownLoad));
        TextView tv_title = dialog.findViewById(R.id.tv_title_label);
        ImageView btnClose = dialog.findViewById(R.id.ivCloseDialog);
        ImageView btnSend = dialog.findViewById(R.id.ivShareFile);
        ImageView btnDown = dialog.findViewById(R.id.ivDownFile);
        PDFView viewFilePDF = dialog.findViewById(R.id.pdf_view);
        ImageView viewFileImg = dialog.findViewById(R.id.image_view_file);
        ImageView btnEdit = dialog.findViewById(R.id.btn_edit_file);
        btnEdit.setVisibility(View.GONE);
        tv_title.setText(name);
        btnClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Sharing starts a fresh download through downloadFileAttach instead of reusing the stream
        // already shown in this dialog.
        btnSend.setOnClickListener(v -> {
            if (item != null)
            {
                // 2 = gửi file qua app khác
                downloadFileAttach(item, FileUtils.TYPE_SHARE);
            }
        });
        btnDown.setOnClickListener(v -> {
            if (item != null)
            {
                downloadFileAttach(item, FileUtils.TYPE_DOWNLOAD);
            }
        });
        // Uses the same six image suffixes as the icon check; of these only JPG, JPEG and PNG
        // names reach this dialog from getView.
        if (item.getName().trim().toUpperCase().endsWith("JPG") || item.getName().trim().toUpperCase().endsWith("JPEG") || item.getName().trim().toUpperCase().endsWith("PNG") || item.getName().trim().toUpperCase().endsWith("GIF") || item.getName().trim().toUpperCase().endsWith("TIFF") || item.getName().trim().toUpperCase().endsWith("BMP"))
        {
            viewFilePDF.setVisibility(View.GONE);
            viewFileImg.setVisibility(View.VISIBLE);
            // BitmapFactory.decodeStream yields null for data it cannot decode, which leaves the
            // image view empty.
            viewFileImg.setImageBitmap(BitmapFactory.decodeStream(inputStream));
        }
        else
        {
            // Every name outside the image list, including DOC, DOCX, XLS and XLSX names, is
            // handed to the PDF viewer with the stream as received.
            viewFilePDF.setVisibility(View.VISIBLE);
            viewFileImg.setVisibility(View.GONE);
            // Pages are laid out with 12 units of spacing, and annotations and antialiasing are
            // turned on for rendering.
            viewFilePDF.fromStream(inputStream).spacing(12).enableAnnotationRendering(true).enableAntialiasing(true).load();
        }
        dialog.show();

    }

    /**
     * download file về máy hoặc gửi qua app khác
     */
    private void downloadFileAttach(MeetingInfo.FilesInfo filesInfo, int typeDownload)
    {
        // These assignments replace the objects that a pending view listener would also read,
        // since both flows use the same fields.
        this.connectionDetector = new ConnectionDetector(context);
        this.progressDialog = new DialogProgress(context, context.getString(R.string.DOWNLOADING_REQUEST));
        this.downloadFileDao = new DownloadFileDao();
        this.callFinishedListener = new ICallFinishedListener()
        {
            /** Set once the flow has signed in again, so a second 401 is not retried. */
            private boolean signedInAgain;

            @Override
            public void onCallSuccess(Object response)
            {
                if (response instanceof ResponseBody)
                {
                    ResponseBody file = (ResponseBody) response;
                    progressDialog.hideProgressDialog();
                    if (file != null)
                    {
                        // The lambda stores a share copy's path so the viewer dialog can
                        // delete it when it is dismissed.
                        fileUtils.writeFile((Activity) context, file, filesInfo.getName(), typeDownload, path -> {
                            pathFileDownLoad = path;
                        });
                    }
                    else
                    {
                        AlertDialogManager.showAlertDialog(context, context.getString(R.string.DOWNLOAD_TITLE_ERROR), context.getString(R.string.DOWNLOAD_FILE_ERROR), true, 1);
                    }
                }

                if (response instanceof LoginRespone)
                {
                    LoginRespone loginRespone = (LoginRespone) response;
                    // A login answer with any code other than "0" leaves this branch without
                    // showing anything.
                    if (loginRespone.getResponeAPI().getCode().equals("0"))
                    {
                        LoginInfo loginInfo = ConvertUtils.fromJSON(loginRespone.getData(), LoginInfo.class);
                        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
                        // Connectivity is checked again because time has passed since the 401, and
                        // without a connection the retry is skipped and the network alert shown.
                        if (connectionDetector.isConnectingToInternet())
                        {
                            FileMeeting fileAttach = new FileMeeting();
                            fileAttach.setHdd(filesInfo.getHdd());
                            // The retry passes this same listener, so its ResponseBody comes back
                            // here. Another 401 shows the download error.
                            downloadFileDao.onDownloadFileLichHop(fileAttach, this);
                        }
                        else
                        {
                            AlertDialogManager.showAlertDialog(context, context.getString(R.string.NETWORK_TITLE_ERROR), context.getString(R.string.NO_INTERNET_ERROR), true, 1);
                        }
                    }
                }
            }

            @Override
            public void onCallError(Object e)
            {
                progressDialog.hideProgressDialog();
                APIError apiError = (APIError) e;
                // As in the view flow, the error is reported before deciding whether to log in
                // again.
                sendExceptionError(apiError);
                // A first 401 means the token is no longer accepted. The app logs in again when
                // online; otherwise it shows the no-internet alert and does not retry.
                if (apiError.getCode() == 401 && !signedInAgain)
                {
                    if (connectionDetector.isConnectingToInternet())
                    {
                        signedInAgain = true;
                        loginDao = new LoginDao();
                        loginDao.onSendLoginDao(Application.getApp().getAppPrefs().getAccount(), this);
                    }
                    else
                    {
                        AlertDialogManager.showAlertDialog(context, context.getString(R.string.NETWORK_TITLE_ERROR), context.getString(R.string.NO_INTERNET_ERROR), true, 1);
                    }
                }
                else
                {
                    // Reached for any error code other than 401, and for a 401 that follows a
                    // re-login on this listener.
                    AlertDialogManager.showAlertDialog(context, context.getString(R.string.DOWNLOAD_TITLE_ERROR), context.getString(R.string.DOWNLOAD_FILE_ERROR), true, 1);
                }
            }
        };


        progressDialog.showProgressDialog();
        // Unlike the view request, which takes the hdd value directly, the download request wraps
        // it in a FileMeeting object.
        FileMeeting fileAttach = new FileMeeting();
        fileAttach.setHdd(filesInfo.getHdd());
        downloadFileDao.onDownloadFileLichHop(fileAttach, callFinishedListener);


    }


    /**
     * Gửi exception đến server
     */
    private void sendExceptionError(APIError apiError)
    {
        ExceptionRequest exceptionRequest = new ExceptionRequest();
        // EventBus.getStickyEvent returns the last sticky LoginInfo posted, or null when none was
        // posted; in that case the user id is sent as an empty string.
        LoginInfo loginInfo = EventBus.getDefault().getStickyEvent(LoginInfo.class);
        if (loginInfo != null)
        {
            exceptionRequest.setUserId(loginInfo.getUsername());
        }
        else
        {
            exceptionRequest.setUserId("");
        }
        appPrefs = Application.getApp().getAppPrefs();
        exceptionRequest.setDevice(appPrefs.getDeviceName());
        // The sticky ExceptionCallAPIEvent supplies the URL of the failed call; with none posted,
        // the function field is sent empty.
        ExceptionCallAPIEvent exceptionCallAPIEvent = EventBus.getDefault().getStickyEvent(ExceptionCallAPIEvent.class);
        if (exceptionCallAPIEvent != null)
        {
            exceptionRequest.setFunction(exceptionCallAPIEvent.getUrlAPI());
        }
        else
        {
            exceptionRequest.setFunction("");
        }
        // Only the error's message is sent; the numeric code used for the 401 check is not
        // included in the report.
        exceptionRequest.setException(apiError.getMessage());
        // The presenter answers through onSuccessException or onExceptionError on this adapter.
        iExceptionErrorPresenter.sendExceptionError(exceptionRequest);
    }


    /**
     * Send exception error success
     */
    @Override
    public void onSuccessException(Object response)
    {

    }

    /**
     * Send exception error failed
     */
    @Override
    public void onExceptionError(APIError apiError)
    {

    }
}
