/*
 * Shows a bottom sheet where the user picks one document flow from a spinner, and publishes the
 * choice as a sticky EventBus event. Instance builds a fresh fragment with the list stored in its
 * arguments. onCreateDialog inflates the layout at full screen height, calls Init and captures the
 * sheet behavior. Init wires the close and select buttons and fills the spinner from the
 * arguments, and onStart then expands the sheet through that behavior. The select button posts the
 * item at the spinner's current position before dismissing.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.RegisterRoomScheduleMeetingAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.SpinnerDocumentFlowAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DocumentFlowResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.RoomRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.DocumentFlowEvent;

public class DialogSelectFlowDocument extends BottomSheetDialogFragment implements RegisterRoomScheduleMeetingAdapter.ISelectRoom {
    private Context context;
    private ImageView imageClose;
    private TextView tvTitle;
    private RegisterRoomScheduleMeetingAdapter adapter;
    private ImageView imageSelect;
    private Spinner spinner;
    private List<DocumentFlowResponse.Data> listData;
    private BottomSheetBehavior mBehavior;

    /**
     * Creates and returns a new fragment rather than configuring this one. The list is copied into
     * an ArrayList because putSerializable needs a Serializable value and the List type is not
     * one. The list must be non-null, since its size is read first.
     */
    public DialogSelectFlowDocument Instance(List<DocumentFlowResponse.Data> list) {
        DialogSelectFlowDocument f = new DialogSelectFlowDocument();
        ArrayList<DocumentFlowResponse.Data> myList = new ArrayList<>(list.size());
        myList.addAll(list);
        Bundle args = new Bundle();
        args.putSerializable("LIST_DOCUMENT_FLOW", myList);
        f.setArguments(args);
        return f;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before onCreateDialog builds the dialog, so the custom
        // bottom sheet theme is used when the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.dialog_document_flow, null);
        LinearLayout root = (LinearLayout) contentView.findViewById(R.id.root);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)root.getLayoutParams();
        // Setting the root to the full display height lets the expanded sheet fill the screen.
        layoutParams.height = getScreenHeight();
        root.setLayoutParams(layoutParams);
        Init(contentView);
        dialog.setContentView(contentView);
        // The behavior comes from the content view's parent, which exists only after
        // setContentView. onStart relies on mBehavior being set here.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        return dialog;
    }

    /**
     * Chiều cao màn hình cảm ứng
     */
    public static int getScreenHeight() {
        // Reads the whole display height in pixels from the system resources, so it needs no
        // fragment or context.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Danh sách luồng văn bản
     */
    private void setupSpinnerStatus(List<DocumentFlowResponse.Data> documentFlow) {
        // A null or empty list leaves the spinner without an adapter. Position 0 is preselected so
        // that a valid position exists even if the user never opens the spinner.
        if (documentFlow != null && documentFlow.size() > 0) {
            SpinnerDocumentFlowAdapter adapter = new SpinnerDocumentFlowAdapter(getActivity(), 0, documentFlow);
            spinner.setAdapter(adapter);
            spinner.setSelection(0);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    private void Init(View view) {
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvTitle.setText("Chọn luồng văn bản");
        imageClose = (ImageView) view.findViewById(R.id.image_close);
        imageSelect = (ImageView) view.findViewById(R.id.imageSelect);
        spinner = (Spinner) view.findViewById(R.id.spinnerFlow);
        imageClose.setOnClickListener(v -> {
            dismiss();
        });
        // The spinner is filled only when the arguments hold a list under the same key that
        // Instance writes.
        if(getArguments() != null && getArguments().getParcelableArrayList("LIST_DOCUMENT_FLOW") != null) {
            listData = getArguments().getParcelableArrayList("LIST_DOCUMENT_FLOW");
            setupSpinnerStatus(listData);
        }

        imageSelect.setOnClickListener(v -> {
            // The size check keeps listData.get from running on an empty list. Without a list, the
            // button only dismisses the sheet.
            if(listData != null && listData.size() > 0 && spinner != null){
                // The spinner position doubles as an index into listData because the spinner
                // adapter is built from that same list. A sticky post keeps the event for
                // subscribers that register after the sheet closes.
                EventBus.getDefault().postSticky(new DocumentFlowEvent(listData.get(spinner.getSelectedItemPosition())));
            }
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expands the sheet to its full height instead of its collapsed peek height. This depends
        // on mBehavior having been set in onCreateDialog.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onSelectRoom(RoomRegisterScheduleMeetingResponse.Data room) {
        this.dismiss();
    }
}
