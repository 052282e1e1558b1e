/*
 * Lists registration statuses in a spinner with the platform's spinner layouts; ArrayAdapter fills
 * each row's text view from the item's toString().
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.StatusRegisterScheduleMeetingResponse;

/**
 * Spinner of registration statuses, showing each status name.
 */
public class SpinnerStatusRegisterScheduleMeetingAdapter extends ArrayAdapter<StatusRegisterScheduleMeetingResponse.Data> {

    public SpinnerStatusRegisterScheduleMeetingAdapter(Context context, int resource, List<StatusRegisterScheduleMeetingResponse.Data> listStatus) {
        super(context, android.R.layout.simple_spinner_item, listStatus);
        // The open drop-down uses its own platform layout, separate from the closed spinner's
        // one-line view.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
