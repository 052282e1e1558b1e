/*
 * Lists the attachments of the directive named by the ID_CHIDAO extra. onCreate asks the presenter
 * for them, and the presenter answers through the IFileChiDaoView callbacks on this activity.
 * Those callbacks show or hide the progress dialog, fill the list, or show the error message in an
 * alert.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.AttachFileCustomAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.model.FileChiDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.chidao.ChiDaoPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.chidao.IChiDaoPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IFileChiDaoView;

/**
 * A directive's files (ID_CHIDAO); a tap views one in place, or downloads it.
 */
public class FileChiDaoActivity extends BaseActivity implements IFileChiDaoView {
    ImageView btnBack;
    RecyclerView rvFiles;

    /**
     * Built when the field is initialised, with this activity as its view, so every presenter
     * callback lands on the methods below.
     */
    private IChiDaoPresenter chiDaoPresenter = new ChiDaoPresenterImpl(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_chi_dao);
        // The layout manager is set before any adapter arrives, because a RecyclerView without one
        // lays out no rows.
        rvFiles.setLayoutManager(new LinearLayoutManager(this));
        chiDaoPresenter.getFileChiDao(getIntent().getStringExtra("ID_CHIDAO"));
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSuccessGetFileChiDao(List<FileChiDao> files) {
        // The copy widens List<FileChiDao> to the List<AttachFileInfo> the adapter takes. Java
        // generics forbid passing the list itself, and the copy compiles only because FileChiDao
        // is a subtype of AttachFileInfo.
        List<AttachFileInfo> rows = new ArrayList<>(files);
        rvFiles.setAdapter(new AttachFileCustomAdapter(this, R.layout.item_file_usermanual, rows));
    }

    @Override
    public void onError(APIError error) {
        AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), error.getMessage(), true, 1);
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }
}
