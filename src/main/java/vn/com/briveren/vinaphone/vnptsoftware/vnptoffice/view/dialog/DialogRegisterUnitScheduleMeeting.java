/*
 * Shows a bottom sheet listing units handed in through the fragment arguments, with a search box
 * that filters the list by name once typing pauses. Tapping a unit posts a sticky event with a
 * copy of its id and name, then closes the sheet. onCreateDialog inflates the view, sizes it to
 * the screen, runs Init and keeps the sheet behavior. onStart then expands the sheet. Unlike the
 * room sheet, the title text is left as the layout sets it.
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
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.RegisterUnitScheduleMeetingAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.UnitRegisterEvent;

public class DialogRegisterUnitScheduleMeeting extends BottomSheetDialogFragment implements RegisterUnitScheduleMeetingAdapter.ISelectUnit {

    public static final int DIALOG_REGISTER_UNIT = 235;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private List<UnitRegisterScheduleMeetingResponse.Data> listUnit;
    private RegisterUnitScheduleMeetingAdapter adapter;
    /**
     * Points at this fragment's own onSelectUnit and is handed to every adapter built here, so a
     * tap on a filtered row still ends in onSelectUnit.
     */
    private RegisterUnitScheduleMeetingAdapter.ISelectUnit listener;
    private ImageView imageClose;
    private TextView tvTitle;
    private EditText edtSearch;
    private Context context;
    /**
     * Holds at most the one pending search and is replaced on every keystroke.
     */
    private Timer timer;
    /**
     * Set in onCreateDialog and read in onStart, which the lifecycle calls afterwards.
     */
    private BottomSheetBehavior mBehavior;


    /**
     * Returns a different, new fragment. The units are copied into an ArrayList and stored under
     * "LIST_UNIT" for Init to read when the dialog is built.
     */
    public DialogRegisterUnitScheduleMeeting Instance(List<UnitRegisterScheduleMeetingResponse.Data> list) {
        DialogRegisterUnitScheduleMeeting fragment = new DialogRegisterUnitScheduleMeeting();
        ArrayList<UnitRegisterScheduleMeetingResponse.Data> data = new ArrayList<>(list.size());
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
        // The full display height lets the expanded sheet cover the screen instead of stopping at
        // its peek height.
        params.height = getScreenHeight();
        linearLayout.setLayoutParams(params);// dat chieu cao man hinh cho dialog
        Init(contentView);
        bottomSheetDialog.setContentView(contentView);
        // The parent exists only once setContentView has run, so this line must come after it.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        return bottomSheetDialog;
    }

    public static int getScreenHeight() {
        // Height in pixels of the whole display, taken from the system resources.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    private void Init(View view) {
        // Created before any text watcher runs, so the first keystroke has a Timer to cancel.
        timer = new Timer();
        listener = this::onSelectUnit;
        recyclerView = view.findViewById(R.id.recycler_unit);
        // The title view is looked up but its text is kept as the layout defines it.
        tvTitle = view.findViewById(R.id.tvTitle);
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
        // When the arguments carry no list, nothing below runs. The search box then has no watcher
        // and the list no adapter.
        listUnit = new ArrayList<>();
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
                    // A cancelled Timer refuses new tasks, so a fresh one is needed for each
                    // keystroke.
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The task runs off the UI thread, so the view work is posted back to
                            // it. A detached fragment has no activity and is skipped.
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
                                            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                                        }
                                        // Filters on the current text of the box when the pause
                                        // ends, after the keyboard is closed.
                                        Search(edtSearch.getText().toString());
                                    }
                                });
                            }
                        }
                    }, 500);
                }
            });
            listUnit = getArguments().getParcelableArrayList("LIST_UNIT");
            // Starts with the full unit list. Search later swaps in a new adapter built on the
            // filtered list.
            adapter = new RegisterUnitScheduleMeetingAdapter(getContext(), listUnit, listener);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Keeps a unit when its name contains the query directly or when both lowercased strings
     * match, so "sales" finds "Sales Department". Order is kept. A null or empty query restores
     * the full list. A new adapter replaces the old one on every call.
     */
    private void Search(String s) {
        List<UnitRegisterScheduleMeetingResponse.Data> data = new ArrayList<>();
        if (s != null && !s.isEmpty()) {
            for (UnitRegisterScheduleMeetingResponse.Data unit : listUnit) {
                if (unit.getName().contains(s)
                        || unit.getName().toLowerCase().contains(s.toLowerCase())) {
                    data.add(unit);
                }
            }
        } else {
            data = listUnit;
        }
        adapter = new RegisterUnitScheduleMeetingAdapter(getContext(), data, listener);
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
        // Opens the sheet fully. It relies on mBehavior having been set in onCreateDialog.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onSelectUnit(UnitRegisterScheduleMeetingResponse.Data object) {
        // Posts a sticky event so a later subscriber still receives it. The name is replaced by ""
        // when the id is empty, so a unit with id "" is sent with an empty name whatever its own
        // name is.
        EventBus.getDefault().postSticky(new UnitRegisterEvent(new UnitRegisterScheduleMeetingResponse.Data(object.getId(), object.getId().isEmpty() ? "" : object.getName())));
        dismiss();
    }
}
