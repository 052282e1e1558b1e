package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonSendNotifyInfo;

/**
 * Sticky event with the unit picked in the assignee dialog, whose people are then offered.
 */
public class SelectUnitForPersonEvent {
    /**
     * Same type as the person entries. Only the event's own kind marks it as a unit.
     */
    private PersonSendNotifyInfo unitSelected;

    public SelectUnitForPersonEvent(PersonSendNotifyInfo unitSelected) {
        this.unitSelected = unitSelected;
    }

    public PersonSendNotifyInfo getUnitSelected() {
        return unitSelected;
    }
}
