/*
 * Shows meeting rooms by name in a RecyclerView. Each holder sets its click listener once, when it
 * is created. On a tap it looks up the room at the holder's current position and passes it to the
 * ISelectRoom callback. The room list is held by reference and read both when binding and when
 * clicked.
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
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.RoomRegisterScheduleMeetingResponse;

/**
 * RecyclerView adapter listing meeting rooms; tapping a row hands the room to the ISelectRoom
 * callback.
 */
public class RegisterRoomScheduleMeetingAdapter extends RecyclerView.Adapter<RegisterRoomScheduleMeetingAdapter.MyViewHolder> {
    private Context context;
    private List<RoomRegisterScheduleMeetingResponse.Data> listRoom;
    private ISelectRoom listener;

    public RegisterRoomScheduleMeetingAdapter(Context context, List<RoomRegisterScheduleMeetingResponse.Data> listRoom,
                                              ISelectRoom listener) {
        this.context = context;
        this.listener = listener;
        this.listRoom = listRoom;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvName);
            // getAdapterPosition is read at click time, not creation time, so the callback gets
            // the room the row shows now; holders are reused for other positions.
            itemView.setOnClickListener(v -> listener.onSelectRoom(listRoom.get(getAdapterPosition())));
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_unit_schedule_boss, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Only the name is bound per room; nothing else in the row changes.
        holder.name.setText(listRoom.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return listRoom.size();
    }

    /**
     * Callback for room selection, implemented by the screen that owns the list.
     */
    public interface ISelectRoom {
        void onSelectRoom(RoomRegisterScheduleMeetingResponse.Data room);
    }
}
