/*
 * Shows a list of attachments, each with an icon chosen from the ending of its name, the name
 * itself and any info lines joined one per line. A tap on the name does no file work here. It
 * passes the row position and "VIEW_FILE" to the supplied listener, which must act on that
 * position.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.documentwaiting.ItemClickFileListener;

public class AttachFileDetailChangeDocumentAdapter extends RecyclerView.Adapter<AttachFileDetailChangeDocumentAdapter.ViewHolder> {

    private Context context;
    private List<AttachFileInfo> attachFileInfoList;
    private int resource;
    /**
     * May be null, in which case a tap on a name does nothing.
     */
    private ItemClickFileListener itemClickFileListener;

    public AttachFileDetailChangeDocumentAdapter(Context context, int resource, List<AttachFileInfo> attachFileInfoList, ItemClickFileListener itemClickFileListener) {
        this.context = context;
        this.resource = resource;
        this.attachFileInfoList = attachFileInfoList;
        this.itemClickFileListener = itemClickFileListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the context given to the constructor to get the inflater, not the parent's context.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(resource, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.filename.setTypeface(Application.getApp().getTypeface());
        // Indexed by the adapter position, so the list must not change between a bind and the next
        // notify call.
        AttachFileInfo attachFileInfo = attachFileInfoList.get(position);
        if (attachFileInfo != null) {
            // A null name shows no name and the plain file icon.
            if (attachFileInfo.getName() != null) {
                holder.filename.setText(attachFileInfo.getName());
                setImage(holder.ic_file, attachFileInfo.getName());
            } else {
                holder.filename.setText("");
                // An empty name matches no ending, so setImage leaves the plain file icon in
                // place.
                setImage(holder.ic_file, "");
            }

            holder.filename.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickFileListener != null) {
                        // Passes the position captured when the row was bound rather than the
                        // item, so the listener must look it up in the same list.
                        itemClickFileListener.onItemClickFileAttachListener(position, "VIEW_FILE");
                    }
                }
            });

            // A null or empty info list hides the info line.
            if (attachFileInfo.getInfo() != null) {
                if (attachFileInfo.getInfo().size() > 0) {
                    holder.info.setVisibility(View.VISIBLE);
                    String sourceText = "";
                    for (int i = 0; i < attachFileInfo.getInfo().size(); i++) {
                        // Each element is added through string concatenation, so it is converted
                        // with toString and followed by a newline; ["Signed", "Page 2"] gives
                        // "Signed\nPage 2\n", ending with a newline.
                        sourceText = sourceText + attachFileInfo.getInfo().get(i) + "\n";
                    }
                    holder.info.setText(sourceText);
                } else {
                    holder.info.setVisibility(View.GONE);

                }
            } else {
                holder.info.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Endings are compared after trim and upper-casing, and later checks override earlier ones. An
     * unmatched name gets the plain file icon.
     */
    private void setImage(ImageView ic_file, String name) {
        // Set first so a holder recycled from an image or PDF row does not keep its old icon.
        ic_file.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_txt));
        if (name.trim().toUpperCase().endsWith("DOC") || name.trim().toUpperCase().endsWith("DOCX")) {
            ic_file.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc));
        }
        if (name.trim().toUpperCase().endsWith("XLS") || name.trim().toUpperCase().endsWith("XLSX")) {
            ic_file.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_xls));
        }
        if (name.trim().toUpperCase().endsWith("PPT") || name.trim().toUpperCase().endsWith("PPTX")) {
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
        // Checked last, so "notes.txt.jpg" gets the image icon even though the name contains TXT.
        if (name.trim().toUpperCase().endsWith("JPG") || name.trim().toUpperCase().endsWith("JPEG") || name.trim().toUpperCase().endsWith("PNG") || name.trim().toUpperCase().endsWith("GIF") || name.trim().toUpperCase().endsWith("TIFF") || name.trim().toUpperCase().endsWith("BMP")) {
            ic_file.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_image));
        }
    }

    @Override
    public int getItemCount() {
        // Reads the size straight from the list given to the constructor, so later changes to that
        // list show up after a notify call.
        return attachFileInfoList.size();
    }

    /**
     * Caches the three views found in each inflated row; the layout passed in as resource must
     * contain the ic_file, filename and info ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ic_file;
        private TextView filename, info;

        public ViewHolder(View view) {
            super(view);

            ic_file = (ImageView) view.findViewById(R.id.ic_file);
            filename = (TextView) view.findViewById(R.id.filename);
            info = (TextView) view.findViewById(R.id.info);
        }
    }
}
