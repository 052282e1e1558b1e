/*
 * Lists the functions MainActivity offers and saves the type of the one tapped as the default
 * function in the app preferences.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.DefaultHomeAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;

/**
 * Chooses the function the main screen opens first; the choice is kept in the preferences.
 */
public class DefaultHomeActivity extends BaseActivity {
    RecyclerView rcvDanhSach;
    TextView txtFunctionDisplayTitle;
    TextView txtFunctionTitle;
    TextView txtChooseTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_home);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        rcvDanhSach.setLayoutManager(new LinearLayoutManager(this));
        // A tap stores only the type; param is ignored, and the screen stays open until back is
        // pressed.
        rcvDanhSach.setAdapter(new DefaultHomeAdapter(this, MainActivity.functions(this),
                (type, param) -> Application.getApp().getAppPrefs().setDefaultFunction(type)));
    }
}
