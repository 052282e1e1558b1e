package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DocumentNotificationInfo;

/**
 * Rows of a document list: extract, number and issuing body, received date, a check box for the
 * multi-select bar (isCheck "true" when ticked), unread rows in bold. Binding the last row asks
 * the load-more listener for the next page once per page.
 */
public class DocumentWaitingAdapter extends RecyclerView.Adapter<DocumentWaitingAdapter.ViewHolder> {
    private Context context;
    private List<DocumentNotificationInfo> listData;
    private boolean showCheckBox;
    private ItemClickListener listener;
    boolean isLoading = false, isMoreDataAvailable = true;
    OnLoadMoreListener loadMoreListener;

    public DocumentWaitingAdapter(Context context, List<DocumentNotificationInfo> listData, boolean showCheckBox, ItemClickListener listener) {
        this.context = context;
        this.listData = listData;
        this.showCheckBox = showCheckBox;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_document_waiting, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This fires when the last row is bound, e.g. position 19 of 20. It stays off until
        // notifyDataChanged clears isLoading, so scrolling over the last row again asks only once.
        // An empty list binds nothing and never asks.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true;
            loadMoreListener.onLoadMore();
        }
        DocumentNotificationInfo document = listData.get(position);
        holder.tvTrichYeu.setText(document.getTrichYeu());
        // Only "false", in any case, makes the row bold; null or any other value shows it as read.
        holder.tvTrichYeu.setTypeface(null, "false".equalsIgnoreCase(document.getIsRead()) ? Typeface.BOLD : Typeface.NORMAL);
        holder.tvSoKiHieu.setText(context.getString(R.string.DOCUMENT_NUMBER_ISSUER, document.getSoKihieu(), document.getCoQuanBanHanh()));
        holder.tvNgayNhan.setText(document.getNgayNhan());
        holder.checkBox.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        // The old listener is dropped before the restored state is set, so rebinding never writes
        // into the document or reports a "CHECK".
        holder.checkBox.setOnCheckedChangeListener(null);
        // Only the exact lower-case "true" ticks the box; it is the value written back below.
        holder.checkBox.setChecked("true".equals(document.getIsCheck()));
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> {
            // Stored as the string "true" or "false", matching the test above.
            document.setIsCheck(String.valueOf(checked));
            // The position is read at tap time, so rows moved since binding report where they are
            // now.
            listener.onItemClickListener(holder.getAdapterPosition(), "CHECK");
        });
        holder.itemView.setOnClickListener(v -> listener.onItemClickListener(holder.getAdapterPosition(), "ITEM_CLICK"));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /** Set this to false once the last page has arrived. */
    public void setMoreDataAvailable(boolean moreDataAvailable) {
        // Once false, onBindViewHolder never calls the load-more listener again.
        isMoreDataAvailable = moreDataAvailable;
    }

    /** Call this after a page is added to the list; only then may the next page be asked for. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
        // Clearing the flag is what lets the next bind of the last row ask for another page.
        isLoading = false;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /** Receives the row position and "ITEM_CLICK" or "CHECK". */
    public interface ItemClickListener {
        void onItemClickListener(int position, String action);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;
        private TextView tvTrichYeu;
        private TextView tvSoKiHieu;
        private TextView tvNgayNhan;

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkBox);
            tvTrichYeu = itemView.findViewById(R.id.tvTrichYeu);
            tvSoKiHieu = itemView.findViewById(R.id.tvSoKiHieu);
            tvNgayNhan = itemView.findViewById(R.id.tvNgayNhan);
        }
    }
}
