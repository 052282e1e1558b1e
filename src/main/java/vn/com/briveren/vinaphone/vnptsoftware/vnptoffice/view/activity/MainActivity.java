package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.DocumentWaitingFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ListRegisterScheduleMeetingFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ScheduleBossFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ScheduleLeaderFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.SchedulePersonFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ScheduleWeekFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ScheduleWorkDepartmentFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ScheduleWorkMinistryFragment;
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
        Fragment fragment;
        switch (item.getItemId()) {
            case R.id.menu_user_manual:
                fragment = UserManualFragment.newInstance();
                break;
            case R.id.menu_schedule_meeting:
                fragment = ListRegisterScheduleMeetingFragment.newInstance("", "");
                break;
            case R.id.menu_schedule_unit:
                fragment = ScheduleWorkDepartmentFragment.newInstance("", "");
                break;
            case R.id.menu_schedule_ministry:
                fragment = ScheduleWorkMinistryFragment.newInstance("", "");
                break;
            case R.id.menu_schedule_boss:
                fragment = ScheduleBossFragment.newInstance();
                break;
            case R.id.menu_schedule_week:
                fragment = ScheduleWeekFragment.newInstance();
                break;
            case R.id.menu_schedule_person:
                fragment = SchedulePersonFragment.newInstance();
                break;
            case R.id.menu_schedule_leader_ministry:
                fragment = ScheduleLeaderFragment.newInstance(true);
                break;
            case R.id.menu_schedule_leader_unit:
                fragment = ScheduleLeaderFragment.newInstance(false);
                break;
            case R.id.menu_document_waiting:
                fragment = DocumentWaitingFragment.newInstance("WAITING");
                break;
            case R.id.menu_document_processed:
                fragment = DocumentWaitingFragment.newInstance("PROCESSED");
                break;
            case R.id.menu_document_expired:
                fragment = DocumentWaitingFragment.newInstance("EXPIRED");
                break;
            case R.id.menu_document_notify:
                fragment = DocumentWaitingFragment.newInstance("NOTIFY");
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        setTitle(item.getTitle());
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        return true;
    }

    /**
     * Shows the notification icon on list screens ("LIST_NOTIFY") and hides it elsewhere.
     */
    public void showNotify(String type) {
        ivNotify.setVisibility("LIST_NOTIFY".equals(type) ? View.VISIBLE : View.GONE);
    }
}
