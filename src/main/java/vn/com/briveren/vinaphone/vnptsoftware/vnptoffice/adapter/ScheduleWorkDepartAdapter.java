/*
 * Turns a flat list of department schedule rows into a RecyclerView that mixes four row kinds:
 * date headers, morning/afternoon session headers, schedule entries and a no-data placeholder.
 * getItemViewType classifies each row from its code and flags. onCreateViewHolder inflates the
 * layout for that type number, and onBindViewHolder fills only the views that layout contains.
 * Rows appear in list order, so the caller must place each header before the entries it labels.
 * The adapter keeps the list reference it is given and does no grouping or sorting of its own.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleWorkDepartInfo;

public class ScheduleWorkDepartAdapter extends RecyclerView.Adapter<ScheduleWorkDepartAdapter.MyViewHolder> {
    /**
     * Used while binding to read the morning/afternoon strings and the entry background drawables.
     */
    private Context context;

    /**
     * Rows in display order; a null list makes getItemCount report zero rows.
     */
    private List<ScheduleWorkDepartInfo.schedules.parameters> listData;


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Type numbers come from getItemViewType: 0 is a date header, 1 a session header and 2 an
        // entry. Any other value, which in practice is 3 for a no-data row, falls to the
        // placeholder layout.
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_work_depart_title, parent, false);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_work_depart, parent, false);
                break;
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_work_depart_title_date, parent, false);
                break;

            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_work_depart_nodata, parent, false);
                break;
        }

        return new MyViewHolder(view);
    }


    public ScheduleWorkDepartAdapter(Context context, List<ScheduleWorkDepartInfo.schedules.parameters> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {

        // Switches on the same classification used when the holder was created, so the fields read
        // here are the ones found in this holder's layout. Type 3 has no case, so the placeholder
        // layout is shown as inflated.
        switch (getItemViewType(position)) {
            //Ngay
            case 0:
                // Only the very first date header loses its background; other positions set it back,
                // as a recycled holder may have been the first one.
                if (position == 0) {
                    holder.item_title_date.setBackgroundResource(0);
                } else {
                    holder.item_title_date.setBackgroundResource(R.drawable.background_item_schedule_title_date);
                }
                holder.tv_titleDate.setText(listData.get(position).getTitle());
                break;
            //Sang/Chieu
            case 1:
                // Session code "1" shows the morning label; every other code, including an
                // unexpected one, shows afternoon.
                if (listData.get(position).getCode().equals("1")) {
                    holder.tv_title_session.setText(context.getString(R.string.tv_morning));
                } else {
                    holder.tv_title_session.setText(context.getString(R.string.tv_afternoon));
                }
                break;
            //Lich cong tac
            case 2:
                ScheduleWorkDepartInfo.schedules.parameters schedulesDepartInfo = listData.get(position);
                // Entries flagged as the end of their group get the end-position background. Both
                // branches set a background, so a recycled holder never keeps the previous row's
                // look.
                if (schedulesDepartInfo.isItemEnd()) {
                    holder.item_schedule_person.setBackground(context.getDrawable(R.drawable.background_item_schedule_work_depart_end_postion));
                } else {
                    holder.item_schedule_person.setBackground(context.getDrawable(R.drawable.background_item_schedule_work_depart));
                }
                //Noi dung
                holder.tv_title.setText(schedulesDepartInfo.getTitle());
                //Dia diem
                if (schedulesDepartInfo.getLocation() != null && !schedulesDepartInfo.getLocation().isEmpty()) {
                    holder.tv_location_title.setVisibility(View.VISIBLE);
                    holder.tv_location.setVisibility(View.VISIBLE);
                    holder.tv_location.setText(schedulesDepartInfo.getLocation());
                } else {
                    holder.tv_location_title.setVisibility(View.GONE);
                    holder.tv_location.setVisibility(View.GONE);
                }
                //Thanh phan
                if (schedulesDepartInfo.getAttendee() != null && !schedulesDepartInfo.getAttendee().isEmpty()) {
                    holder.tv_join_title.setVisibility(View.VISIBLE);
                    holder.tv_join.setVisibility(View.VISIBLE);
                    holder.tv_join.setText(schedulesDepartInfo.getAttendee());
                } else {
                    holder.tv_join_title.setVisibility(View.GONE);
                    holder.tv_join.setVisibility(View.GONE);
                }

                holder.item_schedule_person.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                break;
        }


    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so RecyclerView never calls the position-based methods
        // that read listData.
        return (listData != null && listData.size() > 0) ? listData.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order, so a "NODATA" code wins over both header flags, and a row
        // flagged as both date and session header becomes a date header. For example, rows [date,
        // session with code "1", entry, entry marked end] map to types 0, 1, 2, 2.
        if (listData.get(position).getCode().equals("NODATA")) {
            return 3;
        } else if (listData.get(position).isTitleDate()) {
            return 0;
        } else if (listData.get(position).isTitleSessionOfDay()) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * One holder class serves all four layouts. findViewById returns null for ids that are absent
     * from the inflated layout, so only the fields matching the row's type are usable.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        //ITEm VIEW - NGAY
        private ConstraintLayout item_title_date;
        private TextView tv_titleDate;
        //ITEM VIEW - SANG/CHIEU
        private TextView tv_title_session;
        private TextView tv_title_header;

        //ITEM VIEW - CHI TIET
        //Noi dung
        private TextView tv_title;
        private TextView tv_join_title, tv_location_title;
        private TextView tv_join, tv_location;

        private ConstraintLayout item_schedule_person;

        public MyViewHolder(@NonNull View view) {
            super(view);

            //Ngay
            tv_titleDate = view.findViewById(R.id.tv_title_date);
            item_title_date = view.findViewById(R.id.item_title_date);

            //Sang chieu
            tv_title_session = view.findViewById(R.id.tv_title);
            tv_title_header = view.findViewById(R.id.tv_title_header);

            //Chi tiet
            tv_join_title = view.findViewById(R.id.tv_join_title);
            tv_location_title = view.findViewById(R.id.tv_location_title);

            // Uses the same id as tv_title_session, so in any layout that has tv_title both fields
            // point to one TextView. The session label and the entry title are kept apart only by
            // which layout was inflated.
            tv_title = view.findViewById(R.id.tv_title);
            tv_join = view.findViewById(R.id.tv_join);
            tv_location = view.findViewById(R.id.tv_location);
            item_schedule_person = view.findViewById(R.id.item_schedule_person);
        }
    }
}
