/*
 * Shows the chosen people by name in a RecyclerView. A delete icon on each row removes that entry
 * from the list the caller passed in and redraws the list. The list is shared, so the screen sees
 * each removal in the same list it later sends.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;

/**
 * The picked chair or participants: each row shows a name, and its delete icon removes the entry
 * from the list the screen sends.
 */
public class SelectPersonScheduleMeetingAdapter extends RecyclerView.Adapter<SelectPersonScheduleMeetingAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<PersonAndUnitScheduleWeekInfo> listPerson;

    public SelectPersonScheduleMeetingAdapter(Context context, ArrayList<PersonAndUnitScheduleWeekInfo> listPerson) {
        this.context = context;
        this.listPerson = listPerson;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvName);
            // The delete listener is set once per holder and reads getAdapterPosition when tapped,
            // so it removes the entry the row shows at that moment.
            itemView.findViewById(R.id.imageDelete).setOnClickListener(v -> {
                listPerson.remove(getAdapterPosition());
                // notifyDataSetChanged rebinds every row, so entries after the removed one each
                // move up one position.
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_person_schedule, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.name.setText(listPerson.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        return listPerson != null ? listPerson.size() : 0;
    }
}
