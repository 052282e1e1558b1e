/*
 * Loads one document and fills the shared detail views. init takes the document id from the sticky
 * DetailDocumentInfo event and calls getDetail, which sends four presenter requests whose results
 * come back through the view callbacks. Each request is sent only when isConnected passes. A 401
 * from any of them runs a login with the stored account. A successful login stores the new token
 * and repeats all four requests, while a failed one clears the preferences and returns to the
 * login screen.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.RelatedDocumentAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.model.DetailDocumentDataInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.RelatedDocumentInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.documentwaiting.DocumentWaitingPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.documentwaiting.IDocumentWaitingPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.DetailDocumentInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ICommentView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;

/**
 * Base of the screens that show one document, named by the sticky DetailDocumentInfo: its values
 * under their labels (both hidden when a value is empty) and its related documents; its files and
 * history are left to each screen. A 401 signs in again and loads the document anew.
 */
public abstract class BaseDetailDocumentActivity extends BaseActivity implements ICommentView, ILoginView {
    TextView tv_trichyeu;
    TextView tvTitle;
    TextView tv_ngayden;
    TextView tv_ngayden_label;
    TextView tvKH;
    TextView tvKH_label;
    TextView tvCQBH;
    TextView tvCQBH_label;
    TextView tvNgayVB;
    TextView tvNgayVB_label;
    TextView tv_hinhthucvb;
    TextView tv_hinhthucvb_label;
    TextView tv_sovb;
    TextView tv_sovb_label;
    TextView tv_soden;
    TextView tv_soden_label;
    TextView tvDoKhan;
    TextView tvDoKhan_label;
    TextView tv_hanxuly;
    TextView tv_hanxuly_label;
    TextView tv_sotrang;
    TextView tv_sotrang_label;
    TextView tv_hinhthucgui;
    TextView tv_hinhthucgui_label;
    TextView tv_filedinhkem_label;
    TextView tv_vblienquan;
    TextView tv_comment_label;
    LinearLayout layout_related_docs;
    LinearLayout layout_log;

    /**
     * Built with the activity as its view, so its results come back to the callbacks below;
     * subclasses also send their own actions through it.
     */
    protected IDocumentWaitingPresenter documentWaitingPresenter = new DocumentWaitingPresenterImpl(this);
    /**
     * Used only for the login after a 401.
     */
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);
    private ConnectionDetector connectionDetector;
    protected DetailDocumentInfo detailDocumentInfo;
    /**
     * Set once in init from the sticky event; every request this screen sends is keyed by it.
     */
    protected String documentId;

    /** Sets the screen's layout and title, then loads its document. */
    protected void init(int layoutId, int titleId) {
        setContentView(layoutId);
        tvTitle.setText(titleId);
        connectionDetector = new ConnectionDetector(this);
        // A DetailDocumentInfo must be posted sticky before this screen starts, else
        // getStickyEvent returns null and the next line throws. Reading it leaves the event in
        // place, so it is still there on a later reload.
        detailDocumentInfo = EventBus.getDefault().getStickyEvent(DetailDocumentInfo.class);
        documentId = detailDocumentInfo.getId();
        getDetail();
    }

    /**
     * When offline, shows the no-internet dialog and returns false; callers then skip their
     * request, and nothing retries it.
     */
    protected boolean isConnected() {
        if (connectionDetector.isConnectingToInternet()) {
            return true;
        }
        AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        return false;
    }

    protected void getDetail() {
        if (isConnected()) {
            documentWaitingPresenter.getDetailDocumentWaiting(documentId);
            // The id must be a decimal integer here, e.g. "1024" becomes 1024; any other text
            // throws NumberFormatException before the last two requests are sent.
            documentWaitingPresenter.getAttachFiles(Integer.parseInt(documentId));
            documentWaitingPresenter.getRelatedDocuments(documentId);
            documentWaitingPresenter.getHistoryDocument(documentId);
        }
    }

    /** Shows a value with its label, or hides both when the value is empty. */
    private static void showValue(TextView label, TextView value, String text) {
        // "0" counts as empty because numeric fields arrive through String.valueOf: a page count
        // of 0 gives "0" and hides the value with its label, while 12 shows "12". The text is set
        // even when hidden.
        int visibility = text == null || text.isEmpty() || "0".equals(text) ? View.GONE : View.VISIBLE;
        value.setText(text);
        value.setVisibility(visibility);
        label.setVisibility(visibility);
    }

    @Override
    public void onSuccessGetDetail(DetailDocumentDataInfo detail) {
        // The summary has no label and is shown even when empty.
        tv_trichyeu.setText(detail.getTrichYeu());
        showValue(tv_ngayden_label, tv_ngayden, detail.getNgayDenDi());
        showValue(tvKH_label, tvKH, detail.getSoKiHieu());
        showValue(tvCQBH_label, tvCQBH, detail.getDonViBanHanh());
        showValue(tvNgayVB_label, tvNgayVB, detail.getNgayVanBan());
        showValue(tv_hinhthucvb_label, tv_hinhthucvb, detail.getHinhThucVanBan());
        showValue(tv_sovb_label, tv_sovb, detail.getSoVanBan());
        showValue(tv_soden_label, tv_soden, String.valueOf(detail.getSoDenDi()));
        showValue(tvDoKhan_label, tvDoKhan, detail.getDoUuTien());
        showValue(tv_hanxuly_label, tv_hanxuly, detail.getHanGiaiQuyet());
        showValue(tv_sotrang_label, tv_sotrang, String.valueOf(detail.getSoTrang()));
        showValue(tv_hinhthucgui_label, tv_hinhthucgui, detail.getHinhThucGui());
    }

    @Override
    public void onSuccessGetRelatedDocuments(List<RelatedDocumentInfo> documents) {
        // Clears the rows of an earlier load, since getDetail runs again after a re-login and
        // would otherwise add the list twice.
        layout_related_docs.removeAllViews();
        RelatedDocumentAdapter adapter = new RelatedDocumentAdapter(this, R.layout.item_related_document, documents);
        // The adapter only inflates rows here: each is built fresh with a null convert view and
        // added to a plain LinearLayout, so all rows exist at once.
        for (int i = 0; i < adapter.getCount(); i++) {
            layout_related_docs.addView(adapter.getView(i, null, layout_related_docs));
        }
        // For an empty list only the heading is hidden; the container is already empty.
        tv_vblienquan.setVisibility(documents.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onError(APIError error) {
        // A 401 from any request lands here; the stored account is sent to log in again, and the
        // answer comes to onSuccessLogin or onErrorLogin.
        if (error.getCode() == 401) {
            loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), error.getMessage(), true, 1);
        }
    }

    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
        // Repeats all four requests with the new token, not just the one that failed.
        getDetail();
    }

    @Override
    public void onErrorLogin(APIError error) {
        // Clears every stored preference, token and account included, before opening the login
        // screen; finishing keeps this screen off the back stack.
        Application.getApp().getAppPrefs().removeAll();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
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
