/*
 * Robolectric tests of the user manual list, reached from MainActivity's menu against a stub
 * server. Before each test the server starts, a session is marked signed in, the menu item is
 * clicked, and setup waits until the list has one laid-out child for each seeded manual. The tests
 * compare rows with the seed names, open the viewer dialog, share a temporary copy, download a
 * file the viewer does not show, and check the silent sign-in after the token expires. Expected
 * names and bytes are read from the server's store.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServer;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.MainActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.await;

@RunWith(RobolectricTestRunner.class)
public class UserManualFragmentTest {
    private StubServer server;
    private MainActivity activity;
    private RecyclerView list;

    @After
    public void settle() {
        StubBackend.settle(server);
    }

    @Before
    public void openUserManualFromTheMenu() {
        server = StubBackend.start();
        StubBackend.signedIn();
        activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(activity).clickMenuItem(R.id.menu_user_manual);
        list = await(() -> (RecyclerView) activity.findViewById(R.id.rcvDanhSach));
        // This counts laid-out children, so it needs every seeded manual to fit on screen at once.
        await(() -> list.getAdapter() != null && list.getChildCount() == server.store.manuals.size());
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, and this
     * then throws.
     */
    private TextView row(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.filename);
    }

    private String seedName(int position) {
        return server.store.manuals.get(position).get("name").getAsString();
    }

    @Test
    public void theListShowsTheSeedFiles() {
        for (int i = 0; i < server.store.manuals.size(); i++) {
            assertEquals(seedName(i), row(i).getText().toString());
        }
    }

    @Test
    public void tappingThePdfOpensTheViewerTitledWithItsName() {
        row(0).performClick();

        // Yields null until the latest dialog carries the title view, so an earlier dialog without
        // that view does not match.
        Dialog viewer = await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.findViewById(R.id.tv_title_label) != null ? d : null;
        });
        assertEquals(seedName(0), ((TextView) viewer.findViewById(R.id.tv_title_label)).getText().toString());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.pdf_view).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.image_view_file).getVisibility());
    }

    @Test
    public void sharingFromTheViewerOffersATemporaryCopyThatClosingTheViewerDeletes() throws Exception {
        row(0).performClick();
        Dialog viewer = await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.findViewById(R.id.ivShareFile) != null ? d : null;
        });
        viewer.findViewById(R.id.ivShareFile).performClick();

        Intent chooser = await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared copy is expected under the cache directory's "share" folder, named after the
        // manual.
        File copy = new File(new File(activity.getCacheDir(), "share"), seedName(0));
        // Uri.encode escapes characters such as spaces, so the stream URI is compared with the
        // encoded name.
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(Uri.encode(seedName(0))));
        assertArrayEquals(server.store.file("huong-dan-su-dung.pdf"), Files.readAllBytes(copy.toPath()));

        viewer.findViewById(R.id.ivCloseDialog).performClick();
        // The main looper is idled after the close click, so any cleanup it posted has run before
        // the copy is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(copy.exists());
    }

    @Test
    public void tappingAFileTheViewerDoesNotShowDownloadsItsBytes() throws Exception {
        row(2).performClick();

        String toast = await(ShadowToast::getTextOfLatestToast);
        // The file is expected in the app's external Downloads directory, and the toast must name
        // its full path.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), seedName(2));
        assertTrue(toast.contains(file.getAbsolutePath()));
        assertArrayEquals(server.store.file("ghi-chu-phien-ban.txt"), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void anExpiredTokenSignsInAgainSilentlyAndTheListComesBack() {
        server.store.expireTokens();
        // The adapter identity is kept, so a new adapter shows the list was loaded again after the
        // sign-in.
        RecyclerView.Adapter before = list.getAdapter();
        row(0).performClick();

        await(() -> list.getAdapter() != before);
        String token = Application.getApp().getAppPrefs().getToken();
        // The saved token must map to "admin" in the stub store, proving a fresh sign-in took
        // place.
        assertEquals("admin", server.store.tokens.get(token));
        // The newest exception report names the failed call for manual 1 and the signed-in user.
        JsonObject report = server.store.exceptions.get(server.store.exceptions.size() - 1);
        assertTrue(report.get("function").getAsString().endsWith("/api/usermanual/view/1"));
        assertEquals("admin", report.get("userId").getAsString());
    }
}
