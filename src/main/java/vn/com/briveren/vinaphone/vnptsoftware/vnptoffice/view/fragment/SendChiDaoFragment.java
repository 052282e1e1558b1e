/*
 * Drives a three-step form for writing and sending a directive. ButterKnife binds the views, and a
 * ChiDaoForm built over them holds the title, content, attached files and recipients and shows the
 * panel of each step. step() is the one place the current step changes: it refuses to go past step
 * 1 without a title, then updates the step labels, underlines and the Save and Cancel buttons.
 * Presenter callbacks feed contacts, groups and uploaded files into the form, a picked file comes
 * back through onActivityResult, and sending checks the title and recipients first.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.model.FileChiDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChiDaoDetailInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ContactInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GroupChiDaoInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitChiDaoInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.chidao.ChiDaoPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.chidao.IChiDaoPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.ChiDaoForm;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.MainActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ISendChiDaoView;

/**
 * The older directive form, in the main screen: the same three panels over a ChiDaoForm, with a
 * step header; once sent, the directives list shows.
 */
public class SendChiDaoFragment extends ScheduleBaseFragment implements ISendChiDaoView {
    /**
     * These view fields are assigned by ButterKnife.bind in onCreateView and cleared by unbind in
     * onDestroyView; they are package-visible so the binding can set them.
     */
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
    EditText tvTieude;
    EditText tvNoidung;
    TextView tvFiledinhkemLabel;
    LinearLayout layoutStep1;
    LinearLayout layoutStep2;
    Button btnSave;
    Button btnCancel;
    Button btnSendAll;
    LinearLayout layoutStep3;
    LinearLayout layoutDisplay;
    TextView btnSelectFile;
    LinearLayout layoutFile;
    EditText edtKeywordName;
    EditText edtKeywordNameReceive;
    TextView txtNoData;
    TextView txtNoDataReceive;
    LinearLayout layoutContact;
    LinearLayout layoutDisplayStep;
    LinearLayout layout_receive;
    LinearLayout layoutSave;
    Spinner sNhom;

    /**
     * Created with this fragment as its view, so contacts, groups, uploads and the send result
     * arrive in the ISendChiDaoView methods below.
     */
    private IChiDaoPresenter chiDaoPresenter = new ChiDaoPresenterImpl(this);
    /**
     * Owns the form's content and panels; every step change and every presenter result goes
     * through it.
     */
    private ChiDaoForm form;
    /**
     * The panel now shown, from 1 to 3; Save and Cancel move one step from it.
     */
    private int step = 1;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_chi_dao, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Has to come after bind, because the form is given the bound views and would otherwise
        // get nulls.
        form = new ChiDaoForm(getActivity(), chiDaoPresenter, tvTieude, tvNoidung, layoutFile, layoutContact, edtKeywordName, txtNoData,
                edtKeywordNameReceive, txtNoDataReceive, layout_receive, layoutStep1, layoutStep2, layoutStep3);
        // Going to step 1 skips the title check, so the form always opens on the first panel.
        step(1);
        return view;
    }

    @Override
    protected void reload() {
    }

    /** Moves to a panel (the title is needed past the first) and marks its step. */
    private void step(int next) {
        // The title is checked only when moving to step 2 or 3; going back to step 1 is always
        // allowed. When the check fails, both step and the panels stay as they were.
        if (next > 1 && !form.hasTitle()) {
            AlertDialogManager.showAlertDialog(getContext(), getString(R.string.TITLE_NOTIFICATION), getString(R.string.CHIDAO_TITLE_EMPTY), true, 1);
            return;
        }
        step = next;
        form.step(next);
        // The arrays are in step order, so index i belongs to step i + 1. For next = 2, txtStep2
        // turns bold and lineStep2 shows, while the other two become normal and invisible.
        TextView[] labels = {txtStep1, txtStep2, txtStep3};
        View[] lines = {lineStep1, lineStep2, lineStep3};
        for (int i = 0; i < 3; i++) {
            labels[i].setTypeface(null, i == next - 1 ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
            lines[i].setVisibility(i == next - 1 ? View.VISIBLE : View.INVISIBLE);
        }
        // Save is hidden on step 3 and Cancel on step 1, so step + 1 and step - 1 in onViewClicked
        // stay within 1 to 3 while these buttons are the only way to move.
        btnSave.setVisibility(next < 3 ? View.VISIBLE : View.GONE);
        btnCancel.setVisibility(next > 1 ? View.VISIBLE : View.GONE);
        // The button bar is shown on every step.
        layoutSave.setVisibility(View.VISIBLE);
    }

    public void onStep(View view) {
        // step3 and step2 map to their panels; any other view id, step1 included, maps to step 1.
        step(view.getId() == R.id.step3 ? 3 : view.getId() == R.id.step2 ? 2 : 1);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                // Still passes through the title check in step, so Save cannot leave step 1 with
                // an empty title.
                step(step + 1);
                break;
            case R.id.btnCancel:
                step(step - 1);
                break;
            case R.id.btnSelectFile:
                // Passing this fragment's startActivityForResult makes the picker's result come
                // back to onActivityResult below.
                form.pickFile(this::startActivityForResult);
                break;
            case R.id.btnSendAll:
                // Checks run in order: title, then recipients, then connection. When offline
                // nothing is sent and no message is shown here.
                if (!form.hasTitle()) {
                    AlertDialogManager.showAlertDialog(getContext(), getString(R.string.TITLE_NOTIFICATION), getString(R.string.CHIDAO_TITLE_EMPTY), true, 1);
                } else if (!form.hasRecipients()) {
                    AlertDialogManager.showAlertDialog(getContext(), getString(R.string.TITLE_NOTIFICATION), getString(R.string.CHIDAO_NO_RECIPIENT), true, 1);
                } else if (isConnected()) {
                    chiDaoPresenter.sendChiDao(form.request("", null, null, false, false));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a file pick that ended with RESULT_OK and returned data is handed to the form; a
        // cancelled pick changes nothing.
        if (requestCode == ChiDaoForm.REQUEST_FILE && resultCode == Activity.RESULT_OK && data != null) {
            form.onFilePicked(data.getData());
        }
    }

    @Override
    public void onSuccessGetContacts(List<ContactInfo> contacts) {
        // Contacts go straight to the form, which fills the recipient panels.
        form.setContacts(contacts);
    }

    @Override
    public void onSuccessGetGroups(List<GroupChiDaoInfo> groups) {
        // The group spinner is handed over together with the groups, so the form fills it.
        form.setGroups(sNhom, groups);
    }

    @Override
    public void onSuccessGetUnits(List<UnitChiDaoInfo> units) {
    }

    @Override
    public void onSuccessUploadFile(FileChiDao file) {
        // Each uploaded file is added to the form's attachments.
        form.addFile(file);
    }

    @Override
    public void onSuccessGetDetailChiDao(ChiDaoDetailInfo detail) {
    }

    @Override
    public void onSuccessSendChiDao() {
        // After the toast, the host is cast to MainActivity, so this fragment has to live in
        // MainActivity, whose openFunction is given the menu_chidao entry.
        Toast.makeText(getContext(), R.string.CHIDAO_SENT, Toast.LENGTH_SHORT).show();
        ((MainActivity) getActivity()).openFunction("menu_chidao");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, so nothing should touch them after the
        // view is destroyed.
        unbinder.unbind();
    }
}
