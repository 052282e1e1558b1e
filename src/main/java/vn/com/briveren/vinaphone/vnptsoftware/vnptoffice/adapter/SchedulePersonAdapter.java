/*
 * Renders a person's schedule as a flat list split into sessions: a header row per session, entry
 * rows, and a placeholder row when there is nothing to show. getItemViewType derives the row code
 * from the isTitle flag and the code string, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills header or entry rows. Edit and delete icons appear per entry based on
 * string flags in the data. Taps on them go back through ItemClickListener with the row position
 * and an action code, and the caller carries out the action.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SchedulePersonInfo;

public class SchedulePersonAdapter extends RecyclerView.Adapter<SchedulePersonAdapter.MyViewHolder> {

    private Context context;
    private List<SchedulePersonInfo> schedulePersonInfos;
    private ItemClickListener listener;

    /**
     * Callback for the entry icons: code is "EDIT" or "DELETE", and position indexes the list
     * passed to the constructor.
     */
    public interface ItemClickListener {
        void onItemClickListener(int position, String code);
    }

    public SchedulePersonAdapter(Context context, List<SchedulePersonInfo> schedulePersonInfos, ItemClickListener listener) {
        this.context = context;
        this.schedulePersonInfos = schedulePersonInfos;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        // 0 is a session header and 1 an entry; every other code, in practice 2, gets the no-data
        // layout.
        switch (viewType){
            case 0:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_schedule_person_title, viewGroup, false);
                return new MyViewHolder(view);
            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_schedule_person, viewGroup, false);
                return new MyViewHolder(view);
            default:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_schedule_person_nodata, viewGroup, false);
                return new MyViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType){
            case 0:
                SchedulePersonInfo scheduleTitle = schedulePersonInfos.get(position);
                // Any title code other than SANG is shown as the afternoon heading. NODATA rows
                // never reach this branch because getItemViewType gives them code 2.
                if (scheduleTitle.getCode().equals("SANG")){
                    holder.tv_title.setText(context.getString(R.string.tv_morning));
                } else {
                    holder.tv_title.setText(context.getString(R.string.tv_afternoon));
                }
                break;
            case 1:
                SchedulePersonInfo scheduleData = schedulePersonInfos.get(position);

                // Both branches set a background, so a recycled holder that once showed a last entry
                // does not keep the end shape.
                if (scheduleData.isItemEnd()){
                    holder.item_schedule_person.setBackground(context.getDrawable(R.drawable.background_item_schedule_person_end_position));
                } else {
                    holder.item_schedule_person.setBackground(context.getDrawable(R.drawable.background_item_schedule_person));
                }

                // Missing times become empty strings, and the dash appears only when both times
                // are non-null. Start 08:00 and end 10:00 give "08:00 - 10:00", while start 08:00
                // with no end gives "08:00". The test is for null, not for empty text.
                String startTime = scheduleData.getStartTime() != null ? scheduleData.getStartTime() : "";
                String endTime = scheduleData.getEndTime() != null ? scheduleData.getEndTime() : "";
                String connect = scheduleData.getStartTime() != null && scheduleData.getEndTime() != null ? " - " : "";

                holder.tvDate.setText(startTime + connect + endTime);

                holder.tv_description.setText(scheduleData.getNoiDung());
                // Label and value are hidden together when there is no location. They are set
                // visible again otherwise, because a recycled holder may have hidden them for an
                // earlier entry.
                if (scheduleData.getDiaDiem() != null && scheduleData.getDiaDiem().isEmpty() == false) {
                    holder.tv_location_title.setVisibility(View.VISIBLE);
                    holder.tv_location.setVisibility(View.VISIBLE);
                    holder.tv_location.setText(scheduleData.getDiaDiem());
                } else {
                    holder.tv_location_title.setVisibility(View.GONE);
                    holder.tv_location.setVisibility(View.GONE);
                }
                // The participants row follows the same show-or-hide rule.
                if (scheduleData.getThamGia() != null && scheduleData.getThamGia().isEmpty() == false){
                    holder.tv_ingredient_title.setVisibility(View.VISIBLE);
                    holder.tv_ingredient.setVisibility(View.VISIBLE);
                    holder.tv_ingredient.setText(scheduleData.getThamGia());
                } else {
                    holder.tv_ingredient_title.setVisibility(View.GONE);
                    holder.tv_ingredient.setVisibility(View.GONE);
                }
                // Each icon shows only when its flag text is "true" in any letter case; null or
                // any other text hides it.
                holder.imageEdit.setVisibility(scheduleData.getBtnEdit() != null && scheduleData.getBtnEdit().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
                holder.imageDelete.setVisibility(scheduleData.getBtnDelete() != null && scheduleData.getBtnDelete().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
                // The lambdas capture the bind-time position and the action code. A hidden icon
                // keeps its listener but, being GONE, cannot be tapped.
                holder.imageEdit.setOnClickListener(view -> listener.onItemClickListener(position, "EDIT"));
                holder.imageDelete.setOnClickListener(view -> listener.onItemClickListener(position, "DELETE"));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return null != schedulePersonInfos && schedulePersonInfos.size()> 0 ? schedulePersonInfos.size() : 0;
    }

    // 0: session title, 1: schedule item, 2: no-data placeholder
    @Override
    public int getItemViewType(int position) {
        // NODATA is checked only among title rows, so an entry row is code 1 whatever its code
        // string.
        if (schedulePersonInfos.get(position).isTitle()){
            if (schedulePersonInfos.get(position).getCode().equals("NODATA")){
                return 2;
            } else {
                return 0;
            }
        } else {
            return 1;
        }
    }

    /**
     * One holder class serves all three layouts. findViewById leaves a field null when the
     * inflated layout lacks that id, and each bind branch uses only the fields of its own row
     * type.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title, tvDate, tv_description_title, tv_description,
                tv_ingredient, tv_ingredient_title, tv_location_title, tv_location;
        private ImageView imageEdit, imageDelete;
        private ConstraintLayout item_schedule_person;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_description_title = itemView.findViewById(R.id.tv_description_title);
            tv_ingredient_title = itemView.findViewById(R.id.tv_ingredient_title);
            tv_location_title = itemView.findViewById(R.id.tv_location_title);
            tvDate = itemView.findViewById(R.id.tvDate);
            tv_description = itemView.findViewById(R.id.tv_description);
            tv_ingredient = itemView.findViewById(R.id.tv_ingredient);
            tv_location = itemView.findViewById(R.id.tv_location);
            imageEdit = itemView.findViewById(R.id.imageEdit);
            imageDelete = itemView.findViewById(R.id.imageDelete);
            item_schedule_person = itemView.findViewById(R.id.item_schedule_person);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
}
