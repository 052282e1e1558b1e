/*
 * Runs the app under Robolectric as one JUnit test. After StubBackend.start() it builds the
 * package's launch activity through its lifecycle. It can sign in and follow the next started
 * activity, and it can trigger a toolbar item by title. Each later step waits on settle(), which
 * drives the main looper. Finally it prints visible texts and menu titles and draws the decor view
 * into a bitmap.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.LoginActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the backend stand-in, launches the launcher activity as
 * Android would, and prints what the screen shows, with a PNG of it in target/screen.png.
 * -Dapp.login=user:password signs in first; -Dapp.menu=TITLE then picks that entry of the main
 * screen's menu.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        StubBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the manifest's launcher entry instead of naming a class, so the test starts
        // whatever activity Android would.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = launch(launch);

        String login = System.getProperty("app.login");
        if (login != null && activity instanceof LoginActivity) {
            // Limit 2 splits at the first colon only: "u:p:q" gives user "u" and password "p:q";
            // the value must contain a colon or parts[1] throws.
            String[] parts = login.split(":", 2);
            StubBackend.signIn((LoginActivity) activity, parts[0], parts[1]);
            // A separate local is needed because the lambda may capture only an effectively final
            // variable, and activity is reassigned below.
            Activity current = activity;
            Intent next = StubBackend.await(() -> shadowOf(current).getNextStartedActivity());
            activity = launch(next);
        }
        settle();
        String menu = System.getProperty("app.menu");
        if (menu != null) {
            Menu options = toolbar(activity.getWindow().getDecorView()).getMenu();
            for (int i = 0; i < options.size(); i++) {
                // Titles compare exactly, case included; every matching item is performed, and no
                // match does nothing.
                if (options.getItem(i).getTitle().toString().equals(menu)) {
                    options.performIdentifierAction(options.getItem(i).getItemId(), 0);
                }
            }
            settle();
        }
        show(activity);
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException for a non-Activity component; setup() runs create,
        // start, postCreate, resume and visible.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the screen handle the stand-in's answers for a moment. */
    private static void settle() throws InterruptedException {
        // 50 rounds, each advancing the looper clock 50 ms and sleeping 20 ms of real time, move
        // the clock 2.5 s in about 1 s; the sleeps let other threads post results back.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        printTexts(root);
        Toolbar toolbar = toolbar(root);
        for (int i = 0; toolbar != null && i < toolbar.getMenu().size(); i++) {
            System.out.println("menu: " + toolbar.getMenu().getItem(i).getTitle());
        }
        // createBitmap rejects a zero width or height, so Math.max turns a view that was never
        // laid out into a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory; if the target folder is missing, FileOutputStream
        // throws.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /**
     * Depth-first in child order; returns the first Toolbar found, or null when the tree has none.
     */
    private static Toolbar toolbar(View view) {
        if (view instanceof Toolbar) {
            return (Toolbar) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Toolbar toolbar = toolbar(((ViewGroup) view).getChildAt(i));
            if (toolbar != null) {
                return toolbar;
            }
        }
        return null;
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees print
        // nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Empty text falls back to the hint in brackets; a missing hint prints "[null]".
            String text = textView.getText().length() > 0 ? textView.getText().toString() : "[" + textView.getHint() + "]";
            System.out.println(view.getClass().getSimpleName() + ": " + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
