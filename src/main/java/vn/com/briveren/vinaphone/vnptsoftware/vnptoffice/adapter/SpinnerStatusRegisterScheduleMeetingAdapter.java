package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.StatusRegisterScheduleMeetingResponse;

/**
 * Spinner of registration statuses, showing each status name.
 */
public class SpinnerStatusRegisterScheduleMeetingAdapter extends ArrayAdapter<StatusRegisterScheduleMeetingResponse.Data> {

    public SpinnerStatusRegisterScheduleMeetingAdapter(Context context, int resource, List<StatusRegisterScheduleMeetingResponse.Data> listStatus) {
        super(context, android.R.layout.simple_spinner_item, listStatus);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return setName(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return setName(super.getDropDownView(position, convertView, parent), position);
    }

    private View setName(View view, int position) {
        ((TextView) view).setText(getItem(position).getName());
        return view;
    }
}
