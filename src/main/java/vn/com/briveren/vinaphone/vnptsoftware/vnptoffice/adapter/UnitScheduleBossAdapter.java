/*
 * Binds a list of units to rows that show each unit's name, and passes the tapped row's unit to
 * the ISelectUnit callback given to the constructor. The adapter keeps a reference to the caller's
 * list, so later changes to that list show only after the adapter is notified.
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
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitSchedulebossInfor;

/**
 * Hiển thị đơn vị
 */
public class UnitScheduleBossAdapter extends RecyclerView.Adapter<UnitScheduleBossAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied, and never checked for null, so it must be non-null before
     * getItemCount or binding runs.
     */
    private List<UnitSchedulebossInfor> listUnit;
    private ISelectUnit listener;
    private Context context;

    public UnitScheduleBossAdapter(Context context, List<UnitSchedulebossInfor> listUnit,ISelectUnit listener) {
        this.context = context;
        this.listener = listener;
        this.listUnit = listUnit;
    }

    @Override
    public UnitScheduleBossAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_unit_schedule_boss, parent, false);
        return new UnitScheduleBossAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.name.setText(listUnit.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return listUnit.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tvName);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so the unit passed on matches the row's current place in the list.
                    listener.onSelectUnit(listUnit.get(getAdapterPosition()));
                }
            });
        }
    }

    /**
     * Implemented by whoever builds the adapter; it receives the unit object itself, not its
     * index.
     */
    public interface ISelectUnit {
        void onSelectUnit(UnitSchedulebossInfor unit);

    }
}
