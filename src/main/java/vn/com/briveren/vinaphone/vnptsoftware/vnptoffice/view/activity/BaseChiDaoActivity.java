/*
 * Abstract base for the directive forms. A subclass supplies the layout, and once the widgets are
 * bound they are handed to a ChiDaoForm, which holds the form state across three panels. Clicks
 * arrive in onViewClicked and become panel moves, file or group picks, or a send. The presenter's
 * answers return through the ISendChiDaoView callbacks and are passed on to the form. A 401 error
 * triggers a quiet re-login with the stored account, and if that re-login fails, preferences are
 * cleared and the login screen opens.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.model.FileChiDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChiDaoDetailInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ContactInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GroupChiDaoInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitChiDaoInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.chidao.ChiDaoPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.chidao.IChiDaoPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ISendChiDaoView;

/**
 * Base of the directive forms (compose, reply, edit a draft): the three panels and their buttons
 * over a ChiDaoForm; sending returns RESULT_OK.
 */
public abstract class BaseChiDaoActivity extends BaseActivity implements ISendChiDaoView, ILoginView {
    EditText tvTieude;
    EditText tvNoidung;
    TextView tvFiledinhkemLabel;
    LinearLayout layoutStep1;
    LinearLayout layoutStep2;
    LinearLayout layoutStep3;
    Button btnSave;
    Button btnSendAll;
    LinearLayout layoutDisplay;
    TextView btnSelectFile;
    LinearLayout layoutFile;
    EditText edtKeywordName;
    EditText edtKeywordNameReceive;
    TextView txtNoData;
    TextView txtNoDataReceive;
    ViewGroup layoutContact;
    LinearLayout layoutDisplayStep;
    LinearLayout layoutSave;
    Spinner sNhom;
    Spinner sDonViGui;
    ImageView btnBack;
    CheckBox checkSMS;
    Button btnSavePerson;
    LinearLayout layoutSavePerson;
    Button btnBackStep1;
    Button btnBackStep2;
    LinearLayout layoutSend;
    RecyclerView recyclerViewReceive;

    /**
     * Field initializers run before onCreate, so both presenters exist before any click or
     * callback, each with this activity as its view.
     */
    protected IChiDaoPresenter chiDaoPresenter = new ChiDaoPresenterImpl(this);
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);
    protected ChiDaoForm form;
    /**
     * Last state of the SMS checkbox, passed along with every send.
     */
    private boolean sms;
    /**
     * Records whether the last accepted send was a draft, so onSuccessSendChiDao shows the right
     * toast.
     */
    private boolean draft;

    protected abstract int layout();

    /** Where the form's files show. */
    protected ViewGroup filesBox() {
        return layoutFile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView also binds the widgets, so they are non-null only after this line, and
        // the form must be built after it.
        setContentView(layout());
        form = new ChiDaoForm(this, chiDaoPresenter, tvTieude, tvNoidung, filesBox(), layoutContact, edtKeywordName, txtNoData,
                edtKeywordNameReceive, txtNoDataReceive, recyclerViewReceive, layoutStep1, layoutStep2, layoutStep3);
    }

    /** Moves to a panel; the title is needed past the first. */
    protected void step(int step) {
        // For example, step(2) with a blank title shows the alert and stays on the current panel,
        // while step(1) always moves.
        if (step > 1 && !form.hasTitle()) {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), getString(R.string.CHIDAO_TITLE_EMPTY), true, 1);
        } else {
            form.step(step);
        }
    }

    /**
     * Any id without its own case falls through to default and sends a non-draft, so a new button
     * needs its own case.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
            case R.id.btnCancel:
                finish();
                break;
            case R.id.btnSave:
            case R.id.btnBackStep2:
                step(2);
                break;
            case R.id.btnSavePerson:
                step(3);
                break;
            case R.id.btnBackStep1:
                step(1);
                break;
            case R.id.btnSelectFile:
                // The form starts the picker through startActivityForResult, and the chosen file
                // comes back in onActivityResult under ChiDaoForm.REQUEST_FILE.
                form.pickFile(this::startActivityForResult);
                break;
            case R.id.btnSelect:
                form.pickGroup(sNhom);
                break;
            case R.id.btnSaveDraft:
                send(true);
                break;
            default:
                send(false);
                break;
        }
    }

    public void onStep(View view) {
        // Step tabs map step3 to panel 3, step2 to panel 2, and any other id to panel 1.
        step(view.getId() == R.id.step3 ? 3 : view.getId() == R.id.step2 ? 2 : 1);
    }

    public void checkSMS(CompoundButton button, boolean checked) {
        sms = checked;
    }

    /** The title's own message shows while it is empty. */
    public void tvTieuDeListener(Editable title) {
        tvTieude.setError(title.toString().trim().isEmpty() ? getString(R.string.CHIDAO_TITLE_EMPTY) : null);
    }

    /** Sends the form, or keeps it as a draft; a directive needs a title, and a sent one recipients. */
    protected void send(boolean draft) {
        if (!form.hasTitle()) {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), getString(R.string.CHIDAO_TITLE_EMPTY), true, 1);
        } else if (!draft && !form.hasRecipients()) {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), getString(R.string.CHIDAO_NO_RECIPIENT), true, 1);
        } else {
            // Stored only after validation passes, just before the request goes out, so the
            // success callback knows which kind of send finished.
            this.draft = draft;
            send(draft, sms);
        }
    }

    /**
     * Subclasses can override this to fill the request's other arguments; this version leaves the
     * first three empty or null.
     */
    protected void send(boolean draft, boolean sms) {
        chiDaoPresenter.sendChiDao(form.request("", null, null, sms, draft));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that returns data is handled; a cancelled picker leaves the form
        // unchanged.
        if (requestCode == ChiDaoForm.REQUEST_FILE && resultCode == RESULT_OK && data != null) {
            form.onFilePicked(data.getData());
        }
    }

    @Override
    public void onSuccessGetContacts(List<ContactInfo> contacts) {
        form.setContacts(contacts);
    }

    @Override
    public void onSuccessGetGroups(List<GroupChiDaoInfo> groups) {
        form.setGroups(sNhom, groups);
    }

    @Override
    public void onSuccessGetUnits(List<UnitChiDaoInfo> units) {
        form.setUnits(sDonViGui, units);
    }

    @Override
    public void onSuccessUploadFile(FileChiDao file) {
        form.addFile(file);
    }

    @Override
    public void onSuccessGetDetailChiDao(ChiDaoDetailInfo detail) {
    }

    @Override
    public void onSuccessSendChiDao() {
        Toast.makeText(this, draft ? R.string.CHIDAO_DRAFT_SAVED : R.string.CHIDAO_SENT, Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(APIError error) {
        // A 401 means the token was rejected, so the app logs in again with the saved account
        // instead of showing an alert; the failed request is not sent again.
        if (error.getCode() == 401) {
            loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), error.getMessage(), true, 1);
        }
    }

    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        // Only the new token is stored; nothing is resent.
        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
    }

    @Override
    public void onErrorLogin(APIError error) {
        // If re-login fails, all saved preferences are cleared and the login screen opens, and
        // this form is closed.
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
