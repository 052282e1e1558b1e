/*
 * Binds the views of an UpdateStatusWorkActivity's layout into that activity's fields using
 * ButterKnife's lookup helpers. It also routes clicks on the file-attach text, the save button and
 * the close button to the activity's one submit method. Every lookup is required, so construction
 * fails if any of these ids is missing from the layout. unbind reverses the work by clearing the
 * fields and detaching the three listeners, and it may run only once.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class UpdateStatusWorkActivity_ViewBinding implements Unbinder {
    private UpdateStatusWorkActivity target;

    /**
     * The raw views are kept so that unbind can later remove the click listeners attached in the
     * constructor.
     */
    private View tvFileAttachView;
    private View btnSaveView;
    private View btnCloseView;

    public UpdateStatusWorkActivity_ViewBinding(UpdateStatusWorkActivity target) {
        // The window's decor view is used as the lookup root, so the activity's content must
        // already be inflated when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateStatusWorkActivity_ViewBinding(final UpdateStatusWorkActivity target, View source) {
        this.target = target;

        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.spinStatus = Utils.findRequiredViewAsType(source, R.id.spin_status, "field 'spinStatus'", Spinner.class);
        target.edtContentWork = Utils.findRequiredViewAsType(source, R.id.edt_content_work, "field 'edtContentWork'", EditText.class);
        // One lookup serves both the field cast and the listener, so the view is found once and
        // reused.
        View view = Utils.findRequiredView(source, R.id.tvFileAttach, "field 'tvFileAttach' and method 'submit'");
        target.tvFileAttach = Utils.castView(view, R.id.tvFileAttach, "field 'tvFileAttach'", TextView.class);
        tvFileAttachView = view;
        // Debouncing drops taps that come in rapid succession, so a quick double tap does not call
        // submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three listeners call the same submit, passing the clicked view so submit can
                // tell the sources apart.
                target.submit(clicked);
            }
        });
        target.recyclerviewFile = Utils.findRequiredViewAsType(source, R.id.recyclerviewFile, "field 'recyclerviewFile'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'submit'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", FancyButton.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.submit(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'submit'");
        target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", FancyButton.class);
        btnCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.submit(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateStatusWorkActivity target = this.target;
        // A second call throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.tvTitle = null;
        target.spinStatus = null;
        target.edtContentWork = null;
        target.tvFileAttach = null;
        target.recyclerviewFile = null;
        target.btnSave = null;
        target.btnClose = null;

        // Detaching the listeners drops their captured reference to the activity.
        tvFileAttachView.setOnClickListener(null);
        tvFileAttachView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
    }
}
