package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

/**
 * Main screen: a toolbar whose title the module screens set, and the container that hosts them.
 */
public class MainActivity extends BaseActivity {
    private ImageView ivNotify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ivNotify = findViewById(R.id.ivNotify);
    }

    /**
     * Shows the notification icon on list screens ("LIST_NOTIFY") and hides it elsewhere.
     */
    public void showNotify(String type) {
        ivNotify.setVisibility("LIST_NOTIFY".equals(type) ? View.VISIBLE : View.GONE);
    }
}
