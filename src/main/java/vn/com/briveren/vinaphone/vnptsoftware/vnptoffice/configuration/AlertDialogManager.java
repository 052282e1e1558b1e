package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration;

import android.app.AlertDialog;
import android.content.Context;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

/**
 * Shows a message with a close button; type 1 is an error, type 2 a warning.
 */
public class AlertDialogManager {

    public static void showAlertDialog(Context context, String title, String message, Boolean status, int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.str_button_dong, (dialog, which) -> dialog.dismiss());
        if (status != null && status) {
            builder.setIcon(type == 2 ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert);
        }
        builder.show();
    }
}
