/*
 * Displays one day of schedule entries as a flat list that mixes session headers, schedule entries
 * and a no-data placeholder. getItemViewType classifies each ScheduleInfo by its flag and title,
 * onCreateViewHolder inflates the layout for that code, and onBindViewHolder fills only the views
 * that layout uses. Tapping an entry posts a sticky LichEvent with the entry's id and type on the
 * default EventBus and then opens DetailScheduleActivity. The Intent carries no extras, so the id
 * and type reach the activity only through that event.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.DetailScheduleActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.LichEvent;

public class ScheduleBossViewDayAdapter extends RecyclerView.Adapter<ScheduleBossViewDayAdapter.MyViewHolder> {

    /**
     * Used to start the detail activity from an entry's click listener.
     */
    private Context context;
    private List<ScheduleInfo> listData;

    @NonNull
    @Override
    public ScheduleBossViewDayAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        // Codes come from getItemViewType: 0 is a title, 1 an entry and 2 the placeholder; any
        // other code falls back to the entry layout, the same as 1.
        switch (viewType){
            case 0:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_schedule_boss_title, viewGroup, false);
                return new MyViewHolder(view);
            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_booking_calendar, viewGroup, false);
                return new MyViewHolder(view);
            case 2:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_schedule_boss_nodata, viewGroup, false);
                return new MyViewHolder(view);
            default:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_booking_calendar, viewGroup, false);
                return new MyViewHolder(view);
        }
    }

    public ScheduleBossViewDayAdapter(Context context, List<ScheduleInfo> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleBossViewDayAdapter.MyViewHolder holder, int position) {
        // The code is recomputed from the data rather than read from the holder, so this branch
        // matches the layout onCreateViewHolder chose. Code 2 has no case because the placeholder
        // layout needs no binding.
        int viewType = getItemViewType(position);
        switch (viewType){
            case 0:
                ScheduleInfo scheduleTitle = listData.get(position);
                holder.tvTitle.setText(scheduleTitle.getTitle());
                break;
            case 1:
                ScheduleInfo scheduleBoss = listData.get(position);
                // Start time and title share one line, e.g. start "08:00" and title "Meeting" give
                // "08:00 - Meeting".
                holder.tvTime.setText(scheduleBoss.getStartTime() + " - " + scheduleBoss.getTitle());
                holder.tvContent.setText(scheduleBoss.getContent());
                holder.tvChair.setText(scheduleBoss.getChuTri());
                holder.tvJoin.setText(scheduleBoss.getParticipation());
                holder.tvLocation.setText(scheduleBoss.getPosition());
                holder.tvNote.setText(scheduleBoss.getNote());
                holder.itemSchedule.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A sticky post keeps the event on the bus after delivery, so the activity
                        // started on the next line can still receive it when it registers, even
                        // though it does not exist yet at post time.
                        EventBus.getDefault().postSticky(new LichEvent(
                                scheduleBoss.getId(),
                                scheduleBoss.getType()
                        ));
                        Intent intent = new Intent(context, DetailScheduleActivity.class);
                        context.startActivity(intent);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows; the size check adds nothing, since an empty list already has
        // size 0.
        return null != listData && listData.size() > 0 ?  listData.size() : 0;
    }

    // 0: session title, 1: schedule item, 2: no-data placeholder
    @Override
    public int getItemViewType(int position) {
        // Title rows take priority over the NO_DATA marker, so a session header is code 0 whatever
        // its title; otherwise a title equal to NO_DATA in any letter case marks the placeholder.
        if (listData.get(position).isTitleSessionOfDay()){
            return 0;
        } else {
            if (listData.get(position).getTitle().equalsIgnoreCase("NO_DATA")){
                return 2;
            } else {
                return 1;
            }

        }
    }

    /**
     * One holder type serves all three layouts. findViewById leaves a field null when the inflated
     * layout has no view with that id, so binding touches only the fields of the row's own code.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle, tvTime, tvContent, tvChair, tvJoin, tvLocation, tvNote;
        private LinearLayout itemSchedule;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvChair = itemView.findViewById(R.id.tvChair);
            tvJoin = itemView.findViewById(R.id.tvJoin);
            tvLocation = itemView.findViewById(R.id.tvLocation);
            tvNote = itemView.findViewById(R.id.tvNote);
            itemSchedule = itemView.findViewById(R.id.itemLich);
        }
    }
}
