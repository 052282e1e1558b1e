/*
 * Shows a flat list of ministry schedule rows in a RecyclerView made of date headers,
 * morning/afternoon session headers, schedule entries and a no-data placeholder, using the same
 * item_schedule_work_depart layouts as the department adapter. getItemViewType turns each row's
 * codeTime and flags into a type number. onCreateViewHolder picks the layout from that number, and
 * onBindViewHolder writes the row's content, place and participation into that layout's views.
 * Rows are drawn in list order, so the caller must put every header ahead of the entries under it.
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
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleWorkMinistryInfo;

public class ScheduleWorkMinistryAdapter extends RecyclerView.Adapter<ScheduleWorkMinistryAdapter.MyViewHolder> {
    /**
     * Source of the session label strings and the entry backgrounds used during binding.
     */
    private Context context;
    /**
     * Display-ordered rows; when null, getItemCount returns zero and nothing is bound.
     */
    private List<ScheduleWorkMinistryInfo.scheduleBosses.parameters> listData;

    public ScheduleWorkMinistryAdapter(Context context, List<ScheduleWorkMinistryInfo.scheduleBosses.parameters> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Types 0, 1 and 2 choose the date header, session header and entry layouts. The default
        // branch covers type 3, the no-data row.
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

    @Override
    public void onBindViewHolder(@NonNull final ScheduleWorkMinistryAdapter.MyViewHolder holder, int position) {
        // Uses the same type that chose the layout, so each case touches only views that layout
        // provides. A type 3 row matches no case and keeps its placeholder layout unchanged.
        switch (getItemViewType(position)) {
            //Ngay
            case 0:
                // Only the first date header loses its background; other positions set it back, as a
                // recycled holder may have been the first one.
                if (position == 0) {
                    holder.item_title_date.setBackgroundResource(0);
                } else {
                    holder.item_title_date.setBackgroundResource(R.drawable.background_item_schedule_title_date);
                }
                holder.tv_titleDate.setText(listData.get(position).getTitle());
                break;
            //Sang/Chieu
            case 1:
                // Only codeTime "SANG" maps to morning; any other value, whatever it is, is
                // labelled afternoon.
                if (listData.get(position).getCodeTime().equals("SANG")) {
                    holder.tv_title_session.setText(context.getString(R.string.tv_morning));
                } else {
                    holder.tv_title_session.setText(context.getString(R.string.tv_afternoon));
                }
                break;
            //Lich cong tac
            case 2:
                ScheduleWorkMinistryInfo.scheduleBosses.parameters schedulesDepartInfo = listData.get(position);
                // The end-position background marks the last entry of a group. Because both
                // branches assign a background, reused holders pick up the right one.
                if (schedulesDepartInfo.isItemEnd()) {
                    holder.item_schedule_person.setBackground(context.getDrawable(R.drawable.background_item_schedule_work_depart_end_postion));
                } else {
                    holder.item_schedule_person.setBackground(context.getDrawable(R.drawable.background_item_schedule_work_depart));
                }
                //Noi dung
                holder.tv_title.setText(schedulesDepartInfo.getContent());
                //Dia diem
                if (schedulesDepartInfo.getPlace() != null && !schedulesDepartInfo.getPlace().isEmpty()) {
                    holder.tv_location_title.setVisibility(View.VISIBLE);
                    holder.tv_location.setVisibility(View.VISIBLE);
                    holder.tv_location.setText(schedulesDepartInfo.getPlace());
                } else {
                    holder.tv_location_title.setVisibility(View.GONE);
                    holder.tv_location.setVisibility(View.GONE);
                }
                //Thanh phan
                if (schedulesDepartInfo.getParticipation() != null && !schedulesDepartInfo.getParticipation().isEmpty()) {
                    holder.tv_join_title.setVisibility(View.VISIBLE);
                    holder.tv_join.setVisibility(View.VISIBLE);
                    holder.tv_join.setText(schedulesDepartInfo.getParticipation());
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
        // Returns the list size, or zero when the list is null.
        return (listData != null && listData.size() > 0) ? listData.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Order matters: a "NODATA" codeTime is tested before the header flags, and the date flag
        // is tested before the session flag. For example, rows [date, session with codeTime
        // "SANG", entry marked end] become types 0, 1, 2.
        if (listData.get(position).getCodeTime().equals("NODATA")) {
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
     * Shared by every row type. Fields whose ids are missing from the inflated layout are null
     * after findViewById, and the bind switch avoids them.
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

            // Looks up the same id as tv_title_session, so both fields name a single TextView
            // whenever the layout contains tv_title.
            tv_title = view.findViewById(R.id.tv_title);
            tv_join = view.findViewById(R.id.tv_join);
            tv_location = view.findViewById(R.id.tv_location);
            item_schedule_person = view.findViewById(R.id.item_schedule_person);
        }
    }
}
