/*
 * Lists directives of the kind chosen in a spinner. A selection calls reload, which sends the
 * matching KINDS value to the presenter when connected, and the result replaces the list's
 * adapter. A row opens the edit screen for a draft and the detail screen otherwise, and the
 * compose button opens the send screen. Each screen is started for a result, and a RESULT_OK
 * return reloads the current kind.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.ChiDaoAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChiDaoInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.chidao.ChiDaoPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.chidao.IChiDaoPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.DetailChiDaoActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.EditchiDaoV2Activity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.SendChiDaoV2Activity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IChiDaoListView;

/**
 * The user's directives, received, sent or drafts: a row opens the directive (a draft its edit
 * form), and a new one is composed from here.
 */
public class ChiDaoFragment extends ScheduleBaseFragment implements IChiDaoListView {
    /**
     * Indexed by spinner position, so it must list the same kinds in the same order and count as
     * R.array.chidao_kinds; a longer array would index past its end.
     */
    private static final String[] KINDS = {"RECEIVED", "SENT", "DRAFT"};
    private IChiDaoPresenter chiDaoPresenter = new ChiDaoPresenterImpl(this);
    private Spinner spinnerKind;
    private RecyclerView list;
    private View noData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chi_dao, container, false);
        spinnerKind = view.findViewById(R.id.spinnerKind);
        list = view.findViewById(R.id.rcvDanhSach);
        noData = view.findViewById(R.id.txtNoData);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        spinnerKind.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.chidao_kinds)));
        spinnerKind.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // A Spinner also reports its first selection after layout, which triggers the
                // first load; onCreateView does not load by itself.
                reload();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Shares request code 1 with the row clicks, and onActivityResult does not tell them
        // apart.
        view.findViewById(R.id.btnCompose).setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), SendChiDaoV2Activity.class), 1));
        return view;
    }

    @Override
    protected void reload() {
        // When offline, nothing is requested and the list keeps what it already showed.
        if (isConnected()) {
            chiDaoPresenter.getListChiDao(KINDS[spinnerKind.getSelectedItemPosition()]);
        }
    }

    @Override
    public void onSuccessGetListChiDao(List<ChiDaoInfo> chiDaos) {
        // list is set only in onCreateView, so a result that arrives before it runs is dropped.
        if (list == null) {
            return;
        }
        // An empty result still replaces the adapter, which clears the old rows, and shows the
        // no-data text.
        noData.setVisibility(chiDaos.isEmpty() ? View.VISIBLE : View.GONE);
        list.setAdapter(new ChiDaoAdapter(getContext(), chiDaos, chiDao -> startActivityForResult(
                new Intent(getActivity(), chiDao.isDraft() ? EditchiDaoV2Activity.class : DetailChiDaoActivity.class).putExtra("ID_CHIDAO", chiDao.getId()), 1)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            reload();
        }
    }
}
