/*
 * Robolectric tests that drive MainActivity against a StubServer to open each kind of document
 * detail screen and check both what the screen shows and what its actions change in the server's
 * store. Each test gets a fresh server and signed-in state before MainActivity is created, and
 * settle runs after it. The helpers chain: openOnly clicks a menu item, waits for the list,
 * requires exactly one row and opens it; opened waits for the detail screen to load; fileRow,
 * viewer and mark then work on that screen. Assertions read the views and the stored JSON
 * documents, which the app's requests change.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import java.util.List;

import stubserver.StubServer;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.await;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.follow;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.rows;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.tap;

@RunWith(RobolectricTestRunner.class)
public class DocumentKindsTest {
    /**
     * Replaced in every signIn; document and the attachment and token assertions read its store.
     */
    private StubServer server;
    private MainActivity activity;

    /**
     * Runs after every test, failed ones included, so each test's server is handed back to
     * StubBackend.
     */
    @After
    public void settle() {
        StubBackend.settle(server);
    }

    /**
     * Order matters: the server is started and the signed-in state set before MainActivity is
     * created, so that state is in place when the activity starts.
     */
    @Before
    public void signIn() {
        server = StubBackend.start();
        StubBackend.signedIn();
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Looks up the stored JSON of a document by id, so assertions see the changes the app's
     * requests made to it.
     */
    private JsonObject document(String id) {
        return server.store.byId(server.store.documents, id);
    }

    /** Opens a menu's list, checks its only row and opens that row's detail screen. */
    private <T extends BaseReadDocumentActivity> T openOnly(int menuId, String extract, Class<T> type) {
        shadowOf(activity).clickMenuItem(menuId);
        RecyclerView list = await(() -> (RecyclerView) activity.findViewById(R.id.rcvDanhSach));
        // Yields null while the list is empty, so rows is the first non-empty rendering, which
        // must then hold exactly one row.
        List<String> rows = await(() -> rows(list).size() > 0 ? rows(list) : null);
        assertEquals(1, rows.size());
        // Rows are pipe-separated fields with the extract first; the row text doubles as the
        // failure message.
        assertTrue(rows.get(0), rows.get(0).startsWith(extract + "|"));
        assertEquals(View.GONE, activity.findViewById(R.id.layoutSelect).getVisibility());
        await(() -> list.findViewHolderForAdapterPosition(0)).itemView.performClick();
        return opened(activity, type);
    }

    /**
     * Shared by openOnly and the related-document test: follows the activity started from the
     * given screen and waits until its tv_trichyeu text is non-empty, taken as the sign that the
     * document has loaded.
     */
    private static <T extends BaseDetailDocumentActivity> T opened(Activity from, Class<T> type) {
        T detail = follow(from, type);
        await(() -> ((TextView) detail.findViewById(R.id.tv_trichyeu)).getText().length() > 0);
        return detail;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Waits for the attachment list's view holder at position and returns its itemAttackFile view;
     * positions 0 and 1 are the first and second attachments.
     */
    private static View fileRow(Activity screen, int position) {
        RecyclerView files = screen.findViewById(R.id.recyclerviewFileAttach);
        return await(() -> files.findViewHolderForAdapterPosition(position)).itemView.findViewById(R.id.itemAttackFile);
    }

    /**
     * Accepts only a showing dialog that has a tv_title_label view, which is how the attachment
     * viewer is recognised; a hidden or other dialog leaves the wait going.
     */
    private static Dialog viewer() {
        return await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tv_title_label) != null ? d : null;
        });
    }

    private void mark(Activity detail, String id) {
        tap(detail.findViewById(R.id.btnMark));
        // has is checked first because getAsJsonArray yields null for a missing field and size
        // would then throw; the wait ends once exactly one mark is stored.
        await(() -> document(id).has("markedBy") && document(id).getAsJsonArray("markedBy").size() == 1);
    }

    /**
     * Covers the processed screen end to end: hidden controls, attachment download, marking,
     * history and a send for information.
     */
    @Test
    public void aProcessedDocumentShowsItsFilesHistoryAndRelatedDocumentAndIsSentForInformation() throws Exception {
        DetailDocumentProcessedActivity detail = openOnly(R.id.menu_document_processed, "Báo cáo kết quả thực hiện nhiệm vụ năm 2026", DetailDocumentProcessedActivity.class);
        assertEquals("210/BC-VP", text(detail, R.id.tv_kh));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_hanxuly_label).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btnSave).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btnFinish).getVisibility());

        fileRow(detail, 0).performClick();
        Dialog viewer = viewer();
        assertEquals("Báo cáo năm.pdf", ((TextView) viewer.findViewById(R.id.tv_title_label)).getText().toString());
        tap(viewer.findViewById(R.id.ivDownFile));
        // The download is expected in the app's external Downloads directory under the
        // attachment's display name, while its bytes must equal the store's file
        // huong-dan-su-dung.pdf.
        File saved = new File(detail.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Báo cáo năm.pdf");
        await(() -> saved.exists());
        assertArrayEquals(server.store.file("huong-dan-su-dung.pdf"), Files.readAllBytes(saved.toPath()));
        viewer.dismiss();

        mark(detail, "9");
        tap(detail.findViewById(R.id.btnHistory));
        RecyclerView history = detail.findViewById(R.id.recycler_history);
        // The history list must show one entry before the send and two after it.
        await(() -> rows(history).size() == 1);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_log).getVisibility());

        tap(detail.findViewById(R.id.btnSend));
        SelectPersonActivity picker = follow(detail, SelectPersonActivity.class);
        // Returns null while the picker has no tree yet or the tree lacks the named row.
        View person = await(() -> {
            ViewGroup tree = (ViewGroup) ((ViewGroup) picker.findViewById(R.id.layout_send_notify)).getChildAt(0);
            for (int i = 0; tree != null && i < tree.getChildCount(); i++) {
                if ("Trần Thị Bình".equals(((TextView) tree.getChildAt(i).findViewById(R.id.node_name_view)).getText().toString())) {
                    return tree.getChildAt(i);
                }
            }
            return null;
        });
        person.findViewById(R.id.checkXEM).performClick();
        tap(picker.findViewById(R.id.btnSendPerson));
        await(picker::isFinishing);
        // The shadow does not route the picker's result back by itself, so its result code is
        // handed to the detail screen, after which the second history entry is expected.
        shadowOf(detail).receiveResult(new Intent(detail, SelectPersonActivity.class), shadowOf(picker).getResultCode(), null);
        await(() -> rows(history).size() == 2);
        // The store records the recipient by account name, thuky, not by the display name that was
        // ticked.
        assertEquals("[\"thuky\"]", document("9").get("notifyTo").toString());
    }

    @Test
    public void anOverdueDocumentShowsItsDeadlineAndIsMarked() {
        DetailDocumentExpiredActivity detail = openOnly(R.id.menu_document_expired, "Báo cáo tình hình thực hiện dự toán ngân sách", DetailDocumentExpiredActivity.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_hanxuly).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btnSend).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_comment_label).getVisibility());
        mark(detail, "4");
    }

    @Test
    public void aDocumentForInformationShowsItsFileAndIsMarked() {
        DetailDocumentNotifyActivity detail = openOnly(R.id.menu_document_notify, "Thông báo kết luận cuộc họp giao ban", DetailDocumentNotifyActivity.class);
        assertEquals("Văn phòng UBND", text(detail, R.id.tv_cqbh));
        assertEquals("Kết luận.pdf", ((TextView) fileRow(detail, 0).findViewById(R.id.filename)).getText().toString());
        mark(detail, "10");
    }

    @Test
    public void aRelatedDocumentOpensAsANotificationThatIsSavedAndFinished() {
        // openOnly cannot be used here because it demands a single row, and the waiting list holds
        // several.
        shadowOf(activity).clickMenuItem(R.id.menu_document_waiting);
        RecyclerView list = await(() -> (RecyclerView) activity.findViewById(R.id.rcvDanhSach));
        await(() -> list.findViewHolderForAdapterPosition(0)).itemView.performClick();
        DetailDocumentWaitingActivity waiting = follow(activity, DetailDocumentWaitingActivity.class);
        LinearLayout related = waiting.findViewById(R.id.layout_related_docs);
        // Waits until exactly one related-document entry has been added to the layout.
        await(() -> related.getChildCount() == 1);
        related.getChildAt(0).findViewById(R.id.itemDocumentRelated).performClick();

        // The related document opens as a notification detail screen, not a waiting one.
        DetailDocumentNotificationActivity detail = opened(waiting, DetailDocumentNotificationActivity.class);
        assertEquals("Hướng dẫn chuyển đổi số trong cơ quan nhà nước", text(detail, R.id.tv_trichyeu));
        assertEquals("12/HD-STTTT", text(detail, R.id.tv_kh));
        tap(detail.findViewById(R.id.btnSave));
        await(() -> document("5").has("savedBy"));
        tap(detail.findViewById(R.id.btnFinish));
        // Taken right after the tap without waiting, so the finish dialog must already be shown
        // when tap returns.
        Dialog finish = ShadowDialog.getLatestDialog();
        ((EditText) finish.findViewById(R.id.txtFeedBack)).setText("Đã phổ biến");
        tap(finish.findViewById(R.id.btnYes));
        await(detail::isFinishing);
        assertEquals("FINISHED", document("5").get("state").getAsString());
    }

    @Test
    public void anAttachmentViewedAfterTheSessionEndedSignsInAgainAndShows() {
        DetailDocumentProcessedActivity detail = openOnly(R.id.menu_document_processed, "Báo cáo kết quả thực hiện nhiệm vụ năm 2026", DetailDocumentProcessedActivity.class);
        // Invalidates every session while the detail screen is open, so the attachment request
        // meets an expired token.
        server.store.expireTokens();
        fileRow(detail, 1).performClick();
        assertEquals("Số liệu.xls", ((TextView) viewer().findViewById(R.id.tv_title_label)).getText().toString());
        // Viewing must still succeed, and the store must then hold exactly one token.
        assertEquals(1, server.store.tokens.size());
    }
}
