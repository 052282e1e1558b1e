/*
 * Lists units by name in a RecyclerView and passes the tapped unit's Data object to an ISelectUnit
 * callback. Each view holder attaches its click listener once, in its constructor, and looks up
 * the unit by the holder's current adapter position when the click happens. As a result,
 * onBindViewHolder only needs to set the name text.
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
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitRegisterScheduleMeetingResponse;

public class RegisterUnitScheduleMeetingAdapter extends RecyclerView.Adapter<RegisterUnitScheduleMeetingAdapter.MyViewHolder> {
    private Context context;
    private List<UnitRegisterScheduleMeetingResponse.Data> listUnit;
    /**
     * Receives the unit object itself, not its position.
     */
    private ISelectUnit listener;

    public RegisterUnitScheduleMeetingAdapter(Context context, List<UnitRegisterScheduleMeetingResponse.Data> listUnit,
                                              ISelectUnit listener) {
        this.context = context;
        this.listener = listener;
        this.listUnit = listUnit;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public MyViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.tvName);

            // Reading getAdapterPosition at click time, instead of capturing a bound position,
            // keeps the choice matched to the row the holder currently shows after it is recycled.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSelectUnit(listUnit.get(getAdapterPosition()));
                }
            });
        }
    }

    @Override
    public RegisterUnitScheduleMeetingAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_unit_schedule_boss, parent, false);
        return new RegisterUnitScheduleMeetingAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RegisterUnitScheduleMeetingAdapter.MyViewHolder holder, final int position) {
        holder.name.setText(listUnit.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // Reads the size directly, so the list passed in must not be null.
        return listUnit.size();
    }

    /**
     * Implemented by the hosting screen to receive the chosen unit.
     */
    public interface ISelectUnit {
        void onSelectUnit(UnitRegisterScheduleMeetingResponse.Data unit);
    }
}
