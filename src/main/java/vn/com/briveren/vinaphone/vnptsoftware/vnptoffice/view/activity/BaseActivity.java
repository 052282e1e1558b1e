/*
 * Base activity for the app's screens. It binds annotated views each time a layout is set and owns
 * one lazily created progress dialog, which showProgressDialog and hideProgressDialog share.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogProgress;

/**
 * Base of the app's screens: binds the screen's kept _ViewBinding as soon as its layout is set,
 * and shows or hides the shared progress dialog.
 */
public class BaseActivity extends AppCompatActivity {
    private DialogProgress dialogProgress;
    private Unbinder unbinder;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must follow super.setContentView, because ButterKnife looks the views up in the
        // layout that was just inflated.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        unbinder = ButterKnife.bind(this);
    }

    public void showProgressDialog() {
        // The dialog is created on first use only, so calling hide before any show does nothing.
        if (dialogProgress == null) {
            dialogProgress = new DialogProgress(this, getString(R.string.PLEASE_WAIT));
        }
        dialogProgress.showProgressDialog();
    }

    public void hideProgressDialog() {
        if (dialogProgress != null) {
            dialogProgress.hideProgressDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed is dismissed first, so its window
        // does not leak, and the view bindings are released before the superclass tears down.
        if (dialogProgress != null && dialogProgress.getProgressDialog().isShowing()) {
            dialogProgress.getProgressDialog().dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
