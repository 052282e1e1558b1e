/*
 * Lists the user-manual files and lets the user view, download or share one. init runs after
 * ButterKnife has bound the views, and it loads the list through the presenter; a swipe-refresh
 * loads it again. A tap goes through onItemClickFile, which records positionClick, and then
 * checkViewFile. That path either requests a preview, handled by onSuccessGetViewFile and
 * viewFileDialog, or calls downloadFile. Both response callbacks find their file through
 * positionClick in listData, and the download result is written by FileUtils according to
 * typeDownloadAndShareFile. On a 401, onError signs in again, and onSuccessLogin reloads the file
 * list.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.UserManualFileAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.FileUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ApplicationSharedPreferences;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ExceptionRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.FileUserManualResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.UserManual.IUserManualPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.UserManual.IUserManualPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.UserManual.ItemClickFileUserManualListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.ExceptionErrorPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.IExceptionErrorPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.BaseActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.LoginActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.MainActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IExceptionErrorView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IUserManualView;

public class UserManualFragment extends Fragment implements IUserManualView, ILoginView, IExceptionErrorView, ItemClickFileUserManualListener {

    private IUserManualPresenter userManualPresenter = new IUserManualPresenterImpl(this);
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);
    private IExceptionErrorPresenter iExceptionErrorPresenter = new ExceptionErrorPresenterImpl(this);
    /**
     * A fresh copy is made on each non-empty load. An empty load leaves the previous contents in
     * place.
     */
    private List<FileUserManualResponse.Data> listData;
    /**
     * -1 means no file has been tapped, and both response callbacks then do nothing. Otherwise it
     * is an index into listData.
     */
    private int positionClick = -1;
    /**
     * Set only by the writeFile callback, and null until that callback runs.
     */
    private String pathFileDownLoad;
    /**
     * FileUtils.TYPE_DOWNLOAD for a download and TYPE_SHARE for a share, later handed to FileUtils;
     * it must be set before the request because the response callback reads it.
     */
    private int typeDownloadAndShareFile;

    /**
     * Not private because UserManualFragment_ViewBinding assigns these three views directly.
     */
    RecyclerView rcvDanhSach;
    SwipeRefreshLayout mSwipeRefreshLayout;
    TextView tvNodata;

    private UserManualFileAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    private ConnectionDetector connectionDetector;
    FileUtils fileUtils;
    private ApplicationSharedPreferences appPrefs;

    public UserManualFragment() {
    }

    public static UserManualFragment newInstance() {
        return new UserManualFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_manual, container, false);
        // Binding must come before init, because init uses rcvDanhSach and mSwipeRefreshLayout at
        // once.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        ((MainActivity)getActivity()).showNotify("LIST_NOTIFY");
        connectionDetector = new ConnectionDetector(getContext());
        fileUtils = new FileUtils(getContext());
        appPrefs = Application.getApp().getAppPrefs();
        layoutManager = new LinearLayoutManager(getContext());
        rcvDanhSach.setLayoutManager(layoutManager);
        rcvDanhSach.setHasFixedSize(true);

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once, and the host's progress dialog covers the load
            // instead.
            mSwipeRefreshLayout.setRefreshing(false);
            getListFile();
        });

        getListFile();
    }

    /**
     * Offline, the presenter is not called and only an alert is shown.
     */
    private void getListFile(){
        if (connectionDetector.isConnectingToInternet()) {
            userManualPresenter.getListFile();
        } else {
            AlertDialogManager.showAlertDialog(getContext(), getContext().getString(R.string.NETWORK_TITLE_ERROR), getContext().getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    /**
     * Example: "Guide.pdf " is trimmed and upper-cased to "GUIDE.PDF", which ends with "PDF", so
     * it opens in the viewer. "setup.zip" matches none of the suffixes and is downloaded.
     */
    private void checkViewFile(int position) {
        if (listData != null && listData.size() > 0) {
            FileUserManualResponse.Data file = listData.get(position);
            // Files with these extensions are shown in the viewer; any other type is downloaded
            // directly.
            if (file.getName().trim().toUpperCase().endsWith("DOC")
                    || file.getName().trim().toUpperCase().endsWith("DOCX")
                    || file.getName().trim().toUpperCase().endsWith("XLS")
                    || file.getName().trim().toUpperCase().endsWith("XLSX")
                    || file.getName().trim().toUpperCase().endsWith("PDF")
                    || file.getName().trim().toUpperCase().endsWith("JPG")
                    || file.getName().trim().toUpperCase().endsWith("JPEG")
                    || file.getName().trim().toUpperCase().endsWith("PNG")) {
                getViewFile(file.getId());
            } else {
                downloadFile(file.getId(), FileUtils.TYPE_DOWNLOAD);
            }
        }
    }

    private void getViewFile(String fileId) {
        if (connectionDetector.isConnectingToInternet()) {
            userManualPresenter.getViewFile(fileId);
        } else {
            AlertDialogManager.showAlertDialog(getContext(), getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    /**
     * The type is stored before the connectivity check, so an offline attempt still overwrites it.
     */
    private void downloadFile(String fileId, int type) {
        typeDownloadAndShareFile = type;
        if (connectionDetector.isConnectingToInternet()) {
            userManualPresenter.downloadFile(fileId);
        } else {
            AlertDialogManager.showAlertDialog(getContext(), getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    /**
     * Opens a full-screen dialog for the file. Its share and download buttons call downloadFile
     * with this file's id, and the result comes back through onSuccessDownloadOrShareFile.
     */
    private void viewFileDialog(InputStream inputStream, FileUserManualResponse.Data file) {
        final Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.layout_dialog_view_file);
        // Closing the viewer deletes the file at pathFileDownLoad, meaning the last share copy, if
        // one was written; FileUtils reports no path for a saved download, so that file stays.
        dialog.setOnDismissListener(dialogInterface -> fileUtils.deleteFile(pathFileDownLoad));
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title_label);
        ImageView imgClose = (ImageView) dialog.findViewById(R.id.ivCloseDialog);
        ImageView ivShareFile = (ImageView) dialog.findViewById(R.id.ivShareFile);
        ImageView ivDownFile = (ImageView) dialog.findViewById(R.id.ivDownFile);
        PDFView pdfView = (PDFView) dialog.findViewById(R.id.pdf_view);
        ImageView imageViewViewFile = (ImageView) dialog.findViewById(R.id.image_view_file);
        tvTitle.setText(file.getName());
        imgClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        ivShareFile.setOnClickListener(view -> {
            downloadFile(file.getId(), FileUtils.TYPE_SHARE);
        });
        ivDownFile.setOnClickListener(view -> {
            downloadFile(file.getId(), FileUtils.TYPE_DOWNLOAD);
        });
        // Only names that FileUtils treats as images use the ImageView. Every other file,
        // including DOC and XLS names, is loaded into the PDF view.
        if (fileUtils.checkViewFileImage(file.getName())) {
            pdfView.setVisibility(View.GONE);
            imageViewViewFile.setVisibility(View.VISIBLE);
            imageViewViewFile.setImageBitmap(BitmapFactory.decodeStream(inputStream));
        } else {
            pdfView.setVisibility(View.VISIBLE);
            imageViewViewFile.setVisibility(View.GONE);
            // Renders the stream with a 12 dp gap between pages, drawing annotations and using
            // antialiasing.
            pdfView.fromStream(inputStream).spacing(12)
                    .enableAnnotationRendering(true)
                    .enableAntialiasing(true)
                    .load();
        }
        dialog.show();
    }

    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        // After the new token is saved, the file list is reloaded, not the request that failed.
        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
        getListFile();
    }

    /**
     * Reports the error, clears every stored preference, returns to LoginActivity and finishes the
     * host activity.
     */
    @Override
    public void onErrorLogin(APIError error) {
        sendExceptionError(error);
        Application.getApp().getAppPrefs().removeAll();
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finish();
    }

    /**
     * A non-empty list gets a new adapter on each load; a null or empty list hides the
     * RecyclerView and shows the no-data text instead.
     */
    private void displayData(List<FileUserManualResponse.Data> list) {
        if (list != null && list.size() > 0) {
            listData = new ArrayList<>();
            listData.addAll(list);
            rcvDanhSach.setVisibility(View.VISIBLE);
            tvNodata.setVisibility(View.GONE);
            adapter = new UserManualFileAdapter(getContext(), listData, this);
            rcvDanhSach.setAdapter(adapter);
        } else {
            rcvDanhSach.setVisibility(View.GONE);
            tvNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccessGetListFile(List<FileUserManualResponse.Data> listData) {
        displayData(listData);
    }

    @Override
    public void onSuccessGetViewFile(InputStream inputStream) {
        // The file is looked up by the last tapped position, not by anything in the response.
        if (positionClick != -1) {
            if (listData != null && listData.size() > 0) {
                FileUserManualResponse.Data file = listData.get(positionClick);
                viewFileDialog(inputStream, file);
            }
        }
    }

    @Override
    public void onSuccessDownloadOrShareFile(ResponseBody response) {
        // A null body shows the download-failed dialog.
        if (response != null) {
            if (positionClick != -1) {
                if (listData != null && listData.size() > 0) {
                    FileUserManualResponse.Data file = listData.get(positionClick);
                    // The write callback stores a share copy's path so the viewer dialog can
                    // delete it later.
                    fileUtils.writeFile(getActivity(), response, file.getName(), typeDownloadAndShareFile,
                            pathFileDownLoad -> this.pathFileDownLoad = pathFileDownLoad);
                }
            }
        } else {
            AlertDialogManager.showAlertDialog(getContext(), getString(R.string.DOWNLOAD_TITLE_ERROR), getString(R.string.DOWNLOAD_FILE_ERROR), true, 1);
        }
    }

    @Override
    public void onError(APIError error) {
        // Nothing is reported or shown once the fragment has no activity or the activity is
        // closing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        sendExceptionError(error);
        // Any 401 starts a sign-in with the stored account, and onSuccessLogin reloads the list.
        if (error.getCode() == 401) {
            if (connectionDetector.isConnectingToInternet()) {
                loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
            } else {
                AlertDialogManager.showAlertDialog(getContext(), getContext().getString(R.string.NETWORK_TITLE_ERROR), getContext().getString(R.string.NO_INTERNET_ERROR), true, 1);
            }
        } else {
            // Other errors show the server message as it is.
            AlertDialogManager.showAlertDialog(getContext(), getContext().getString(R.string.str_dialog_thongbao), error.getMessage(), true, 1);
        }
    }

    @Override
    public void showProgress() {
        // The progress dialog belongs to the host and is shown only when the host is a
        // BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressDialog();
        }
    }

    @Override
    public void hideProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgressDialog();
        }
    }

    /**
     * Builds the same error report as in SubTaskFragment: username, device, API URL and message,
     * with an empty string for any missing sticky event. It reads appPrefs, which init sets.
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

        ExceptionCallAPIEvent exceptionCallAPIEvent = EventBus.getDefault().getStickyEvent(ExceptionCallAPIEvent.class);
        if (exceptionCallAPIEvent != null) {
            exceptionRequest.setFunction(exceptionCallAPIEvent.getUrlAPI());
        } else {
            exceptionRequest.setFunction("");
        }

        exceptionRequest.setException(error.getMessage());
        iExceptionErrorPresenter.sendExceptionError(exceptionRequest);
    }

    /**
     * Called by UserManualFileAdapter with the tapped row. The position is saved first because
     * both response callbacks read it.
     */
    @Override
    public void onItemClickFile(int position) {
        positionClick = position;
        checkViewFile(position);
    }

    /**
     * The outcome of the error report is not acted on.
     */
    @Override
    public void onExceptionError(APIError error) {

    }

    @Override
    public void onSuccessException(Object object) {

    }
}
