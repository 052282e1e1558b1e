/*
 * Loads one directive by the ID_CHIDAO extra and fills the screen in onSuccessGetDetailChiDao:
 * header, collapsed content, a short recipient line, one row per file, the replies and the
 * sender's avatar, which is fetched separately. onViewClicked routes taps by view id. It toggles
 * the recipient line or the content length, or opens the reply screen in a chosen mode, and a
 * RESULT_OK return reloads the directive. A 401 error starts a fresh login with the saved account,
 * then a reload; a failed login clears the preferences and opens the login screen.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.CircleTransform;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.userinfo.UserInfoDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.model.FileChiDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChiDaoDetailInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ContactInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ReplyChiDaoInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.chidao.ChiDaoPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.chidao.IChiDaoPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IChiDaoDetailView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;

/**
 * A directive (ID_CHIDAO): sender with avatar, date, title, content (btnMore shows all of it),
 * recipients (txtNguoiNhan shows them all), files (a tap lists them to view or download) and
 * replies; it is replied to, replied to all or forwarded from here.
 */
public class DetailChiDaoActivity extends BaseActivity implements IChiDaoDetailView, ILoginView {
    /**
     * Line count of the collapsed content; btnMore compares against it to know which way to
     * toggle.
     */
    private static final int SHORT_LINES = 4;
    /**
     * Number of names shown before the rest are summed up as a count.
     */
    private static final int SHORT_RECIPIENTS = 2;
    ImageView btnBack;
    ImageView imgAnhDaiDien;
    TextView txtName;
    TextView txtDate;
    TextView txtTitle;
    TextView txtContent;
    LinearLayout layoutFile;
    RecyclerView rvReplys;
    LinearLayout btnReply;
    LinearLayout btnForward;
    LinearLayout btnReplyAll;
    TextView txtNguoiNhan;
    TextView txtNoData;
    TextView btnMore;

    private IChiDaoPresenter chiDaoPresenter = new ChiDaoPresenterImpl(this);
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);
    private List<ContactInfo> recipients = new ArrayList<>();
    /**
     * Whether the recipient line is expanded; it keeps its value across reloads.
     */
    private boolean allRecipients;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_chi_dao);
        rvReplys.setLayoutManager(new LinearLayoutManager(this));
        load();
    }

    private String id() {
        return getIntent().getStringExtra("ID_CHIDAO");
    }

    private void load() {
        chiDaoPresenter.getDetailChiDao(id());
    }

    @Override
    public void onSuccessGetDetailChiDao(ChiDaoDetailInfo detail) {
        txtName.setText(detail.getSenderName());
        txtDate.setText(detail.getDate());
        txtTitle.setText(detail.getTitle());
        txtContent.setText(detail.getContent());
        // Each load starts with the content collapsed.
        txtContent.setMaxLines(SHORT_LINES);
        recipients = detail.getRecipients();
        showRecipients();
        layoutFile.removeAllViews();
        for (FileChiDao file : detail.getFiles()) {
            TextView row = (TextView) LayoutInflater.from(this).inflate(R.layout.weight_table_menu, layoutFile, false);
            row.setText(file.getName());
            // Every file row opens the same file screen with the directive id; which file was
            // tapped is not passed.
            row.setOnClickListener(v -> startActivity(new Intent(this, FileChiDaoActivity.class).putExtra("ID_CHIDAO", id())));
            layoutFile.addView(row);
        }
        List<ReplyChiDaoInfo> replies = detail.getReplies();
        txtNoData.setVisibility(replies.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter is built on each load over that detail's replies.
        rvReplys.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // inflated row.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_document, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.tvPerson)).setText(replies.get(position).getSenderName());
                ((TextView) holder.itemView.findViewById(R.id.tvAction)).setText(replies.get(position).getContent());
                ((TextView) holder.itemView.findViewById(R.id.tvTime)).setText(replies.get(position).getDate());
            }

            @Override
            public int getItemCount() {
                return replies.size();
            }
        });
        // The avatar is fetched by sender id after the text is shown; a failed call or unreadable
        // bytes set the default avatar, and Glide's error image covers a failed decode.
        new UserInfoDao().onGetAvatarDao(new ICallFinishedListener() {
            @Override
            public void onCallSuccess(Object object) {
                try {
                    // bytes() reads the whole response body into memory; Glide then crops the
                    // image to a circle.
                    Glide.with(DetailChiDaoActivity.this).load(((ResponseBody) object).bytes()).error(R.drawable.ic_avatar)
                            .bitmapTransform(new CircleTransform(DetailChiDaoActivity.this)).into(imgAnhDaiDien);
                } catch (Exception e) {
                    imgAnhDaiDien.setImageResource(R.drawable.ic_avatar);
                }
            }

            @Override
            public void onCallError(Object object) {
                imgAnhDaiDien.setImageResource(R.drawable.ic_avatar);
            }
        }, detail.getSenderId());
    }

    /** The first recipients, or all of them once txtNguoiNhan is tapped. */
    private void showRecipients() {
        List<String> names = new ArrayList<>();
        // Stops after SHORT_RECIPIENTS names unless the line is expanded.
        for (int i = 0; i < recipients.size() && (allRecipients || i < SHORT_RECIPIENTS); i++) {
            names.add(recipients.get(i).getFullName());
        }
        // Example: 5 recipients collapsed give 2 names and more = 3, so the count text is
        // appended; expanded, more is 0 and nothing is added.
        int more = recipients.size() - names.size();
        txtNguoiNhan.setText(getString(R.string.CHIDAO_RECIPIENTS, android.text.TextUtils.join(", ", names))
                + (more > 0 ? " " + getString(R.string.CHIDAO_MORE_RECIPIENTS, more) : ""));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.txtNguoiNhan:
                allRecipients = !allRecipients;
                showRecipients();
                break;
            case R.id.btnMore:
                // Toggles between SHORT_LINES and no limit; it relies on getMaxLines reporting
                // exactly SHORT_LINES after a collapse.
                txtContent.setMaxLines(txtContent.getMaxLines() == SHORT_LINES ? Integer.MAX_VALUE : SHORT_LINES);
                break;
            default:
                // Any other clicked view opens the reply screen: btnForward and btnReplyAll set
                // their modes, and everything else, btnReply included, gets REPLY.
                String mode = view.getId() == R.id.btnForward ? "FORWARD" : view.getId() == R.id.btnReplyAll ? "REPLY_ALL" : "REPLY";
                startActivityForResult(new Intent(this, ReplyChiDaoV2Activity.class).putExtra("ID_CHIDAO", id()).putExtra("MODE", mode), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any RESULT_OK return reloads the directive.
        if (resultCode == RESULT_OK) {
            load();
        }
    }

    @Override
    public void onError(APIError error) {
        if (error.getCode() == 401) {
            // Only the re-login starts here; onSuccessLogin stores the token and reloads.
            loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), error.getMessage(), true, 1);
        }
    }

    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
        // Retries the load with the new token.
        load();
    }

    @Override
    public void onErrorLogin(APIError error) {
        // Clears the stored preferences before opening the login screen and closing this one.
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
