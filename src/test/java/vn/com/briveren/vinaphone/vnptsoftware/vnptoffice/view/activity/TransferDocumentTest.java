/*
 * Robolectric tests of sending waiting documents on: each test opens MainActivity's waiting list,
 * picks a transfer type from a popup, drives a person picker, relays the picker's result back and
 * checks the stored history and holders. setUp waits for the list to show its seven seeded rows,
 * so every test starts from the same list. find, treeRow and treeNames walk view trees to reach
 * the popup's list and the picker's rows by node name, and returnResult passes a finished
 * activity's result to the screen that started it.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.await;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.follow;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.rows;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.tap;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.texts;

@RunWith(RobolectricTestRunner.class)
public class TransferDocumentTest {
    private StubServer server;
    private MainActivity activity;
    /**
     * The waiting list shown by MainActivity, set in setUp and read by extracts and open.
     */
    private RecyclerView list;

    @After
    public void settle() {
        StubBackend.settle(server);
    }

    @Before
    public void openTheWaitingDocuments() {
        server = StubBackend.start();
        StubBackend.signedIn();
        activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(activity).clickMenuItem(R.id.menu_document_waiting);
        list = await(() -> (RecyclerView) activity.findViewById(R.id.rcvDanhSach));
        // Seven is the seeded count of waiting documents; the joint send test counts on it when it
        // expects five after moving two.
        await(() -> rows(list).size() == 7);
    }

    private JsonObject document(String id) {
        return server.store.byId(server.store.documents, id);
    }

    /**
     * The history array as JSON text, so a summary line can be found with contains.
     */
    private String history(String id) {
        return document(id).getAsJsonArray("history").toString();
    }

    private List<String> extracts() {
        List<String> rows = rows(list);
        // Keeps only the extract, the first pipe-separated field of each row.
        rows.replaceAll(row -> row.split("\\|")[0]);
        return rows;
    }

    /**
     * Opens the row at position and waits until the detail screen shows its extract.
     */
    private DetailDocumentWaitingActivity open(int position) {
        await(() -> list.findViewHolderForAdapterPosition(position)).itemView.performClick();
        DetailDocumentWaitingActivity detail = follow(activity, DetailDocumentWaitingActivity.class);
        await(() -> ((TextView) detail.findViewById(R.id.tv_trichyeu)).getText().length() > 0);
        return detail;
    }

    /** Picks an entry of the transfer types' popup list. */
    private static void chooseType(String name) {
        // Waits for the latest popup window that is showing.
        PopupWindow popup = await(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() ? p : null;
        });
        ListView types = find(popup.getContentView(), ListView.class);
        // Clicks each entry equal to name; with no match nothing is clicked, so a misspelt name
        // fails only at a later step.
        for (int i = 0; i < types.getAdapter().getCount(); i++) {
            if (types.getAdapter().getItem(i).equals(name)) {
                types.performItemClick(null, i, i);
            }
        }
    }

    /**
     * Depth-first search returning the first view of the type, the given view included, or null
     * when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of a tree (shown in the container) whose name is given, once it is there. */
    private static View treeRow(Activity screen, int containerId, String name) {
        // The tree is the container's first child; the lambda returns null while the container is
        // empty or no row's node_name_view matches.
        return await(() -> {
            ViewGroup container = screen.findViewById(containerId);
            ViewGroup tree = container.getChildCount() > 0 ? (ViewGroup) container.getChildAt(0) : null;
            for (int i = 0; tree != null && i < tree.getChildCount(); i++) {
                View row = tree.getChildAt(i);
                if (name.equals(((TextView) row.findViewById(R.id.node_name_view)).getText().toString())) {
                    return row;
                }
            }
            return null;
        });
    }

    /**
     * Reads without waiting, so the container must already hold its tree; returns names in row
     * order.
     */
    private static List<String> treeNames(Activity screen, int containerId) {
        ViewGroup tree = (ViewGroup) ((ViewGroup) screen.findViewById(containerId)).getChildAt(0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tree.getChildCount(); i++) {
            names.add(((TextView) tree.getChildAt(i).findViewById(R.id.node_name_view)).getText().toString());
        }
        return names;
    }

    /**
     * Waits for the picker to finish, then hands its result code and result intent to the screen
     * that started it, since the shadow does not deliver them itself.
     */
    private void returnResult(Activity from, Activity to, Class<? extends Activity> type) {
        await(from::isFinishing);
        shadowOf(to).receiveResult(new Intent(to, type), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void aDocumentIsTransferredToTheHandlerPickedAndTheNextTransferOffersThatPickAgain() {
        DetailDocumentWaitingActivity detail = open(0);
        tap(detail.findViewById(R.id.btnChuyenXuLy));
        chooseType("Chuyển xử lý");
        SelectPersonActivityNewConvert picker = follow(detail, SelectPersonActivityNewConvert.class);
        assertEquals(View.GONE, picker.findViewById(R.id.layoutDetailDocument).getVisibility());
        tap(picker.findViewById(R.id.tvDetailDocument));
        assertEquals("Về việc triển khai chuyển đổi số năm 2027", ((TextView) picker.findViewById(R.id.tvDetail)).getText().toString());
        RecyclerView attached = picker.findViewById(R.id.recyclerFileAttach);
        assertEquals(2, attached.getAdapter().getItemCount());
        // One holder bound to row 0 and then row 1 checks that state left by the first binding is
        // reset for the second.
        RecyclerView.ViewHolder recycled = attached.getAdapter().createViewHolder(attached, 0);
        attached.getAdapter().bindViewHolder(recycled, 0);
        attached.getAdapter().bindViewHolder(recycled, 1);
        assertEquals(View.GONE, recycled.itemView.findViewById(R.id.info).getVisibility());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.tv_nodata_process_send).getVisibility());

        treeRow(picker, R.id.layout_process, "Lê Văn Cường").findViewById(R.id.checkXLC).performClick();
        treeRow(picker, R.id.layout_process, "Trần Thị Bình").findViewById(R.id.checkPH).performClick();
        tap(picker.findViewById(R.id.btnSendPerson));
        returnResult(picker, detail, SelectPersonActivityNewConvert.class);
        assertEquals(225, shadowOf(picker).getResultCode());
        await(detail::isFinishing);
        shadowOf(activity).receiveResult(new Intent(activity, DetailDocumentWaitingActivity.class), shadowOf(detail).getResultCode(), null);
        // The transferred document either leaves a seven-row list or the list shrinks to six; the
        // lambda accepts both.
        await(() -> extracts().size() == 7 && !extracts().contains("Về việc triển khai chuyển đổi số năm 2027") || extracts().size() == 6);
        assertTrue(history("1").contains("Xử lý chính: Lê Văn Cường; Phối hợp: Trần Thị Bình"));
        assertEquals("[\"thuky\"]", document("1").get("holders").toString());

        // The next document at the top of the list must offer the previous pick again: first in
        // the process recycler and with its checkXLC box ticked.
        DetailDocumentWaitingActivity next = open(0);
        tap(next.findViewById(R.id.btnChuyenXuLy));
        chooseType("Chuyển xử lý");
        SelectPersonActivityNewConvert again = follow(next, SelectPersonActivityNewConvert.class);
        assertEquals("Lê Văn Cường", texts(await(() -> ((RecyclerView) again.findViewById(R.id.recycler_view_process)).getChildAt(0))));
        assertTrue(((android.widget.CheckBox) treeRow(again, R.id.layout_process, "Lê Văn Cường").findViewById(R.id.checkXLC)).isChecked());
    }

    @Test
    public void aTransferWithNoMainHandlerSaysSoAndSendsNothing() {
        DetailDocumentWaitingActivity detail = open(0);
        tap(detail.findViewById(R.id.btnChuyenXuLy));
        chooseType("Trình lãnh đạo");
        SelectPersonActivityNewConvert picker = follow(detail, SelectPersonActivityNewConvert.class);
        // Waits for the process tree to load; the row itself is not used before the other tree is
        // searched.
        treeRow(picker, R.id.layout_process, "Nguyễn Văn An");
        treeRow(picker, R.id.layout_donvi_xemdb, "Nguyễn Văn An").findViewById(R.id.checkXEM).performClick();
        // Captured before the send so the check below proves no history was written.
        String before = history("1");
        tap(picker.findViewById(R.id.btnSendPerson));
        assertEquals("Bạn chưa chọn người xử lý chính", StubBackend.alertMessage());
        assertFalse(picker.isFinishing());
        assertEquals(before, history("1"));
    }

    @Test
    public void tickedDocumentsGoTogetherToAUnitPickedWithTheSectionsOfTheSend() {
        // Waits for the second row's holder so both check boxes can be clicked without further
        // waits.
        await(() -> list.findViewHolderForAdapterPosition(1));
        for (int position : new int[]{0, 1}) {
            list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.checkBox).performClick();
        }
        tap(activity.findViewById(R.id.btn_send_same));
        chooseType("Chuyển xử lý");
        SelectPersonActivityNewConvert picker = follow(activity, SelectPersonActivityNewConvert.class);
        // With several documents ticked, the single-document detail link is hidden.
        assertEquals(View.GONE, picker.findViewById(R.id.tvDetailDocument).getVisibility());

        // the filter: only the heads of units, in their units
        Spinner positions = await(() -> {
            Spinner s = picker.findViewById(R.id.sPosition);
            return s.getAdapter() != null ? s : null;
        });
        // Selects the position filter entry by its label; after btnSearch the process tree must
        // hold just one unit and its head.
        for (int i = 0; i < positions.getAdapter().getCount(); i++) {
            if ("Trưởng phòng".equals(positions.getAdapter().getItem(i))) {
                positions.setSelection(i);
            }
        }
        tap(picker.findViewById(R.id.btnSearch));
        assertEquals("[Phòng Kế hoạch, Lê Văn Cường]", treeNames(picker, R.id.layout_process).toString());

        tap(picker.findViewById(R.id.btnThuGonXL));
        assertEquals(View.GONE, picker.findViewById(R.id.layout_process_send).getVisibility());
        tap(picker.findViewById(R.id.btnMorongXL));
        assertEquals(View.VISIBLE, picker.findViewById(R.id.layout_process_send).getVisibility());
        tap(picker.findViewById(R.id.btnSelectDV));
        assertEquals(View.GONE, picker.findViewById(R.id.layout_person).getVisibility());
        treeRow(picker, R.id.layout_donvi_tree, "Phòng Tài chính").findViewById(R.id.checkXLC).performClick();
        treeRow(picker, R.id.layout_donvi_lt, "Bộ Thông tin và Truyền thông").findViewById(R.id.checkBox).performClick();
        // Waits until the external unit list shows two entries, then picks the first.
        RecyclerView external = await(() -> {
            RecyclerView r = picker.findViewById(R.id.recyclerviewUnitExternal);
            return r.getChildCount() == 2 ? r : null;
        });
        external.getChildAt(0).performClick();
        tap(picker.findViewById(R.id.btnSendPerson));

        await(picker::isFinishing);
        shadowOf(activity).receiveResult(new Intent(activity, SelectPersonActivityNewConvert.class), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Both ticked documents leave the seven-row list together.
        await(() -> extracts().size() == 5);
        for (String id : new String[]{"1", "2"}) {
            // The document's history text is the failure message, and the same summary must appear
            // for each of them.
            assertTrue(history(id), history(id).contains("Đơn vị: Phòng Tài chính; Liên thông: Bộ Thông tin và Truyền thông; Đơn vị ngoài: Công ty Điện lực tỉnh"));
        }
    }

    @Test
    public void aDocumentIsSentForInformationAndItsHistoryShowsIt() {
        DetailDocumentWaitingActivity detail = open(0);
        tap(detail.findViewById(R.id.btnMove));
        SelectPersonActivity picker = follow(detail, SelectPersonActivity.class);
        // Sending with nothing ticked must raise the alert, and the picker is reused for the real
        // send below.
        tap(picker.findViewById(R.id.btnSendPerson));
        assertEquals("Bạn chưa chọn người hoặc đơn vị nhận", StubBackend.alertMessage());

        treeRow(picker, R.id.layout_send_notify, "Phạm Thị Dung").findViewById(R.id.checkXEM).performClick();
        tap(picker.findViewById(R.id.btnSendPerson));
        returnResult(picker, detail, SelectPersonActivity.class);
        RecyclerView history = detail.findViewById(R.id.recycler_history);
        // Rows end with the action and its recipients; the send adds a second row while the detail
        // screen stays open, unlike a transfer.
        await(() -> rows(history).size() == 2 && rows(history).get(1).endsWith("|Gửi để biết: Thông báo: Phạm Thị Dung"));
        assertFalse(detail.isFinishing());
    }
}
