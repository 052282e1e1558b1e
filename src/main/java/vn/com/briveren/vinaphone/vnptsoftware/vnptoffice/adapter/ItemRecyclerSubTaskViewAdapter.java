/*
 * Lists sub-tasks in the platform's two-line row: the first line holds the name, and the second
 * joins handler, end date and status with " - ". The list field is final, but its contents are
 * read on each bind, so refilling it and notifying the adapter updates the rows.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListSubTaskResponse;

/**
 * The sub-tasks of a work item: its name, then who handles it, its deadline and its status. The
 * list given is read as it is refilled.
 */
public class ItemRecyclerSubTaskViewAdapter extends RecyclerView.Adapter<ItemRecyclerSubTaskViewAdapter.ViewHolder> {
    private final List<GetListSubTaskResponse.Data> listData;

    public ItemRecyclerSubTaskViewAdapter(List<GetListSubTaskResponse.Data> listData) {
        this.listData = listData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so no Context has to be passed to the constructor.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetListSubTaskResponse.Data task = listData.get(position);
        holder.tvName.setText(task.getName());
        // Handler "A", end date "B" and status "C" give "A - B - C"; string concatenation writes a
        // null part as "null".
        holder.tvDetail.setText(task.getHandler() + " - " + task.getEndDate() + " - " + task.getStatus());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvDetail;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(android.R.id.text1);
            tvDetail = itemView.findViewById(android.R.id.text2);
        }
    }
}
