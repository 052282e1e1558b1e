/*
 * Shows related documents in a list that mixes heading rows and document rows, chosen per item by
 * isTitle. getItemViewType maps each item to 0 for a heading or 1 for a document.
 * onCreateViewHolder inflates the matching layout and onBindViewHolder fills it. Tapping a
 * document row posts a sticky DetailDocumentInfo carrying the item's id, then opens
 * DetailDocumentNotificationActivity.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.RelatedDocumentFromWorkInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.DetailDocumentNotificationActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.DetailDocumentInfo;

public class DocumentRelatedFromWorkAdapter extends RecyclerView.Adapter<DocumentRelatedFromWorkAdapter.ViewHolder> {

    private Context context;
    private List<RelatedDocumentFromWorkInfo> datalist;

    public DocumentRelatedFromWorkAdapter(Context context, List<RelatedDocumentFromWorkInfo> list) {
        this.context = context;
        this.datalist = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // These view type numbers must match the values returned by getItemViewType.
        switch (viewType) {
            case 0:

                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_document_related_from_work_title, viewGroup, false);
                return new ViewHolder(view);
            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_document_related_from_work, viewGroup, false);
                return new ViewHolder(view);

            default:

                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_document_related_from_work, viewGroup, false);
                return new ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                // Heading rows only set tvTitle and get no click handler.
                RelatedDocumentFromWorkInfo item = datalist.get(position);
                holder.tvTitle.setText(item.getName());
                break;
            case 1:
                RelatedDocumentFromWorkInfo info = datalist.get(position);
                holder.tvName.setTypeface(Application.getApp().getTypeface());
                holder.tvName.setText(info.getName());
                // postSticky keeps the event on the bus after posting, so a subscriber that
                // registers later, such as one in the started screen, can still receive it;
                // posting before startActivity makes the event available first. The context from
                // the constructor is used to start the screen.
                holder.layoutItem.setOnClickListener(view -> {
                            EventBus.getDefault().postSticky(new DetailDocumentInfo(info.getId(), "DOCUMENT_RELATE", null));
                            context.startActivity(new Intent(context, DetailDocumentNotificationActivity.class));
                        }

                );
                break;
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which also keeps getItemViewType from being called on it.
        return (datalist != null ? datalist.size() : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only two types exist: 0 for items whose isTitle is true, and 1 for all others.
        RelatedDocumentFromWorkInfo info = datalist.get(position);

        if (info.isTitle()) {
            return 0;
        } else {
            return 1;
        }

    }

    /**
     * One holder class serves both layouts. findViewById returns null for ids a layout lacks, so
     * the bind code touches only the fields present for its view type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public TextView tvName;
        public ConstraintLayout layoutItem;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            layoutItem = (ConstraintLayout) itemView.findViewById(R.id.layoutItem);
        }
    }
}
