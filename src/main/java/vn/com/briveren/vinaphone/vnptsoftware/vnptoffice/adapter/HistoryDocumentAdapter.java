/*
 * Shows a document's history entries in a RecyclerView, one row per entry with person, action and
 * time; the rows have no click handling. The list is held by reference, so the caller fills it and
 * notifies the adapter.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.HistoryDocumentInfo;

/**
 * A document's processing history: each row shows who, what and when.
 */
public class HistoryDocumentAdapter extends RecyclerView.Adapter<HistoryDocumentAdapter.ViewHolder> {
    private Context context;
    private List<HistoryDocumentInfo> historyList;

    public HistoryDocumentAdapter(Context context, List<HistoryDocumentInfo> historyList) {
        this.context = context;
        this.historyList = historyList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached (false),
        // because RecyclerView attaches rows itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_history_document, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so position stays within 0 to
        // size-1.
        HistoryDocumentInfo history = historyList.get(position);
        holder.tvPerson.setText(history.getPerson());
        holder.tvAction.setText(history.getAction());
        holder.tvTime.setText(history.getTime());
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return historyList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvPerson;
        private TextView tvAction;
        private TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPerson = itemView.findViewById(R.id.tvPerson);
            tvAction = itemView.findViewById(R.id.tvAction);
            tvTime = itemView.findViewById(R.id.tvTime);
        }
    }
}
