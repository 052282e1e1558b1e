package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import stubserver.StubServer;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.LoginActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: the backend stand-in at the app's server address, and waiting for its answers.
 */
public class StubBackend {

    /**
     * The stand-in, back at its seed data; no sticky event left from an earlier test, no file share
     * root kept from an earlier test's data folder, and taps taken.
     */
    public static StubServer start() {
        // EventBus.getDefault() is one instance for the whole process. A sticky event posted in an
        // earlier test would be handed to the first subscriber of this test.
        EventBus.getDefault().removeAllStickyEvents();
        // A bound tap of an earlier test may have left ButterKnife ignoring taps until a message of
        // that test's looper, which is gone.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        try {
            // The stub server listens at the address the app's client already uses, so screens
            // need no test-only setup.
            StubServer server = StubServer.start(Application.getApp().getBaseAPIUrl());
            // Tests change the store (directives, passwords, signed files). Resetting it gives
            // each test the same seed records.
            server.store.reset();
            return server;
        } catch (IOException | IllegalAccessException e) {
            // Wrapped as unchecked so the @Before methods that call this need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Handles every answer still on its way before a test ends, so none reaches the next test's
     * start: idles the main looper until the stand-in has answered all it received and no request
     * came for a while.
     */
    public static void settle(StubServer server) {
        // seen[0] is the last received count and seen[1] is when it last changed. They sit in an
        // array so the lambda can write them. The -1 makes the first round always record the time.
        long[] seen = {-1, System.currentTimeMillis()};
        await(() -> {
            int received = server.received.get();
            // The quiet period restarts whenever a new request has arrived or one is still
            // unanswered.
            if (received != seen[0] || received != server.answered.get()) {
                seen[0] = received;
                seen[1] = System.currentTimeMillis();
            }
            // Settled after 300 ms with every request answered and none new. For example, a
            // request arriving at 250 ms starts the 300 ms over.
            return System.currentTimeMillis() - seen[1] >= 300;
        });
    }

    /** Signs a seed user in on the sign-in screen, which stores the session. */
    public static void signedIn() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        signIn(activity, "admin", "admin@123");
        // This consumes the started intent. It is non-null once the sign-in answer was handled and
        // the next screen was started.
        await(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** Idles the main looper until the value is there (a server answer has been handled). */
    public static <T> T await(Supplier<T> value) {
        // A ten-second limit. Each round idles 50 ms and sleeps 20 ms, so there are about 140
        // rounds at most.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T v = value.get();
            // Both null and Boolean.FALSE mean "not yet", so the supplier may be either a
            // condition or the value wanted.
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            try {
                // This real sleep lets work off the main thread post its result to the looper
                // before the next idle.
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

    /** Taps a view; ButterKnife ignores taps until the main looper has handled this one. */
    public static void tap(View view) {
        view.performClick();
        // Idling runs the message that lets ButterKnife take taps again. Without it, the next tap
        // in the same test is dropped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the given one has started, set up as Android would. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Peeked, not taken, so a wrong screen can be named in the failure before anything is
        // consumed.
        Intent intent = await(() -> shadowOf(from).peekNextStartedActivity());
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        // Built from the started intent so the new screen sees the extras the app put in it.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Each row of a list, as the texts its views show, joined with "|". */
    public static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // A fresh holder is bound for every position, so rows that are not laid out are read
            // too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(texts(holder.itemView));
        }
        return rows;
    }

    /** The texts a view shows, joined with "|". */
    public static String texts(View view) {
        // Hidden or gone views add nothing to the joined text.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            // Empty texts are skipped, so the result never has "||" or a leading "|".
            if (!text.isEmpty()) {
                texts.append(texts.length() > 0 ? "|" : "").append(text);
            }
        }
        return texts.toString();
    }

    /** The message of the alert shown last (a progress dialog may have been shown after it). */
    public static String alertMessage() {
        String message = null;
        // Dialogs come in the order they were shown. The last alert wins, and later dialogs of
        // other kinds are passed over. Returns null when no alert was shown.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                message = String.valueOf(shadowOf((AlertDialog) dialog).getMessage());
            }
        }
        return message;
    }
}
