/*
 * Builds list rows for documents related to the current one, each showing the document name in
 * bold and its date, all in the app-wide typeface from Application. Tapping a row posts a sticky
 * DetailDocumentInfo carrying the document id and "DOCUMENT_RELATE", then starts
 * DetailDocumentNotificationActivity.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.RelatedDocumentInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.DetailDocumentNotificationActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.DetailDocumentInfo;

public class RelatedDocumentAdapter extends ArrayAdapter<RelatedDocumentInfo> {

    /**
     * Layout inflated for every row; it must contain the four view ids looked up in getView.
     */
    private int resource;
    private Context context;
    /**
     * The same list handed to ArrayAdapter, kept here for direct lookup by position.
     */
    private List<RelatedDocumentInfo> relatedDocumentInfoList;

    public RelatedDocumentAdapter(Context context, int resource, List<RelatedDocumentInfo> relatedDocumentInfoList) {
        super(context, resource, relatedDocumentInfoList);
        this.context = context;
        this.resource = resource;
        this.relatedDocumentInfoList = relatedDocumentInfoList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The incoming convertView is replaced by a fresh inflation on each call, so every row
        // gets new views and its own new click listener.
        convertView = layoutInflater.inflate(resource, null);
        TextView dateLabel = convertView.findViewById(R.id.ngayVB_related_label);
        TextView titleText = convertView.findViewById(R.id.titleRelated);
        TextView dateText = convertView.findViewById(R.id.ngayVB_related);
        LinearLayout linearLayout = convertView.findViewById(R.id.itemDocumentRelated);

        //set typeface
        dateLabel.setTypeface(Application.getApp().getTypeface());

        titleText.setTypeface(Application.getApp().getTypeface(), Typeface.BOLD);

        dateText.setTypeface(Application.getApp().getTypeface());

        // The item is taken from the list at this row's position, and the click listener below
        // keeps it for that row.
        RelatedDocumentInfo relatedDocumentInfo = relatedDocumentInfoList.get(position);

        titleText.setText(relatedDocumentInfo.getName());
        dateText.setText(relatedDocumentInfo.getNgayVanBan());

        // The listener sits on the row's LinearLayout container, so a tap anywhere in the row
        // opens the detail screen.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posted sticky so DetailDocumentNotificationActivity can pick up the id and
                // "DOCUMENT_RELATE" source after it starts.
                EventBus.getDefault().postSticky(new DetailDocumentInfo(relatedDocumentInfo.getId(), "DOCUMENT_RELATE", null));
                context.startActivity(new Intent(context, DetailDocumentNotificationActivity.class));
            }
        });

        return convertView;
    }
}
