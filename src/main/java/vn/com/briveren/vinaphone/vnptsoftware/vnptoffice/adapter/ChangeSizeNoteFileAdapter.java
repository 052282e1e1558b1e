/*
 * Shows one row per SizeNoteFile with its number, and on a tap passes that number, not the row
 * position, to the itemClick callback given to the constructor.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.model.SizeNoteFile;

public class ChangeSizeNoteFileAdapter extends RecyclerView.Adapter<ChangeSizeNoteFileAdapter.MyViewHolder> {

    /**
     * Receives the number stored in the tapped entry.
     */
    public interface itemClick{
        void onItemClicklistener(int changeSize);
    }

    private itemClick listener;
    private List<SizeNoteFile> listData;

    public ChangeSizeNoteFileAdapter(List<SizeNoteFile> listData, itemClick listener) {
        this.listener = listener;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_change_size_note_file, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {
        // Appending "" turns the int into a String, so the CharSequence overload of setText is
        // used instead of setText(int), which would treat the number as a resource id.
        myViewHolder.tvNumber.setText(listData.get(i).getNumber() + "");
        myViewHolder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is read from listData when the tap happens, using the index captured
                // at bind time.
                listener.onItemClicklistener(listData.get(i).getNumber());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Keeps the number text view and the tappable row layout so binding does not repeat
     * findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvNumber;
        public ConstraintLayout layoutItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvNumber = itemView.findViewById(R.id.tvNumber);
            layoutItem = itemView.findViewById(R.id.layoutItem);
        }
    }
}
