/*
 * Asks for a feedback note over a half-dimmed backdrop. Confirm hands the note text to the
 * listener given at construction and then closes; cancel only closes.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

/**
 * Dialog that asks for a feedback note and passes it to the listener when finishing is confirmed.
 */
public class DialogComentFinish extends Dialog {

    @BindView(R.id.txtFeedBack)
    EditText txtFeedBack;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnYes)
    Button btnYes;
    private IDialogComentFinishListener listener;

    public DialogComentFinish(Context context, IDialogComentFinishListener listener) {
        super(context);
        this.listener = listener;
        // Window styling is set in the constructor, before show() first runs onCreate; the
        // transparent background leaves only the layout's own shape visible.
        getWindow().setDimAmount(0.5f);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coment_finish);
        // Must follow setContentView, or the bound fields and the click handler find no views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btnCancel, R.id.btnYes})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                this.dismiss();
                break;
            case R.id.btnYes:
                // The text is passed untrimmed and may be empty; the listener runs before dismiss,
                // while the dialog is still showing.
                listener.onComentFinish(txtFeedBack.getText().toString());
                this.dismiss();
                break;
            default:
                break;
        }
    }

    @FunctionalInterface
    public interface IDialogComentFinishListener {
        void onComentFinish(String comment);
    }
}
