package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LeaderStatisticWorkResponse;

/**
 * Spinner of the leaders who assign work, for the work statistics; each row shows the leader's name.
 */
public class SpinnerLeaderStatisticAdapter extends ArrayAdapter<LeaderStatisticWorkResponse.Data> {

    public SpinnerLeaderStatisticAdapter(Context context, int resource, List<LeaderStatisticWorkResponse.Data> listLeader) {
        // The layout is always the platform spinner row. Each row shows the item's toString(), and
        // the list is kept by reference.
        super(context, android.R.layout.simple_spinner_item, listLeader);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
