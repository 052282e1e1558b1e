/*
 * Shows a reply form whose title and starting recipients follow the MODE extra, fetches the
 * directive named by ID_CHIDAO and sends the reply through the shared presenter. The detail
 * request goes out in onCreate and its answer arrives in onSuccessGetDetailChiDao, which prefills
 * the form. send later builds the request from that same form, so the form carries the state
 * between those two steps.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChiDaoDetailInfo;

/**
 * Replies to a directive (ID_CHIDAO), replies to all of it, or forwards it (MODE "REPLY",
 * "REPLY_ALL", "FORWARD"); the recipients start as the mode gives them.
 */
public class ReplyChiDaoV2Activity extends BaseChiDaoActivity {
    View lineStep1;
    ImageView imgStep1;
    TextView txtStep1;
    LinearLayout step1;
    View lineStep2;
    ImageView imgStep2;
    TextView txtStep2;
    LinearLayout step2;
    View lineStep3;
    ImageView imgStep3;
    TextView txtStep3;
    LinearLayout step3;
    Button btnSend;
    TextView tvTitle;
    RecyclerView recyclerViewFileUpload;

    @Override
    protected int layout() {
        return R.layout.activity_reply_chi_dao;
    }

    @Override
    protected ViewGroup filesBox() {
        return recyclerViewFileUpload;
    }

    private String mode() {
        return getIntent().getStringExtra("MODE");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any MODE other than FORWARD or REPLY_ALL, including a missing one, gets the plain reply
        // title.
        tvTitle.setText("FORWARD".equals(mode()) ? R.string.CHIDAO_FORWARD : "REPLY_ALL".equals(mode()) ? R.string.CHIDAO_REPLY_ALL : R.string.CHIDAO_REPLY);
        chiDaoPresenter.getDetailChiDao(getIntent().getStringExtra("ID_CHIDAO"));
    }

    @Override
    public void onSuccessGetDetailChiDao(ChiDaoDetailInfo detail) {
        form.prefill(detail, mode());
    }

    @Override
    protected void send(boolean draft, boolean sms) {
        // The directive id and mode are read again from the intent, so the request matches what
        // the form was prefilled for.
        chiDaoPresenter.replyChiDao(form.request("", getIntent().getStringExtra("ID_CHIDAO"), mode(), sms, false));
    }
}
