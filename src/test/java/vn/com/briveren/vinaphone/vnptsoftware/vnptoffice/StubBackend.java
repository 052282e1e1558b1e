package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice;

import android.os.Looper;
import android.widget.EditText;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.time.Duration;
import java.util.function.Supplier;

import stubserver.StubServer;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.LoginActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: the backend stand-in at the app's server address, and waiting for its answers.
 */
public class StubBackend {

    /** The stand-in, back at its seed data. */
    public static StubServer start() {
        try {
            StubServer server = StubServer.start(Application.getApp().getBaseAPIUrl());
            server.store.reset();
            return server;
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs a seed user in on the sign-in screen, which stores the session. */
    public static void signedIn() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        signIn(activity, "admin", "admin@123");
        await(() -> shadowOf(activity).getNextStartedActivity());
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
