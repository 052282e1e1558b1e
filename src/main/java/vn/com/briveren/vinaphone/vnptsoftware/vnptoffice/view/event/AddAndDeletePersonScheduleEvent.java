/*
 * Holds a type string and a list of picked people and units. Both can be replaced through setters,
 * and the list is kept by reference, so edits a receiver makes to it show for anyone holding the
 * same list.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event;

import java.util.ArrayList;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;

/**
 * Sticky event that hands the chair ("CHAIR") or participant ("JOIN") picks to the person picker
 * and back.
 */
public class AddAndDeletePersonScheduleEvent {
    private String type;
    private ArrayList<PersonAndUnitScheduleWeekInfo> listSelectPersonAndUnit;

    public AddAndDeletePersonScheduleEvent(String type, ArrayList<PersonAndUnitScheduleWeekInfo> listSelectPersonAndUnit) {
        this.type = type;
        this.listSelectPersonAndUnit = listSelectPersonAndUnit;
    }

    public String getType() {
        return type;
    }

    /**
     * Lets a receiver change the type on the same event instead of posting a new one.
     */
    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<PersonAndUnitScheduleWeekInfo> getListSelectPersonAndUnit() {
        return listSelectPersonAndUnit;
    }

    public void setListSelectPersonAndUnit(ArrayList<PersonAndUnitScheduleWeekInfo> listSelectPersonAndUnit) {
        this.listSelectPersonAndUnit = listSelectPersonAndUnit;
    }
}
