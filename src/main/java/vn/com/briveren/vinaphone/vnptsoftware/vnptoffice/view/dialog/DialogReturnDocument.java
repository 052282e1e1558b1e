/*
 * Shows a plain dialog with a comment box and two buttons. Cancel just closes it. Select passes
 * the typed text to the listener given at construction, then closes it.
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

public class DialogReturnDocument extends Dialog {

    @BindView(R.id.edtComment)
    EditText edtComment;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnSelect)
    Button btnSelect;
    private IDialogReturnlistener listener;

    public DialogReturnDocument(Context context, IDialogReturnlistener listener) {
        super(context);
        this.listener = listener;
        // Dims what is behind the dialog to half, and clears the window background so only the
        // layout's own drawing shows.
        getWindow().setDimAmount(0.5f);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_return_document);
        // Binding must follow setContentView, since the views it looks up only exist once the
        // layout is set.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btnCancel, R.id.btnSelect})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                this.dismiss();
                break;
            case R.id.btnSelect:
                // Passes the text as typed, which may be empty. The listener is called before the
                // dialog closes.
                listener.onCommentReturnDocument(edtComment.getText().toString());
                this.dismiss();
                break;
            default:
                break;
        }
    }

    @FunctionalInterface
    public interface IDialogReturnlistener {
        void onCommentReturnDocument(String comment);
    }

}
