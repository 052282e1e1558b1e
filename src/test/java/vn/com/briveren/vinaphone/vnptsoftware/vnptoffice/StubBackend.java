package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice;

import android.os.Looper;
import android.widget.EditText;

import java.io.IOException;
import java.util.function.Supplier;

import stubserver.StubServer;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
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

    /** Idles the main looper until the value is there (a server answer has been handled). */
    public static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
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
