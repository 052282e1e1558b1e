package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetUnitScheduleWorkDepartInfo;

/**
 * Spinner of the units whose work schedule can be shown; each row shows the unit's name.
 */
public class SpinnerScheduleWorkDepartAdapter extends ArrayAdapter<GetUnitScheduleWorkDepartInfo> {

    public SpinnerScheduleWorkDepartAdapter(Context context, int resource, List<GetUnitScheduleWorkDepartInfo> listUnit) {
        // The layout is always the platform spinner row. Each row shows the item's toString(), and
        // the list is kept by reference.
        super(context, android.R.layout.simple_spinner_item, listUnit);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
