/*
 * Shows a task's attached files as list rows, each with an icon chosen from the file name, a tap
 * action and a delete button. Tapping a DOC, DOCX, XLS, XLSX, PDF, JPG, JPEG or PNG row fetches a
 * viewable copy through DownloadFileDao and opens it in a full-screen dialog; any other type is
 * downloaded and written out through FileUtils. Both network paths build a new listener that, on a
 * first 401, logs in again with the stored account, saves the new token and repeats the request
 * once. Each failure is also reported through the exception presenter. Deleting a row removes its
 * id from the sticky ListFileCongViecEvent on EventBus and posts the shortened list again.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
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
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ListFileCongViecResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.ExceptionErrorPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.IExceptionErrorPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogProgress;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ListFileCongViecEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IExceptionErrorView;

/**
 * Implements IExceptionErrorView only so it can be the view of its exception presenter; both
 * callbacks at the bottom are empty, so the outcome of an error report is dropped.
 */
public class AttachFileCongViecAdapter extends ArrayAdapter<ListFileCongViecResponse.FilesObj> implements IExceptionErrorView {
    private Context context;
    private int resource;
    /**
     * The list passed to the constructor; getView reads each row's data from it by position.
     */
    private List<ListFileCongViecResponse.FilesObj> filesInfos;
    private DownloadFileDao downloadFileDao;
    /**
     * These five fields are shared by the preview and download paths and are reassigned each time
     * either path starts.
     */
    private ICallFinishedListener callFinishedListener;
    private ConnectionDetector connectionDetector;
    private ApplicationSharedPreferences appPrefs;
    private DialogProgress progressDialog;
    private LoginDao loginDao;
    private FileUtils fileUtils;
    /**
     * Holds the last path that FileUtils.writeFile passed back; it stays null until the first
     * write reports a path, and the preview dialog's dismiss listener hands it to deleteFile.
     */
    private String pathFileDownLoad;
    /**
     * Built with this adapter as its view, so the presenter's results come back to
     * onSuccessException and onExceptionError.
     */
    private IExceptionErrorPresenter iExceptionErrorPresenter = new ExceptionErrorPresenterImpl(this);

