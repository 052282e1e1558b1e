/*
 * Opens a signing or login page in a WebView, taking the page URL and sign type from a sticky
 * SignEvent on the default EventBus. After each page finishes loading, a URL under the app's base
 * API address that contains a success path returns result 222 with the sign type and closes the
 * screen. An error path shows an error dialog and leaves the screen open. SSL certificate errors
 * are never accepted: a dialog explains the error and its only button cancels the load.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.SignEvent;

public class WebViewKyActivity extends BaseActivity  {
  /**
   * Package-visible because WebViewKyActivity_ViewBinding assigns both fields directly.
   */
  TextView tvTitle;
  WebView webView;
  private ImageView imageBack;
  private SignEvent signEvent;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web_view_ky);
    Init();
  }

  private void Init() {

    imageBack = findViewById(R.id.btnBack);
    imageBack.setOnClickListener(v -> {
      onBackPressed();
    });

    // The sticky event is read but not removed, so it stays available. If none was posted, the web
    // view is left unconfigured and nothing loads.
    signEvent = EventBus.getDefault().getStickyEvent(SignEvent.class);
    tvTitle.setText(getString(R.string.tv_dangnhap_web));
    if (signEvent != null) {
      webView.setWebViewClient(new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
          super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
          super.onPageFinished(view, url);
          // Protects the startsWith and contains checks below from a null URL.
          if (url == null) return;
          Log.v("okhttp", "===========url:" + url);
          String baseAPIUrl = Application.getApp().getBaseAPIUrl();
          // Only pages served under the configured base API URL count, so a page on another host
          // whose path contains the same text does not end the screen.
          if (url.startsWith(baseAPIUrl)) {
            if (url.contains("/api/handlesignserver/success") || url.contains("/api/handlesmartca/success")) {
              Intent intent = new Intent();
              intent.putExtra("LOGIN", "TRUE");
              intent.putExtra("TYPE_SIGN", signEvent.getType());
              // The caller receives code 222 with LOGIN set to "TRUE" and TYPE_SIGN; finish hands
              // that result back.
              setResult(222, intent);
              finish();
            } else if (url.contains("/api/handlesignserver/error") || url.contains("/api/handlesmartca/error")) {
              AlertDialogManager.showAlertDialog(WebViewKyActivity.this,
                      getString(R.string.LOGIN_TITLE_ERROR), "",
                      true, 1);
            }
          }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
          final AlertDialog.Builder builder = new AlertDialog.Builder(WebViewKyActivity.this);
          String message = getString(R.string.SSL_ERROR);
          // Error codes not listed here keep the generic SSL_ERROR text.
          switch (error.getPrimaryError()) {
          case SslError.SSL_UNTRUSTED:
            message = getString(R.string.SSL_UNTRUSTED);
            break;
          case SslError.SSL_EXPIRED:
            message = getString(R.string.SSL_EXPIRED);
            break;
          case SslError.SSL_IDMISMATCH:
            message = getString(R.string.SSL_IDMISMATCH);
            break;
          case SslError.SSL_NOTYETVALID:
            message = getString(R.string.SSL_NOTYETVALID);
            break;
          }
          builder.setTitle(getString(R.string.str_dialog_thongbao));
          builder.setMessage(message);
          // Cancelling the handler stops the page load, and the dialog offers no way to proceed.
          builder.setNegativeButton(getString(R.string.str_button_quaylai), (dialog, which) -> handler.cancel());
          final AlertDialog dialog = builder.create();
          dialog.show();
        }
      });
      webView.setWebChromeClient(new WebChromeClient());
      // JavaScript and DOM storage are enabled before the load so the page's scripts can run.
      webView.getSettings().setDomStorageEnabled(true);
      webView.getSettings().setJavaScriptEnabled(true);
      webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
      webView.getSettings().setUseWideViewPort(true);
      webView.getSettings().setLoadWithOverviewMode(true);

      // With a null URL, the web view stays blank.
      if (signEvent.getUrl() != null) webView.loadUrl(signEvent.getUrl());
    }
  }
}
