/*
 * Lists leader schedule entries for a ministry or unit, one card per
 * ScheduleLeaderMinistryOrUnitInfo with its time, content, participants and location. Every
 * position uses the same layout, so there is a single view type, and binding copies four string
 * fields straight into the card.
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
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleLeaderMinistryOrUnitInfo;

public class ScheduleLeaderMinistryOrUnitAdapter extends RecyclerView.Adapter<ScheduleLeaderMinistryOrUnitAdapter.MyViewHolder> {
    private Context context;
    private List<ScheduleLeaderMinistryOrUnitInfo> listSchedule;

    /**
     * Keeps a reference to the caller's list, so the caller owns later changes to it and the
     * notifications for them.
     */
    public ScheduleLeaderMinistryOrUnitAdapter(Context context, List<ScheduleLeaderMinistryOrUnitInfo> listSchedule) {
        this.context = context;
        this.listSchedule = listSchedule;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_schedule_leader_ministry_or_unit, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Values are set as returned, including null (which TextView shows as empty), so a
        // recycled card does not keep the previous entry's text.
        ScheduleLeaderMinistryOrUnitInfo schedule = listSchedule.get(position);
        holder.tv_date.setText(schedule.getThoiGian());
        holder.tv_content.setText(schedule.getNoiDung());
        holder.tv_ingredient.setText(schedule.getThanhPhan());
        holder.tv_location.setText(schedule.getDiaDiem());
        holder.item_schedule_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return listSchedule != null && listSchedule.size() > 0 ? listSchedule.size() : 0;
    }

    /**
     * Looks up the section label views as well as the value views. onBindViewHolder writes only
     * tv_date, tv_content, tv_ingredient and tv_location, so the labels keep the text the layout
     * gives them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_content_title, tv_Ingredient_title, tv_location_title, tv_date, tv_content, tv_ingredient, tv_location;
        private ConstraintLayout item_schedule_week;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_content_title = itemView.findViewById(R.id.tv_content_title);
            tv_Ingredient_title = itemView.findViewById(R.id.tv_Ingredient_title);
            tv_location_title = itemView.findViewById(R.id.tv_location_title);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_ingredient = itemView.findViewById(R.id.tv_Ingredient);
            tv_location = itemView.findViewById(R.id.tv_location);
            item_schedule_week = itemView.findViewById(R.id.item_schedule_week);
        }
    }
}
