/*
 * Drives the meeting-booking screen and its register, edit, detail and person-picker screens under
 * Robolectric against an in-process stub server. Setup opens the bookings from the main menu and
 * waits for today's two titles. Helpers read titles by binding every adapter position afresh,
 * follow started activities by building them from the captured intent, and replay a form's result
 * code and intent into the main activity. Form helpers tap a view and then run the main looper,
 * set times in the time dialog and pick items in a list dialog. Each test then checks the list,
 * the server's bookings store, or the sticky event the picker posts.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;

import stubserver.StubServer;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.DetailScheduleActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.EditScheduleMeetingActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.MainActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.RegisterScheduleMeetingActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.SelectPersonScheduleWeekActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.AddAndDeletePersonScheduleEvent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.StubBackend.await;

@RunWith(RobolectricTestRunner.class)
public class ListRegisterScheduleMeetingFragmentTest {
    /**
     * Taken once from the real clock in the store's own day format, so the screen's date text and
     * a created booking's date compare as equal strings.
     */
    private static final String TODAY = LocalDate.now().format(stubserver.Store.DAY);
    private StubServer server;
    private MainActivity activity;
    private RecyclerView list;

    @After
    public void settle() {
        StubBackend.settle(server);
    }

    @Before
    public void openBookingsFromTheMenu() {
        server = StubBackend.start();
        StubBackend.signedIn();
        activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(activity).clickMenuItem(R.id.menu_schedule_meeting);
        list = await(() -> (RecyclerView) activity.findViewById(R.id.recyclerRegisterScheduleMeeting));
        // Before any test acts, the list holds today's two bookings.
        awaitTitles("Giao ban tuần", "Họp kế hoạch năm");
    }

    private void awaitTitles(String... titles) {
        await(() -> Arrays.asList(titles).equals(titles()));
    }

    private ArrayList<String> titles() {
        ArrayList<String> titles = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        // The loop ends at once when the list is hidden or has no adapter, so an expected empty
        // title list also matches a hidden list. Binding each position into a new holder of its
        // own view type also covers rows that are not laid out.
        for (int i = 0; list.getVisibility() == View.VISIBLE && adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }

    private View row(int position) {
        // There is no wait here; each caller uses it after setup's title wait, because
        // findViewHolderForAdapterPosition gives null for a position that is not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private JsonObject booking(String id) {
        return server.store.byId(server.store.bookings, id);
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Peeking waits without consuming the intent; getNextStartedActivity then consumes it, so
        // the next follow sees the next start. The class check fails fast if a different screen
        // was started.
        Intent intent = await(() -> shadowOf(from).peekNextStartedActivity());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Hands a form's result back to the list, as Android does when the form finishes. */
    private void returnResult(Activity form, Class<? extends Activity> type) {
        await(form::isFinishing);
        // The request names the form class, and the form's result code and data are passed through
        // unchanged.
        Intent request = new Intent(activity, type);
        shadowOf(activity).receiveResult(request, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    @Test
    public void theListShowsOneDaysBookingsFilteredByStatus() {
        // The strip starts on today; status filter position 1 keeps only the first booking.
        assertEquals(TODAY, ((TextView) activity.findViewById(R.id.tv_date_now)).getText().toString());
        ((Spinner) activity.findViewById(R.id.spinnerSelect)).setSelection(1);
        awaitTitles("Giao ban tuần");
    }

    @Test
    public void theWeekdayButtonsPickTheDaysOfTheWeekFromMondayToSunday() {
        LocalDate today = LocalDate.now();
        // thu2 and chunhat are the first and last day buttons. LocalDate.with stays inside the ISO
        // week, so on a Wednesday they move back two days and forward four.
        activity.findViewById(R.id.thu2).performClick();
        assertEquals(today.with(DayOfWeek.MONDAY).format(stubserver.Store.DAY), ((TextView) activity.findViewById(R.id.tv_date_now)).getText().toString());
        activity.findViewById(R.id.chunhat).performClick();
        assertEquals(today.with(DayOfWeek.SUNDAY).format(stubserver.Store.DAY), ((TextView) activity.findViewById(R.id.tv_date_now)).getText().toString());
    }

    @Test
    public void deletingAsksFirstThenTheListReloadsWithoutTheBooking() {
        row(0).findViewById(R.id.imageDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog must appear, and nothing is deleted until btn_select is clicked,
        // hence the store still holds 2 bookings here.
        assertEquals(activity.getString(R.string.str_QuestionDelete), ((TextView) confirm.findViewById(R.id.tv_description)).getText().toString());
        assertEquals(2, server.store.bookings.size());
        confirm.findViewById(R.id.btn_select).performClick();

        awaitTitles("Họp kế hoạch năm");
        assertEquals("Xóa lịch thành công", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store.bookings.size());
    }

    @Test
    public void theRowMenuApprovesAfterAskingAndCancelsAtOnce() {
        row(0).findViewById(R.id.imageMenu).performClick();
        pickFromMenu("Phê duyệt");
        // Approval goes through a confirm dialog and sets status '2'; cancel, below, has no
        // confirm and sets status '3'.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_select).performClick();
        await(() -> "Duyệt lịch thành công".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", booking("1").get("status").getAsString());

        row(1).findViewById(R.id.imageMenu).performClick();
        pickFromMenu("Huỷ");
        await(() -> "Hủy lịch thành công".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", booking("2").get("status").getAsString());
    }

    private void pickFromMenu(String label) {
        // The popup's list sits somewhere inside its content view, so it is searched for.
        ListView menu = findList(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (menu.getAdapter().getItem(i).equals(label)) {
                // Every item whose label matches is clicked, with a null view and the position as
                // id.
                menu.performItemClick(null, i, i);
            }
        }
    }

    private static ListView findList(View view) {
        // Searches depth first and returns the first ListView found, the view itself included, or
        // null when there is none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps a bound view; ButterKnife ignores taps until the main looper has handled this one. */
    private static void tap(Activity form, int viewId) {
        form.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickTime(Activity form, int viewId, int hour) {
        tap(form, viewId);
        // updateTime sets the minutes to zero, so hour 10 becomes the '10:00' the register test
        // later finds in the store.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void pickInSheet(Activity form, int viewId, int position) {
        tap(form, viewId);
        RecyclerView sheet = await(() -> {
            // Polls until the latest dialog's unit list has more children than the wanted
            // position, since the list fills after the sheet opens and a holder for that position
            // is needed.
            Dialog d = ShadowDialog.getLatestDialog();
            RecyclerView r = d == null ? null : d.findViewById(R.id.recycler_unit);
            return r != null && r.getChildCount() > position ? r : null;
        });
        sheet.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void registeringAMeetingReturnsToTheListThatShowsIt() {
        activity.findViewById(R.id.btnRegister).performClick();
        RegisterScheduleMeetingActivity form = follow(activity, RegisterScheduleMeetingActivity.class);
        // The unit field becoming visible shows that the form has finished loading its choices.
        await(() -> form.findViewById(R.id.tvUnitRegister).getVisibility() == View.VISIBLE);

        pickTime(form, R.id.tv_date_start, 10);
        pickTime(form, R.id.tv_date_end, 11);
        pickInSheet(form, R.id.tvRoomRegister, 0);
        await(() -> "Phòng họp tầng 2".equals(((TextView) form.findViewById(R.id.tvRoomRegister)).getText().toString()));
        // Room 0 is stored as roomId '1', and unit position 2 as registerUnit '2'.
        pickInSheet(form, R.id.tvUnitRegister, 2);
        for (String typed : new String[]{"Khách mời", "Đại diện nhà thầu"}) {
            ((EditText) form.findViewById(R.id.edtJoin)).setText(typed);
            // Each typed guest is added with its own button; join names keep this order, with the
            // picked person after them.
            tap(form, R.id.imageAddJoinInput);
        }
        tap(form, R.id.imageAddJoin);
        SelectPersonScheduleWeekActivity picker = follow(form, SelectPersonScheduleWeekActivity.class);
        ListView people = await(() -> {
            ListView l = picker.findViewById(R.id.lvPerson);
            return l.getAdapter() != null ? l : null;
        });
        // The person at index 6 is the one named last in the expected joinName.
        people.performItemClick(null, 6, 6);
        picker.findViewById(R.id.btnSave).performClick();
        ((EditText) form.findViewById(R.id.edtTitle)).setText("Họp chuyên đề");
        ((EditText) form.findViewById(R.id.edtContent)).setText("Chuyển đổi số");
        tap(form, R.id.btn_create);

        // New bookings are appended to the store, so the created one is at index 2, while the list
        // shows it between the two existing titles.
        returnResult(form, RegisterScheduleMeetingActivity.class);
        awaitTitles("Giao ban tuần", "Họp chuyên đề", "Họp kế hoạch năm");
        JsonObject created = server.store.bookings.get(2);
        assertEquals(TODAY, created.get("date").getAsString());
        assertEquals("10:00", created.get("start").getAsString());
        assertEquals("11:00", created.get("end").getAsString());
        assertEquals("1", created.get("roomId").getAsString());
        assertEquals("2", created.get("registerUnit").getAsString());
        assertEquals("Khách mời, Đại diện nhà thầu, Phạm Thị Dung", created.get("joinName").getAsString());
    }

    @Test
    public void aRegisterFormWithoutATitleShowsItsAlertAndSendsNothing() {
        activity.findViewById(R.id.btnRegister).performClick();
        RegisterScheduleMeetingActivity form = follow(activity, RegisterScheduleMeetingActivity.class);
        pickTime(form, R.id.tv_date_start, 10);
        pickTime(form, R.id.tv_date_end, 11);
        pickInSheet(form, R.id.tvRoomRegister, 0);
        await(() -> ((TextView) form.findViewById(R.id.tvRoomRegister)).getText().length() > 0);
        // Room and times are set but the title is empty, so create shows the alert, the form stays
        // open and nothing reaches the server.
        tap(form, R.id.btn_create);

        assertEquals("Tiêu đề không được để trống", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(form.isFinishing());
        assertEquals(2, server.store.bookings.size());
    }

    @Test
    public void editingABookingLoadsItAndSavesTheChanges() {
        // Monday of this week plus 9 days is Wednesday of next week, so the booking leaves today's
        // list once saved and the edit strip opens on that week.
        LocalDate nextWednesday = LocalDate.now().with(DayOfWeek.MONDAY).plusDays(9);
        booking("1").addProperty("date", nextWednesday.format(stubserver.Store.DAY));
        row(0).findViewById(R.id.imageEdit).performClick();
        EditScheduleMeetingActivity form = follow(activity, EditScheduleMeetingActivity.class);
        EditText title = form.findViewById(R.id.edtTitle);
        await(() -> "Giao ban tuần".equals(title.getText().toString()));
        await(() -> "Phòng họp tầng 2".equals(((TextView) form.findViewById(R.id.tvRoomRegister)).getText().toString()));
        assertEquals("08:00", ((TextView) form.findViewById(R.id.tv_date_start)).getText().toString());
        title.setText("Giao ban tháng");
        // the strip is the booking's week: Thursday is the day after it
        assertTrue(((TextView) form.findViewById(R.id.tv_date_now)).getText().toString().startsWith(nextWednesday.minusDays(2).format(stubserver.Store.DAY)));
        tap(form, R.id.thu5);
        tap(form, R.id.btn_create);

        returnResult(form, EditScheduleMeetingActivity.class);
        awaitTitles("Họp kế hoạch năm");
        assertEquals("Giao ban tháng", booking("1").get("title").getAsString());
        // The chair loaded with the booking is kept on save, as primaryPersonId '11'.
        assertEquals("11", booking("1").get("primaryPersonId").getAsString());
        // thu5 moves the booking to Thursday, one day after the Wednesday.
        assertEquals(nextWednesday.plusDays(1).format(stubserver.Store.DAY), booking("1").get("date").getAsString());
    }

    @Test
    public void aRowOpensTheBookingDetailWhoseFileDownloads() throws Exception {
        row(0).performClick();
        DetailScheduleActivity detail = follow(activity, DetailScheduleActivity.class);
        await(() -> "Giao ban tuần".equals(((TextView) detail.findViewById(R.id.tvTitleSchedule)).getText().toString()));
        // The room line is the DETAIL_ROOM string formatted with the room name.
        assertEquals(detail.getString(R.string.DETAIL_ROOM, "Phòng họp tầng 2"), ((TextView) detail.findViewById(R.id.tvRoom)).getText().toString());
        ListView files = detail.findViewById(R.id.lvFiles);
        assertEquals(2, files.getAdapter().getCount());

        // The second file's row is built outside the list through getView. Tapping it downloads
        // the file into the app's external downloads folder under its display name, while the
        // store keeps the bytes under a separate key.
        files.getAdapter().getView(1, null, files).findViewById(R.id.itemAttackFile).performClick();
        String toast = await(ShadowToast::getTextOfLatestToast);
        File file = new File(detail.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Ghi chú phiên bản.txt");
        assertTrue(toast.contains(file.getAbsolutePath()));
        assertArrayEquals(server.store.file("ghi-chu-phien-ban.txt"), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void anEditOpenedOfflineTakesATypedChairAndNoWeekPick() {
        View edit = row(0).findViewById(R.id.imageEdit);
        // The edit button is fetched before the network is cut. With no active network, the form
        // still accepts a chair typed by hand, and tapping the date strip does not close it.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        edit.performClick();
        EditScheduleMeetingActivity form = follow(activity, EditScheduleMeetingActivity.class);
        ((EditText) form.findViewById(R.id.edtChair)).setText("Ông Khách");
        tap(form, R.id.imageAddChairInput);
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.recyclerViewChair)).getAdapter().getItemCount());
        tap(form, R.id.tv_date_now);
        assertFalse(form.isFinishing());
    }

    @Test
    public void aDetailFileViewedWithAnExpiredTokenSignsInAgainAndOpens() {
        row(0).performClick();
        DetailScheduleActivity detail = follow(activity, DetailScheduleActivity.class);
        ListView files = detail.findViewById(R.id.lvFiles);
        await(() -> files.getAdapter() != null);
        // Every token is expired before the file is viewed. The viewer must still open with the
        // file's name, and the store must hold exactly one token afterwards.
        server.store.expireTokens();

        files.getAdapter().getView(0, null, files).findViewById(R.id.itemAttackFile).performClick();
        Dialog viewer = await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tv_title_label) != null ? d : null;
        });
        assertEquals("Hướng dẫn sử dụng.pdf", ((TextView) viewer.findViewById(R.id.tv_title_label)).getText().toString());
        assertEquals(1, server.store.tokens.size());
    }

    @Test
    public void thePersonPickerAddsAndRemovesPicksAndHandsThemBack() {
        ArrayList<PersonAndUnitScheduleWeekInfo> picks = new ArrayList<>();
        picks.add(new PersonAndUnitScheduleWeekInfo("11", "Nguyễn Văn An", "false", "", "", null));
        // The picker reads its starting picks and their type from a sticky event posted before it
        // is created, and on save it replaces that event with the result.
        EventBus.getDefault().postSticky(new AddAndDeletePersonScheduleEvent("CHAIR", picks));
        SelectPersonScheduleWeekActivity picker = Robolectric.setupActivity(SelectPersonScheduleWeekActivity.class);
        ListView people = await(() -> {
            ListView l = picker.findViewById(R.id.lvPerson);
            return l.getAdapter() != null ? l : null;
        });
        RecyclerView selected = picker.findViewById(R.id.recyclerSelected);
        await(() -> selected.getChildCount() == 1);
        // The one preselected person is removed and item 1, a unit, is picked instead; the result
        // holds only the unit, while the list that was posted still has its one entry.
        selected.getChildAt(0).findViewById(R.id.imageDelete).performClick();
        people.performItemClick(null, 1, 1);
        picker.findViewById(R.id.btnSave).performClick();

        AddAndDeletePersonScheduleEvent result = EventBus.getDefault().getStickyEvent(AddAndDeletePersonScheduleEvent.class);
        assertEquals("CHAIR", result.getType());
        assertEquals(1, result.getListSelectPersonAndUnit().size());
        assertEquals("Phòng Kế hoạch", result.getListSelectPersonAndUnit().get(0).getName());
        assertEquals("true", result.getListSelectPersonAndUnit().get(0).getIsUnit());
        assertEquals(1, picks.size());
        assertTrue(picker.isFinishing());
    }
}
