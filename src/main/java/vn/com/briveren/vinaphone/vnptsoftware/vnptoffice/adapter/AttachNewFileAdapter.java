/*
 * Binds a list of AttachFileInfo entries to rows of R.layout.item_file_attach_list. Each row shows
 * the file name with an icon chosen from that name, optional info lines, and delete, note and sign
 * buttons whose visibility comes from string flags equal to "true". Taps are not handled here:
 * each one is passed to ItemClickFileListener as the row position plus an action string such as
 * "VIEW_FILE", "DELETE_FILE", "NOTE_FILE" or one of the "SIGN_" actions. The adapter keeps a
 * reference to the caller's list, so a delete tap changes that list in place, while updateListData
 * swaps in a different list.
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
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.FileUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.documentwaiting.ItemClickFileListener;

public class AttachNewFileAdapter extends RecyclerView.Adapter<AttachNewFileAdapter.ViewHolder> {

    private Context context;
    private String documentId;
    /**
     * Held by reference, not copied, so a removal made by the delete tap is also seen by whoever
     * passed the list in.
     */
    private List<AttachFileInfo> attachFileInfoList;
    private ItemClickFileListener itemClickFileListener;
    /**
     * Built from the context in both constructors and used only to set the row icon from the file
     * name.
     */
    private FileUtils fileUtils;
    /**
     * Stays false when the four-argument constructor is used, which keeps the delete button hidden
     * on every row.
     */
    private boolean showBtnDelete;

    public AttachNewFileAdapter(Context context, String documentId, List<AttachFileInfo> attachFileInfoList, ItemClickFileListener itemClickFileListener) {
        this.context = context;
        this.attachFileInfoList = attachFileInfoList;
        this.documentId = documentId;
        this.itemClickFileListener = itemClickFileListener;
        fileUtils = new FileUtils(context);
    }

    /**
     * Same as the other constructor, but lets the caller allow delete buttons; a row still shows
     * one only if its own btnDelete flag is "true".
     */
    public AttachNewFileAdapter(Context context, String documentId, List<AttachFileInfo> attachFileInfoList, boolean showBtnDelete, ItemClickFileListener itemClickFileListener) {
        this.context = context;
        this.attachFileInfoList = attachFileInfoList;
        this.documentId = documentId;
        this.showBtnDelete = showBtnDelete;
        this.itemClickFileListener = itemClickFileListener;
        fileUtils = new FileUtils(context);
    }

    @Override
    public AttachNewFileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so the layout params resolve.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.item_file_attach_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AttachNewFileAdapter.ViewHolder viewHolder, int position) {
        viewHolder.tvName.setTypeface(Application.getApp().getTypeface());
        // When the entry is null, nothing below runs, so a recycled holder keeps whatever text,
        // colours and buttons its previous row set.
        AttachFileInfo attachFileInfo = attachFileInfoList.get(position);
        if (attachFileInfo != null) {
            if (attachFileInfo.getName() != null) {
                viewHolder.tvName.setText(attachFileInfo.getName());
                fileUtils.setImage(viewHolder.ic_file, attachFileInfo.getName());
            } else {
                // A null name still clears the text and passes an empty name to setImage, so a
                // recycled row does not keep the previous file's name or icon.
                viewHolder.tvName.setText("");
                fileUtils.setImage(viewHolder.ic_file, "");
            }

            // Only the last row of a list of two or more turns red when it is not signed; a null
            // isKy counts as signed, as for the sign buttons below. Every other row gets the
            // normal colour back, since holders are recycled.
            if (attachFileInfoList.size() > 1 && position == (attachFileInfoList.size() - 1)
                    && attachFileInfo.getIsKy() != null && !attachFileInfo.getIsKy().equals("true")) {
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.md_red_700));
            } else {
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.colorTextBlack));
            }

            // Each click lambda captures the position this row had when it was bound, and that
            // value is what the listener receives.
            viewHolder.tvName.setOnClickListener(view -> {
                if (itemClickFileListener != null) {
                    itemClickFileListener.onItemClickFileAttachListener(position, "VIEW_FILE");
                }
            });

            // Both conditions must hold: the adapter-wide showBtnDelete and the row's own
            // btnDelete, which is compared ignoring case.
            viewHolder.tvDelete.setVisibility(showBtnDelete && attachFileInfo.getBtnDelete() != null
                    && attachFileInfo.getBtnDelete().equalsIgnoreCase("true")
                    ? View.VISIBLE : View.GONE);
            // The listener is told first, while the entry is still in the list at that position;
            // then the entry is removed and the rows are notified. When the listener is null, the
            // row is not removed.
            viewHolder.tvDelete.setOnClickListener(view -> {
                if (itemClickFileListener != null) {
                    itemClickFileListener.onItemClickFileAttachListener(position, "DELETE_FILE");
                    attachFileInfoList.remove(position);
                    notifyItemRemoved(position);
                    // Rebinds the rows from the removed position onward so their captured
                    // positions move down. For example, deleting position 0 of three rows makes
                    // the old rows 1 and 2 bind again as 0 and 1.
                    notifyItemRangeChanged(position, attachFileInfoList.size());
                }
            });

            viewHolder.btnNoteFile.setVisibility(attachFileInfo.getBtnNote() != null && attachFileInfo.getBtnNote().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
            viewHolder.btnNoteFile.setOnClickListener(view -> {
                itemClickFileListener.onItemClickFileAttachListener(position, "NOTE_FILE");
            });

            // A null or empty info list hides tvInfo.
            if (attachFileInfo.getInfo() != null) {
                if (attachFileInfo.getInfo().size() > 0) {
                    viewHolder.tvInfo.setVisibility(View.VISIBLE);
                    // Each info entry is followed by a newline, including the last one, so ["a",
                    // "b"] gives "a\nb\n".
                    String infoText = "";
                    for(int i=0; i<attachFileInfo.getInfo().size(); i++) {
                        infoText = infoText + attachFileInfo.getInfo().get(i) + "\n";
                    }
                    viewHolder.tvInfo.setText(infoText);
                } else {
                    viewHolder.tvInfo.setVisibility(View.GONE);
                }
            } else {
                viewHolder.tvInfo.setVisibility(View.GONE);
            }

            // A row counts as unsigned only when isKy is non-null and not exactly "true". This
            // check is case-sensitive, unlike the button flags, so "TRUE" counts as unsigned.
            if (attachFileInfo.getIsKy() != null && !attachFileInfo.getIsKy().equals("true")) {
                // The location button has no flag of its own and shows on every unsigned row; the
                // other four depend on their flags.
                viewHolder.btnSignLocation.setVisibility(View.VISIBLE);
                viewHolder.btnSignCA.setVisibility(attachFileInfo.getKyCA() != null && attachFileInfo.getKyCA().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
                viewHolder.btnSignServer.setVisibility(attachFileInfo.getKyServer() != null && attachFileInfo.getKyServer().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
                viewHolder.btnSignPKI.setVisibility(attachFileInfo.getKyPki() != null && attachFileInfo.getKyPki().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
                // KySmart is compared with case, unlike the CA, server and PKI flags, which are
                // compared ignoring case.
                viewHolder.imageSignSmartCA.setVisibility(attachFileInfo.getKySmart() != null && attachFileInfo.getKySmart().equals("true") ? View.VISIBLE : View.GONE);

                viewHolder.btnSignCA.setOnClickListener(view -> {
                    if (itemClickFileListener != null) {
                        itemClickFileListener.onItemClickFileAttachListener(position, "SIGN_CA");
                    }
                });

                viewHolder.btnSignServer.setOnClickListener(view -> {
                    if (itemClickFileListener != null) {
                        itemClickFileListener.onItemClickFileAttachListener(position, "SIGN_SERVER");
                    }
                });

                viewHolder.btnSignPKI.setOnClickListener(view -> {
                    if (itemClickFileListener != null) {
                        itemClickFileListener.onItemClickFileAttachListener(position, "SIGN_PKI");
                    }
                });

                viewHolder.btnSignLocation.setOnClickListener(view -> {
                    if (itemClickFileListener != null) {
                        itemClickFileListener.onItemClickFileAttachListener(position, "SIGN_LOCATION");
                    }
                });

                viewHolder.imageSignSmartCA.setOnClickListener(view -> {
                    if (itemClickFileListener != null) {
                        itemClickFileListener.onItemClickFileAttachListener(position, "SIGN_SMART_CA");
                    }
                });
            } else {
                // Signed rows, and rows with a null isKy, hide all five sign controls, so a
                // recycled holder does not keep buttons from an unsigned row.
                viewHolder.btnSignCA.setVisibility(View.GONE);
                viewHolder.btnSignServer.setVisibility(View.GONE);
                viewHolder.btnSignPKI.setVisibility(View.GONE);
                viewHolder.btnSignLocation.setVisibility(View.GONE);
                viewHolder.imageSignSmartCA.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces the list reference and redraws every row; no per-item change is computed.
     */
    public void updateListData(List<AttachFileInfo> attachFileInfoList) {
        this.attachFileInfoList = attachFileInfoList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return attachFileInfoList.size();
    }

    /**
     * Looks up the row's views once when the row is inflated, so binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ic_file;
        private TextView tvName;
        private TextView tvDelete;
        private ImageView btnSignCA;
        private ImageView btnSignServer;
        private ImageView btnSignPKI;
        private ImageView imageSignSmartCA;
        private ImageView btnNoteFile;
        private ImageView btnSignLocation;
        private TextView tvInfo;

        public ViewHolder(View itemView) {
            super(itemView);

            ic_file = itemView.findViewById(R.id.ic_file);
            tvName = itemView.findViewById(R.id.filename);
            tvDelete = itemView.findViewById(R.id.tvDelete);
            btnSignCA = itemView.findViewById(R.id.btn_ca_server_file);
            btnSignServer = itemView.findViewById(R.id.btn_server_file);
            btnSignPKI = itemView.findViewById(R.id.btn_pki_file);
            imageSignSmartCA = itemView.findViewById(R.id.imageSignSmartCA);
            btnNoteFile = itemView.findViewById(R.id.btnNoteFile);
            btnSignLocation = itemView.findViewById(R.id.btn_sign_location_file);
            tvInfo = itemView.findViewById(R.id.info);
        }
    }
}
