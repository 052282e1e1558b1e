package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ListRegisterScheduleMeetingFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.UserManualFragment;

/**
 * Main screen: a toolbar whose title the module screens set, its menu with one entry per module
 * screen, and the container that hosts them.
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_user_manual:
                setTitle(getString(R.string.USER_MANUAL));
                getSupportFragmentManager().beginTransaction().replace(R.id.container, UserManualFragment.newInstance()).commit();
                return true;
            case R.id.menu_schedule_meeting:
                setTitle(getString(R.string.SCHEDULE_MEETING));
                getSupportFragmentManager().beginTransaction().replace(R.id.container, ListRegisterScheduleMeetingFragment.newInstance("", "")).commit();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows the notification icon on list screens ("LIST_NOTIFY") and hides it elsewhere.
     */
    public void showNotify(String type) {
        ivNotify.setVisibility("LIST_NOTIFY".equals(type) ? View.VISIBLE : View.GONE);
    }
}