    public AttachFileCongViecAdapter(Context context, int resource, List<ListFileCongViecResponse.FilesObj> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        filesInfos = objects;
        fileUtils = new FileUtils(this.context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row view is inflated on every call and convertView is not reused, so every
        // listener below is bound to this position's file.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(resource, null);
        LinearLayout itemAttackFile = (LinearLayout) v.findViewById(R.id.itemAttackFile);
        ImageView ivIconFile = (ImageView) v.findViewById(R.id.ic_file);
        TextView tvFileName = (TextView) v.findViewById(R.id.filename);
        LinearLayout btnDelete = (LinearLayout) v.findViewById(R.id.btnXoa);

        tvFileName.setTypeface(Application.getApp().getTypeface());
        // Captured as final so the click lambdas below keep this row's file after getView returns.
        final ListFileCongViecResponse.FilesObj filesInfo = filesInfos.get(position);
        tvFileName.setText(filesInfo.getName());
        // Every suffix test trims and upper-cases the name first, so "Plan.docx " matches DOCX;
        // the tests look at the bare ending without a dot, so a name like "memo_doc" also gets the
        // Word icon. When nothing matches, the row keeps whatever icon the row layout itself sets.
        if (filesInfo.getName().trim().toUpperCase().endsWith("DOC") || filesInfo.getName().trim().toUpperCase().endsWith("DOCX")) {
            ivIconFile.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc));
        }
        if (filesInfo.getName().trim().toUpperCase().endsWith("XLS") || filesInfo.getName().trim().toUpperCase().endsWith("XLSX")) {
            ivIconFile.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_xls));
        }
        if (filesInfo.getName().trim().toUpperCase().endsWith("PPT") || filesInfo.getName().trim().toUpperCase().endsWith("PPTX")) {
            ivIconFile.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_ppt));
        }
        if (filesInfo.getName().trim().toUpperCase().endsWith("PDF")) {
            ivIconFile.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pdf));
        }
        if (filesInfo.getName().trim().toUpperCase().endsWith("ZIP")) {
            ivIconFile.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_zip));
        }
        if (filesInfo.getName().trim().toUpperCase().endsWith("RAR")) {
            ivIconFile.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_rar));
        }
        if (filesInfo.getName().trim().toUpperCase().endsWith("TXT")) {
            ivIconFile.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_txt));
        }
        if (filesInfo.getName().trim().toUpperCase().endsWith("MPP")) {
            ivIconFile.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_mpp));
        }
        // GIF, TIFF and BMP get the image icon here, but the tap handler below sends those types
        // to the plain download path rather than the preview.
        if (filesInfo.getName().trim().toUpperCase().endsWith("JPG") || filesInfo.getName().trim().toUpperCase().endsWith("JPEG") || filesInfo.getName().trim().toUpperCase().endsWith("PNG")
                || filesInfo.getName().trim().toUpperCase().endsWith("GIF")
                || filesInfo.getName().trim().toUpperCase().endsWith("TIFF")
                || filesInfo.getName().trim().toUpperCase().endsWith("BMP")) {
            ivIconFile.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_image));
        }
        itemAttackFile.setOnClickListener(v1 -> {
            // Only these types open in the in-app preview, where images go to an ImageView and
            // everything else to the PDF viewer; all other types are downloaded straight away.
            if (filesInfo.getName().trim().toUpperCase().endsWith("DOC")
                    || filesInfo.getName().trim().toUpperCase().endsWith("DOCX")
                    || filesInfo.getName().trim().toUpperCase().endsWith("XLS")
                    || filesInfo.getName().trim().toUpperCase().endsWith("XLSX")
                    || filesInfo.getName().trim().toUpperCase().endsWith("PDF")
                    || filesInfo.getName().trim().toUpperCase().endsWith("JPG")
                    || filesInfo.getName().trim().toUpperCase().endsWith("JPEG")
                    || filesInfo.getName().trim().toUpperCase().endsWith("PNG")) {
                getViewFileDocument(filesInfo);
            } else {
                if (filesInfo != null) {
                    downloadFileAttach(filesInfo, FileUtils.TYPE_DOWNLOAD);

                }
            }
        });
        btnDelete.setOnClickListener(v1 -> {
            // The id list is the one inside the current sticky event; it is changed in place and
            // then posted again inside a new event, so later readers of the sticky event see the
            // shorter list.
            List<String> listFileAtt = EventBus.getDefault().getStickyEvent(ListFileCongViecEvent.class).getFileId();
            // The id is read by this row's position, and ids are compared ignoring case.
            String id = filesInfos.get(position).getId();
            for (String fileId : listFileAtt
                    ) {
                // Only the first matching id is removed; the break right after remove keeps the
                // for-each from stepping on after the list was changed, which would throw
                // ConcurrentModificationException.
                if (fileId.equalsIgnoreCase(id)) {
                    listFileAtt.remove(fileId);
                    EventBus.getDefault().postSticky(new ListFileCongViecEvent(listFileAtt));
                    break;
                }
            }
            // Removed from the adapter's list as well, so the row does not show again when the
            // list is redrawn.
            remove(filesInfo);
        });

        return v;

    }

    /**
     * Fields for the detector, progress dialog, DAO and listener are replaced on each call; the
     * re-login step answers to the listener of its own request.
     */
    private void getViewFileDocument(final ListFileCongViecResponse.FilesObj attachFileInfo) {
        connectionDetector = new ConnectionDetector(context);
        progressDialog = new DialogProgress(context, context.getString(R.string.PLEASE_WAIT));
        downloadFileDao = new DownloadFileDao();
        // onCallSuccess handles two kinds of result: a ResponseBody from the preview request and a
        // LoginRespone from the re-login started in onCallError.
        callFinishedListener = new ICallFinishedListener() {
            /** Set once the flow has signed in again, so a second 401 is not retried. */
            private boolean signedInAgain;

            @Override
            public void onCallSuccess(Object object) {
                // The body's byte stream goes to the dialog unread; it is consumed only when the
                // image is decoded or the PDF viewer loads it.
                if (object instanceof ResponseBody) {
                    progressDialog.hideProgressDialog();
                    InputStream inputStream = ((ResponseBody) object).byteStream();
                    viewFileDialog(inputStream, attachFileInfo.getName(), attachFileInfo);

                }
                if (object instanceof LoginRespone) {
                    LoginRespone loginResponse = (LoginRespone) object;
                    // Only a response code of "0" counts as a successful login here; the token
                    // parsed from the JSON data replaces the stored one before the retry so the
                    // repeated request uses it.
                    if (loginResponse.getResponeAPI().getCode().equals("0")) {
                        LoginInfo loginInfo = ConvertUtils.fromJSON(loginResponse.getData(), LoginInfo.class);
                        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
                        if (connectionDetector.isConnectingToInternet()) {
                            // The retry after re-login sends the same request again.
                            progressDialog.showProgressDialog();
                            // Passing this makes the retry report back to the same listener, where
                            // signedInAgain is already true, so a second 401 goes to the
                            // view-error alert instead of another login. A non-numeric file id
                            // makes parseInt throw NumberFormatException.
                            downloadFileDao.onGetViewFileDocument(Integer.parseInt(attachFileInfo.getId()), this);
                        } else {
                            AlertDialogManager.showAlertDialog(context, context.getString(R.string.NETWORK_TITLE_ERROR), context.getString(R.string.NO_INTERNET_ERROR), true, 1);
                        }

                    }
                }
            }

            @Override
            public void onCallError(Object error) {
                progressDialog.hideProgressDialog();
                // The error object is cast straight to APIError; its message is sent as the
                // exception text and its code decides between re-login and the error alert.
                APIError apiError = (APIError) error;
                sendExceptionError(apiError);
                // A first 401 triggers a fresh login with the stored account and this listener, so
                // the LoginRespone branch above stores the new token and retries; a login with a
                // code other than "0" ends the chain without any message.
                if (apiError.getCode() == 401 && !signedInAgain) {
                    if (connectionDetector.isConnectingToInternet()) {
                        signedInAgain = true;
                        loginDao = new LoginDao();
                        loginDao.onSendLoginDao(Application.getApp().getAppPrefs().getAccount(), this);
                    } else {
                        AlertDialogManager.showAlertDialog(context, context.getString(R.string.NETWORK_TITLE_ERROR), context.getString(R.string.NO_INTERNET_ERROR), true, 1);
                    }
                } else {
                    AlertDialogManager.showAlertDialog(context, context.getString(R.string.VIEW_TITLE_ERROR), context.getString(R.string.VIEW_FILE_ERROR), true, 1);
                }
            }
        };
        // The progress dialog is shown before the request goes out and is hidden in the success
        // branch or at the start of onCallError.
        progressDialog.showProgressDialog();
        downloadFileDao.onGetViewFileDocument(Integer.parseInt(attachFileInfo.getId()), callFinishedListener);

    }

    /**
     * Opens a full-screen dialog that shows the stream either as a bitmap or in the PDF viewer,
     * with close, share and download buttons; the context must be an Activity, or the cast below
     * throws ClassCastException.
     */
    private void viewFileDialog(final InputStream inputStream, String title, ListFileCongViecResponse.FilesObj fileInfo) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.layout_dialog_view_file);
        PDFView pdfView;
        final Activity mActivity = ((Activity) context);
        if (mActivity != null) {
            // Rotation is unlocked while the preview is open and set back to portrait when it
            // closes, by the close button or the back key.
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        // Closing the preview deletes the last share copy written through downloadFileAttach;
        // FileUtils reports no path for a saved download, so that file stays.
        dialog.setOnDismissListener(dialog1 -> {
            fileUtils.deleteFile(pathFileDownLoad);
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        });

        // All views are looked up inside the dialog's own layout, so they exist only after
        // setContentView above.
        TextView fileName = (TextView) dialog.findViewById(R.id.tv_title_label);
        ImageView btnClose = (ImageView) dialog.findViewById(R.id.ivCloseDialog);
        ImageView btnShare = (ImageView) dialog.findViewById(R.id.ivShareFile);
        ImageView btnDownload = (ImageView) dialog.findViewById(R.id.ivDownFile);
        pdfView = (PDFView) dialog.findViewById(R.id.pdf_view);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.image_view_file);
        ImageView btnEditFile = (ImageView) dialog.findViewById(R.id.btn_edit_file);
        // The edit button in the shared dialog layout is hidden for task attachments.
        btnEditFile.setVisibility(View.GONE);
        fileName.setText(title);
        btnClose.setOnClickListener(v -> {

            dialog.dismiss();
            if (mActivity != null) {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        // Share and download both fetch the file again through downloadFileAttach rather than
        // reusing the stream being shown; they differ only in the type passed on to FileUtils.
        btnShare.setOnClickListener(v -> {
            if (fileInfo != null) {
                downloadFileAttach(fileInfo, FileUtils.TYPE_SHARE);
            }
        });
        btnDownload.setOnClickListener(v -> {
            if (fileInfo != null) {
                downloadFileAttach(fileInfo, FileUtils.TYPE_DOWNLOAD);
            }
        });
        // Image suffixes go to an ImageView; every other name is given to the PDF viewer, so a DOC
        // or XLS preview only works if the server's view endpoint returns PDF bytes.
        if (fileInfo.getName().trim().toUpperCase().endsWith("JPG") || fileInfo.getName().trim().toUpperCase().endsWith("JPEG") || fileInfo.getName().trim().toUpperCase().endsWith("PNG")
                || fileInfo.getName().trim().toUpperCase().endsWith("GIF")
                || fileInfo.getName().trim().toUpperCase().endsWith("TIFF")
                || fileInfo.getName().trim().toUpperCase().endsWith("BMP")) {
            pdfView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            // decodeStream returns null when the bytes cannot be decoded, in which case the
            // ImageView is left empty.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            imageView.setImageBitmap(bitmap);
        } else {
            pdfView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            // Pages are drawn 12 units apart, with annotations and antialiasing turned on.
            pdfView.fromStream(inputStream).spacing(12).enableAnnotationRendering(true)
                    .enableAntialiasing(true).load();
        }

        // The dialog is shown only after its content and listeners are set up.
        dialog.show();
    }

    /**
     * Downloads the file and writes it through FileUtils; typeDownload, TYPE_DOWNLOAD or
     * TYPE_SHARE, is passed through unchanged to writeFile and picks what FileUtils does with the
     * result.
     */
    private void downloadFileAttach(ListFileCongViecResponse.FilesObj attachFileInfo, final int typeDownload) {
        connectionDetector = new ConnectionDetector(context);
        progressDialog = new DialogProgress(context, context.getString(R.string.DOWNLOADING_REQUEST));
        downloadFileDao = new DownloadFileDao();
        callFinishedListener = new ICallFinishedListener() {
            /** Set once the flow has signed in again, so a second 401 is not retried. */
            private boolean signedInAgain;

            @Override
            public void onCallSuccess(Object object) {
                if (object instanceof ResponseBody) {
                    ResponseBody responseBody = (ResponseBody) object;

                    {
                        // The progress dialog is hidden before writeFile runs, so no progress is
                        // shown while the file is written.
                        progressDialog.hideProgressDialog();
                        // A share copy's path is kept in pathFileDownLoad so the preview
                        // dialog's dismiss listener can delete it; only the most recent copy's
                        // path is kept, since each call overwrites it.
                        fileUtils.writeFile(((Activity) context), responseBody, attachFileInfo.getName(), typeDownload, name -> {
                            pathFileDownLoad = name;
                        });

                    }
                }
                if (object instanceof LoginRespone) {
                    LoginRespone loginResponse = (LoginRespone) object;
                    if (loginResponse.getResponeAPI().getCode().equals("0")) {
                        LoginInfo loginInfo = ConvertUtils.fromJSON(loginResponse.getData(), LoginInfo.class);
                        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
                        if (connectionDetector.isConnectingToInternet()) {
                            // Unlike the preview path, the retry after re-login does not show the
                            // progress dialog again, though onCallError still hides it if the
                            // retry fails.
                            downloadFileDao.onDownloadFileDao(Integer.parseInt(attachFileInfo.getId()), this);
                        } else {
                            AlertDialogManager.showAlertDialog(context, context.getString(R.string.NETWORK_TITLE_ERROR), context.getString(R.string.NO_INTERNET_ERROR), true, 1);
                        }

                    }
                }
            }

            @Override
            public void onCallError(Object error) {
                progressDialog.hideProgressDialog();
                // As in the preview path, the error is cast to APIError and reported before the
                // 401 check.
                APIError apiError = (APIError) error;
                sendExceptionError(apiError);
                // Same re-login chain as the preview path: the login result comes back to this
                // listener, which then repeats the download once, after the token is saved.
                if (apiError.getCode() == 401 && !signedInAgain) {
                    if (connectionDetector.isConnectingToInternet()) {
                        signedInAgain = true;
                        loginDao = new LoginDao();
                        loginDao.onSendLoginDao(Application.getApp().getAppPrefs().getAccount(), this);
                    } else {
                        AlertDialogManager.showAlertDialog(context, context.getString(R.string.NETWORK_TITLE_ERROR), context.getString(R.string.NO_INTERNET_ERROR), true, 1);
                    }
                } else {
                    // Any failure other than a first 401 shows the download error alert, including
                    // a 401 that comes back after the single re-login.
                    AlertDialogManager.showAlertDialog(context, context.getString(R.string.DOWNLOAD_TITLE_ERROR), context.getString(R.string.DOWNLOAD_FILE_ERROR), true, 1);
                }
            }
        };
        progressDialog.showProgressDialog();
        // The first request uses callFinishedListener; later requests in the same flow pass the
        // listener itself, so all of them share one signedInAgain flag.
        downloadFileDao.onDownloadFileDao(Integer.parseInt(attachFileInfo.getId()), callFinishedListener);

    }

    /**
     * Builds an error report from the sticky LoginInfo username, the stored device name, the URL
     * in the sticky ExceptionCallAPIEvent and the APIError message, using empty strings when
     * either sticky event is absent, then hands it to the presenter.
     */
    private void sendExceptionError(APIError apiError) {
        ExceptionRequest request = new ExceptionRequest();
        LoginInfo loginInfo = EventBus.getDefault().getStickyEvent(LoginInfo.class);
        if (loginInfo != null) {
            request.setUserId(loginInfo.getUsername());
        } else {
            request.setUserId("");
        }
        // The appPrefs field is only set and read here; it is looked up again each time from the
        // Application.
        appPrefs = Application.getApp().getAppPrefs();
        request.setDevice(appPrefs.getDeviceName());
        ExceptionCallAPIEvent exceptionCallAPIEvent = EventBus.getDefault().getStickyEvent(ExceptionCallAPIEvent.class);
        if (exceptionCallAPIEvent != null) {
            request.setFunction(exceptionCallAPIEvent.getUrlAPI());
        } else {
            request.setFunction("");
        }
        request.setException(apiError.getMessage());
        iExceptionErrorPresenter.sendExceptionError(request);
    }

    /**
     * Left empty, so a successful error report causes nothing in the adapter.
     */
    @Override
    public void onSuccessException(Object object) {

    }

    /**
     * Left empty, so a failure while sending the error report is not shown or retried.
     */
    @Override
    public void onExceptionError(APIError error) {

    }
}
