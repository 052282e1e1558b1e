/*
 * Hosts the app's modules in a single fragment container driven by the options menu. A menu tap
 * and the saved default function both end in the private openFunction(int, CharSequence). That
 * method either swaps a module fragment into the container and sets the toolbar title to the
 * entry's title, or starts a separate account activity. The static functions list is built by
 * inflating the same menu resource, so the set of choosable default functions follows the menu
 * minus the account entries. openFunction(String) resolves a saved choice against that list.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.model.DefaultFuntion;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ChiDaoFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ContactFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.DocumentWaitingFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.HomeFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ListRegisterScheduleMeetingFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ReportFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ScheduleBossFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ScheduleLeaderFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.SchedulePersonFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ScheduleWeekFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ScheduleWorkDepartmentFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ScheduleWorkMinistryFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.SendChiDaoFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.StatisticWorkFgrament;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.UserManualFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.WorkflowManagementFragment;

/**
 * Main screen: a toolbar whose title the module screens set, its menu with one entry per module
 * screen and the account screens, and the container that hosts them; it opens the function chosen
 * to open first, or the home screen.
 */
public class MainActivity extends BaseActivity {
    /** Menu entries about the account, which open a screen of their own rather than a function. */
    private static final List<String> ACCOUNT_ENTRIES = Arrays.asList("menu_user_info", "menu_change_password", "menu_default_home");
    /**
     * Notification icon that showNotify shows or hides.
     */
    private ImageView ivNotify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ivNotify = findViewById(R.id.ivNotify);
        String function = Application.getApp().getAppPrefs().getDefaultFunction();
        // On recreation the fragment manager restores the fragment that was showing, so nothing is
        // replaced then. Otherwise the saved function is tried first, and HomeFragment fills the
        // container when none is saved or the saved one no longer matches a menu entry.
        if (savedInstanceState == null && (function == null || !openFunction(function))) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment()).commit();
        }
    }

    /** The app's functions, as the main menu lists them, with the one opened first marked. */
    public static List<DefaultFuntion> functions(Context context) {
        // A PopupMenu with a throwaway anchor view is built only to get an empty Menu to inflate
        // into; it is never shown.
        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        new MenuInflater(context).inflate(R.menu.menu_main, menu);
        String chosen = Application.getApp().getAppPrefs().getDefaultFunction();
        List<DefaultFuntion> functions = new ArrayList<>();
        // Only top-level items are read, because Menu.getItem does not reach into submenus.
        for (int i = 0; i < menu.size(); i++) {
            // The type is the resource entry name of the item's id: the item with id
            // R.id.menu_report gives "menu_report", and that name is what gets compared with the
            // saved default.
            String type = context.getResources().getResourceEntryName(menu.getItem(i).getItemId());
            if (!ACCOUNT_ENTRIES.contains(type)) {
                functions.add(new DefaultFuntion(menu.getItem(i).getTitle().toString(), type, "", type.equals(chosen)));
            }
        }
        return functions;
    }

    /** Opens a function by its menu entry's id name; false when there is no such function. */
    public boolean openFunction(String type) {
        // Because functions leaves out the account entries, a saved type naming one of them finds
        // no match and returns false, so the default can never start an account activity.
        for (DefaultFuntion function : functions(this)) {
            if (function.getType().equals(type)) {
                // getIdentifier turns the name back into the id, so "menu_contacts" becomes
                // R.id.menu_contacts, and the menu title found for that entry becomes the screen
                // title.
                return openFunction(getResources().getIdentifier(type, "id", getPackageName()), function.getName());
            }
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids this switch does not know return false and fall through to the default handling.
        return openFunction(item.getItemId(), item.getTitle()) || super.onOptionsItemSelected(item);
    }

    private boolean openFunction(int itemId, CharSequence title) {
        Fragment fragment;
        switch (itemId) {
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
                // The flag separates the ministry leader entry (true) from the unit leader entry
                // (false); both use the same fragment.
                fragment = ScheduleLeaderFragment.newInstance(true);
                break;
            case R.id.menu_schedule_leader_unit:
                fragment = ScheduleLeaderFragment.newInstance(false);
                break;
            case R.id.menu_document_waiting:
                // The four document entries share one fragment and differ only in the list type
                // string passed in.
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
            case R.id.menu_contacts:
                fragment = new ContactFragment();
                break;
            case R.id.menu_chidao:
                fragment = new ChiDaoFragment();
                break;
            case R.id.menu_chidao_send:
                fragment = new SendChiDaoFragment();
                break;
            case R.id.menu_work:
                fragment = new WorkflowManagementFragment();
                break;
            case R.id.menu_work_statistic:
                fragment = StatisticWorkFgrament.newInstance("", "");
                break;
            case R.id.menu_report:
                fragment = new ReportFragment();
                break;
            // Account entries open their own activity and return at once, leaving the title and
            // the container unchanged.
            case R.id.menu_user_info:
                startActivity(new Intent(this, UserInfoActivity.class));
                return true;
            case R.id.menu_change_password:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                return true;
            case R.id.menu_default_home:
                startActivity(new Intent(this, DefaultHomeActivity.class));
                return true;
            // Unknown ids return false so the caller can try other handling.
            default:
                return false;
        }
        setTitle(title);
        // replace without addToBackStack means switching modules discards the previous one, and
        // Back leaves the activity instead of returning to that module.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        return true;
    }

    /**
     * Shows the notification icon on list screens ("LIST_NOTIFY") and hides it elsewhere.
     */
    public void showNotify(String type) {
        // Calling equals on the literal makes a null type hide the icon instead of throwing.
        ivNotify.setVisibility("LIST_NOTIFY".equals(type) ? View.VISIBLE : View.GONE);
    }
}
