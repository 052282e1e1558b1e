/*
 * Shows a document file in a WebView with JavaScript enabled, and lets the user mark it up by
 * sending toolbar taps to functions of the loaded page. On create it reads the document id and
 * file id from the Intent and asks the document presenter for the page URL, which arrives in
 * onSuccessGetURLNoteFile and is loaded. A 401 error starts a fresh login with the saved account.
 * If that login succeeds, the new token is stored and the URL request is repeated; if it fails,
 * preferences are cleared and the login screen opens. Pen and font sizes come back from a dialog
 * as a sticky EventBus event, and typeChangeSize decides which size it changes. The page reports a
 * finished save through the "Android" JavaScript bridge, which closes the screen with a result.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.documentwaiting.DocumentWaitingPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.documentwaiting.IDocumentWaitingPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogChangeSizeNoteFile;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.model.SizeNoteFile;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.INoteFileDocumentView;

public class NoteFileDocumentActivity extends BaseActivity implements INoteFileDocumentView, ILoginView {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.imageSave)
    ImageView imageSave;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvSizePen)
    TextView tvSizePen;
    @BindView(R.id.tvSizeText)
    TextView tvSizeText;
    @BindView(R.id.imageMove)
    ImageView imageMove;
    @BindView(R.id.imagePaint)
    ImageView imagePaint;
    @BindView(R.id.imageAddText)
    ImageView imageAddText;
    @BindView(R.id.imageDeleteSelect)
    ImageView imageDeleteSelect;
    @BindView(R.id.imageDeleteAll)
    ImageView imageDeleteAll;
    @BindView(R.id.imageReset)
    ImageView imageReset;
    @BindView(R.id.imageAllow)
    ImageView imageAllow;

    /**
     * Both presenters get this activity as their view. The document presenter answers through
     * onSuccessGetURLNoteFile or onError, and the login presenter through onSuccessLogin or
     * onErrorLogin.
     */
    private IDocumentWaitingPresenter documentWaitingPresenter = new DocumentWaitingPresenterImpl(this);
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);
    private ConnectionDetector connectionDetector;
    private String docId;
    private String fileId;
    /**
     * The current sizes are shown in the two labels, handed to the dialog as its starting value
     * and replaced by the dialog's result.
     */
    private int sizePen = 1;
    private int sizeFont = 16;
    /**
     * Holds "PEN" or "FONT" while a size dialog is open. When the result event arrives, any other
     * value, including the initial empty string, consumes the event with no change.
     */
    private String typeChangeSize = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_file_document);
        // Init has to come after setContentView because it configures this layout's views.
        Init();
    }

    private void Init() {
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        // Every toolbar action and the save callback go through page script, so JavaScript must be
        // on.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // The page calls the bridge by the name "Android"; its onSaveFileCallback ends the screen.
        webView.addJavascriptInterface(new WebAppInterface(), "Android");
        tvSizePen.setText(getString(R.string.str_SizePen) + ": " + sizePen);
        tvSizeText.setText(getString(R.string.str_SizeText) + ": " + sizeFont);
        connectionDetector = new ConnectionDetector(this);
        if (getIntent() != null) {
            docId = getIntent().getStringExtra("DOC_ID");
            fileId = getIntent().getStringExtra("FILE_ID");
            // If the name extra is missing, the title is an empty string instead of null.
            tvTitle.setText(getIntent().getStringExtra("FILE_NAME") != null ? getIntent().getStringExtra("FILE_NAME") : "");
            getUrlNoteFile();
        }
    }

    @OnClick({R.id.imageBack, R.id.imageSave, R.id.tvSizePen, R.id.tvSizeText, R.id.imageMove, R.id.imagePaint, R.id.imageAddText, R.id.imageDeleteSelect, R.id.imageDeleteAll, R.id.imageReset, R.id.imageAllow})
    public void onClick(View view) {
        // All eleven clickable views share this handler. The view id selects either a dialog, back
        // navigation or a page function.
        switch (view.getId()) {
            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.imageSave:
                btnSaveFileAndroidClick();
                break;
            case R.id.tvSizePen:
                // The type is recorded before the dialog is shown so the later result event knows
                // which size it changes.
                typeChangeSize = "PEN";
                DialogChangeSizeNoteFile dialogPen = new DialogChangeSizeNoteFile().Instance("PEN", sizePen);
                dialogPen.show(getSupportFragmentManager(), dialogPen.getTag());
                break;
            case R.id.tvSizeText:
                typeChangeSize = "FONT";
                DialogChangeSizeNoteFile dialogFont = new DialogChangeSizeNoteFile().Instance("FONT", sizeFont);
                dialogFont.show(getSupportFragmentManager(), dialogFont.getTag());
                break;
            case R.id.imageMove:
                btnHandClick();
                break;
            case R.id.imagePaint:
                btnPenClick();
                break;
            case R.id.imageAddText:
                btnAddTextAllClick();
                break;
            case R.id.imageDeleteSelect:
                btnDeleteClick();
                break;
            case R.id.imageDeleteAll:
                btnDeleteAllClick();
                break;
            case R.id.imageReset:
                btnResetAllClick();
                break;
            case R.id.imageAllow:
                btnAllowAllClick();
                break;
        }
    }

    /**
     * The URL is requested only when the device is online and both ids are present. A missing id
     * does nothing at all, and offline shows the network alert. After a successful re-login this
     * runs again.
     */
    private void getUrlNoteFile() {
        if (connectionDetector.isConnectingToInternet()) {
            if (docId != null && fileId != null) {
                documentWaitingPresenter.getUrlNoteFileDocument(fileId, docId);
            }
        } else AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
    }

    @Override
    public void onSuccessGetURLNoteFile(String urlNoteFile) {
        // A null or empty URL leaves the WebView blank without any message.
        if (urlNoteFile != null && !urlNoteFile.isEmpty()) {
            webView.loadUrl(urlNoteFile);
        }
    }

    @Override
    public void onError(APIError error) {
        // No dialog or login is started for an activity that is already finishing.
        if (!isFinishing()) {
            // A 401 leads to a re-login with the stored account instead of a message. Other codes
            // show the trimmed server message, or a fixed fallback text when that message is null
            // or blank.
            if (error.getCode() == 401) {
                if (connectionDetector.isConnectingToInternet()) {
                    loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
                } else AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);

            } else {
                AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao), error.getMessage() != null && !error.getMessage().trim().equals("") ? error.getMessage().trim() : "Có lỗi xảy ra!\nVui lòng thử lại sau!", true, 1);
            }
        }
    }

    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        // The token is saved first, and then the URL request is repeated.
        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
        getUrlNoteFile();
    }

    @Override
    public void onErrorLogin(APIError error) {
        // After a failed re-login every preference is cleared, and finish removes this screen so
        // back does not return to it.
        Application.getApp().getAppPrefs().removeAll();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void showProgress() {
        if (!isFinishing()) {
            super.showProgressDialog();
        }
    }

    @Override
    public void hideProgress() {
        super.hideProgressDialog();
    }

    /**
     * Each of these helpers calls the global page function of the same name and ignores its result
     * (null callback). The null check matters because unbinding clears webView.
     */
    private void btnHandClick() {
        if (webView != null) {
            webView.evaluateJavascript("btnHandClick();", null);
        }
    }

    private void btnPenClick() {
        if (webView != null) {
            webView.evaluateJavascript("btnPenClick();", null);
        }
    }

    private void btnDeleteClick() {
        if (webView != null) {
            webView.evaluateJavascript("btnDeleteClick();", null);
        }
    }

    private void btnDeleteAllClick() {
        if (webView != null) {
            webView.evaluateJavascript("btnDeleteAllClick();", null);
        }
    }

    private void btnResetAllClick() {
        if (webView != null) {
            webView.evaluateJavascript("btnResetAllClick();", null);
        }
    }

    private void btnAllowAllClick() {
        if (webView != null) {
            webView.evaluateJavascript("btnAllowAllClick();", null);
        }
    }

    private void btnAddTextAllClick() {
        if (webView != null) {
            webView.evaluateJavascript("btnAddTextAllClick();", null);
        }
    }

    private void btnSaveFileAndroidClick() {
        if (webView != null) {
            webView.evaluateJavascript("btnSaveFileAndroidClick();", null);
        }
    }

    private void cbFontChange(int number) {
        if (webView != null) {
            // For example, number 16 becomes the script "cbFontChange(16);". cbBrushChange below
            // builds its script the same way.
            webView.evaluateJavascript(String.format("cbFontChange(%1$d);", number), null);
        }
    }

    private void cbBrushChange(int number) {
        if (webView != null) {
            webView.evaluateJavascript(String.format("cbBrushChange(%1$d);", number), null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // While stopped the activity gets no events. Because the size event is sticky, one posted
        // meanwhile is still delivered at the next registration.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventChangeSizeDialog(SizeNoteFile size) {
        if (size != null) {
            if (typeChangeSize.equals("PEN")) {
                sizePen = size.getNumber();
                cbBrushChange(sizePen);
                tvSizePen.setText(getString(R.string.str_SizePen) + ": " + sizePen);
            } else if (typeChangeSize.equals("FONT")) {
                sizeFont = size.getNumber();
                cbFontChange(sizeFont);
                tvSizeText.setText(getString(R.string.str_SizeText) + ": " + sizeFont);
            }
            // The sticky event is removed so it is not delivered again at the next onStart.
            EventBus.getDefault().removeStickyEvent(SizeNoteFile.class);
        }
    }

    // Exposed to the page's script as "Android"; the page reports the save result here.
    public class WebAppInterface {
        WebAppInterface() {}

        @JavascriptInterface
        public void onSaveFileCallback(String status) {
            // Only the exact string "true" counts as success; any other value leaves the screen
            // open with no message.
            // The page calls in on its own thread; the screen is changed on the UI thread.
            if (status.equals("true")) runOnUiThread(() -> {
                Toast.makeText(NoteFileDocumentActivity.this, getString(R.string.str_SaveFileSuccess), Toast.LENGTH_SHORT).show();
                // The calling screen receives result code 226 with SAVE_FILE_SUCCESS set to true.
                setResult(226, new Intent().putExtra("SAVE_FILE_SUCCESS", true));
                finish();
            });
        }
    }
}
