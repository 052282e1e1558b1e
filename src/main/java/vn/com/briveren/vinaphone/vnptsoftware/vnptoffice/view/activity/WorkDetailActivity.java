/*
 * Shows one work item. onCreate builds the tabbed pager, then asks the presenter for the item's
 * detail by the ID_WORK extra, and the presenter answers through the IWorkDetailView callbacks. A
 * successful answer fills the header text, the attached-file list and the related-document list.
 * An error shows the server's message in an alert, and the progress callbacks wrap the base
 * class's dialog. The pager does not depend on the detail, so its tabs are ready before the load
 * ends.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.AttachFileCongViecAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.DocumentRelatedFromWorkAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.WorkFragmentPagerAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailWorkResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.workmanage.IWorkManagePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.workmanage.WorkManagePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IWorkDetailView;

/**
 * A work item (ID_WORK, from the list, which posts its sticky WorkManageEvent first): its values,
 * files and related documents, and the pages of the people and units carrying it out and, with
 * TYPE_DETAIL 1, of its sub-tasks.
 */
public class WorkDetailActivity extends BaseActivity implements IWorkDetailView {
    /**
     * Built with this activity as its view, so detail results and errors come back to the
     * callbacks below.
     */
    private IWorkManagePresenter workPresenter = new WorkManagePresenterImpl(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_detail);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.WORK_DETAIL);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        ViewPager pager = findViewById(R.id.pager);
        // A missing TYPE_DETAIL extra reads as 0, and the value goes to the pager adapter
        // unchanged.
        pager.setAdapter(new WorkFragmentPagerAdapter(getSupportFragmentManager(), this, getIntent().getIntExtra("TYPE_DETAIL", 0)));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
        // Requested after setContentView, since the success callback finds its views by id; a
        // missing ID_WORK extra is passed on as null.
        workPresenter.getDetailWork(getIntent().getStringExtra("ID_WORK"));
    }

    /**
     * Each call replaces both list adapters. WORK_INFO gets six values in this order: content,
     * getLanhDaoGiaoViec, start date, end date, getMucDo, status.
     */
    @Override
    public void onSuccessGetDetailWork(DetailWorkResponse.Data detail) {
        ((TextView) findViewById(R.id.tvWorkName)).setText(detail.getName());
        ((TextView) findViewById(R.id.tvWorkInfo)).setText(getString(R.string.WORK_INFO, detail.getContent(), detail.getLanhDaoGiaoViec(),
                detail.getStartDate(), detail.getEndDate(), detail.getMucDo(), detail.getStatus()));
        ((ListView) findViewById(R.id.lvFiles)).setAdapter(new AttachFileCongViecAdapter(this, R.layout.item_file_cong_viec, detail.getFiles()));
        RecyclerView related = findViewById(R.id.rvRelated);
        // A RecyclerView lays out nothing without a layout manager, so the manager is set before
        // the adapter.
        related.setLayoutManager(new LinearLayoutManager(this));
        related.setAdapter(new DocumentRelatedFromWorkAdapter(this, detail.getRelated()));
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
