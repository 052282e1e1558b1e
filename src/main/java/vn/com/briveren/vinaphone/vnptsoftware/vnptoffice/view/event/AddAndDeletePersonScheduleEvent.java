package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event;

import java.util.ArrayList;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;

/**
 * Sticky event that hands the chair ("CHAIR") or participant ("JOIN") picks to the person picker
 * and back.
 */
public class AddAndDeletePersonScheduleEvent {
    private String type;
    private ArrayList<PersonAndUnitScheduleWeekInfo> listSelectPesonAndUnit;

    public AddAndDeletePersonScheduleEvent(String type, ArrayList<PersonAndUnitScheduleWeekInfo> listSelectPesonAndUnit) {
        this.type = type;
        this.listSelectPesonAndUnit = listSelectPesonAndUnit;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<PersonAndUnitScheduleWeekInfo> getListSelectPesonAndUnit() {
        return listSelectPesonAndUnit;
    }

    public void setListSelectPesonAndUnit(ArrayList<PersonAndUnitScheduleWeekInfo> listSelectPesonAndUnit) {
        this.listSelectPesonAndUnit = listSelectPesonAndUnit;
    }
}
