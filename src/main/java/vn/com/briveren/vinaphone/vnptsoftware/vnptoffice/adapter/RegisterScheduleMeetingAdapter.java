/*
 * Shows registered meeting schedules in a RecyclerView, one row per response Data item, filling in
 * the date, title, chair, room and subscriber text. Tapping a row posts a sticky LichEvent with
 * the item's id and "2", then starts DetailScheduleActivity, so the event is already on the bus
 * when that screen opens. The edit icon, the delete icon and an overflow menu icon appear only
 * when the matching flag string in the item equals "TRUE", ignoring case. Their taps, and the menu
 * choices, go back to the ItemClickScheduleListener as an action string plus the row position.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChairOrJoinInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.ItemClickScheduleListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.DetailScheduleActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.LichEvent;

public class RegisterScheduleMeetingAdapter extends RecyclerView.Adapter<RegisterScheduleMeetingAdapter.MyViewHolder> {

    /**
     * Used both to start the detail activity and to build the popup menu, so it must be a context
     * that can start activities and show popups.
     */
    private Context context;
    /**
     * Backing list, read by adapter position; getItemCount treats a null list the same as an empty
     * one.
     */
    private ArrayList<GetListRegisterScheduleMeetingResponse.Data> listScheduleData;
    /**
     * Receives every edit, delete and menu action as an action name ("EDIT", "DELETE", "APPROVAL",
     * "WAIT_APPROVAL", "CANCEL") together with the adapter position.
     */
    private ItemClickScheduleListener listener;

    public RegisterScheduleMeetingAdapter(Context context, ArrayList<GetListRegisterScheduleMeetingResponse.Data> listScheduleData,
                                          ItemClickScheduleListener listener) {
        this.context = context;
        this.listScheduleData = listScheduleData;
        this.listener = listener;
    }

    /**
     * Caches the view lookups for one row; the four label views ending in Title are found here but
     * are never changed when a row is bound.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitleTitle, tvChairTitle, tvRoomTitle, tvSubscribersTitle, tvDate, tvTitle, tvChair, tvRoom, tvSubscribers;
        private ImageView imageDelete, imageEdit, imageMenu;
        private ConstraintLayout item_schedule_week;

        public MyViewHolder(View view) {
            super(view);
            tvTitleTitle = view.findViewById(R.id.tvTitleTitle);
            tvChairTitle = view.findViewById(R.id.tvChairTitle);
            tvRoomTitle = view.findViewById(R.id.tvRoomTitle);
            tvSubscribersTitle = view.findViewById(R.id.tvSubscribersTitle);
            tvDate = view.findViewById(R.id.tvDate);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvChair = view.findViewById(R.id.tvChair);
            tvRoom = view.findViewById(R.id.tvRoom);
            tvSubscribers = view.findViewById(R.id.tvSubscribers);
            imageDelete = view.findViewById(R.id.imageDelete);
            imageEdit = view.findViewById(R.id.imageEdit);
            imageMenu = view.findViewById(R.id.imageMenu);
            item_schedule_week = view.findViewById(R.id.item_schedule_week);
        }
    }

    @Override
    public RegisterScheduleMeetingAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_register_schedule_meeting, parent, false);
        return new RegisterScheduleMeetingAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RegisterScheduleMeetingAdapter.MyViewHolder holder, final int position) {
        final GetListRegisterScheduleMeetingResponse.Data itemData = listScheduleData.get(position);

        holder.tvDate.setText(itemData.getTime());
        holder.tvTitle.setText(itemData.getTitle());
        holder.tvChair.setText(itemData.getPrimaryName());
        holder.tvRoom.setText(itemData.getRoom());
        holder.tvSubscribers.setText(itemData.getReserve());

        // The whole row container opens the detail screen, and the icons below handle their own
        // clicks.
        holder.item_schedule_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the event is sticky, it stays on the bus until it is read, so the
                // activity started on the next line can pick it up after it registers.
                EventBus.getDefault().postSticky(new LichEvent(itemData.getId(), "2"));

                Intent intent = new Intent(context, DetailScheduleActivity.class);
                context.startActivity(intent);
            }
        });

        // Each flag is a string, so null or any value other than "TRUE" hides the icon; for
        // example "true" shows it and "1" hides it. The listener is set only in the visible
        // branch, and a view set to GONE receives no clicks.
        if (itemData.getBtnEdit() != null && itemData.getBtnEdit().equalsIgnoreCase("TRUE")) {
            holder.imageEdit.setVisibility(View.VISIBLE);
            holder.imageEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickSchedule("EDIT", position);
                }
            });
        } else {
            holder.imageEdit.setVisibility(View.GONE);
        }

        if (itemData.getBtnDelete() != null && itemData.getBtnDelete().equalsIgnoreCase("TRUE")) {
            holder.imageDelete.setVisibility(View.VISIBLE);
            holder.imageDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickSchedule("DELETE", position);
                }
            });
        } else {
            holder.imageDelete.setVisibility(View.GONE);
        }

        // The menu icon appears when at least one of the three menu flags is "TRUE".
        // showPopupWindows rebuilds its entries from the same three flags, so the menu that opens
        // has at least one entry.
        if ((itemData.getBtnApproved() != null && itemData.getBtnApproved().equalsIgnoreCase("TRUE")) ||
                itemData.getBtnWaitAprroved() != null && itemData.getBtnWaitAprroved().equalsIgnoreCase("TRUE") ||
                itemData.getBtnCancel() != null && itemData.getBtnCancel().equalsIgnoreCase("TRUE")) {
            holder.imageMenu.setVisibility(View.VISIBLE);
            holder.imageMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopupWindows(holder.imageMenu, itemData ,position);
                }
            });
        } else {
            holder.imageMenu.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list and the list size otherwise.
        return listScheduleData != null && listScheduleData.size() > 0 ? listScheduleData.size() : 0;
    }

    /**
     * Joins the names with ", " between them, so names A and B give "A, B", and an empty list
     * gives "".
     */
    private String handleListValue (List<ChairOrJoinInfo> data) {
        String result = "";
        for (ChairOrJoinInfo value: data) {
            if (result.isEmpty()) {
                result = value.getName();
            } else result += ", " + value.getName();
        }
        return result;
    }

    /**
     * Adds menu entries in a fixed order (approve, wait for approval, cancel), one for each flag
     * that is "TRUE", so the indexes shift with the flags.
     */
    private void showPopupWindows (ImageView view, GetListRegisterScheduleMeetingResponse.Data Item, int pos) {
        List<String> listMenu = new ArrayList<>();
        if (Item.getBtnApproved() != null && Item.getBtnApproved().equalsIgnoreCase("TRUE")) {
            listMenu.add("Phê duyệt");
        }

        if (Item.getBtnWaitAprroved() != null && Item.getBtnWaitAprroved().equalsIgnoreCase("TRUE")) {
            listMenu.add("Chờ phê duyệt");
        }

        if (Item.getBtnCancel() != null && Item.getBtnCancel().equalsIgnoreCase("TRUE")) {
            listMenu.add("Huỷ");
        }

        // Each entry is drawn with the weight_table_menu layout, and its label goes into
        // textViewTableMenuItem.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.weight_table_menu, R.id.textViewTableMenuItem, listMenu);
        final ListPopupWindow listPopupWindow = new ListPopupWindow(context);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setAnchorView(view);
        // The width and both offsets are fixed pixel values that place the popup relative to the
        // anchoring menu icon.
        listPopupWindow.setWidth(550);
        listPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setHorizontalOffset(-402);
        listPopupWindow.setVerticalOffset(-20);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Maps the tapped label back to an action code by comparing text, because the
                // index alone depends on which flags were set. For example, with only the wait and
                // cancel flags set, index 0 is the wait label and gives "WAIT_APPROVAL". Any label
                // that is neither of the first two gives "CANCEL". pos is the row position, not
                // the menu index.
                listener.onItemClickSchedule(listMenu.get(position).equalsIgnoreCase("Phê duyệt") ? "APPROVAL" :
                        listMenu.get(position).equalsIgnoreCase("Chờ phê duyệt") ? "WAIT_APPROVAL" :
                        "CANCEL", pos);
                // Closes the popup once the action has been reported.
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.show();
    }
}
