/*
 * Shows a week as one card per day. Each card has a weekday-and-date title and two nested lists:
 * morning entries from getDataSang and afternoon entries from getDataChieu. Each nested list gets
 * its own ScheduleBossViewWeekChildAdapter over that session's ScheduleInfo list, and the child
 * rows handle their own taps. getDayOfDate derives the weekday label by parsing the dd/MM/yyyy
 * date string.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleBossData;

public class ScheduleBossViewWeekAdapter extends RecyclerView.Adapter<ScheduleBossViewWeekAdapter.MyViewHolder> {

    /**
     * These are overwritten on every bind that has entries, so they hold only the manager created
     * last; each nested RecyclerView keeps its own manager.
     */
    private RecyclerView.LayoutManager layoutManagerMorning, layoutManagerAfternoon;
    private Context context;
    private List<ScheduleBossData> listData;

    public ScheduleBossViewWeekAdapter(Context context, List<ScheduleBossData> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public ScheduleBossViewWeekAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_schedule_boss_view_week, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleBossViewWeekAdapter.MyViewHolder holder, int position) {
        ScheduleBossData scheduleBossData = listData.get(position);
        // The title is the weekday label followed by the raw date in parentheses, e.g. a Monday
        // becomes "T2(dd/MM/yyyy)" with the actual date in place of the pattern.
        holder.tvTitle.setText(getDayOfDate(scheduleBossData.getDate()) + "(" + scheduleBossData.getDate() + ")");
        // A nested list is set up only when that session has entries; otherwise its adapter is
        // cleared, so a recycled card does not show another day's entries.
        if (scheduleBossData.getDataSang() != null && scheduleBossData.getDataSang().size() > 0 ){
            // A fresh manager is made on each bind because a LayoutManager can be attached to only
            // one RecyclerView. Vertical scrolling is turned off so drags scroll the outer week
            // list instead of the nested one.
            layoutManagerMorning = new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            holder.recyclerviewMorning.setLayoutManager(layoutManagerMorning);
            // The list is not fixed size because its height depends on how many entries the
            // session has.
            holder.recyclerviewMorning.setHasFixedSize(false);
            ScheduleBossViewWeekChildAdapter scheduleBossViewWeekChildAdapter = new ScheduleBossViewWeekChildAdapter(context, scheduleBossData.getDataSang());
            holder.recyclerviewMorning.setAdapter(scheduleBossViewWeekChildAdapter);
        } else {
            holder.recyclerviewMorning.setAdapter(null);
        }

        if (scheduleBossData.getDataChieu() != null && scheduleBossData.getDataChieu().size() > 0 ){
            // Same setup as the morning list, with a separate manager because the two lists cannot
            // share one.
            layoutManagerAfternoon = new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            holder.recyclerviewAfternoon.setLayoutManager(layoutManagerAfternoon);
            holder.recyclerviewAfternoon.setHasFixedSize(false);
            ScheduleBossViewWeekChildAdapter scheduleBossViewWeekChildAdapter = new ScheduleBossViewWeekChildAdapter(context, scheduleBossData.getDataChieu());
            holder.recyclerviewAfternoon.setAdapter(scheduleBossViewWeekChildAdapter);
        } else {
            holder.recyclerviewAfternoon.setAdapter(null);
        }
    }

    // Returns the short weekday label (T2..T7, CN) for a dd/MM/yyyy date
    private String getDayOfDate(String date){
        // Parses the date, then re-reads day, month and year as numbers to set a Calendar. The
        // month is reduced by 1 because Calendar months count from 0.
        int day = 0, month = 0, year = 0;
        Calendar calendar=Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date date1 = simpleDateFormat.parse(date);
            day = Integer.parseInt((String) DateFormat.format("dd",date1));
            month = Integer.parseInt((String) DateFormat.format("MM",date1))-1;
            year = Integer.parseInt((String) DateFormat.format("yyyy",date1));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // set changes only the date fields, so the current time of day remains, which does not
        // change the weekday.
        calendar.set(year, month, day);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Values 2 to 7 map to T2 to T7, and the
        // default, which for these values is only Sunday, gives CN. For example, a Saturday yields
        // 7 and "T7".
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        switch (dayOfWeek) {
            case 2:
                return "T2";
            case 3:
                return "T3";
            case 4:
                return "T4";
            case 5:
                return "T5";
            case 6:
                return "T6";
            case 7:
                return "T7";
            default:
                return "CN";
        }
    }

    @Override
    public int getItemCount() {
        return null != listData && listData.size() > 0 ? listData.size() : 0;
    }

    /**
     * Holds the card title and the two nested lists, which are rebound on every onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private RecyclerView recyclerviewMorning, recyclerviewAfternoon;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            recyclerviewMorning = itemView.findViewById(R.id.recyclerviewMorning);
            recyclerviewAfternoon = itemView.findViewById(R.id.recyclerviewAfternoon);
        }
    }
}
