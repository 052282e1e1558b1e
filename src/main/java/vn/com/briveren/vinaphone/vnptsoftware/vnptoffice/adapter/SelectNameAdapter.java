/*
 * Shows a list of names as check boxes. Each row's tick state comes from a set of positions shared
 * with the caller. The adapter adds to and removes from that set as boxes change, then reports the
 * position and new state to the listener. Positions, not names, are stored, so the set matches the
 * rows only while the names list keeps its order.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.List;
import java.util.Set;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

/**
 * A list of names to tick (external units, earlier picks); the ticked positions are kept in the
 * set given, and the listener hears of each change.
 */
public class SelectNameAdapter extends RecyclerView.Adapter<SelectNameAdapter.ViewHolder> {
    private Context context;
    private List<String> names;
    private Set<Integer> checked;
    private OnCheckListener listener;

    public SelectNameAdapter(Context context, List<String> names, Set<Integer> checked, OnCheckListener listener) {
        this.context = context;
        this.names = names;
        this.checked = checked;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_name, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Clearing the listener before setChecked stops the restored state of a recycled row from
        // firing the previous row's listener and changing the set.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(names.get(position));
        holder.checkBox.setChecked(checked.contains(position));
        holder.checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                // The position stored is the one captured at this bind, boxed to an Integer for
                // the set.
                checked.add(position);
            } else {
                checked.remove(position);
            }
            listener.onCheck(position, isChecked);
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public interface OnCheckListener {
        void onCheck(int position, boolean checked);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkBox);
        }
    }
}
