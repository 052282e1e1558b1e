/*
 * Shows directive entries as rows in a RecyclerView. onCreateViewHolder inflates one row layout,
 * and onBindViewHolder copies the title, sender and date of the entry at that position and sets
 * the title's weight. A tap hands that entry to the listener. The list passed in is kept by
 * reference, so the caller changes it and notifies the adapter.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChiDaoInfo;

/**
 * Rows of a directive list: title (bold while unread), sender and date; a tap goes to the listener.
 */
public class ChiDaoAdapter extends RecyclerView.Adapter<ChiDaoAdapter.ViewHolder> {
    private Context context;
    private List<ChiDaoInfo> listData;
    private ItemClickListener listener;

    public ChiDaoAdapter(Context context, List<ChiDaoInfo> listData, ItemClickListener listener) {
        this.context = context;
        this.listData = listData;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The history row layout is reused here; ViewHolder looks its views up by that layout's
        // own ids.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_history_document, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChiDaoInfo chiDao = listData.get(position);
        holder.tvTitle.setText(chiDao.getTitle());
        // Read entries are drawn normal and unread ones bold; a null family keeps the view's
        // current font family.
        holder.tvTitle.setTypeface(null, chiDao.isRead() ? Typeface.NORMAL : Typeface.BOLD);
        holder.tvSender.setText(chiDao.getSenderName());
        holder.tvDate.setText(chiDao.getDate());
        // The click listener is set again on each bind, so a recycled row reports the entry it
        // shows now, not the one it held before.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(chiDao));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public interface ItemClickListener {
        void onItemClick(ChiDaoInfo chiDao);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvSender;
        private TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            // The title goes into the action view, the sender into the person view and the date
            // into the time view.
            tvTitle = itemView.findViewById(R.id.tvAction);
            tvSender = itemView.findViewById(R.id.tvPerson);
            tvDate = itemView.findViewById(R.id.tvTime);
        }
    }
}
