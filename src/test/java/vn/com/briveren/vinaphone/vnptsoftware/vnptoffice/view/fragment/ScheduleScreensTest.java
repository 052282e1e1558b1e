/*
 * Robolectric tests drive MainActivity's schedule screens against a stub server. Each test starts
 * the server and marks a session signed in before the activity is set up, and settles it
 * afterwards. Screens are opened from the navigation menu. Lists are read back as text rows by
 * binding every adapter position into a fresh view holder. Forms a screen launches are followed
 * through the intent it started, and their results are handed back to MainActivity by hand. Date
 * and time pickers are driven through the most recently shown dialog.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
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

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.CreateOrEditSchedulePersonActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.DetailScheduleActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.MainActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.ScheduleWeekEditActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.SelectPersonScheduleWeekActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.await;

@RunWith(RobolectricTestRunner.class)
public class ScheduleScreensTest {
    /**
     * Monday of the ISO week holding today, so a Sunday maps back six days. Every expected day
     * heading in these tests is built from it.
     */
    private static final LocalDate MONDAY = LocalDate.now().with(DayOfWeek.MONDAY);
    private StubServer server;
    private MainActivity activity;

    @After
    public void settle() {
        StubBackend.settle(server);
    }

    @Before
    public void signIn() {
        // The server and the signed-in session must exist before setupActivity takes MainActivity
        // through create, start and resume, so anything the activity does then already sees them.
        server = StubBackend.start();
        StubBackend.signedIn();
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private static String day(LocalDate date) {
        // Dates are formatted with Store.DAY, so expected headings use the same pattern the stub
        // store defines.
        return date.format(Store.DAY);
    }

    /** Each row of a list, as the texts its views show, joined with "|". */
    private static List<String> rows(RecyclerView list) {
        // Each position is bound into a newly created holder rather than read from laid-out
        // children, so rows scrolled off screen count too. A null adapter gives an empty list.
        // Every call rebinds all rows, and the await conditions here call it up to twice per
        // check.
        List<String> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(texts(holder.itemView));
        }
        return rows;
    }

    /**
     * Depth-first walk over the view tree. A TextView (EditText or Button included) gives its text
     * only when it is itself VISIBLE. A ViewGroup joins its children's non-empty texts with "|",
     * and any other view gives "". Visibility is not checked on ancestors, so a visible TextView
     * inside a GONE layout still appears. Example: visible "08:30 - 09:30", a GONE label and
     * visible "Nội dung" give "08:30 - 09:30|Nội dung".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            if (!text.isEmpty()) {
                texts.append(texts.length() > 0 ? "|" : "").append(text);
            }
        }
        return texts.toString();
    }

    /**
     * Opens a screen from the menu and waits for its list to appear. It then waits until the first
     * row equals firstRow, so the returned list already holds this screen's loaded data rather
     * than empty or earlier rows.
     */
    private RecyclerView open(int menuId, int listId, String firstRow) {
        shadowOf(activity).clickMenuItem(menuId);
        RecyclerView list = await(() -> (RecyclerView) activity.findViewById(listId));
        await(() -> rows(list).size() > 0 && rows(list).get(0).equals(firstRow));
        return list;
    }

    /** Taps a view; ButterKnife ignores taps until the main looper has handled this one. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // peekNextStartedActivity leaves the intent queued, so the await can retry until a start
        // happens. The later getNextStartedActivity consumes that same intent. Starts are taken in
        // order, so an earlier unconsumed start would fail the class-name check.
        Intent intent = await(() -> shadowOf(from).peekNextStartedActivity());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private void returnResult(Activity form, Class<? extends Activity> type) {
        // Waits until the form has called finish, so its result code and result intent are set.
        await(form::isFinishing);
        // receiveResult looks up the request code by comparing this intent with the ones started
        // for a result. Intent.filterEquals ignores extras, so an intent naming only the form's
        // class matches the one the screen started.
        shadowOf(activity).receiveResult(new Intent(activity, type), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    private static void pickDate(LocalDate date) {
        // Uses the latest shown dialog, so it must follow directly the tap that opened the date
        // picker.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so March (3) is passed as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void pickTime(int hour) {
        // Sets the hour with zero minutes on the latest dialog; for example, 10 becomes 10:00.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, 0);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void theUnitScheduleShowsTheWeekThenTheCheckedDay() {
        // The opened week starts with Monday's heading. Row 1 is the "Sáng" session, row 2 an
        // entry, and row 4 the "Không có lịch" placeholder of a session without entries.
        RecyclerView list = open(R.id.menu_schedule_unit, R.id.recycler_view, "Thứ hai " + day(MONDAY));
        assertEquals("Sáng", rows(list).get(1));
        assertTrue(rows(list).get(2).startsWith("Giao ban lãnh đạo|"));
        assertEquals("Không có lịch", rows(list).get(4));

        // Tapping a day narrows the list to that day alone, so Tuesday shows its heading plus one
        // row, a size of 2.
        tap(activity.findViewById(R.id.thu3));
        await(() -> rows(list).size() == 2 && rows(list).get(0).equals("Thứ ba " + day(MONDAY.plusDays(1))));
        tap(activity.findViewById(R.id.chunhat));
        // Sunday is the seventh day, MONDAY plus 6.
        await(() -> rows(list).get(0).equals("Chủ nhật " + day(MONDAY.plusDays(6))));
    }

    @Test
    public void theMinistryScheduleShowsALeadersWeekAndItsDatePickerChangesTheWeek() {
        RecyclerView list = open(R.id.menu_schedule_ministry, R.id.recycler_view, "Thứ hai " + day(MONDAY));
        assertTrue(rows(list).get(2).startsWith("Giao ban đầu tuần|"));
        assertEquals("Chiều", rows(list).get(3));

        tap(activity.findViewById(R.id.tv_date_now));
        // MONDAY plus 9 is next week's Wednesday. The list moves to that week, whose Monday is
        // MONDAY plus 7, and the stub has nothing on that day, so row 1 is the empty placeholder.
        pickDate(MONDAY.plusDays(9));
        await(() -> rows(list).get(0).equals("Thứ hai " + day(MONDAY.plusDays(7))) && rows(list).get(1).equals("Không có lịch"));
    }

    @Test
    public void theLeaderScheduleByUnitShowsTheWeekOrADayAndOpensAnEntry() {
        // Each row is one day card ("T2(date)|Sáng|Chiều"), and the week gives seven.
        RecyclerView list = open(R.id.menu_schedule_boss, R.id.recyclerview, "T2(" + day(MONDAY) + ")|Sáng|Chiều");
        assertEquals(7, rows(list).size());
        // a day card recycled for a day without entries shows none of the earlier day's
        RecyclerView.ViewHolder card = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(card, 0);
        // Day 0 has one morning entry in the stub data, so its inner morning list has one item.
        assertEquals(1, ((RecyclerView) card.itemView.findViewById(R.id.recyclerviewMorning)).getAdapter().getItemCount());
        list.getAdapter().bindViewHolder(card, 1);
        assertEquals(null, ((RecyclerView) card.itemView.findViewById(R.id.recyclerviewMorning)).getAdapter());

        // The unit picker dialog lists three units. Child 1 is clicked without idling, and the
        // unit label is read back directly.
        tap(activity.findViewById(R.id.tv_unit));
        RecyclerView units = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_unit);
        await(() -> units.getChildCount() == 3);
        units.getChildAt(1).performClick();
        assertEquals("Phòng Kế hoạch", ((TextView) activity.findViewById(R.id.tv_unit)).getText().toString());

        tap(activity.findViewById(R.id.thu2));
        // With the chosen unit, tapping Monday leaves four rows: the day, an empty morning
        // placeholder at row 1, and the afternoon entry at row 3, whose title is checked again on
        // the detail screen.
        await(() -> rows(list).size() == 4 && rows(list).get(3).startsWith("14:00 - Làm việc với Phòng Kế hoạch|"));
        assertEquals("Không có lịch", rows(list).get(1));
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.itemLich).performClick();
        DetailScheduleActivity detail = follow(activity, DetailScheduleActivity.class);
        await(() -> "Làm việc với Phòng Kế hoạch".equals(((TextView) detail.findViewById(R.id.tvTitleSchedule)).getText().toString()));
    }

    @Test
    public void aWeeklyEntryIsEditedWithItsChairPickedAndTheListReloads() {
        shadowOf(activity).clickMenuItem(R.id.menu_schedule_week);
        // The await yields null until the weekly ListView exists with all three entries in its
        // adapter.
        ListView list = await(() -> {
            ListView l = activity.findViewById(R.id.lvSchedule);
            return l != null && l.getAdapter() != null && l.getAdapter().getCount() == 3 ? l : null;
        });
        list.performItemClick(null, 0, 0);
        ScheduleWeekEditActivity form = follow(activity, ScheduleWeekEditActivity.class);
        EditText content = form.findViewById(R.id.edt_noidung);
        assertEquals("Giao ban đầu tuần", content.getText().toString());
        content.setText("Giao ban mở rộng");

        // a person as chair, a unit (the picker lists units first) as participant
        for (int[] pick : new int[][]{{R.id.imageAddChair, 5}, {R.id.imageAddJoin, 2}}) {
            tap(form.findViewById(pick[0]));
            SelectPersonScheduleWeekActivity picker = follow(form, SelectPersonScheduleWeekActivity.class);
            ListView people = await(() -> {
                ListView l = picker.findViewById(R.id.lvPerson);
                return l.getAdapter() != null ? l : null;
            });
            people.performItemClick(null, pick[1], pick[1]);
            picker.findViewById(R.id.btnSave).performClick();
        }
        // Two chairs are expected here, matching the chairIds "11,21" the server holds after
        // saving.
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.recycler_ChuTri)).getAdapter().getItemCount());
        tap(form.findViewById(R.id.btn_create));

        returnResult(form, ScheduleWeekEditActivity.class);
        // The list reloads after the result, and entry 0's text ends with the new content.
        await(() -> list.getAdapter().getItem(0).toString().endsWith("Giao ban mở rộng"));
        JsonObject event = server.store.byId(server.store.events, "501");
        assertEquals("11,21", event.get("chairIds").getAsString());
        // The unit picked as participant is appended last to joinIds, as id 3.
        assertTrue(event.get("joinIds").getAsString().endsWith(",3"));
        assertEquals(day(MONDAY), event.get("date").getAsString());
    }

    @Test
    public void personalEntriesAreAddedEditedAndDeleted() {
        // Row 0 is the morning heading "Sáng" and row 1 the seeded 08:30 to 09:30 entry.
        RecyclerView list = open(R.id.menu_schedule_person, R.id.recyclerview, "Sáng");
        assertTrue(rows(list).get(1).startsWith("08:30 - 09:30|"));

        tap(activity.findViewById(R.id.imageAdd));
        CreateOrEditSchedulePersonActivity form = follow(activity, CreateOrEditSchedulePersonActivity.class);
        // Start and end each open a dialog with separate date and time fields. Both get today's
        // date, start at hour 10 and end at hour 11, which gives the 10:00 - 11:00 row checked
        // below.
        for (int[] field : new int[][]{{R.id.tvDateStart, 10}, {R.id.tvDateEnd, 11}}) {
            tap(form.findViewById(field[0]));
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.tvDate).performClick();
            pickDate(LocalDate.now());
            dialog.findViewById(R.id.tvTime).performClick();
            pickTime(field[1]);
            dialog.findViewById(R.id.btnSelect).performClick();
        }
        ((EditText) form.findViewById(R.id.edtContent)).setText("Soạn công văn");
        tap(form.findViewById(R.id.btnCreateOrEdit));
        returnResult(form, CreateOrEditSchedulePersonActivity.class);
        // The new entry lands at row 2, after the 08:30 entry, making five rows.
        await(() -> rows(list).size() == 5 && rows(list).get(2).startsWith("10:00 - 11:00|Nội dung|Soạn công văn"));
        // a row recycled from the morning's last entry takes the plain background back
        RecyclerView.ViewHolder entry = list.getAdapter().createViewHolder(list, 1);
        // View type 1 is an entry row. Binding row 2 and then row 1 into the same holder checks
        // that row 1 gets the plain background.
        list.getAdapter().bindViewHolder(entry, 2);
        list.getAdapter().bindViewHolder(entry, 1);
        assertEquals(R.drawable.background_item_schedule_person, shadowOf(entry.itemView.findViewById(R.id.item_schedule_person).getBackground()).getCreatedFromResId());

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageEdit).performClick();
        CreateOrEditSchedulePersonActivity edit = follow(activity, CreateOrEditSchedulePersonActivity.class);
        // The edit form comes prefilled with the entry's start as date plus " 08:30".
        assertEquals(day(LocalDate.now()) + " 08:30", ((TextView) edit.findViewById(R.id.tvDateStart)).getText().toString());
        ((EditText) edit.findViewById(R.id.edtContent)).setText("Đọc báo cáo tháng");
        tap(edit.findViewById(R.id.btnCreateOrEdit));
        returnResult(edit, CreateOrEditSchedulePersonActivity.class);
        await(() -> rows(list).get(1).contains("Đọc báo cáo tháng"));

        // After deletion and confirmation, the 10:00 entry moves up to row 1, and the store keeps
        // two personal entries.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> rows(list).size() == 4 && rows(list).get(1).startsWith("10:00"));
        assertEquals(2, server.store.personal.size());
    }

    @Test
    public void thePersonalFormAlertsOnAnEmptyContentAndOnAnEndBeforeTheStart() {
        // A copy of the store's list, so the final equality compares contents against the state
        // before any save.
        ArrayList<JsonObject> before = new ArrayList<>(server.store.personal);
        // The form is set up on its own, so nothing is filled in and the first tap meets every
        // field empty.
        CreateOrEditSchedulePersonActivity form = Robolectric.setupActivity(CreateOrEditSchedulePersonActivity.class);
        tap(form.findViewById(R.id.btnCreateOrEdit));
        assertEquals("Yêu cầu nhập: bắt đầu, kết thúc, nội dung", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        ((TextView) form.findViewById(R.id.tvDateStart)).setText(day(LocalDate.now()) + " 11:00");
        ((TextView) form.findViewById(R.id.tvDateEnd)).setText(day(LocalDate.now()) + " 10:00");
        ((EditText) form.findViewById(R.id.edtContent)).setText("Họp nhóm");
        tap(form.findViewById(R.id.btnCreateOrEdit));
        assertEquals("Thời gian bắt đầu phải nhỏ hơn thời gian kết thúc", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The alerts leave the form open, and the store stays as it was.
        assertFalse(form.isFinishing());
        assertEquals(before, server.store.personal);
    }

    @Test
    public void aLeadersScheduleIsShownForTheLeaderChosen() {
        // The first row is the Wednesday entry (MONDAY plus 2), and the leader spinner shows its
        // selected leader in android.R.id.text1.
        RecyclerView list = open(R.id.menu_schedule_leader_unit, R.id.recyclerview,
                day(MONDAY.plusDays(2)) + " 09:00 - 11:00|Nội dung|Kiểm tra tiến độ dự án|Thành phần tham gia|Tổ dự án|Địa điểm|Hội trường lớn");
        assertEquals("Lê Văn Cường - Trưởng phòng", ((TextView) activity.findViewById(R.id.spinnerLeader).findViewById(android.R.id.text1)).getText().toString());
    }
}
