/*
 * Shows a full-height bottom sheet that lists sizes for a pen or for text, marks the current size,
 * and reports the one the user taps. Instance is not static, so it is called on an existing object
 * and returns a new fragment that carries the TYPE and NUMBER arguments. onCreateDialog inflates
 * the layout and calls Init, which reads those arguments to set the title and build the rows
 * through handleData. A tapped row comes back through onItemClicklistener, which posts the size on
 * EventBus and closes the sheet.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.ChangeSizeNoteFileAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.model.SizeNoteFile;

public class DialogChangeSizeNoteFile extends BottomSheetDialogFragment implements ChangeSizeNoteFileAdapter.itemClick {
    private List<SizeNoteFile> listData;
    private BottomSheetBehavior mBehavior;
    private TextView tvTitle;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView recyclerView;
    private ChangeSizeNoteFileAdapter adapter;

    public DialogChangeSizeNoteFile Instance(String type, int number) {
        DialogChangeSizeNoteFile dialogChangeSizeNoteFile = new DialogChangeSizeNoteFile();
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        args.putInt("NUMBER", number);
        dialogChangeSizeNoteFile.setArguments(args);
        return dialogChangeSizeNoteFile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style must be set in onCreate, before onCreateDialog builds the dialog, or the
        // custom bottom-sheet theme would not apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog bottomSheetDialog = super.onCreateDialog(savedInstanceState);

        View view = View.inflate(getContext(), R.layout.dialog_chang_size_note_file, null);

        LinearLayout mRootView = view.findViewById(R.id.root);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRootView.getLayoutParams();
        // The root is made as tall as the system display in pixels, so the sheet's content fills
        // the screen height.
        params.height = getScreenHeight();
        mRootView.setLayoutParams(params);
        Init(view);
        ((BottomSheetDialog) bottomSheetDialog).setContentView(view);
        return bottomSheetDialog;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    private void Init(View view) {
        recyclerView = view.findViewById(R.id.recyclerview);
        tvTitle = view.findViewById(R.id.tvTitle);
        // If either argument is missing, no title text, layout manager or adapter is set, and the
        // list shows nothing.
        if (getArguments() != null && getArguments().get("TYPE") != null && getArguments().get("NUMBER") != null) {
            // Only the type "PEN" gets the pen title. Every other type, including "FONT", gets the
            // text title.
            tvTitle.setText(getContext().getString(getArguments().get("TYPE").equals("PEN") ? R.string.str_SelectSizePen : R.string.str_SelectSizeText));
            layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            List<SizeNoteFile> sizeNoteFiles = handleData(getArguments().getString("TYPE"), getArguments().getInt("NUMBER"));
            adapter = new ChangeSizeNoteFileAdapter(sizeNoteFiles, this);
            recyclerView.setAdapter(adapter);

        }
    }

    // Font sizes run from 10 to 25, other sizes from 1 to 6; the current one is marked selected.
    private List<SizeNoteFile> handleData(String type, int number) {
        List<SizeNoteFile> sizeNoteFiles = new ArrayList<>();
        // type is non-null here because Init checks the argument first. Any type other than "FONT"
        // gets the 1 to 6 range.
        if (type.equals("FONT")) {
            for (int i = 10; i < 26; i++) {
                // For example, type "FONT" with number 12 marks the third row (10, 11, 12) as
                // selected. A number outside the range leaves no row selected.
                sizeNoteFiles.add(new SizeNoteFile(i, number == i));
            }
        } else {
            for (int i = 1; i < 7; i++) {
                sizeNoteFiles.add(new SizeNoteFile(i, number == i));
            }
        }

        return sizeNoteFiles;
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onItemClicklistener(int size) {
        // The event is posted sticky, so a subscriber that registers after the sheet closes still
        // receives the last chosen size. Its selected flag is false.
        EventBus.getDefault().postSticky(new SizeNoteFile(size, false));
        dismiss();
    }
}
