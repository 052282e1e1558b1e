/*
 * Lists the entries of one morning or afternoon session inside a week card, each row showing time
 * and title, chair and location. A tap posts a sticky LichEvent with the entry's id and type and
 * then opens DetailScheduleActivity, the same hand-off the day view uses.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.DetailScheduleActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.LichEvent;

public class ScheduleBossViewWeekChildAdapter extends RecyclerView.Adapter<ScheduleBossViewWeekChildAdapter.MyViewHolder> {
    /**
     * Context passed in by the parent adapter, used to start the detail activity from a row click.
     */
    private Context context;
    private List<ScheduleInfo> listData;

    public ScheduleBossViewWeekChildAdapter(Context context, List<ScheduleInfo> scheduleInfoList) {
        this.context = context;
        this.listData = scheduleInfoList;
    }

    @NonNull
    @Override
    public ScheduleBossViewWeekChildAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_schedule_boss_view_week_child, viewGroup, false);
        return new ScheduleBossViewWeekChildAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleBossViewWeekChildAdapter.MyViewHolder holder, int position) {
        // Worked case for the title set below: a start of "<day> 08:00" splits into two parts and
        // gives "08:00 Meeting", a start without a space keeps its whole value, and a null or
        // empty start leaves just the title.
        ScheduleInfo item = listData.get(position);
        // Show only the time part of "date time" start values, followed by the title
        holder.tvTitle.setText(item.getStartTime() != null && !item.getStartTime().isEmpty()
                ? (item.getStartTime().split(" ").length >=2 && item.getStartTime().split(" ")[1] != null ? item.getStartTime().split(" ")[1] : item.getStartTime()) + " " + item.getTitle() : item.getTitle());
        // Null chair and location become empty strings, so a recycled row does not keep text from
        // an earlier entry.
        holder.tvChair.setText(item.getChuTri() != null ? item.getChuTri() : "");
        holder.tvLocation.setText(item.getPosition() != null ? item.getPosition() : "");
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting before startActivity matters: the sticky event is still held on the bus
                // when the new activity registers and asks for it.
                EventBus.getDefault().postSticky(new LichEvent(
                        item.getId(),
                        item.getType()
                ));
                Intent intent = new Intent(context, DetailScheduleActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return null != listData && listData.size() > 0 ? listData.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
         private TextView tvTitle, tvChair, tvLocation;
         private ConstraintLayout layoutItem;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvChair = itemView.findViewById(R.id.tvChair);
            tvLocation = itemView.findViewById(R.id.tvLocation);
            layoutItem = itemView.findViewById(R.id.layoutItem);
        }
    }
}
