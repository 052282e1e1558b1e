package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice;

import android.os.Looper;
import android.widget.EditText;

import java.io.IOException;
import java.time.Duration;
import java.util.function.Supplier;

import stubserver.StubServer;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.LoginRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.LoginActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: the backend stand-in at the app's server address, and waiting for its answers.
 */
public class StubBackend {

    public static StubServer start() {
        try {
            return StubServer.start(Application.getApp().getBaseAPIUrl());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores a seed user's account and a token the stand-in has issued, as a sign-in does. */
    public static void signedIn(StubServer server) {
        Application.getApp().getAppPrefs().setAccount(new LoginRequest("admin", "admin@123"));
        Application.getApp().getAppPrefs().setToken(server.store.issueToken("admin"));
    }

    /** Idles the main looper until the value is there (a server answer has been handled). */
    public static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("no answer in time");
    }

    /** Fills the sign-in form and presses the button. */
    public static void signIn(LoginActivity activity, String username, String password) {
        ((EditText) activity.findViewById(R.id.edtUsername)).setText(username);
        ((EditText) activity.findViewById(R.id.edtPassword)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
    }
}
