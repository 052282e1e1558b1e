/*
 * Shows a list of attachments, each with an icon chosen from the ending of its name, and acts on a
 * tap: DOC, DOCX, XLS, XLSX, PDF, JPG, JPEG and PNG files open in a full-screen viewer, and all
 * others are downloaded. Both the view and the download flow put a fresh detector, progress
 * dialog, DAO and listener into the shared fields, show the progress dialog and then call the DAO.
 * On a 401 reply the listener signs in once with the stored account, saves the new token and
 * repeats its own request. Every API error is also reported through the exception presenter, and
 * the viewer's share and download buttons start the download flow again.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.ExceptionErrorPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.IExceptionErrorPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogProgress;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IExceptionErrorView;

/**
 * Implements IExceptionErrorView only so it can act as the view of its own exception presenter,
 * whose replies land in the two empty callbacks at the end.
 */
public class AttachFileCustomAdapter extends RecyclerView.Adapter<AttachFileCustomAdapter.ViewHolder> implements IExceptionErrorView {

    private Context context;
    private ApplicationSharedPreferences appPrefs;
    private DownloadFileDao downloadFileDao;
    private List<AttachFileInfo> attachFileInfoList;
    private int resource;
    /**
     * Read by the listeners through this field, not through a local, so a hide call always acts on
     * the dialog made by the most recent request.
     */
    private DialogProgress progressDialog;
    private ConnectionDetector connectionDetector;
    private ICallFinishedListener callFinishedListener;
    private FileUtils fileUtils;
    /**
     * Stays null until FileUtils reports a path through the writeFile callback, and is then
     * overwritten by each later report.
     */
    private String pathFileDownLoad;
    private LoginDao loginDao;
    /**
     * Built with this adapter as its view while the field is initialised, so it exists before the
     * constructor body runs.
     */
    private IExceptionErrorPresenter iExceptionErrorPresenter = new ExceptionErrorPresenterImpl(this);

