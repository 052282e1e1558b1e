/*
 * Loads an existing directive named by the ID_CHIDAO extra into the shared send form and submits
 * it again under that same id. onCreate starts the fetch, onSuccessGetDetailChiDao fills the form
 * when the detail arrives, and send builds the request from the form with the draft and SMS flags
 * it is given.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChiDaoDetailInfo;

/**
 * Edits a draft directive (ID_CHIDAO): keeps it as a draft, or sends it.
 */
public class EditchiDaoV2Activity extends BaseChiDaoActivity {
    Button btnSaveDraft;
    TextView tvTitle;

    @Override
    protected int layout() {
        return R.layout.activity_send_chi_dao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText(R.string.CHIDAO_EDIT);
        // Cancel and select are hidden here, because this screen reuses the layout of the send
        // form.
        findViewById(R.id.btnCancel).setVisibility(View.GONE);
        findViewById(R.id.btnSelect).setVisibility(View.GONE);
        chiDaoPresenter.getDetailChiDao(getIntent().getStringExtra("ID_CHIDAO"));
    }

    @Override
    public void onSuccessGetDetailChiDao(ChiDaoDetailInfo detail) {
        form.prefill(detail, null);
    }

    @Override
    protected void send(boolean draft, boolean sms) {
        // Passing the same extra again ties the submission to the directive that was loaded.
        chiDaoPresenter.sendChiDao(form.request(getIntent().getStringExtra("ID_CHIDAO"), null, null, sms, draft));
    }
}
