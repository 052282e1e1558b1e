/*
 * Robolectric tests for directives: the received, sent and draft lists, composing with attachments
 * and recipients, the older one-screen form, the detail screen, replies, forwards and drafts. Each
 * test starts from a fresh stub server with the admin seed user signed in, drives screens by taps
 * and field input, and checks two sides. The first side is what the views show, read with
 * StubBackend.rows and texts; the second is what the server store holds, read through directive
 * and last. A screen started by another is taken over with follow, and the result a finished
 * screen sets is handed back to its caller with receiveResult.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import stubserver.StubServer;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.await;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.follow;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.rows;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.tap;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.texts;

@RunWith(RobolectricTestRunner.class)
public class ChiDaoTest {
    private StubServer server;
    private MainActivity activity;

    @After
    public void settle() {
        StubBackend.settle(server);
    }

    @Before
    public void signIn() {
        server = StubBackend.start();
        StubBackend.signedIn();
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Reads the store's record at call time, so calls inside await see the change a server answer
     * made.
     */
    private JsonObject directive(String id) {
        return server.store.byId(server.store.directives, id);
    }

    /**
     * The store's final directive; the sending tests read it as the one their send just created.
     */
    private JsonObject last() {
        return server.store.directives.get(server.store.directives.size() - 1);
    }

    /** The directives list of a kind (0 received, 1 sent, 2 drafts), once it shows the title given. */
    private RecyclerView directives(MainActivity main, int kind, String title) {
        shadowOf(main).clickMenuItem(R.id.menu_chidao);
        // The spinner exists only once the screen the menu item opens is shown, so await returns
        // it as soon as findViewById stops giving null.
        Spinner kinds = await(() -> (Spinner) main.findViewById(R.id.spinnerKind));
        kinds.setSelection(kind);
        RecyclerView list = main.findViewById(R.id.rcvDanhSach);
        // All rows are joined into one string, so any row containing the title passes, and part of
        // a title such as "Triển khai" is enough.
        await(() -> rows(list).toString().contains(title));
        return list;
    }

    private DetailChiDaoActivity open(String id) {
        // The detail is built straight from an intent carrying ID_CHIDAO instead of through a list
        // tap, then waited on until the title from the server answer is shown.
        DetailChiDaoActivity detail = Robolectric.buildActivity(DetailChiDaoActivity.class,
                new Intent(activity, DetailChiDaoActivity.class).putExtra("ID_CHIDAO", id)).setup().get();
        await(() -> ((TextView) detail.findViewById(R.id.txtTitle)).getText().length() > 0);
        return detail;
    }

    /** Ticks a person in the contacts tree of a form. */
    private static void tick(Activity form, String name) {
        // The tree is looked up again on each try because it is built from a server answer; a row
        // matches only when its node name equals the name exactly.
        View row = await(() -> {
            ViewGroup box = form.findViewById(R.id.layout_contact);
            ViewGroup tree = box.getChildCount() > 0 ? (ViewGroup) box.getChildAt(0) : null;
            for (int i = 0; tree != null && i < tree.getChildCount(); i++) {
                if (name.equals(((TextView) tree.getChildAt(i).findViewById(R.id.node_name_view)).getText().toString())) {
                    return tree.getChildAt(i);
                }
            }
            return null;
        });
        ((CheckBox) row.findViewById(R.id.checkBoxPerson)).setChecked(true);
    }

    private static List<String> reviewed(Activity form) {
        // One entry per chosen recipient, as the texts of its row.
        return rows(form.findViewById(R.id.recyclerViewReceive));
    }

    @Test
    public void theListsShowReceivedSentAndDraftDirectivesAndADraftOpensForEditing() {
        RecyclerView list = directives(activity, 0, "Báo cáo tình hình thực hiện nhiệm vụ tháng 12");
        // Kind 0 lists received directives; its first row is time, sender and title joined with
        // "|".
        assertEquals("08/12/2026 14:30|Trần Thị Bình|Báo cáo tình hình thực hiện nhiệm vụ tháng 12", rows(list).get(0));
        ((Spinner) activity.findViewById(R.id.spinnerKind)).setSelection(1);
        await(() -> rows(list).size() == 1 && rows(list).get(0).contains("Triển khai kế hoạch chuyển đổi số quý I"));
        ((Spinner) activity.findViewById(R.id.spinnerKind)).setSelection(2);
        await(() -> rows(list).size() == 1 && rows(list).get(0).contains("Lịch trực Tết Nguyên đán"));
        // The one draft row is tapped and must open the edit screen, filled with the draft's
        // title.
        await(() -> list.findViewHolderForAdapterPosition(0)).itemView.performClick();
        EditchiDaoV2Activity edit = follow(activity, EditchiDaoV2Activity.class);
        await(() -> "Lịch trực Tết Nguyên đán".equals(((EditText) edit.findViewById(R.id.tv_tieude)).getText().toString()));
    }

    @Test
    public void aDirectiveWithoutATitleIsNotSent() {
        SendChiDaoV2Activity form = Robolectric.setupActivity(SendChiDaoV2Activity.class);
        int before = server.store.directives.size();
        // With an empty title the save is refused on the device: the alert shows and the form
        // stays on step 1.
        tap(form.findViewById(R.id.btnSave));
        assertEquals("Tiêu đề chỉ đạo không được để trống", StubBackend.alertMessage());
        assertEquals(View.VISIBLE, form.findViewById(R.id.layoutStep1).getVisibility());
        // Sending anyway must not reach the server, so the store keeps the same number of
        // directives.
        tap(form.findViewById(R.id.btnSendAll));
        assertEquals(before, server.store.directives.size());
    }

    @Test
    public void aComposedDirectiveWithAFileGoesToThePeoplePickedAndTheirListsShowIt() throws Exception {
        // The sent list is opened first so that the same list can be checked for the new directive
        // once the result comes back.
        RecyclerView list = directives(activity, 1, "Triển khai");
        tap(activity.findViewById(R.id.btnCompose));
        SendChiDaoV2Activity form = follow(activity, SendChiDaoV2Activity.class);
        ((EditText) form.findViewById(R.id.tv_tieude)).setText("Chuẩn bị hội nghị tổng kết");
        ((EditText) form.findViewById(R.id.tv_noidung)).setText("Các phòng chuẩn bị báo cáo tổng kết năm.");
        File folder = Files.createTempDirectory("chidao").toFile();
        // Each pick starts a GET_CONTENT request; the test writes a temp file and returns its file
        // Uri as the result, so after two rounds the form shows two attachments.
        for (String name : new String[]{"bao-cao-tong-ket.txt", "danh-sach-khen-thuong.pdf"}) {
            tap(form.findViewById(R.id.btnSelectFile));
            Intent pick = shadowOf(form).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            File picked = new File(folder, name);
            Files.write(picked.toPath(), "Đề cương báo cáo".getBytes(StandardCharsets.UTF_8));
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        }
        await(() -> ((ViewGroup) form.findViewById(R.id.layoutFile)).getChildCount() == 2);

        // Save moves the form to the recipient step, where people are ticked in the tree, added by
        // group and found by name.
        tap(form.findViewById(R.id.btnSave));
        tick(form, "Phạm Thị Dung");
        Spinner groups = form.findViewById(R.id.sNhom);
        // The group spinner fills from a server answer; selecting entry 1 and tapping btnSelect
        // adds that group's members.
        await(() -> groups.getAdapter() != null && groups.getAdapter().getCount() == 3);
        groups.setSelection(1);
        tap(form.findViewById(R.id.btnSelect));
        ((EditText) form.findViewById(R.id.edtKeywordName)).setText("Bình");
        tick(form, "Trần Thị Bình");
        tap(form.findViewById(R.id.btnSavePerson));
        // The expected order is the person ticked first, then the two members the group added,
        // then the one found by the name search.
        assertEquals("[Phạm Thị Dung, Nguyễn Văn An, Lê Văn Cường, Trần Thị Bình]", reviewed(form).toString());
        ((CheckBox) form.findViewById(R.id.checkSMS)).setChecked(true);
        tap(form.findViewById(R.id.btnSendAll));
        await(form::isFinishing);

        JsonObject sent = last();
        assertEquals("Chuẩn bị hội nghị tổng kết", sent.get("title").getAsString());
        // The server receives recipient ids in the same order as the review list.
        assertEquals("[\"31\",\"11\",\"21\",\"12\"]", sent.get("recipientIds").toString());
        assertTrue(sent.get("sms").getAsBoolean());
        // Only the first file's content is checked: it is Base64 in the stored record and decodes
        // to the text written above.
        assertEquals("[\"Đề cương báo cáo\"]", "[\"" + new String(java.util.Base64.getDecoder().decode(sent.getAsJsonArray("files").get(0).getAsJsonObject().get("content").getAsString()), StandardCharsets.UTF_8) + "\"]");
        // The compose screen's result is handed to MainActivity by hand; the sent list then
        // reloads to two rows.
        shadowOf(activity).receiveResult(new Intent(activity, SendChiDaoV2Activity.class), Activity.RESULT_OK, null);
        await(() -> rows(list).size() == 2 && rows(list).toString().contains("Chuẩn bị hội nghị tổng kết"));

        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // A second seed user signs in; their received list and the detail must show the new
        // directive and both file names joined with "|".
        StubBackend.signIn(login, "thuky", "thuky@123");
        await(() -> shadowOf(login).getNextStartedActivity());
        MainActivity thuky = Robolectric.setupActivity(MainActivity.class);
        directives(thuky, 0, "Chuẩn bị hội nghị tổng kết");
        assertEquals("bao-cao-tong-ket.txt|danh-sach-khen-thuong.pdf", texts(open(sent.get("id").getAsString()).findViewById(R.id.layoutFile)));
    }

    @Test
    public void theOlderFormSendsWithItsStepHeader() {
        // The older form opens inside MainActivity, where the step headers switch between title,
        // contacts and review.
        shadowOf(activity).clickMenuItem(R.id.menu_chidao_send);
        EditText title = await(() -> (EditText) activity.findViewById(R.id.tv_tieude));
        title.setText("Nhắc lịch giao ban");
        tap(activity.findViewById(R.id.step2));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutStep2).getVisibility());
        tick(activity, "Lê Văn Cường");
        tap(activity.findViewById(R.id.step3));
        assertEquals("Lê Văn Cường", texts(((ViewGroup) activity.findViewById(R.id.layout_receive)).getChildAt(0)));
        tap(activity.findViewById(R.id.btnSendAll));
        // A successful send brings back the directives list, whose spinner then appears.
        await(() -> activity.findViewById(R.id.spinnerKind) != null);
        assertEquals("[\"21\"]", last().get("recipientIds").toString());
        assertEquals("Nhắc lịch giao ban", last().get("title").getAsString());
    }

    @Test
    public void aDirectiveShowsItsSenderRecipientsContentFilesAndReplies() {
        DetailChiDaoActivity detail = open("1");
        assertEquals("Nguyễn Văn An", ((TextView) detail.findViewById(R.id.txtName)).getText().toString());
        TextView recipients = detail.findViewById(R.id.txtNguoiNhan);
        // With three recipients only two names show, followed by a count of the others; tapping
        // the line spells out all three.
        assertEquals("Người nhận: Trần Thị Bình, Lê Văn Cường và 1 người khác", recipients.getText().toString());
        tap(recipients);
        assertEquals("Người nhận: Trần Thị Bình, Lê Văn Cường, Phạm Thị Dung", recipients.getText().toString());
        TextView content = detail.findViewById(R.id.txtContent);
        // Content is cut to 4 lines until btnMore lifts the limit to Integer.MAX_VALUE.
        assertEquals(4, content.getMaxLines());
        tap(detail.findViewById(R.id.btnMore));
        assertEquals(Integer.MAX_VALUE, content.getMaxLines());
        // Directive 1 has no replies, so the empty-state text shows; directive 2 below has one, so
        // it is gone.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.txtNoData).getVisibility());
        await(() -> ((android.widget.ImageView) detail.findViewById(R.id.img_anh_dai_dien)).getDrawable() != null);

        DetailChiDaoActivity replied = open("2");
        assertEquals(View.GONE, replied.findViewById(R.id.txtNoData).getVisibility());
        assertEquals("09/12/2026 08:00|Phạm Thị Dung|Đã nhận, sẽ báo cáo đúng hạn.", rows(replied.findViewById(R.id.rvReplys)).get(0));
    }

    @Test
    public void aDirectivesFilesListAndOneOfThemOpens() {
        DetailChiDaoActivity detail = open("1");
        ((ViewGroup) detail.findViewById(R.id.layoutFile)).getChildAt(0).performClick();
        FileChiDaoActivity files = follow(detail, FileChiDaoActivity.class);
        RecyclerView rows = files.findViewById(R.id.rvFiles);
        await(() -> rows.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.itemAttackFile).performClick();
        // The latest dialog is accepted only when it is showing and holds the title label, since
        // another dialog may have been shown last.
        Dialog viewer = await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tv_title_label) != null ? d : null;
        });
        assertEquals("Kế hoạch chuyển đổi số.pdf", ((TextView) viewer.findViewById(R.id.tv_title_label)).getText().toString());
    }

    @Test
    public void aReplyToAllStartsWithEveryoneAndShowsInTheDirective() {
        DetailChiDaoActivity detail = open("2");
        tap(detail.findViewById(R.id.btnReplyAll));
        ReplyChiDaoV2Activity reply = follow(detail, ReplyChiDaoV2Activity.class);
        assertEquals("Trả lời tất cả", ((TextView) reply.findViewById(R.id.tvTitle)).getText().toString());
        // A reply to all prefixes the title with "Re: " once the directive has loaded.
        await(() -> "Re: Báo cáo tình hình thực hiện nhiệm vụ tháng 12".equals(((EditText) reply.findViewById(R.id.tv_tieude)).getText().toString()));
        ((EditText) reply.findViewById(R.id.tv_noidung)).setText("Phòng Văn phòng đã gửi báo cáo.");
        tap(reply.findViewById(R.id.step3));
        // The review step fills with everyone on the directive, three people here.
        await(() -> reviewed(reply).size() == 3);
        assertEquals("[Trần Thị Bình, Nguyễn Văn An, Phạm Thị Dung]", reviewed(reply).toString());
        tap(reply.findViewById(R.id.btnSend));
        await(reply::isFinishing);
        // The reply's result is handed back, and the detail reloads its replies with the new one
        // last.
        shadowOf(detail).receiveResult(new Intent(detail, ReplyChiDaoV2Activity.class), Activity.RESULT_OK, null);
        await(() -> rows(detail.findViewById(R.id.rvReplys)).size() == 2);
        assertTrue(rows(detail.findViewById(R.id.rvReplys)).get(1).contains("Phòng Văn phòng đã gửi báo cáo."));
    }

    @Test
    public void aForwardStartsWithNoOneAndGoesAsANewDirective() {
        DetailChiDaoActivity detail = open("1");
        tap(detail.findViewById(R.id.btnForward));
        ReplyChiDaoV2Activity forward = follow(detail, ReplyChiDaoV2Activity.class);
        // A forward prefixes the title with "Fw: " and starts with no recipient, so sending is
        // refused with an alert until someone is ticked.
        await(() -> "Fw: Triển khai kế hoạch chuyển đổi số quý I".equals(((EditText) forward.findViewById(R.id.tv_tieude)).getText().toString()));
        tap(forward.findViewById(R.id.btnSendAll));
        assertEquals("Chưa chọn người nhận", StubBackend.alertMessage());
        tap(forward.findViewById(R.id.step2));
        tick(forward, "Trần Thị Bình");
        tap(forward.findViewById(R.id.btnSendAll));
        await(forward::isFinishing);
        assertEquals("Fw: Triển khai kế hoạch chuyển đổi số quý I", last().get("title").getAsString());
        // The forwarded directive keeps directive 1's single attachment.
        assertEquals(1, last().getAsJsonArray("files").size());
    }

    @Test
    public void aDraftIsKeptThenSent() {
        EditchiDaoV2Activity edit = Robolectric.buildActivity(EditchiDaoV2Activity.class,
                new Intent(activity, EditchiDaoV2Activity.class).putExtra("ID_CHIDAO", "3")).setup().get();
        EditText title = edit.findViewById(R.id.tv_tieude);
        await(() -> title.getText().length() > 0);
        title.setText("Lịch trực Tết Nguyên đán 2027");
        // Saving a draft updates the record in place, keeps its draft flag true and then shows a
        // toast.
        tap(edit.findViewById(R.id.btnSaveDraft));
        await(() -> "Lịch trực Tết Nguyên đán 2027".equals(directive("3").get("title").getAsString()));
        assertTrue(directive("3").get("draft").getAsBoolean());
        await(() -> "Đã lưu nháp chỉ đạo".equals(ShadowToast.getTextOfLatestToast()));

        EditchiDaoV2Activity again = Robolectric.buildActivity(EditchiDaoV2Activity.class,
                new Intent(activity, EditchiDaoV2Activity.class).putExtra("ID_CHIDAO", "3")).setup().get();
        await(() -> ((EditText) again.findViewById(R.id.tv_tieude)).getText().length() > 0);
        // Reopened, the draft goes through save and savePerson, which keeps its one recipient, and
        // sending clears the draft flag on the same record.
        tap(again.findViewById(R.id.btnSave));
        tap(again.findViewById(R.id.btnSavePerson));
        await(() -> reviewed(again).size() == 1);
        tap(again.findViewById(R.id.btnSendAll));
        await(() -> !directive("3").get("draft").getAsBoolean());
    }
}
