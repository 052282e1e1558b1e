package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;

import java.util.ArrayList;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;

/**
 * The weekly schedule entry's picked chair or participants; rows as in the meeting forms.
 */
public class SelectPersonScheduleWeekAdapter extends SelectPersonScheduleMeetingAdapter {

    /**
     * This adds nothing: the same row layout, and the same removal from the list the screen
     * passed.
     */
    public SelectPersonScheduleWeekAdapter(Context context, ArrayList<PersonAndUnitScheduleWeekInfo> listPerson) {
        super(context, listPerson);
    }
}
