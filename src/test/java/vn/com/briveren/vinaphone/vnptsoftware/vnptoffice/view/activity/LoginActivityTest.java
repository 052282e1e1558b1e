/*
 * Robolectric tests of LoginActivity against a fresh StubServer: the right password must start
 * MainActivity, finish the login screen and leave a token, a sticky LoginInfo event and the stored
 * account with its roles, while a wrong password must show the server's message and start nothing.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.app.AlertDialog;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.await;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.signIn;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StubServer server;

    /**
     * Runs after each test, failed ones included, handing that test's server back to StubBackend.
     */
    @After
    public void settle() {
        vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.settle(server);
    }

    @Before
    public void setUp() {
        // No signedIn call here, unlike the document tests, since signing in is what is under
        // test.
        server = vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.start();
    }

    @Test
    public void signingInWithASeedUserOpensMainActivity() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        signIn(activity, "admin", "admin@123");

        // getNextStartedActivity gives null until an activity has been started, which lets it be
        // awaited.
        Intent next = await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        String token = Application.getApp().getAppPrefs().getToken();
        // The token kept in the app prefs must map to the admin user in the server's token table,
        // so prefs and server agree.
        assertEquals("admin", server.store.tokens.get(token));
        // Read with getStickyEvent, so LoginInfo must have been posted as a sticky event to be
        // found.
        assertEquals("admin", EventBus.getDefault().getStickyEvent(LoginInfo.class).getUsername());
        assertTrue(Application.getApp().getAppPrefs().getAccountLogin().getRoles().contains("HRM_BOOKING_APPROVE"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        signIn(activity, "admin", "wrong");

        AlertDialog alert = await(ShadowAlertDialog::getLatestAlertDialog);
        assertEquals("Tên đăng nhập hoặc mật khẩu không đúng", shadowOf(alert).getMessage().toString());
        assertFalse(activity.isFinishing());
        // Nothing may have been started after the failed attempt.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
