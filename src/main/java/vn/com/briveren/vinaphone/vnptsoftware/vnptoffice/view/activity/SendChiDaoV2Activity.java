/*
 * Reuses the inherited directive form with its own layout, sets the compose title after the base
 * setup, and hides the save-draft button, so this screen offers no draft saving.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

/**
 * Composes a directive and sends it to the recipients picked.
 */
public class SendChiDaoV2Activity extends BaseChiDaoActivity {
    Button btnCancel;
    Button btnSelect;
    LinearLayout layoutXuLyTitle;

    @Override
    protected int layout() {
        return R.layout.activity_send_chi_dao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.CHIDAO_COMPOSE);
        // Both lookups rely on the layout being in place once super.onCreate returns, which is why
        // they follow it.
        findViewById(R.id.btnSaveDraft).setVisibility(View.GONE);
    }
}
