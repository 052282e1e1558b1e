/*
 * Robolectric tests of the work-item screens against a stub server that starts before each test:
 * the list by kind, the detail screen, create and edit, sub-tasks, added assignees, status
 * updates, assessment, cancelling, statistics and reports. Row reading, tapping, following started
 * activities and waiting come from StubBackend. Added here are a list load that waits for every
 * page, row-action taps that first scroll the row into view, role ticks in the assignee dialog's
 * person tree, and attaching a temporary file through a faked picker result. Most tests check both
 * the screen and the JSON records in the server's store.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import stubserver.StubServer;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.AddPersonWorkActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.CreateSubTaskActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.DetailDocumentNotificationActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.MainActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.ReportActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.TaoCongViecMoiActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.UpdateStatusWorkActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.WorkAssessActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.WorkDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.await;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.follow;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.rows;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.tap;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.texts;

@RunWith(RobolectricTestRunner.class)
public class WorkTest {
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
     * Looks up a work record in the store by its id.
     */
    private JsonObject work(String id) {
        return server.store.byId(server.store.works, id);
    }

    /**
     * The record at the end of the store's works, which tests read right after creating an item.
     */
    private JsonObject last() {
        return server.store.works.get(server.store.works.size() - 1);
    }

    /** The work list of a kind (0 assigned to me, 1 assigned by me), once its rows are all there. */
    private RecyclerView works(int kind, int count) {
        // The list first loads kind 0 with its single row. Waiting for that load before switching
        // keeps its answers from landing after the switch. Example: works(1, 4) waits for 1 row,
        // selects kind 1, then waits for 4. Kind 0 always waits for 1 row, whatever count is
        // given.
        shadowOf(activity).clickMenuItem(R.id.menu_work);
        Spinner kinds = await(() -> (Spinner) activity.findViewById(R.id.spin_status));
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        loaded(list, 1);
        kinds.setSelection(kind);
        loaded(list, kind == 0 ? 1 : count);
        return list;
    }

    /** Waits for every page of the list, so no answer of it is still on its way. */
    private static void loaded(RecyclerView list, int count) {
        // Three conditions must hold together: exactly count rows, no row whose views show no
        // text, and the adapter's private isMoreDataAvailable flag false. The flag is read by
        // reflection, so the field must keep that name, and a null value would fail the unboxing.
        await(() -> rows(list).size() == count && !rows(list).contains("")
                && !(Boolean) ReflectionHelpers.getField(list.getAdapter(), "isMoreDataAvailable"));
    }

    /** Taps a row's action (or the row itself) in the list. */
    private static void action(RecyclerView list, String name, int id) {
        // Scrolls each row whose text contains name to the top (offset 0); with several matches,
        // the last one ends up scrolled. Matching uses contains, so a short name such as "Chuẩn bị
        // hội nghị" finds the full title.
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(name)) {
                ((android.support.v7.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            }
        }
        // The await yields null while no laid-out child contains name, so it retries until the
        // scroll has laid the row out.
        tap(await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(name)) {
                    return list.getChildAt(i).findViewById(id);
                }
            }
            return null;
        }));
    }

    /** Ticks a role of a person in the shown assignee dialog's tree. */
    private static void tick(Dialog dialog, String name, int role) {
        View row = await(() -> {
            // The person tree is the first child of layout_person. Rows match on the exact node
            // name, unlike the contains match in action.
            ViewGroup tree = (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.layout_person)).getChildAt(0);
            for (int i = 0; tree != null && i < tree.getChildCount(); i++) {
                if (name.equals(((TextView) tree.getChildAt(i).findViewById(R.id.node_name_view)).getText().toString())) {
                    return tree.getChildAt(i);
                }
            }
            return null;
        });
        ((CheckBox) row.findViewById(role)).setChecked(true);
    }

    private static void attach(Activity form, int button) throws Exception {
        tap(form.findViewById(button));
        // Takes the intent the attach button started, the picker request the result is matched to.
        Intent pick = shadowOf(form).getNextStartedActivity();
        File picked = File.createTempFile("bao-cao", ".txt");
        Files.write(picked.toPath(), "Số liệu".getBytes(StandardCharsets.UTF_8));
        // The temporary file, holding "Số liệu" in UTF-8, comes back as the picker's result
        // through a file URI.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    /**
     * A 640dp-high screen. The checks below read laid-out children (getChildAt(0) and
     * getChildAt(1)), so they depend on how many rows fit.
     */
    @Test
    @Config(qualifiers = "h640dp")
    public void theListShowsMyWorkByKindUnitAndNameWithTheRowsActionsAndLoadsPagesOnScroll() {
        RecyclerView list = works(0, 1);
        assertEquals(list.getWidth(), activity.findViewById(R.id.spin_status).getWidth());
        View row = list.getChildAt(0);
        // The row's text is the failure message, so a failing run shows what the row held.
        assertTrue(texts(row), texts(row).startsWith("Báo cáo tổng kết năm|"));
        // Rows of work assigned to me show urging and status update but not adding people; rows of
        // kind 1 show assessing and adding people but not sub-tasks.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_urge).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.imageUpdateStatus).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.imageAddPerson).getVisibility());

        ((Spinner) activity.findViewById(R.id.spin_status)).setSelection(1);
        loaded(list, 4);
        // Yields null until the first laid-out child is a kind-1 row, since children from the
        // kind-0 list can still be in place.
        View mine = await(() -> list.getChildCount() > 0 && texts(list.getChildAt(0)).startsWith("Xây dựng kế hoạch") ? list.getChildAt(0) : null);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.imageWorkEvaluating).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.imageAddPerson).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.imageCreateSubtask).getVisibility());

        await(() -> list.getChildCount() >= 2 && texts(list.getChildAt(0)).startsWith("Xây dựng kế hoạch"));
        SwipeLayout first = list.getChildAt(0).findViewById(R.id.itemSwipeLayout);
        SwipeLayout second = list.getChildAt(1).findViewById(R.id.itemSwipeLayout);
        first.open(false);
        second.open(false);
        // Opening a row closes the open one, sliding it back over the frames that follow.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // One more computeScroll after a second of frames lets the closing slide finish, so the
        // first row reports Close.
        first.computeScroll();
        assertEquals(SwipeLayout.Status.Close, first.getOpenStatus());
        assertEquals(SwipeLayout.Status.Open, second.getOpenStatus());

        Spinner units = activity.findViewById(R.id.spin_unit);
        // The unit spinner is waited on until it holds 4 entries; choosing entry 2 leaves 2 rows.
        await(() -> units.getAdapter() != null && units.getAdapter().getCount() == 4);
        units.setSelection(2);
        loaded(list, 2);
        EditText name = activity.findViewById(R.id.edt_name_work);
        name.setText("hội nghị");
        // The name filter applies on the search editor action, not on each change of the text.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> rows(list).size() == 1 && rows(list).get(0).startsWith("Chuẩn bị hội nghị cán bộ"));
        name.setText("không có");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A name with no match shows the tv_nodata view.
        await(() -> activity.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aWorkItemShowsItsValuesFilesRelatedDocumentsAssigneesAndSubTasks() {
        RecyclerView list = works(1, 4);
        action(list, "Xây dựng kế hoạch", R.id.itemDocument);
        WorkDetailActivity detail = follow(activity, WorkDetailActivity.class);
        await(() -> ((TextView) detail.findViewById(R.id.tvWorkName)).getText().length() > 0);
        assertTrue(((TextView) detail.findViewById(R.id.tvWorkInfo)).getText().toString().contains("Lãnh đạo giao việc: Nguyễn Văn An"));
        // The pager's first child is the assignee ListView. Each item reads "name - unit", a line
        // break, then "role - status".
        ListView pages = await(() -> (ListView) ((ViewGroup) detail.findViewById(R.id.pager)).getChildAt(0));
        await(() -> pages.getAdapter() != null);
        assertEquals("Trần Thị Bình - Văn phòng\nXử lý chính - Đang thực hiện", pages.getAdapter().getItem(0));
        assertEquals(2, ((android.support.design.widget.TabLayout) detail.findViewById(R.id.tabs)).getTabCount());
        ((android.support.v4.view.ViewPager) detail.findViewById(R.id.pager)).setCurrentItem(1);
        // The pager can keep several pages as children, so the sub-task page is the RecyclerView
        // that already has items.
        RecyclerView subTasks = await(() -> {
            ViewGroup pager = detail.findViewById(R.id.pager);
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i) instanceof RecyclerView && ((RecyclerView) pager.getChildAt(i)).getAdapter().getItemCount() > 0) {
                    return (RecyclerView) pager.getChildAt(i);
                }
            }
            return null;
        });
        // The expected row takes its end date from record 302 in the store, so it follows the
        // seed.
        assertEquals("[Thu thập số liệu các phòng|Lê Văn Cường - " + work("302").get("endDate").getAsString() + " - Chưa thực hiện]", rows(subTasks).toString());

        // Tokens expire before the attachment is opened, so the preview appearing shows the file
        // request goes through after an expired token.
        server.store.expireTokens();
        ListView files = detail.findViewById(R.id.lvFiles);
        // getView with a null convertView builds a fresh row for file 0 instead of using a
        // laid-out one.
        tap(files.getAdapter().getView(0, null, files).findViewById(R.id.itemAttackFile));
        Dialog preview = await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title_label) != null
                ? ShadowDialog.getLatestDialog() : null);
        assertEquals("Kế hoạch chuyển đổi số.pdf", ((TextView) preview.findViewById(R.id.tv_title_label)).getText().toString());

        RecyclerView related = detail.findViewById(R.id.rvRelated);
        assertEquals("[Văn bản đến, Về việc triển khai chuyển đổi số năm 2027]", rows(related).toString());
        // Row 0 of the related list is the "Văn bản đến" group header; view type 1 at position 1
        // is the document, and tapping it must start DetailDocumentNotificationActivity.
        RecyclerView.ViewHolder document = related.getAdapter().createViewHolder(related, 1);
        related.getAdapter().bindViewHolder(document, 1);
        tap(document.itemView);
        follow(detail, DetailDocumentNotificationActivity.class);
    }

    @Test
    public void aNewWorkItemGoesToThePeopleAndUnitsPickedWithItsFileAndTheListShowsIt() throws Exception {
        RecyclerView list = works(1, 4);
        tap(activity.findViewById(R.id.btnCreateWork));
        TaoCongViecMoiActivity form = follow(activity, TaoCongViecMoiActivity.class);
        ((EditText) form.findViewById(R.id.spin_name_work)).setText("Tổng hợp ý kiến góp ý");
        ((EditText) form.findViewById(R.id.edt_name_work)).setText("Góp ý dự thảo quy chế");
        ((Spinner) form.findViewById(R.id.spin_work_level)).setSelection(2);
        ((EditText) form.findViewById(R.id.edt_date_finish)).setText("31/12/2030");
        attach(form, R.id.image_upload_file);
        await(() -> rows(form.findViewById(R.id.recycler_view_file_upload)).size() == 1);

        tap(form.findViewById(R.id.spin_person));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first pass picks Trần Thị Bình as the main handler (checkXLC) and saves.
        tick(dialog, "Trần Thị Bình", R.id.checkXLC);
        tap(dialog.findViewById(R.id.btn_save));
        // The dialog is opened again and switched to Phòng Kế hoạch through the unit tree. The
        // wait also needs the person tree to stop listing Trần Thị Bình, which shows it was
        // reloaded for that unit.
        tap(form.findViewById(R.id.spin_person));
        Dialog again = ShadowDialog.getLatestDialog();
        tap(again.findViewById(R.id.spiner_unit));
        ViewGroup unitTree = (ViewGroup) ((ViewGroup) again.findViewById(R.id.layout_unit)).getChildAt(0);
        for (int i = 0; i < unitTree.getChildCount(); i++) {
            TextView unit = unitTree.getChildAt(i).findViewById(R.id.node_name_view);
            if ("Phòng Kế hoạch".equals(unit.getText().toString())) {
                tap(unit);
            }
        }
        await(() -> "Phòng Kế hoạch".equals(((EditText) again.findViewById(R.id.spiner_unit)).getText().toString())
                && !texts(again.findViewById(R.id.layout_person)).contains("Trần Thị Bình"));
        tick(again, "Lê Văn Cường", R.id.checkPH);
        tap(again.findViewById(R.id.btn_save));
        // Both picks are listed, so the earlier one survives reopening the dialog.
        assertEquals("[Trần Thị Bình (Xử lý chính), Lê Văn Cường (Phối hợp)]", rows(form.findViewById(R.id.recycler_view_unit_person)).toString());

        tap(form.findViewById(R.id.btn_create_work));
        await(form::isFinishing);
        JsonObject saved = last();
        assertEquals("Tổng hợp ý kiến góp ý", saved.get("name").getAsString());
        assertEquals("Khẩn", saved.get("mucDo").getAsString());
        assertEquals("31/12/2030", saved.get("endDate").getAsString());
        // The saved file content is Base64, and it must decode to the attached text.
        assertEquals("Số liệu", new String(java.util.Base64.getDecoder().decode(saved.getAsJsonArray("files").get(0).getAsJsonObject().get("content").getAsString()), StandardCharsets.UTF_8));
        // The regex reduces each assignee object to "userId:vaiTro"; for example,
        // {"userId":"12",…,"vaiTro":"1"} becomes "12:1". It only matches when userId comes before
        // vaiTro in the object.
        assertEquals("[\"12:1\",\"21:2\"]", saved.getAsJsonArray("assignees").toString().replaceAll("\\{[^}]*\"userId\":\"(\\d+)\"[^}]*\"vaiTro\":\"(\\d)\"[^}]*}", "\"$1:$2\""));
        // The form's result is handed to MainActivity by hand so the list reloads and shows the
        // new item.
        shadowOf(activity).receiveResult(new Intent(activity, TaoCongViecMoiActivity.class), Activity.RESULT_OK, null);
        await(() -> rows(list).toString().contains("Tổng hợp ý kiến góp ý"));
    }

    @Test
    public void aWorkItemWithoutANameIsNotSentAndAnEditChangesIt() {
        RecyclerView list = works(1, 4);
        int before = server.store.works.size();
        // The form is set up on its own with every field empty, so saving must stop at the name
        // check and add no record.
        TaoCongViecMoiActivity empty = Robolectric.setupActivity(TaoCongViecMoiActivity.class);
        tap(empty.findViewById(R.id.btn_create_work));
        assertEquals("Tên công việc không được để trống", StubBackend.alertMessage());
        assertEquals(before, server.store.works.size());

        action(list, "Chuẩn bị hội nghị", R.id.imageUpdateInfo);
        TaoCongViecMoiActivity edit = follow(activity, TaoCongViecMoiActivity.class);
        EditText name = edit.findViewById(R.id.spin_name_work);
        // The edit form loads record 305 and counts as ready once its name field shows the stored
        // name.
        await(() -> "Chuẩn bị hội nghị cán bộ".equals(name.getText().toString()));
        assertEquals("[Lê Văn Cường (Xử lý chính)]", rows(edit.findViewById(R.id.recycler_view_unit_person)).toString());
        name.setText("Chuẩn bị hội nghị cán bộ, công chức");
        tap(edit.findViewById(R.id.btn_create_work));
        await(edit::isFinishing);
        assertEquals("Chuẩn bị hội nghị cán bộ, công chức", work("305").get("name").getAsString());
        assertEquals(1, work("305").getAsJsonArray("assignees").size());
        // The edit renames 305 in place: one assignee, and the number of works unchanged.
        assertEquals(before, server.store.works.size());
    }

    @Test
    public void aSubTaskOfAWorkItemShowsOnItsSubTaskPage() {
        RecyclerView list = works(0, 1);
        action(list, "Báo cáo tổng kết năm", R.id.imageCreateSubtask);
        CreateSubTaskActivity form = follow(activity, CreateSubTaskActivity.class);
        ((EditText) form.findViewById(R.id.edt_name_child_work)).setText("Thu thập báo cáo các phòng");
        tap(form.findViewById(R.id.btn_create_work));
        await(form::isFinishing);
        // The new sub-task's parentId is 303, the id of "Báo cáo tổng kết năm".
        assertEquals("303", last().get("parentId").getAsString());

        action(list, "Báo cáo tổng kết năm", R.id.imageProcessHandling);
        WorkDetailActivity detail = follow(activity, WorkDetailActivity.class);
        ((android.support.v4.view.ViewPager) detail.findViewById(R.id.pager)).setCurrentItem(1);
        // Waits until a RecyclerView page of the detail pager lists the new sub-task.
        await(() -> {
            ViewGroup pager = detail.findViewById(R.id.pager);
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i) instanceof RecyclerView && rows((RecyclerView) pager.getChildAt(i)).toString().contains("Thu thập báo cáo các phòng")) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void assigneesAddedKeepThoseAWorkItemHas() {
        RecyclerView list = works(1, 4);
        action(list, "Rà soát quy chế", R.id.imageAddPerson);
        AddPersonWorkActivity form = follow(activity, AddPersonWorkActivity.class);
        // The form starts with the single assignee record 304 already has.
        await(() -> rows(form.findViewById(R.id.recycler_view_unit_person)).size() == 1);
        tap(form.findViewById(R.id.spin_person));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Phạm Thị Dung is ticked for view-only (checkXEM), and the existing assignee must stay
        // listed beside her.
        tick(dialog, "Phạm Thị Dung", R.id.checkXEM);
        tap(dialog.findViewById(R.id.spiner_unit));
        tap(dialog.findViewById(R.id.spiner_unit));
        tap(dialog.findViewById(R.id.btn_save));
        assertEquals("[Trần Thị Bình (Xử lý chính), Phạm Thị Dung (Xem để biết)]", rows(form.findViewById(R.id.recycler_view_unit_person)).toString());
        tap(form.findViewById(R.id.btn_update));
        await(form::isFinishing);
        assertEquals(2, work("304").getAsJsonArray("assignees").size());
    }

    @Test
    public void theStatusOfAWorkItemIsUpdatedWithANoteAndAFile() throws Exception {
        RecyclerView list = works(0, 1);
        action(list, "Báo cáo tổng kết năm", R.id.imageUpdateStatus);
        UpdateStatusWorkActivity form = follow(activity, UpdateStatusWorkActivity.class);
        ((Spinner) form.findViewById(R.id.spin_status)).setSelection(2);
        ((EditText) form.findViewById(R.id.edt_content_work)).setText("Đã gửi báo cáo");
        attach(form, R.id.tvFileAttach);
        await(() -> rows(form.findViewById(R.id.recyclerviewFile)).size() == 1);
        tap(form.findViewById(R.id.btn_save));
        await(form::isFinishing);
        assertEquals("Đã thực hiện", work("303").get("status").getAsString());
        assertEquals("Đã gửi báo cáo", work("303").get("note").getAsString());
        assertEquals(1, work("303").getAsJsonArray("files").size());
    }

    @Test
    public void aWorkItemIsAssessedAndAnotherCancelledWithAReason() {
        RecyclerView list = works(1, 4);
        action(list, "Rà soát quy chế", R.id.imageWorkEvaluating);
        WorkAssessActivity form = follow(activity, WorkAssessActivity.class);
        ((Spinner) form.findViewById(R.id.spin_work_level)).setSelection(0);
        ((EditText) form.findViewById(R.id.edt_content_work)).setText("Đúng tiến độ");
        tap(form.findViewById(R.id.btn_save));
        await(form::isFinishing);
        assertEquals("Hoàn thành tốt", work("304").get("rating").getAsString());

        action(list, "Chuẩn bị hội nghị", R.id.imageCancelWork);
        // Cancelling asks for a reason in a dialog. Confirming removes 305 from the list, leaving
        // 3 rows, and stores its status and reason.
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.txtFeedBack)).setText("Hoãn hội nghị");
        tap(ask.findViewById(R.id.btnYes));
        await(() -> rows(list).size() == 3);
        assertEquals("Đã hủy", work("305").get("status").getAsString());
        assertEquals("Hoãn hội nghị", work("305").get("cancelReason").getAsString());
    }

    @Test
    public void theStatisticsCountTheWorkItemsOfALeaderAndUnitAndListThoseOfACount() {
        shadowOf(activity).clickMenuItem(R.id.menu_work_statistic);
        Spinner leaders = await(() -> (Spinner) activity.findViewById(R.id.spinLeader));
        await(() -> leaders.getAdapter() != null && leaders.getAdapter().getCount() == 2);
        Spinner units = activity.findViewById(R.id.spinUnitGetJob);
        await(() -> units.getAdapter() != null);
        ((TextView) activity.findViewById(R.id.tvDateStart)).setText(java.time.LocalDate.now().minusDays(30).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        units.setSelection(0);
        tap(activity.findViewById(R.id.buttonSearch));
        TextView total = activity.findViewById(R.id.tvNumberCount);
        await(() -> "3".equals(total.getText().toString()));
        // Open, in progress and resolved read 0, 2 and 1, which add up to the total of 3.
        assertEquals("0|2|1", ((TextView) activity.findViewById(R.id.tvNumberOpen)).getText() + "|"
                + ((TextView) activity.findViewById(R.id.tvNumberInprogress)).getText() + "|" + ((TextView) activity.findViewById(R.id.tvNumberResolved)).getText());
        tap(activity.findViewById(R.id.tvNumberInprogress));
        // Tapping the in-progress count opens an AlertDialog listing those 2 items.
        AlertDialog jobs = await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        assertEquals(2, jobs.getListView().getAdapter().getCount());
        assertTrue(jobs.getListView().getAdapter().getItem(0).toString().startsWith("Xây dựng kế hoạch chuyển đổi số 2027\nNguyễn Văn An"));
    }

    @Test
    public void theReportOfAPeriodCountsDocumentsAndWorkItemsOnBothItsScreens() {
        // The expected number of waiting documents is counted from the store, so it follows the
        // seed.
        long waiting = server.store.documents.stream().filter(d -> "WAITING".equals(d.get("state").getAsString())).count();
        shadowOf(activity).clickMenuItem(R.id.menu_report);
        Spinner periods = await(() -> (Spinner) activity.findViewById(R.id.sReport));
        periods.setSelection(2);
        tap(activity.findViewById(R.id.btnReport));
        TextView open = activity.findViewById(R.id.tv_cv_chuathuchien);
        await(() -> "3".equals(open.getText().toString()));
        assertEquals(String.valueOf(waiting), ((TextView) activity.findViewById(R.id.tv_vbden_cho_xuly)).getText().toString());
        // In progress, done, overdue and on time read 2, 1, 1 and 4 for period position 2.
        assertEquals("2|1|1|4", ((TextView) activity.findViewById(R.id.tv_cv_dangthuchien)).getText() + "|" + ((TextView) activity.findViewById(R.id.tv_cv_dathuchien)).getText()
                + "|" + ((TextView) activity.findViewById(R.id.tv_cv_quahan)).getText() + "|" + ((TextView) activity.findViewById(R.id.tv_cv_dunghan)).getText());

        shadowOf(activity).clickMenuItem(R.id.menu_work_statistic);
        tap(await(() -> activity.findViewById(R.id.btnOpenReport)));
        // The same report is reached from the statistics screen as its own activity. It must give
        // the same open count, and Back must finish it.
        ReportActivity report = follow(activity, ReportActivity.class);
        ((Spinner) report.findViewById(R.id.sReport)).setSelection(2);
        tap(report.findViewById(R.id.btnReport));
        await(() -> "3".equals(((TextView) report.findViewById(R.id.tv_cv_chuathuchien)).getText().toString()));
        assertEquals("Báo cáo", ((TextView) report.findViewById(R.id.tvTitle)).getText().toString());
        tap(report.findViewById(R.id.btnBack));
        assertTrue(report.isFinishing());
    }
}
