/*
 * Shows user-manual files as rows with a name and a type icon chosen from the ending of that name,
 * and forwards a tap on the name to an ItemClickFileUserManualListener. onBindViewHolder fills
 * each row from listData and hands the name to setImage, which compares the trailing letters
 * without regard to case. A click reports only the list index, so the listener has to resolve the
 * file from that index itself.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.FileUserManualResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.UserManual.ItemClickFileUserManualListener;

/**
 * Show file hướng dẫn
 */

public class UserManualFileAdapter extends RecyclerView.Adapter<UserManualFileAdapter.ViewHolder> {

    private List<FileUserManualResponse.Data> listData;
    private Context context;
    ItemClickFileUserManualListener itemClickFileUserManualListener;

    public UserManualFileAdapter(Context context, List<FileUserManualResponse.Data> listData, ItemClickFileUserManualListener itemClickFileUserManualListener) {
        this.context = context;
        this.itemClickFileUserManualListener = itemClickFileUserManualListener;
        this.listData = listData;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot set to false, RecyclerView adds the row itself; the parent is passed
        // only so that the layout's own size parameters apply.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.item_file_usermanual, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The app-wide typeface is applied on every bind, so a recycled row has the same font
        // whichever row it showed before.
        holder.filename.setTypeface(Application.getApp().getTypeface());
        FileUserManualResponse.Data file = listData.get(position);
        // For a null entry nothing here changes the row; for a null name the text and icon stay as
        // they were, but the click listener is still attached.
        if (file != null) {
            if (file.getName() != null) {
                holder.filename.setText(file.getName());
                setImage(holder.ic_file, file.getName());
            }
            holder.filename.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position captured at bind time, not the file, so the listener
                    // receives the index the row had when it was last bound.
                    itemClickFileUserManualListener.onItemClickFile(position);
                }
            });
        }
    }

    /**
     * The checks run one after another with no early exit, so if a name matched several endings,
     * the last matching check would set the icon. For example, report.docx becomes REPORT.DOCX and
     * matches only DOCX, which gives ic_doc. A name that matches none leaves the current image as
     * it is.
     */
    private void setImage(ImageView ic_file, String name) {
        // Trimming before upper-casing lets " Plan.Doc " match DOC; only the trailing letters are
        // tested, with no dot required before them.
        if (name.trim().toUpperCase().endsWith("DOC")
                || name.trim().toUpperCase().endsWith("DOCX")) {
            ic_file.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc));
        }
        if (name.trim().toUpperCase().endsWith("XLS")
                || name.trim().toUpperCase().endsWith("XLSX")) {
            ic_file.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_xls));
        }
        if (name.trim().toUpperCase().endsWith("PPT")
                || name.trim().toUpperCase().endsWith("PPTX")) {
            ic_file.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_ppt));
        }
        if (name.trim().toUpperCase().endsWith("PDF")) {
            ic_file.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pdf));
        }
        if (name.trim().toUpperCase().endsWith("ZIP")) {
            ic_file.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_zip));
        }
        if (name.trim().toUpperCase().endsWith("RAR")) {
            ic_file.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_rar));
        }
        if (name.trim().toUpperCase().endsWith("TXT")) {
            ic_file.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_txt));
        }
        if (name.trim().toUpperCase().endsWith("MPP")) {
            ic_file.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_mpp));
        }
        // Each of the six image endings maps to the same generic image icon.
        if (name.trim().toUpperCase().endsWith("JPG")
                || name.trim().toUpperCase().endsWith("JPEG")
                || name.trim().toUpperCase().endsWith("PNG")
                || name.trim().toUpperCase().endsWith("GIF")
                || name.trim().toUpperCase().endsWith("TIFF")
                || name.trim().toUpperCase().endsWith("BMP")) {
            ic_file.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_image));
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list as well as an empty one; this is the only place where a null
        // listData is tolerated.
        return (listData != null && listData.size() > 0) ? listData.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemAttackFile;
        private ImageView ic_file;
        private TextView filename;

        public ViewHolder(View itemView) {
            super(itemView);
            itemAttackFile = (LinearLayout) itemView.findViewById(R.id.itemAttackFile);
            ic_file = (ImageView) itemView.findViewById(R.id.ic_file);
            filename = (TextView) itemView.findViewById(R.id.filename);
        }
    }
}
