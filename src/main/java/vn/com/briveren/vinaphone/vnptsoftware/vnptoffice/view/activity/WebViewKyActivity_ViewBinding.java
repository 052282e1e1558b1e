/*
 * Binds the WebView and the title TextView of WebViewKyActivity and nulls both on unbind; calling
 * unbind a second time throws IllegalStateException.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class WebViewKyActivity_ViewBinding implements Unbinder {
  private WebViewKyActivity target;

  public WebViewKyActivity_ViewBinding(WebViewKyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewKyActivity_ViewBinding(WebViewKyActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The field is tvTitle, but the layout id it is looked up by is R.id.text.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.text, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WebViewKyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitle = null;
  }
}
