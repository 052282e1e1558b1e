/*
 * Shows and hides a non-cancelable progress dialog with a message, through direct calls or through
 * SHOW_DIALOG and DISMISS_DIALOG messages sent to this Handler. DialogProgressThread creates it on
 * its own looper thread, so those messages are handled on that thread. Hiding is deferred by 500
 * ms through a second Handler, and showing again cancels a pending hide, so a quick hide followed
 * by a show keeps the dialog up.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class DialogProgress extends Handler {
    /**
     * Gọi tới xử lý hiển thị dialog
     */
    public static final int SHOW_DIALOG = 1;
    /**
     * Độ mờ nền
     */
    private static final float DIM_AMOUNT = 0.5F;
    /**
     * gọi tới xử lý ẩn dialog
     */
    public static final int DISMISS_DIALOG = 2;

    private Handler handler;
    private Runnable runnable;
    Dialog progressDialog;
    Context context;
    String messager;

    public Dialog getProgressDialog() {
        return progressDialog;
    }

    public DialogProgress(Context context, String messager) {
        this.context = context;
        this.messager = messager;
        // With a null context no dialog is built, and every later show or hide does nothing.
        if (context != null) {
            progressDialog = new Dialog(context);
            progressDialog.setContentView(R.layout.dialog_progress_bar);
            progressDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            ((TextView) progressDialog.findViewById(R.id.tvMessage)).setText(messager);
            progressDialog.setCancelable(false);
            progressDialog.create();

        }

        // Bound to the looper of the constructing thread, which is where the delayed dismiss runs.
        handler = new Handler();
        runnable = () -> {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        };

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW_DIALOG:
                showProgressDialog();
                break;
            case DISMISS_DIALOG:
                hideProgressDialog();
                break;
            default:
                break;
        }
    }

    public void showProgressDialog() {
        if (progressDialog != null) {
            // Cancels a hide posted within the last 500 ms, so a show inside that window leaves
            // the dialog showing.
            if (handler != null)
                handler.removeCallbacks(runnable);
            if (!progressDialog.isShowing()) {
                try {
                    progressDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            handler.postDelayed(runnable, 500);
    }
}
