/*
 * Drives the waiting-documents screen end to end under Robolectric against an in-process stub
 * server, checking both what the views show and what the server's store holds afterwards. Each
 * test starts after setup has opened the screen from the main menu and waited for rows. Helpers
 * read rows as pipe-joined texts, tick or open rows, and pass a finished detail screen's result
 * code back to the main activity so the list reacts to it. Server state is read from the store's
 * documents by id, so a test checks that a finish, return or save reached the backend and not only
 * the UI.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.AttachNewFileAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.ConvertUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.CommentActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.DetailDocumentWaitingActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.MainActivity;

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
public class DocumentWaitingFragmentTest {
    /**
     * A fresh stub server for each test, started in setup and handed back in settle; its store is
     * what the assertions read.
     */
    private StubServer server;
    private MainActivity activity;
    private RecyclerView list;

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    public void settle() {
        StubBackend.settle(server);
    }

    @Before
    public void openTheWaitingDocuments() {
        // The server and the sign-in come first, so the requests the screen makes once it opens
        // reach the stub with a session.
        server = StubBackend.start();
        StubBackend.signedIn();
        activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(activity).clickMenuItem(R.id.menu_document_waiting);
        // The fragment's list exists only after the menu click has swapped it in, so the lookup is
        // polled. The next wait holds until the first page has bound rows.
        list = await(() -> (RecyclerView) activity.findViewById(R.id.rcvDanhSach));
        await(() -> rows(list).size() > 0);
    }

    private JsonObject document(String id) {
        // Returns the live JSON object from the store, so each call reflects whatever the screen
        // has sent since.
        return server.store.byId(server.store.documents, id);
    }

    private String state(String id) {
        return document(id).get("state").getAsString();
    }

    /** The extracts the list shows, once it has them all (binding the last row asks for a page). */
    private void awaitExtracts(String... extracts) {
        await(() -> Arrays.asList(extracts).equals(extracts()));
    }

    private List<String> extracts() {
        List<String> rows = rows(list);
        // Each row reads as its texts joined by '|', with the extract first; keeping segment 0
        // drops the number, issuer and date, so the second row becomes just its title.
        rows.replaceAll(row -> row.split("\\|")[0]);
        return rows;
    }

    /** The row's view, once the list has laid it out. */
    private View row(int position) {
        // Waits because a newly loaded or changed list has no holder for a position until layout
        // runs. Clicks on the returned view go through the real adapter wiring.
        return await(() -> list.findViewHolderForAdapterPosition(position)).itemView;
    }

    /** The row at a position, bound afresh from the list's data. */
    private View boundRow(int position) {
        // The holder made and bound here is never attached to the list, so this works for
        // positions off screen; view type 0 is used for every row.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private void tick(int position) {
        // The holder is thrown away after the click, so the tick counts only if the adapter
        // records it during the click; the finish-all test depends on this.
        boundRow(position).findViewById(R.id.checkBox).performClick();
    }

    private DetailDocumentWaitingActivity open(int position) {
        row(position).performClick();
        // follow checks that the next started activity is the detail screen and builds it from
        // that intent; the wait holds until its extract has loaded from the server.
        DetailDocumentWaitingActivity detail = follow(activity, DetailDocumentWaitingActivity.class);
        await(() -> ((TextView) detail.findViewById(R.id.tv_trichyeu)).getText().length() > 0);
        return detail;
    }

    private void returnResult(Activity detail) {
        // The detail screen sets its own result and finishes. Once it is finishing, its result
        // code is replayed into the main activity with a request naming the detail class and no
        // data.
        await(detail::isFinishing);
        shadowOf(activity).receiveResult(new Intent(activity, DetailDocumentWaitingActivity.class), shadowOf(detail).getResultCode(), null);
    }

    @Test
    public void theListPagesOnScrollSearchesAndSaysWhenNothingIsFound() {
        // Seven documents appear only after paging: binding the last row asks for the next page,
        // and the poll holds until all of them are there in store order.
        awaitExtracts("Về việc triển khai chuyển đổi số năm 2027", "Kế hoạch kiểm tra công tác văn thư, lưu trữ",
                "Mời họp giao ban quý IV", "Báo cáo tình hình thực hiện dự toán ngân sách",
                "Hướng dẫn chuyển đổi số trong cơ quan nhà nước", "Quyết định thành lập tổ công tác",
                "Thông báo lịch nghỉ Tết Dương lịch");
        assertEquals("Kế hoạch kiểm tra công tác văn thư, lưu trữ|45/KH-SNV - Sở Nội vụ|02/12/2026", rows(list).get(1));

        EditText search = activity.findViewById(R.id.txtSearch);
        search.setText("chuyển đổi số");
        // Search runs on the IME search action, so the text is set first and the action fired
        // after; the two matches keep their list order.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitExtracts("Về việc triển khai chuyển đổi số năm 2027", "Hướng dẫn chuyển đổi số trong cơ quan nhà nước");

        search.setText("không có văn bản này");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A query with no match empties the adapter and shows the no-data text in place of the
        // previous results.
        await(() -> activity.findViewById(R.id.txtNoData).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void tickedDocumentsAreFinishedTogetherAndLeaveTheList() {
        // Positions 1 and 2 are store documents '2' and '3', which is why those ids turn FINISHED
        // while document '1' stays WAITING.
        tick(1);
        tick(2);
        tap(activity.findViewById(R.id.btn_finish_all));
        await(() -> "FINISHED".equals(state("2")) && "FINISHED".equals(state("3")));
        // Two finished documents take the list from seven rows to five; the reload is polled
        // because it follows the server call.
        await(() -> extracts().size() == 5 && !extracts().contains("Mời họp giao ban quý IV"));
        assertEquals("WAITING", state("1"));

        // Select-all must tick every remaining row. Checking freshly bound rows shows the ticks
        // are held in the adapter's data and not only in laid-out views.
        tap(activity.findViewById(R.id.checkbox_select_all));
        for (int i = 0; i < 5; i++) {
            assertTrue(((CheckBox) boundRow(i).findViewById(R.id.checkBox)).isChecked());
        }
    }

    @Test
    public void finishingWithNothingTickedSaysSoAndSendsNothing() {
        tap(activity.findViewById(R.id.btn_finish_all));
        // The alert comes up before any request is made, so the states can be checked at once
        // without waiting.
        assertEquals("Bạn chưa chọn văn bản nào", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("WAITING", state("1"));
        assertEquals("WAITING", state("2"));
    }

    @Test
    public void aDocumentOpensWithItsValuesFilesRelatedDocumentsAndHistory() {
        // Position 1 is a document without dates, flow, return or files, so those sections are
        // hidden; back finishes the screen at once.
        DetailDocumentWaitingActivity detail = open(1);
        assertEquals("45/KH-SNV", ((TextView) detail.findViewById(R.id.tv_kh)).getText().toString());
        assertEquals("210", ((TextView) detail.findViewById(R.id.tv_soden)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.layoutDateProcess).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.layoutDocumentFlow).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btnReturn).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.layoutFileAttach).getVisibility());
        tap(detail.findViewById(R.id.btnBack));
        assertTrue(detail.isFinishing());

        // Position 0, document '1', has a flow, can be returned, and carries two files, one
        // related document and a history entry; each part loads on its own, so each is awaited
        // separately.
        DetailDocumentWaitingActivity first = open(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.layoutDocumentFlow).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.btnReturn).getVisibility());
        RecyclerView files = first.findViewById(R.id.recyclerviewFileAttach);
        await(() -> files.getAdapter() != null && files.getAdapter().getItemCount() == 2);
        assertEquals("Công văn 123.pdf|Người tạo: Văn thư\n", rows(files).get(0));
        LinearLayout related = first.findViewById(R.id.layout_related_docs);
        await(() -> related.getChildCount() == 1);
        assertEquals("Hướng dẫn chuyển đổi số trong cơ quan nhà nước|Ngày văn bản|20/11/2026", texts(related.getChildAt(0)));
        RecyclerView history = first.findViewById(R.id.recycler_history);
        await(() -> history.getAdapter() != null);
        assertEquals("03/12/2026 08:15|Trần Thị Bình|Tiếp nhận văn bản", rows(history).get(0));
        // The history rows are already bound, but their layout stays hidden until btnHistory
        // toggles it.
        assertEquals(View.GONE, first.findViewById(R.id.layout_log).getVisibility());
        tap(first.findViewById(R.id.btnHistory));
        assertEquals(View.VISIBLE, first.findViewById(R.id.layout_log).getVisibility());

        // the second file may be deleted; the row goes and the server drops it
        files.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvDelete).performClick();
        // The server is checked first; the adapter count is read only after the file has been
        // dropped there.
        await(() -> server.store.byId(server.store.documents, "1").getAsJsonArray("files").size() == 1);
        assertEquals(1, files.getAdapter().getItemCount());
        tap(first.findViewById(R.id.btnMark));
        // Marking adds exactly one entry to the document's markedBy array on the server.
        await(() -> document("1").has("markedBy") && document("1").getAsJsonArray("markedBy").size() == 1);
    }

    @Test
    public void anAttachmentListWhoseLastFileHasNoSignFlagShowsItInTheNormalColour() {
        // Document '1' has two files, so the note added here sits at index 2 and has no isKy field
        // at all.
        List<AttachFileInfo> files = ConvertUtils.fromJSONList(server.store.byId(server.store.documents, "1").get("files"), AttachFileInfo.class);
        files.add(ConvertUtils.fromStringJSON("{\"id\":9,\"name\":\"Ghi chú.txt\"}", AttachFileInfo.class));
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        AttachNewFileAdapter adapter = new AttachNewFileAdapter(activity, "1", files, null);
        AttachNewFileAdapter.ViewHolder holder = adapter.createViewHolder(recycler, 0);
        adapter.bindViewHolder(holder, 2);
        // The colour of a file with no sign flag is the baseline. An isKy of the string 'false'
        // must change it, and rebinding the first file into the same holder must bring the
        // baseline back, so a bind resets the colour instead of keeping the last one.
        int normal = ((TextView) holder.itemView.findViewById(R.id.filename)).getCurrentTextColor();
        files.set(2, ConvertUtils.fromStringJSON("{\"id\":9,\"name\":\"Ghi chú.txt\",\"isKy\":\"false\"}", AttachFileInfo.class));
        adapter.bindViewHolder(holder, 2);
        assertFalse(normal == ((TextView) holder.itemView.findViewById(R.id.filename)).getCurrentTextColor());
        adapter.bindViewHolder(holder, 0);
        assertEquals(normal, ((TextView) holder.itemView.findViewById(R.id.filename)).getCurrentTextColor());
    }

    @Test
    public void theRegistrationAsksForAFlowThenSavesItsChoices() {
        DetailDocumentWaitingActivity detail = open(0);
        Spinner books = detail.findViewById(R.id.spinnerBookDocumentIn);
        // The book spinner and the suggested in-number, 215, come from the server; the number
        // field starts disabled and only the edit icon unlocks it.
        await(() -> books.getAdapter() != null && "215".equals(((EditText) detail.findViewById(R.id.edtNumberIn)).getText().toString()));
        assertFalse(detail.findViewById(R.id.edtNumberIn).isEnabled());
        tap(detail.findViewById(R.id.imageEditNumberIn));
        assertTrue(detail.findViewById(R.id.edtNumberIn).isEnabled());
        ((EditText) detail.findViewById(R.id.edtNumberIn)).setText("230");
        ((Spinner) detail.findViewById(R.id.spinnerForm)).setSelection(2);

        // Without a chosen flow the first save sends nothing and opens a dialog fragment instead;
        // it is found by polling the fragment manager until its dialog exists.
        tap(detail.findViewById(R.id.btnSave));
        Dialog sheet = await(() -> {
            DialogFragment fragment = (DialogFragment) detail.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof DialogFragment).findFirst().orElse(null);
            return fragment == null ? null : fragment.getDialog();
        });
        ((Spinner) sheet.findViewById(R.id.spinnerFlow)).setSelection(1);
        // Choosing flow 1 and confirming writes that flow's name into tvForm on the detail screen.
        sheet.findViewById(R.id.imageSelect).performClick();
        assertEquals("Luồng văn bản: Văn bản đến cần lãnh đạo cho ý kiến", ((TextView) detail.findViewById(R.id.tvForm)).getText().toString());

        // The second save sends the registration. isWaitBook turning to 'false' marks it as saved,
        // after which the flow section hides.
        tap(detail.findViewById(R.id.btnSave));
        await(() -> "false".equals(document("1").get("isWaitBook").getAsString()));
        await(() -> detail.findViewById(R.id.layoutDocumentFlow).getVisibility() == View.GONE);
        JsonObject saved = document("1");
        assertEquals(230, saved.get("soDenDi").getAsInt());
        assertEquals("Giấy mời", saved.get("hinhThucVanBan").getAsString());
        // Form position 2 is stored as its name, and flow position 1 as its process definition id.
        assertEquals("vbden:2", saved.get("processDefinitionId").getAsString());
        // Taking number 230 moves the book's next number to 231, one past the number used and not
        // past the suggested 215.
        assertEquals("231", server.store.byId(server.store.documentBooks, "1").get("nextNumber").getAsString());
        await(() -> "230".equals(((TextView) detail.findViewById(R.id.tv_soden)).getText().toString()));
    }

    @Test
    public void aDocumentReturnedOrFinishedWithANoteLeavesTheList() {
        DetailDocumentWaitingActivity detail = open(0);
        // Returning needs a reason typed into the dialog. The detail screen then finishes, and its
        // replayed result makes the list reload without document '1'.
        tap(detail.findViewById(R.id.btnReturn));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtComment)).setText("Sai thẩm quyền");
        tap(dialog.findViewById(R.id.btnSelect));
        returnResult(detail);
        await(() -> extracts().size() == 6 && !extracts().contains("Về việc triển khai chuyển đổi số năm 2027"));
        assertEquals("RETURNED", state("1"));

        // After the return, position 0 is document '2'; finishing it with a note writes that note
        // into the document's history on the server.
        DetailDocumentWaitingActivity next = open(0);
        tap(next.findViewById(R.id.btnFinish));
        Dialog finish = ShadowDialog.getLatestDialog();
        ((EditText) finish.findViewById(R.id.txtFeedBack)).setText("Đã nắm thông tin");
        tap(finish.findViewById(R.id.btnYes));
        returnResult(next);
        await(() -> extracts().size() == 5);
        assertEquals("FINISHED", state("2"));
        assertTrue(document("2").getAsJsonArray("history").toString().contains("Kết thúc xử lý: Đã nắm thông tin"));
    }

    @Test
    public void aCommentIsSentAndTheHistoryShowsIt() {
        DetailDocumentWaitingActivity detail = open(0);
        tap(detail.findViewById(R.id.btn_send_comment));
        // The comment screen is started from the detail screen, so the intent is read from there
        // and not from the main activity.
        CommentActivity comment = follow(detail, CommentActivity.class);
        await(() -> ((TextView) comment.findViewById(R.id.tv_trichyeu)).getText().length() > 0);
        assertEquals("UBND tỉnh", ((TextView) comment.findViewById(R.id.tv_cqbh)).getText().toString());
        tap(comment.findViewById(R.id.btnSendComment));
        // An empty comment is refused with an alert before anything is sent.
        assertEquals("Nội dung ý kiến không được để trống", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        ((EditText) comment.findViewById(R.id.txtComment)).setText("Đề nghị Phòng Kế hoạch tham mưu");
        tap(comment.findViewById(R.id.btnSendComment));
        await(comment::isFinishing);
        // RESULT_OK is replayed by hand to make the detail screen reload its history; the new
        // comment must then appear as the second row, after the one existing entry.
        shadowOf(detail).receiveResult(new Intent(detail, CommentActivity.class), Activity.RESULT_OK, null);
        RecyclerView history = detail.findViewById(R.id.recycler_history);
        await(() -> rows(history).size() == 2 && rows(history).get(1).endsWith("|Nguyễn Văn An|Ý kiến: Đề nghị Phòng Kế hoạch tham mưu"));
    }
}
