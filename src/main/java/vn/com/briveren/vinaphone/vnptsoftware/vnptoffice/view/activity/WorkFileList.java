/*
 * Manages a work form's attachments. pick opens the system picker, the owner passes the returned
 * Uri to onPicked, which uploads it through the presenter, and the owner passes each uploaded file
 * to add. The files list and the id list inside the event posted sticky at construction change
 * together, so readers of that event see the current ids without a new post.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.SelectNameAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.FileUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ListFileCongViecResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.workmanage.IWorkManagePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ListFileCongViecEvent;

/**
 * The files of a work form: picked, uploaded, listed (unticking one drops it), and their ids kept
 * in the sticky ListFileCongViecEvent the form sends from.
 */
public class WorkFileList {
    /**
     * Request code used by pick; the owning activity must check it in onActivityResult before
     * calling onPicked.
     */
    public static final int REQUEST_FILE = 41;
    private final Activity activity;
    private final IWorkManagePresenter presenter;
    private final RecyclerView list;
    private final List<ListFileCongViecResponse.FilesObj> files = new ArrayList<>();
    private final ListFileCongViecEvent event = new ListFileCongViecEvent(new ArrayList<>());

    public WorkFileList(Activity activity, IWorkManagePresenter presenter, RecyclerView list) {
        this.activity = activity;
        this.presenter = presenter;
        this.list = list;
        list.setLayoutManager(new LinearLayoutManager(activity));
        EventBus.getDefault().postSticky(event);
    }

    public void pick() {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), REQUEST_FILE);
    }

    public void onPicked(Uri uri) {
        try {
            presenter.uploadFile(FileUtils.displayName(activity, uri), FileUtils.readBytes(activity, uri));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends to both lists at the same index, so file i in files pairs with id i in the event.
     */
    public void add(ListFileCongViecResponse.FilesObj file) {
        files.add(file);
        event.getFileId().add(file.getId());
        show();
    }

    /**
     * Every row starts ticked, since checked gets each index just before its name is added: three
     * files give rows 0..2 and checked {0,1,2}. The toggle ignores isChecked, so any toggle drops
     * that file and its id, then redraws.
     */
    private void show() {
        List<String> names = new ArrayList<>();
        Set<Integer> checked = new LinkedHashSet<>();
        for (ListFileCongViecResponse.FilesObj file : files) {
            checked.add(names.size());
            names.add(file.getName());
        }
        list.setAdapter(new SelectNameAdapter(activity, names, checked, (position, isChecked) -> {
            event.getFileId().remove(files.remove(position).getId());
            show();
        }));
    }

    public List<String> ids() {
        return event.getFileId();
    }
}
