/*
 * Displays DefaultFuntion entries as rows with a title and a radio button, and lets the user
 * choose which entry is marked as the default. onBindViewHolder fills each row from listData. It
 * gives the radio button and the whole row the same click handling: report the item's type and
 * param to the ItemClickListener, mark the item, then unmark the rest through clearOtherDefaults.
 * The adapter edits the DefaultFuntion objects in the list it was given, so the caller's list
 * reflects the new choice.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.model.DefaultFuntion;

public class DefaultHomeAdapter extends RecyclerView.Adapter<DefaultHomeAdapter.ViewHolder> {

    private Context context;
    private List<DefaultFuntion> listData;
    private ItemClickListener listener;
    /**
     * Position of the item last bound as default; -1 means none has been seen yet. A new choice
     * clears every other default, including one whose row was never bound.
     */
    private int positionOldClick = -1;

    /**
     * Callback for a new default choice; it receives the chosen item's type and param before the
     * list is updated.
     */
    public interface ItemClickListener {
        void onItemClickListener(String type, String param);
    }

    public DefaultHomeAdapter(Context context, List<DefaultFuntion> data, ItemClickListener listener) {
        this.context = context;
        this.listData = data;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_default_home, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final DefaultFuntion item = listData.get(position);
        holder.tvTitle.setText(item.getName());
        // Checked and enabled state are set on every bind because a recycled holder keeps whatever
        // the previous row left.
        holder.btnCheckDefault.setChecked(item.isCheckdefault());
        // A row already marked as default has its layout disabled so it cannot be picked again;
        // the click handlers also check isCheckdefault for the same case.
        if (item.isCheckdefault()) {
            positionOldClick = position;
            holder.layoutItem.setEnabled(false);
        } else {
            holder.layoutItem.setEnabled(true);
        }
        // Example: with rows 0–3 and row 1 marked, tapping row 3 reports row 3, marks and
        // refreshes it, then clearOtherDefaults unmarks and refreshes row 1.
        holder.btnCheckDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.isCheckdefault() == false) {
                    listener.onItemClickListener(item.getType(), item.getParam());
                    // The new item is marked, then every other default is cleared, bound or not.
                    listData.get(position).setCheckdefault(true);
                    notifyItemChanged(position);
                    clearOtherDefaults(position);
                }

            }
        });

        // Tapping the whole row does the same as tapping the radio button, so either target picks
        // the item.
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.isCheckdefault() == false) {
                    listener.onItemClickListener(item.getType(), item.getParam());
                    listData.get(position).setCheckdefault(true);
                    notifyItemChanged(position);
                    clearOtherDefaults(position);
                }

            }
        });
    }

    /**
     * Unmarks every marked item except chosen and refreshes only those rows, so a list that
     * started with several defaults ends with just chosen marked.
     */
    private void clearOtherDefaults(int chosen) {
        for (int i = 0; i < listData.size(); i++) {
            if (i != chosen && listData.get(i).isCheckdefault()) {
                listData.get(i).setCheckdefault(false);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return (listData != null ? listData.size() : 0);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RadioButton btnCheckDefault;
        public TextView tvTitle;
        public ConstraintLayout layoutItem;

        public ViewHolder(View itemView) {
            super(itemView);
            btnCheckDefault = (RadioButton) itemView.findViewById(R.id.btnCheckDefault);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            layoutItem = (ConstraintLayout) itemView.findViewById(R.id.layoutItem);
        }
    }
}
