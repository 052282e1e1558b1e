/*
 * Shows a bottom sheet listing meeting rooms handed in through the fragment arguments, with a
 * search box that filters the list by name once typing pauses. Tapping a room posts a sticky event
 * holding a copy of its id, name and auto-approval flag, then closes the sheet. onCreateDialog
 * inflates the view, sizes it to the screen, runs Init and keeps the sheet behavior. onStart then
 * expands the sheet. One Timer is shared between keystrokes and onDestroy.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.RegisterRoomScheduleMeetingAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.RoomRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.RoomRegisterEvent;

public class DialogRegisterRoomScheduleMeeting extends BottomSheetDialogFragment implements RegisterRoomScheduleMeetingAdapter.ISelectRoom {

    public static final int DIALOG_REGISTER_UNIT = 235;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private List<RoomRegisterScheduleMeetingResponse.Data> listRoom;
    private RegisterRoomScheduleMeetingAdapter adapter;
    /**
     * Points at this fragment's own onSelectRoom and is passed to every adapter the sheet builds,
     * so a tap on any row, filtered or not, ends in onSelectRoom.
     */
    private RegisterRoomScheduleMeetingAdapter.ISelectRoom listener;
    private ImageView imageClose;
    private TextView tvTitle;
    private EditText edtSearch;
    private Context context;
    /**
     * Holds at most the one pending search; it is swapped for a new Timer on every keystroke.
     */
    private Timer timer;
    /**
     * Taken from the sheet's container in onCreateDialog and used in onStart, which runs later, to
     * open the sheet fully.
     */
    private BottomSheetBehavior mBehavior;


    /**
     * Builds a separate new fragment instead of setting up this one. The rooms are copied into an
     * ArrayList and stored under the key "LIST_UNIT", which Init reads back when the dialog is
     * created.
     */
    public DialogRegisterRoomScheduleMeeting Instance(List<RoomRegisterScheduleMeetingResponse.Data> list) {
        DialogRegisterRoomScheduleMeeting fragment = new DialogRegisterRoomScheduleMeeting();
        ArrayList<RoomRegisterScheduleMeetingResponse.Data> data = new ArrayList<>(list.size());
        data.addAll(list);
        Bundle bundle = new Bundle();
        bundle.putSerializable("LIST_UNIT", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.dialog_unit_schedue_boss, null);
        LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.root);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        // The root gets the full display height so that, once onStart expands the sheet, the list
        // fills the screen instead of showing a short peek.
        params.height = getScreenHeight();
        linearLayout.setLayoutParams(params);// dat chieu cao man hinh cho dialog
        Init(contentView);
        bottomSheetDialog.setContentView(contentView);
        // The content view only has a parent after setContentView has placed it in the sheet's
        // container, so this lookup must stay after that call.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        return bottomSheetDialog;
    }

    public static int getScreenHeight() {
        // Reads the height of the whole display in pixels from the system resources, not from this
        // fragment's context.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    private void Init(View view) {
        // Created here so the first keystroke already has a Timer to cancel.
        timer = new Timer();
        listener = this::onSelectRoom;
        recyclerView = view.findViewById(R.id.recycler_unit);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText("Chọn phòng họp");
        edtSearch = view.findViewById(R.id.edtSearch);
        imageClose = view.findViewById(R.id.image_close);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Empty fallback. When the arguments hold no list, the watcher and adapter below are never
        // set up, so typing does nothing and the list stays blank.
        listRoom = new ArrayList<>();
        if (getArguments() != null && getArguments().getParcelableArrayList("LIST_UNIT") != null) {
            edtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // debounce: search only after typing pauses for 500 ms
                    timer.cancel();
                    // A cancelled Timer cannot schedule again, so each keystroke needs a fresh
                    // one.
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The TimerTask runs on the Timer's background thread, and views may
                            // only be touched on the UI thread, hence the hop. The fragment may
                            // also have been detached by the time it fires.
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The sheet may have been closed since the post.
                                        if (getActivity() == null) return;
                                        View focusedView = getActivity().getCurrentFocus();
                                        if (focusedView != null) {
                                            InputMethodManager inputMethodManager =
                                                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                            // Closes the keyboard for whichever view holds focus.
                                            // The filter then uses the text as it is when the task
                                            // fires, not as it was when the task was scheduled.
                                            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                                        }
                                        Search(edtSearch.getText().toString());
                                    }
                                });
                            }
                        }
                    }, 500);
                }
            });
            listRoom = getArguments().getParcelableArrayList("LIST_UNIT");
            // The first adapter shows the full list. Search replaces it with a new adapter on each
            // filter.
            adapter = new RegisterRoomScheduleMeetingAdapter(getContext(), listRoom, listener);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Keeps a room when its name contains the query as typed, or when the lowercased name contains
     * the lowercased query. For example, "room" finds "Meeting Room 2". Matches keep their
     * original order. An empty query brings back the whole list, and every call builds a new
     * adapter instead of updating the old one.
     */
    private void Search(String s) {
        List<RoomRegisterScheduleMeetingResponse.Data> data = new ArrayList<>();
        if (s != null && !s.isEmpty()) {
            for (RoomRegisterScheduleMeetingResponse.Data unit : listRoom) {
                if (unit.getName().contains(s)
                        || unit.getName().toLowerCase().contains(s.toLowerCase())) {
                    data.add(unit);
                }
            }
        } else {
            data = listRoom;
        }
        adapter = new RegisterRoomScheduleMeetingAdapter(getContext(), data, listener);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A search still waiting for typing to pause is dropped with the sheet.
        timer.cancel();
    }

    @Override
    public void onStart() {
        super.onStart();
        // mBehavior was set in onCreateDialog, which runs before onStart. Expanding here opens the
        // sheet at full height rather than its collapsed peek.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onSelectRoom(RoomRegisterScheduleMeetingResponse.Data object) {
        // A sticky post keeps the last event on the bus, so a subscriber that registers after the
        // sheet closes still receives it. The event carries a new Data object holding only the id,
        // name and auto-approval flag.
        EventBus.getDefault().postSticky(new RoomRegisterEvent(new RoomRegisterScheduleMeetingResponse.Data(object.getId(),
                object.getName(), object.getAutoApproved())));
        dismiss();
    }

}
