/*
 * Shows the dialogs for editing and signing an attached file and passes the user's choices back
 * through IDialogSignOTPListener. dialogEditFile loads an edit page in a WebView and reports
 * success once navigation reaches the edit callback path under the base API URL.
 * dialogCommentSignFile collects a comment and a date, then reports the chosen signing type.
 * dialogLocation loads a page for picking the signing position, runs that page's JavaScript sign
 * function, and receives coordinates back through WebAppInterface. commentSign and dateProcess are
 * shared state: the constructor seeds them, the comment dialog overwrites them, and the location
 * dialog reads the comment. ShowDialogSignOTP collects the code, and hideDialogWhenSignSuccess
 * closes the OTP and location dialogs.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.http.SslError;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.ConvertUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LocationSignFileInfo;

public class DialogSignOrEditFile {
    private Context context;
    private Dialog dialogOTP;
    private Dialog dialogLocation;
    /**
     * Becomes true after any signing button in the comment dialog. It is reset to false by the
     * constructor, by dismissal of the location dialog and by hideDialogWhenSignSuccess.
     */
    public boolean inputedDialogCommentSignFile;

    private String commentSign;
    private String dateProcess;
    private AttachFileInfo fileInfo;
    private IDialogSignOTPListener listener;

    public DialogSignOrEditFile(Context context, IDialogSignOTPListener listener, AttachFileInfo fileInfo, String commentSign, String dateProcess) {
        this.context = context;
        this.listener = listener;
        this.fileInfo = fileInfo;
        this.commentSign = commentSign;
        this.dateProcess = dateProcess;
        inputedDialogCommentSignFile = false;
    }

    /**
     * Sửa tài liệu
     *
     * @param url
     */
    public void dialogEditFile(String url) {
        // Uses the full AppTheme style, unlike the plain dialogs below. The close icon cancels the
        // dialog.
        final Dialog dialogs = new Dialog(context, R.style.AppTheme);
        dialogs.setContentView(R.layout.layout_dialog_edit_file);
        TextView tvTitle = (TextView) dialogs.findViewById(R.id.tv_title);
        tvTitle.setTypeface(Application.getApp().getTypeface());
        ImageView img = (ImageView) dialogs.findViewById(R.id.image_close);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogs.cancel();
            }
        });
        WebView webView = (WebView) dialogs.findViewById(R.id.webView_edit_file);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only pages under the base API URL are considered. A finished URL there
                // containing the edit success callback path notifies the listener and then closes
                // the dialog, while one containing fileediterror changes nothing.
                String baseUrl = Application.getApp().getBaseAPIUrl();
                if (url.startsWith(baseUrl)) {
                    if (url.contains("/api/file/editsuccesscallback/")) {
                        listener.onDialogEditSuccessListener();
                        dialogs.cancel();
                    } else if (url.contains("fileediterror")) {
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Picks a message for the four known primary SSL errors and falls back to the
                // generic SSL_ERROR text for any other code. The only button cancels the handler,
                // so the failing load does not continue.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                String message = context.getString(R.string.SSL_ERROR);
                switch (error.getPrimaryError()) {
                    case SslError.SSL_UNTRUSTED:
                        message = context.getString(R.string.SSL_UNTRUSTED);
                        break;
                    case SslError.SSL_EXPIRED:
                        message = context.getString(R.string.SSL_EXPIRED);
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = context.getString(R.string.SSL_IDMISMATCH);
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = context.getString(R.string.SSL_NOTYETVALID);
                        break;
                }

                builder.setTitle(context.getString(R.string.str_dialog_thongbao));
                builder.setMessage(message);
                builder.setNegativeButton(context.getString(R.string.str_button_quaylai), (dialog, which) -> handler.cancel());
                final AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        // The URL is loaded after every setting is in place, so the first page already uses them.
        webView.loadUrl(url);
        dialogs.show();
    }

    /**
     * Dialog xác nhận OTP
     */
    public void ShowDialogSignOTP() {


        // Kept in a field so hideDialogWhenSignSuccess can close it. Because it is not cancelable,
        // back presses and outside taps leave it open, and only Cancel or a successful signing
        // close it.
        dialogOTP = new Dialog(context);
        dialogOTP.setContentView(R.layout.layout_dialog_comment_sign_otp);
        dialogOTP.setCancelable(false);
        dialogOTP.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final EditText edtOTP = (EditText) dialogOTP.findViewById(R.id.edt_otp);
        Button btnResendOTP = dialogOTP.findViewById(R.id.btn_resend_otp);
        Button btnCancel = (Button) dialogOTP.findViewById(R.id.btn_cancel);
        Button btnOK = (Button) dialogOTP.findViewById(R.id.btn_ok);

        btnCancel.setOnClickListener(view -> {
            if (dialogOTP != null && dialogOTP.isShowing()) {
                dialogOTP.dismiss();
            }
        });
        // OK never dismisses the dialog, so it stays open after the code is sent. An empty code
        // shows a toast instead of calling the listener.
        btnOK.setOnClickListener(view -> {
            String strOtp = edtOTP.getText().toString();
            if (!strOtp.isEmpty()) {
                listener.onDialogSignOtpListener(strOtp);
            } else {
                Toast.makeText(context, context.getString(R.string.str_nhap_ma_otp), Toast.LENGTH_SHORT).show();
            }
        });
        btnResendOTP.setOnClickListener(view -> listener.onDialogSignOTPResendListener());
        dialogOTP.show();
    }

    /**
     * Dialog ký
     *
     * @param isLocation
     */
    public void dialogCommentSignFile(boolean isLocation) { // isLocation == true --> ky tren vi tri
        // This dialog is local and not stored in a field, so hideDialogWhenSignSuccess cannot
        // close it. Each signing button dismisses it itself.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.layout_dialog_comment_sign);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        EditText edtContent = (EditText) dialog.findViewById(R.id.edt_content_sign);
        // Prefills the comment saved by the constructor or by an earlier signing choice; a null
        // comment shows as empty.
        edtContent.setText(commentSign == null ? "" : commentSign);
        final TextView tvDate = (TextView) dialog.findViewById(R.id.tvDateSign);
        ImageView btnKyCaServer = (ImageView) dialog.findViewById(R.id.btn_ca_server_file);
        ImageView btnKyServer = (ImageView) dialog.findViewById(R.id.btn_server_file);
        ImageView btnKyUsb = (ImageView) dialog.findViewById(R.id.btn_pki_file);
        ImageView iv_calender = (ImageView) dialog.findViewById(R.id.iv_calender);
        ImageView btnCancel = (ImageView) dialog.findViewById(R.id.btn_cancel);
        ImageView imageSignSmartCA = (ImageView) dialog.findViewById(R.id.imageSignSmartCA);

        // Signing buttons appear only when the file's signed flag is not exactly "true" and the
        // matching capability flag equals "true" ignoring case. A null flag hides its button, and
        // a flag of "TRUE" shows it.
        if (fileInfo != null && !fileInfo.getIsKy().equals("true")) {
            btnKyCaServer.setVisibility((fileInfo.getKyCA() != null && fileInfo.getKyCA().equalsIgnoreCase("true")) ? View.VISIBLE : View.GONE);
            btnKyServer.setVisibility((fileInfo.getKyServer() != null && fileInfo.getKyServer().equalsIgnoreCase("true")) ? View.VISIBLE : View.GONE);
            btnKyUsb.setVisibility((fileInfo.getKyPki() != null && fileInfo.getKyPki().equalsIgnoreCase("true")) ? View.VISIBLE : View.GONE);
            imageSignSmartCA.setVisibility((fileInfo.getKySmart() != null && fileInfo.getKySmart().equalsIgnoreCase("true")) ? View.VISIBLE : View.GONE);

            // All four signing buttons follow the same order: dismiss the dialog, store the
            // trimmed date and comment in the fields that dialogLocation reads later, report the
            // type, and set the flag.
            btnKyServer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (fileInfo != null) {
                        dateProcess = tvDate.getText().toString().trim();
                        commentSign = edtContent.getText().toString().trim();
                        // The type gets a _LOCATION suffix when isLocation is true. Together the
                        // four buttons can therefore report eight distinct strings.
                        listener.onDialogCommentListener(isLocation ? "SERVER_LOCATION" : "SERVER", commentSign, dateProcess);
                        inputedDialogCommentSignFile = true;
                    }
                }
            });


            btnKyUsb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (fileInfo != null) {
                        dateProcess = tvDate.getText().toString().trim();
                        commentSign = edtContent.getText().toString().trim();
                        listener.onDialogCommentListener(isLocation ? "PKI_LOCATION" : "PKI", commentSign, dateProcess);
                        inputedDialogCommentSignFile = true;
                    }
                }
            });

            btnKyCaServer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (fileInfo != null) {
                        dateProcess = tvDate.getText().toString().trim();
                        commentSign = edtContent.getText().toString().trim();
                        listener.onDialogCommentListener(isLocation ? "CA_LOCATION" : "CA", commentSign, dateProcess);
                        inputedDialogCommentSignFile = true;
                    }
                }
            });

            imageSignSmartCA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (fileInfo != null) {
                        dateProcess = tvDate.getText().toString().trim();
                        commentSign = edtContent.getText().toString().trim();
                        listener.onDialogCommentListener(isLocation ? "SMARTCA_LOCATION" : "SMARTCA", commentSign, dateProcess);
                        inputedDialogCommentSignFile = true;
                    }
                }
            });
        } else {
            // An already signed file, or a null fileInfo, leaves only Cancel and the date picker
            // active.
            btnKyCaServer.setVisibility(View.GONE);
            btnKyServer.setVisibility(View.GONE);
            btnKyUsb.setVisibility(View.GONE);
            imageSignSmartCA.setVisibility(View.GONE);
        }

        btnCancel.setOnClickListener(view -> {
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the soft keyboard before dismissing, falling back to a new View for the window
            // token when view is null.
            imm.hideSoftInputFromWindow(
                    (view == null ? new View(context)
                            : view).getWindowToken(), 0);
            dialog.dismiss();
        });

        iv_calender.setOnClickListener(view -> {
            Calendar mcurrentDate = Calendar.getInstance();
            int mYear = mcurrentDate.get(Calendar.YEAR);
            int mMonth = mcurrentDate.get(Calendar.MONTH);
            int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

            // The picker opens on today's date and writes the choice as dd/MM/yyyy. The picker's
            // month is zero-based, so 1 is added and single digits are zero-padded. For example,
            // day 5 with month index 2 becomes 05/03/ followed by the year, while month index 9
            // becomes 10 with no padding.
            DatePickerDialog mDatePicker = new DatePickerDialog(context, (datepicker, selectedyear, selectedmonth, selectedday) -> tvDate.setText((selectedday < 10 ? "0" + selectedday : String.valueOf(selectedday)) + "/" + (selectedmonth < 9 ? "0" + (selectedmonth + 1) : String.valueOf(selectedmonth + 1)) + "/" + selectedyear), mYear, mMonth, mDay);
            mDatePicker.show();
        });
        dialog.show();
    }

    /**
     * Dialog hiện thị vị trí ký
     */
    public void dialogLocation(String urlNew) {
        // Kept in a field so hideDialogWhenSignSuccess can close it.
        dialogLocation = new Dialog(context, R.style.AppTheme);
        dialogLocation.setContentView(R.layout.dialog_view_file_location);
        TextView tvTitle = (TextView) dialogLocation.findViewById(R.id.tv_title);
        tvTitle.setTypeface(Application.getApp().getTypeface());
        tvTitle.setText(fileInfo.getName());
        ImageView close = (ImageView) dialogLocation.findViewById(R.id.image_close);
        close.setOnClickListener(view -> {
            dialogLocation.cancel();
        });
        // The flag resets on every dismissal, whether the close icon, a successful signing or
        // anything else closed the dialog.
        dialogLocation.setOnDismissListener(dialogInterface -> {
            inputedDialogCommentSignFile = false;
        });
        WebView webView = dialogLocation.findViewById(R.id.webview_location);
        Button btnSelectLocation = dialogLocation.findViewById(R.id.btnSelectLocation);
        Button btnDeleteLocation = dialogLocation.findViewById(R.id.btnDeleteLocation);
        ImageView btnKyCaServer = (ImageView) dialogLocation.findViewById(R.id.btn_ca_server_file);
        ImageView btnKyServer = (ImageView) dialogLocation.findViewById(R.id.btn_server_file);
        ImageView btnKyUsb = (ImageView) dialogLocation.findViewById(R.id.btn_pki_file);
        ImageView imageSignSmartCA = (ImageView) dialogLocation.findViewById(R.id.imageSignSmartCA);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Clears the cache so the location page is fetched again each time the dialog opens.
        webView.clearCache(true);
        // Exposes WebAppInterface to the page's JavaScript under the name Android.
        webView.addJavascriptInterface(new WebAppInterface(context), "Android");
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // Uses the same visibility rules as the comment dialog.
        if (fileInfo != null && !fileInfo.getIsKy().equals("true")) {
            btnKyCaServer.setVisibility((fileInfo.getKyCA() != null && fileInfo.getKyCA().equalsIgnoreCase("true")) ? View.VISIBLE : View.GONE);
            btnKyServer.setVisibility((fileInfo.getKyServer() != null && fileInfo.getKyServer().equalsIgnoreCase("true")) ? View.VISIBLE : View.GONE);
            btnKyUsb.setVisibility((fileInfo.getKyPki() != null && fileInfo.getKyPki().equalsIgnoreCase("true")) ? View.VISIBLE : View.GONE);
            imageSignSmartCA.setVisibility((fileInfo.getKySmart() != null && fileInfo.getKySmart().equalsIgnoreCase("true")) ? View.VISIBLE : View.GONE);

            btnKyServer.setOnClickListener(view -> {
                // These buttons do not close the dialog. They call the page's sign function with
                // the location type and the escaped comment stored by the comment dialog; for
                // example, a comment of It's produces sign('SERVER_LOCATION','It\'s');.
                webView.evaluateJavascript(String.format("sign('%1$s','%2$s');", "SERVER_LOCATION", escapeJsString(commentSign)), null);
            });

            btnKyCaServer.setOnClickListener(view -> {
                webView.evaluateJavascript(String.format("sign('%1$s','%2$s');", "CA_LOCATION", escapeJsString(commentSign)), null);
            });

            btnKyUsb.setOnClickListener(view -> {
                webView.evaluateJavascript(String.format("sign('%1$s','%2$s');", "PKI_LOCATION", escapeJsString(commentSign)), null);
            });

            imageSignSmartCA.setOnClickListener(view -> {
                webView.evaluateJavascript(String.format("sign('%1$s','%2$s');", "SMARTCA_LOCATION", escapeJsString(commentSign)), null);
            });
        } else {
            btnKyServer.setVisibility(View.GONE);
            btnKyCaServer.setVisibility(View.GONE);
            btnKyUsb.setVisibility(View.GONE);
            imageSignSmartCA.setVisibility(View.GONE);
        }

        btnSelectLocation.setOnClickListener(view -> {
            // Asks the page to turn rectangle clicking on, and the delete button below turns it
            // off.
            webView.evaluateJavascript("enableRectangleClick();", null);
        });

        btnDeleteLocation.setOnClickListener(view -> {
            webView.evaluateJavascript("disableRectangleClick();", null);
        });

        // The dialog is shown first and the page is loaded into its WebView afterwards.
        dialogLocation.show();
        webView.loadUrl(urlNew);
    }

    /**
     * Escapes text for use inside a single-quoted JavaScript string literal
     */
    private static String escapeJsString(String value) {
        // A null value passes through unchanged. String.format then writes it as the text null
        // inside the quotes.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first; otherwise the backslashes added before quotes would be
        // doubled again. For example, a'b\c becomes a\'b\\c. Newlines and carriage returns become
        // escape sequences because a raw line break would end the literal.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Hủy dialog khi ký thành công
     */
    public void hideDialogWhenSignSuccess() {
        // Resets the flag and dismisses only the dialogs that exist and are showing. When neither
        // is showing, resetting the flag is the only effect.
        inputedDialogCommentSignFile = false;
        if (dialogLocation != null && dialogLocation.isShowing()) {
            dialogLocation.dismiss();
        }
        if (dialogOTP != null && dialogOTP.isShowing()) {
            dialogOTP.dismiss();
        }
    }

    /**
     * Lắng nghe thay đổi
     */
    public interface IDialogSignOTPListener {
        /**
         * In this class it is called only from the comment dialog, with SERVER, PKI, CA, SMARTCA
         * or their _LOCATION forms as typeSign.
         */
        void onDialogCommentListener(String typeSign, String comment, String dateProcess);

        void onDialogSignOTPResendListener();

        void onDialogSignOtpListener(String otp);

        void onDialogEditSuccessListener();

        /**
         * Called on the UI thread with the coordinates parsed from the page's JSON and the image
         * URL the page supplies.
         */
        void onGetCoordinatesListener(LocationSignFileInfo listSign, String urlFile);
    }

    /**
     * An inner class, so its callbacks can reach the enclosing dialog's listener.
     */
    public class WebAppInterface {
        private Context context;

        /**
         * Instantiate the interface and set the context
         */
        WebAppInterface(Context c) {
            context = c;
        }

        /**
         * Handle event JS call code
         */
        @JavascriptInterface
        public void onGetCoordinates(String json, String urlExportImage, String action) {
            // JSON that converts to null is dropped without notifying the listener.
            LocationSignFileInfo location = ConvertUtils.fromStringJSON(json, LocationSignFileInfo.class);

            // The page calls in on its own thread; the dialogs and the signing start on the UI thread.
            if (location != null) {
                ((Activity) context).runOnUiThread(() -> listener.onGetCoordinatesListener(location, urlExportImage));
            }
        }
    }
}