    /**
     * The list is held by reference, so the caller must call a notify method after changing it;
     * one FileUtils instance serves every download and delete.
     */
    public AttachFileCustomAdapter(Context context, int resource, List<AttachFileInfo> attachFileInfoList) {
        this.context = context;
        this.resource = resource;
        this.attachFileInfoList = attachFileInfoList;

        fileUtils = new FileUtils(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Takes the inflater from the parent's context rather than the stored one.
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passes false for attachToRoot because RecyclerView attaches the row itself.
        View view = inflater.inflate(resource, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Set on every bind, because a recycled holder may come from any row.
        holder.filename.setTypeface(Application.getApp().getTypeface());
        // Captured by the click lambda below, so each bind installs a new listener tied to this
        // row's item.
        final AttachFileInfo attachFileInfo = attachFileInfoList.get(position);
        holder.filename.setText(attachFileInfo.getName());
        // Each check below matches only the trimmed, upper-cased name's ending, so "report.docx "
        // and "REPORT.DOCX" both match. No earlier match is skipped, so when several endings fit,
        // the last one wins; a name with none of them keeps the plain file icon set first.
        holder.ic_file.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_txt));
        // Only the ending is compared, so a dotless match such as "README.ADOC" also gets the
        // document icon.
        if (attachFileInfo.getName().trim().toUpperCase().endsWith("DOC") || attachFileInfo.getName().trim().toUpperCase().endsWith("DOCX")) {
            holder.ic_file.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc));
        }
        if (attachFileInfo.getName().trim().toUpperCase().endsWith("XLS") || attachFileInfo.getName().trim().toUpperCase().endsWith("XLSX")) {
            holder.ic_file.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_xls));
        }
        if (attachFileInfo.getName().trim().toUpperCase().endsWith("PPT") || attachFileInfo.getName().trim().toUpperCase().endsWith("PPTX")) {
            holder.ic_file.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_ppt));
        }
        if (attachFileInfo.getName().trim().toUpperCase().endsWith("PDF")) {
            holder.ic_file.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pdf));
        }
        if (attachFileInfo.getName().trim().toUpperCase().endsWith("ZIP")) {
            holder.ic_file.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_zip));
        }
        if (attachFileInfo.getName().trim().toUpperCase().endsWith("RAR")) {
            holder.ic_file.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_rar));
        }
        if (attachFileInfo.getName().trim().toUpperCase().endsWith("TXT")) {
            holder.ic_file.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_txt));
        }
        if (attachFileInfo.getName().trim().toUpperCase().endsWith("MPP")) {
            holder.ic_file.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_mpp));
        }
        // Checked last, so "scan.pdf.png" ends up with the image icon even though an earlier check
        // gave it nothing; only the final suffix counts.
        if (attachFileInfo.getName().trim().toUpperCase().endsWith("JPG") || attachFileInfo.getName().trim().toUpperCase()
                .endsWith("JPEG") || attachFileInfo.getName().trim().toUpperCase()
                .endsWith("PNG") || attachFileInfo.getName().trim().toUpperCase()
                .endsWith("GIF") || attachFileInfo.getName().trim().toUpperCase()
                .endsWith("TIFF") || attachFileInfo.getName().trim().toUpperCase()
                .endsWith("BMP")) {
            holder.ic_file.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_image));
        }

        holder.itemAttackFile.setOnClickListener(view -> {
            // Only these endings open the viewer; PPT, ZIP, TXT and others are downloaded directly.
            // GIF, TIFF and BMP are not listed here, so they are downloaded even
            // though viewFileDialog could show them as images.
            if ((attachFileInfo.getName().trim().toUpperCase().endsWith("DOC") || attachFileInfo.getName().trim().toUpperCase().endsWith("DOCX") ||
                    attachFileInfo.getName().trim().toUpperCase().endsWith("XLS") ||
                    attachFileInfo.getName().trim().toUpperCase().endsWith("XLSX") ||
                    attachFileInfo.getName().trim().toUpperCase().endsWith("PDF") ||
                    attachFileInfo.getName().trim().toUpperCase().endsWith("JPG") ||
                    attachFileInfo.getName().trim().toUpperCase().endsWith("JPEG") ||
                    attachFileInfo.getName().trim().toUpperCase().endsWith("PNG"))) {
                // The viewer needs the stream from the view endpoint, so these files take the
                // getViewFileDocument flow.
                getViewFileDocument(attachFileInfo);
            } else if (attachFileInfo != null) {
                downloadFileAttach(attachFileInfo, FileUtils.TYPE_DOWNLOAD);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView draws no rows.
        return attachFileInfoList == null ? 0 : attachFileInfoList.size();
    }

    /**
     * Looks up its three views once for each inflated row; the layout passed in as resource must
     * contain all three ids, or binding fails on a null view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ic_file;
        TextView filename;
        LinearLayout itemAttackFile;

        public ViewHolder(View view) {
            super(view);

            itemAttackFile = (LinearLayout) view.findViewById(R.id.itemAttackFile);
            ic_file = (ImageView) view.findViewById(R.id.ic_file);
            filename = (TextView) view.findViewById(R.id.filename);
        }
    }

    /**
     * Fetches the file's view stream and shows it; the connection detector, progress dialog, DAO
     * and listener fields are replaced on every call, so a second tap overwrites those of a
     * request still running, and the re-login step answers to the listener of its own request.
     */
    private void getViewFileDocument(AttachFileInfo attachFileInfo) {
        connectionDetector = new ConnectionDetector(context);
        progressDialog = new DialogProgress(context, context.getString(R.string.PLEASE_WAIT));
        downloadFileDao = new DownloadFileDao();
        // Each request gets its own listener, so the retry flag inside it limits re-login to one
        // try per tap.
        callFinishedListener = new ICallFinishedListener() {
            /** Set once the flow has signed in again, so a second 401 is not retried. */
            private boolean signedInAgain;

            @Override
            public void onCallSuccess(Object result) {
                // A ResponseBody is the reply to the file request itself; a LoginRespone is the
                // reply to the re-login.
                if (result instanceof ResponseBody) {
                    // Hidden before the viewer opens so the progress dialog does not cover it.
                    progressDialog.hideProgressDialog();
                    InputStream inputStream = ((ResponseBody) result).byteStream();
                    viewFileDialog(inputStream, attachFileInfo.getName(), attachFileInfo);
                }
                // Reply to the re-login sent from onCallError: store the new token, then retry
                // the onGetViewFileDocument that started the flow.
                if (result instanceof LoginRespone) {
                    LoginRespone respone = (LoginRespone) result;
                    // A login code other than "0" shows the server's message; the progress dialog
                    // was already hidden in onCallError.
                    if (respone.getResponeAPI().getCode().equals("0")) {
                        // The token is read from the JSON in the response data and saved to
                        // preferences before the retry is sent.
                        LoginInfo loginInfo = ConvertUtils.fromJSON(respone.getData(), LoginInfo.class);
                        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
                        if (connectionDetector.isConnectingToInternet()) {
                            downloadFileDao.onGetViewFileDocument(attachFileInfo.getId(), this);
                        } else {
                            AlertDialogManager.showAlertDialog(context, context.getString(R.string.NETWORK_TITLE_ERROR),
                                    context.getString(R.string.NO_INTERNET_ERROR), true, 1);
                        }
                    } else {
                        AlertDialogManager.showAlertDialog(context, context.getString(R.string.LOGIN_TITLE_ERROR),
                                respone.getResponeAPI().getMessage(), true, 1);
                    }
                }
            }

            @Override
            public void onCallError(Object result) {
                // Hidden before any alert or re-login, so the re-login runs without a progress
                // dialog.
                progressDialog.hideProgressDialog();
                APIError error = (APIError) result;
                // Called for every error, including a 401 that is about to be retried, so each
                // failed attempt is reported once.
                sendExceptionError(error);
                int errCode = error.getCode();
                if (errCode == 401 && !signedInAgain) {
                    if (connectionDetector.isConnectingToInternet()) {
                        signedInAgain = true;
                        loginDao = new LoginDao();
                        // Passes this listener, so the LoginRespone branch above handles the
                        // login reply. A 401 for the retried request shows the error below.
                        loginDao.onSendLoginDao(Application.getApp().getAppPrefs().getAccount(), this);
                    } else {
                        AlertDialogManager.showAlertDialog(context, context.getString(R.string.NETWORK_TITLE_ERROR),
                                context.getString(R.string.NO_INTERNET_ERROR), true, 1);
                    }
                } else {
                    // Covers every code other than 401, and also a 401 that arrives after one
                    // re-login.
                    AlertDialogManager.showAlertDialog(context, context.getString(R.string.VIEW_TITLE_ERROR), context.getString(R.string.VIEW_FILE_ERROR),
                            true, 1);
                }
            }
        };

        // Shown before the call so the listener's hide call always has a dialog to close.
        progressDialog.showProgressDialog();
        downloadFileDao.onGetViewFileDocument(attachFileInfo.getId(), callFinishedListener);
    }

    private void viewFileDialog(InputStream inputStream, String title, AttachFileInfo attachFileInfo) {
        // The dialog uses a full-screen, no-title theme so the viewer fills the screen.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.layout_dialog_view_file);

        // Deletes the last share copy written from this adapter, if any; a saved download is not
        // reported by FileUtils, so it stays.
        dialog.setOnDismissListener(dialog1 -> {
            fileUtils.deleteFile(pathFileDownLoad);
        });

        TextView tvTitleLayoutDialogViewFile = (TextView) dialog.findViewById(R.id.tv_title_label);
        ImageView ivClosePDF = (ImageView) dialog.findViewById(R.id.ivCloseDialog);
        ImageView ivShare = (ImageView) dialog.findViewById(R.id.ivShareFile);
        ImageView ivDownFile = (ImageView) dialog.findViewById(R.id.ivDownFile);

        PDFView pdfView = (PDFView) dialog.findViewById(R.id.pdf_view);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.image_view_file);
        ImageView btn_edit_file = (ImageView) dialog.findViewById(R.id.btn_edit_file);
        // The edit button in the shared viewer layout is not used here.
        btn_edit_file.setVisibility(View.GONE);

        tvTitleLayoutDialogViewFile.setText(title);

        ivClosePDF.setOnClickListener(view -> dialog.dismiss());

        // Share and download start a new network request rather than reusing the stream already on
        // screen.
        ivShare.setOnClickListener(view -> {
            if (attachFileInfo != null) {
                downloadFileAttach(attachFileInfo, FileUtils.TYPE_SHARE);
            }
        });

        ivDownFile.setOnClickListener(view -> {
            if (attachFileInfo != null) {
                downloadFileAttach(attachFileInfo, FileUtils.TYPE_DOWNLOAD);
            }
        });

        // Uses the same image endings as the icon check; every other name, including DOC and XLS
        // ones, goes to the PDF renderer.
        if (attachFileInfo.getName().trim().toUpperCase().endsWith("JPG") || attachFileInfo.getName().trim().toUpperCase()
                .endsWith("JPEG") || attachFileInfo.getName().trim().toUpperCase()
                .endsWith("PNG") || attachFileInfo.getName().trim().toUpperCase()
                .endsWith("GIF") || attachFileInfo.getName().trim().toUpperCase()
                .endsWith("TIFF") || attachFileInfo.getName().trim().toUpperCase()
                .endsWith("BMP")) {
            pdfView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            // BitmapFactory returns null for a stream it cannot decode, which leaves the image
            // view blank.
            imageView.setImageBitmap(BitmapFactory.decodeStream(inputStream));
        } else {
            pdfView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            // Renders the stream with a spacing of 12 between pages, with annotations and
            // antialiasing turned on.
            pdfView.fromStream(inputStream)
                    .spacing(12)
                    .enableAnnotationRendering(true)
                    .enableAntialiasing(true)
                    .load();
        }

        dialog.show();
    }

    /**
     * Downloads the file and hands it to FileUtils, which writes it and reports the path of
     * a share copy. The context must be an Activity or the cast fails.
     */
    private void downloadFileAttach(AttachFileInfo attachFileInfo, int typeDownload) {
        connectionDetector = new ConnectionDetector(context);
        progressDialog = new DialogProgress(context, context.getString(R.string.DOWNLOADING_REQUEST));
        downloadFileDao = new DownloadFileDao();
        callFinishedListener = new ICallFinishedListener() {
            /** Set once the flow has signed in again, so a second 401 is not retried. */
            private boolean signedInAgain;

            @Override
            public void onCallSuccess(Object result) {
                if (result instanceof ResponseBody) {
                    ResponseBody body = (ResponseBody) result;
                    progressDialog.hideProgressDialog();
                    // The callback saves the reported path into the shared field, where the
                    // viewer's dismiss listener later looks for it.
                    fileUtils.writeFile((Activity) context, body, attachFileInfo.getName(), typeDownload, path -> {
                        pathFileDownLoad = path;
                    });
                }

                if (result instanceof LoginRespone) {
                    LoginRespone respone = (LoginRespone) result;
                    if (respone.getResponeAPI().getCode().equals("0")) {
                        LoginInfo loginInfo = ConvertUtils.fromJSON(respone.getData(), LoginInfo.class);
                        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
                        if (connectionDetector.isConnectingToInternet()) {
                            // The retry sends the same download call as the first attempt, with
                            // the same listener, so the retry flag stays set.
                            downloadFileDao.onDownloadFileDao(attachFileInfo.getId(), this);
                        } else {
                            AlertDialogManager.showAlertDialog(context, context.getString(R.string.NETWORK_TITLE_ERROR),
                                    context.getString(R.string.NO_INTERNET_ERROR), true, 1);
                        }
                    } else {
                        AlertDialogManager.showAlertDialog(context, context.getString(R.string.LOGIN_TITLE_ERROR),
                                respone.getResponeAPI().getMessage(), true, 1);
                    }
                }
            }

            @Override
            public void onCallError(Object result) {
                progressDialog.hideProgressDialog();
                APIError error = (APIError) result;
                sendExceptionError(error);
                int errCode = error.getCode();

                // Follows the same steps as the view flow; only the retried call and the error
                // strings differ.
                if (errCode == 401 && !signedInAgain) {
                    if (connectionDetector.isConnectingToInternet()) {
                        signedInAgain = true;
                        loginDao = new LoginDao();
                        loginDao.onSendLoginDao(Application.getApp().getAppPrefs().getAccount(), this);
                    } else {
                        AlertDialogManager.showAlertDialog(context, context.getString(R.string.NETWORK_TITLE_ERROR),
                                context.getString(R.string.NO_INTERNET_ERROR), true, 1);
                    }
                } else {
                    AlertDialogManager.showAlertDialog(context, context.getString(R.string.DOWNLOAD_TITLE_ERROR),
                            context.getString(R.string.DOWNLOAD_FILE_ERROR), true, 1);
                }
            }
        };

        progressDialog.showProgressDialog();
        downloadFileDao.onDownloadFileDao(attachFileInfo.getId(), callFinishedListener);
    }

    /**
     * Builds the error report from the most recent sticky LoginInfo and ExceptionCallAPIEvent; if
     * either is missing, its field is set to "" so no field is sent as null.
     */
    private void sendExceptionError(APIError error) {
        ExceptionRequest request = new ExceptionRequest();
        LoginInfo loginInfo = EventBus.getDefault().getStickyEvent(LoginInfo.class);
        if (loginInfo != null) {
            request.setUserId(loginInfo.getUsername());
        } else {
            request.setUserId("");
        }

        // The preferences are fetched again on each report, and the device name is read from them.
        appPrefs = Application.getApp().getAppPrefs();
        request.setDevice(appPrefs.getDeviceName());
        ExceptionCallAPIEvent exceptionCallAPIEvent = EventBus.getDefault().getStickyEvent(ExceptionCallAPIEvent.class);
        if (exceptionCallAPIEvent != null) {
            // The function field carries whatever URL the latest sticky ExceptionCallAPIEvent
            // holds, which may not belong to the call that just failed.
            request.setFunction(exceptionCallAPIEvent.getUrlAPI());
        } else {
            request.setFunction("");
        }

        request.setException(error.getMessage());

        iExceptionErrorPresenter.sendExceptionError(request);
    }

    /**
     * Left empty: the result of sending a report has no effect on the list or on the user.
     */
    @Override
    public void onSuccessException(Object response) {

    }

    /**
     * Left empty, so a failure to send a report is silently dropped.
     */
    @Override
    public void onExceptionError(APIError error) {

    }
}
