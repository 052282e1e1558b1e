/*
 * Robolectric tests that drive the directory, account, password-change, default-function and home
 * screens of a signed-in user against the stub server. Before each test the server is restarted at
 * its seed data and the admin seed user signs in. A screen is then opened from MainActivity's
 * menu, taken over with StubBackend.follow, and read only after StubBackend.await sees the
 * server's answer on screen. After each test, StubBackend.settle handles answers still in flight
 * so none reaches the next test, and the password checks read both the alert shown and the user
 * record the server stores.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.DocumentWaitingFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.await;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.follow;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.tap;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.texts;

@RunWith(RobolectricTestRunner.class)
public class AccountAndContactsTest {
    private StubServer server;
    private MainActivity activity;

    @After
    public void settle() {
        StubBackend.settle(server);
    }

    /**
     * Order matters: the server must be up before signedIn posts the sign-in, and MainActivity is
     * built only after that sign-in has stored the session.
     */
    @Before
    public void signIn() {
        server = StubBackend.start();
        StubBackend.signedIn();
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Casts without a check, so the id must name a TextView on that screen; any other view throws
     * ClassCastException.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theDirectoryShowsUnitsAndPeopleAndAPersonOpensTheirDetails() {
        shadowOf(activity).clickMenuItem(R.id.menu_contacts);
        // The tree is read only once the container's first child holds exactly 7 rows; a partly
        // built tree makes the lambda return null and await keeps idling.
        ViewGroup tree = await(() -> {
            ViewGroup container = activity.findViewById(R.id.layout_contact);
            return container != null && container.getChildCount() > 0 && ((ViewGroup) container.getChildAt(0)).getChildCount() == 7
                    ? (ViewGroup) container.getChildAt(0) : null;
        });
        assertEquals("Văn phòng", texts(tree.getChildAt(0)));
        // A person's row is the texts of its visible TextViews joined with "|", so a hidden field
        // drops out of the string rather than leaving an empty slot.
        assertEquals("Nguyễn Văn An|Thứ trưởng|0912345678 - an.nv@vanphong.gov.vn|101", texts(tree.getChildAt(1)));

        tree.getChildAt(3).performClick();
        ViewGroup shown = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.layout_contact)).getChildAt(0);
        assertEquals(6, shown.getChildCount());
        assertTrue(texts(shown.getChildAt(4)).startsWith("Phòng Tài chính"));
        shown.getChildAt(2).performClick();
        ContactDetailActivity detail = follow(activity, ContactDetailActivity.class);
        // The detail fills from a server answer, so the name is awaited before the other fields
        // are read.
        await(() -> text(detail, R.id.txtName).length() > 0);
        assertEquals("Trần Thị Bình", text(detail, R.id.txtName));
        assertEquals("Văn phòng", text(detail, R.id.txtUnit));
        assertEquals("binh.tt@vanphong.gov.vn", text(detail, R.id.txtEmail));
        assertEquals("thuky", text(detail, R.id.txtUserId));
    }

    @Test
    public void myAccountShowsMyDetailsAndAvatar() {
        shadowOf(activity).clickMenuItem(R.id.menu_user_info);
        UserInfoActivity account = follow(activity, UserInfoActivity.class);
        await(() -> text(account, R.id.txtName).length() > 0);
        assertEquals("Nguyễn Văn An", text(account, R.id.txtName));
        assertEquals("admin", text(account, R.id.txtUserId));
        assertEquals("12 Trần Phú, Hà Nội", text(account, R.id.txtAddress));
        // No assert is needed here: await throws AssertionError if the avatar still has no
        // drawable after 10 seconds.
        await(() -> ((ImageView) account.findViewById(R.id.avatarUser)).getDrawable() != null);
    }

    @Test
    public void thePasswordChangesOnlyWithTheRightOldOneAndTheNewOneThenSignsIn() {
        shadowOf(activity).clickMenuItem(R.id.menu_change_password);
        ChangePasswordActivity form = follow(activity, ChangePasswordActivity.class);
        // With every field empty the form refuses without a server call, so the alert is there as
        // soon as tap has idled the looper.
        tap(form.findViewById(R.id.btnUpdate));
        assertEquals("Vui lòng nhập đủ mật khẩu cũ, mật khẩu mới và xác nhận", StubBackend.alertMessage());

        ((EditText) form.findViewById(R.id.edtOldPassword)).setText("sai@123");
        ((EditText) form.findViewById(R.id.edtNewPassword)).setText("moi@2026");
        ((EditText) form.findViewById(R.id.edtConfirmPassword)).setText("moi@2026");
        tap(form.findViewById(R.id.btnUpdate));
        // A wrong old password is refused only by the server, so this waits; alertMessage reads
        // the last AlertDialog even if a progress dialog was shown after it.
        await(() -> "Mật khẩu cũ không đúng".equals(StubBackend.alertMessage()));

        ((EditText) form.findViewById(R.id.edtOldPassword)).setText("admin@123");
        // Only the old password changes; the new and confirmation fields keep their earlier
        // values.
        tap(form.findViewById(R.id.btnUpdate));
        await(() -> "Đổi mật khẩu thành công".equals(StubBackend.alertMessage()));
        assertEquals("moi@2026", server.store.user("admin").get("password").getAsString());

        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        StubBackend.signIn(login, "admin", "moi@2026");
        // Signing in with the new password has worked exactly when LoginActivity starts
        // MainActivity.
        Intent main = await(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void aConfirmationThatDiffersIsRefusedBeforeSending() {
        shadowOf(activity).clickMenuItem(R.id.menu_change_password);
        ChangePasswordActivity form = follow(activity, ChangePasswordActivity.class);
        ((EditText) form.findViewById(R.id.edtOldPassword)).setText("admin@123");
        ((EditText) form.findViewById(R.id.edtNewPassword)).setText("moi@2026");
        ((EditText) form.findViewById(R.id.edtConfirmPassword)).setText("moi@2027");
        tap(form.findViewById(R.id.btnUpdate));
        // The mismatch is refused on the device before any request, so the store still holds the
        // seed password.
        assertEquals("Mật khẩu xác nhận không khớp với mật khẩu mới", StubBackend.alertMessage());
        assertEquals("admin@123", server.store.user("admin").get("password").getAsString());
    }

    @Test
    public void theFunctionChosenOpensFirstAndOnlyOneStaysChosen() {
        // A different function is stored first, so the assertion below proves the row tap wrote
        // the new value.
        Application.getApp().getAppPrefs().setDefaultFunction("menu_document_notify");
        shadowOf(activity).clickMenuItem(R.id.menu_default_home);
        DefaultHomeActivity chooser = follow(activity, DefaultHomeActivity.class);
        RecyclerView list = chooser.findViewById(R.id.rcvDanhSach);
        await(() -> list.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.btnCheckDefault).performClick();
        assertEquals("menu_user_manual", Application.getApp().getAppPrefs().getDefaultFunction());
        int chosen = 0;
        // Each row is bound into a fresh holder of view type 0 instead of reading attached
        // holders, so rows off screen are counted too; exactly one radio may end up checked.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, i);
            chosen += ((RadioButton) row.itemView.findViewById(R.id.btnCheckDefault)).isChecked() ? 1 : 0;
        }
        assertEquals(1, chosen);

        Application.getApp().getAppPrefs().setDefaultFunction("menu_document_waiting");
        // A new MainActivity opens on the stored default function: its container holds that
        // function's fragment and its title matches.
        MainActivity next = Robolectric.setupActivity(MainActivity.class);
        assertTrue(next.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DocumentWaitingFragment);
        assertEquals("Văn bản chờ xử lý", next.getTitle().toString());
    }

    @Test
    public void theHomeScreenListsTheFunctionsAndATapOpensOne() {
        RecyclerView home = activity.findViewById(R.id.recycler_home);
        View waiting = await(() -> {
            // Only attached children are searched, and each is cast to TextView, so the home
            // list's items must be plain TextViews.
            for (int i = 0; i < home.getChildCount(); i++) {
                if ("Hướng dẫn sử dụng".equals(((TextView) home.getChildAt(i)).getText().toString())) {
                    return home.getChildAt(i);
                }
            }
            return null;
        });
        waiting.performClick();
        // The tapped function's screen counts as open once a view with the list id appears in the
        // activity.
        await(() -> activity.findViewById(R.id.rcvDanhSach));
        assertEquals("Hướng dẫn sử dụng", activity.getTitle().toString());
    }
}
