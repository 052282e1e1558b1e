/*
 * Holds seven lists of PersonSendNotifyInfo, five of people and two of units, each kept by
 * reference and replaceable through its own setter. All seven share one type, so the constructor's
 * argument order decides where each list lands: process, send, notify, direct, LienThong, units,
 * then external units. Swapping two arguments still compiles and puts people under the wrong
 * section.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event;

import java.util.List;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonSendNotifyInfo;

/**
 * Sticky event with the picks of a transfer, by section; a section that does not apply is null.
 */
public class ListPersonEvent {
    private List<PersonSendNotifyInfo> personProcessList;
    private List<PersonSendNotifyInfo> personSendList;
    private List<PersonSendNotifyInfo> personNotifyList;
    private List<PersonSendNotifyInfo> personDirectList;
    private List<PersonSendNotifyInfo> personLienThongList;
    /**
     * Units, not people, though they share the PersonSendNotifyInfo type.
     */
    private List<PersonSendNotifyInfo> unitList;
    private List<PersonSendNotifyInfo> unitExternalList;

    /**
     * Each list is stored without a copy, so later changes made through the caller's reference
     * appear in the event.
     */
    public ListPersonEvent(List<PersonSendNotifyInfo> personProcessList, List<PersonSendNotifyInfo> personSendList, List<PersonSendNotifyInfo> personNotifyList, List<PersonSendNotifyInfo> personDirectList, List<PersonSendNotifyInfo> personLienThongList, List<PersonSendNotifyInfo> unitList, List<PersonSendNotifyInfo> unitExternalList) {
        this.personProcessList = personProcessList;
        this.personSendList = personSendList;
        this.personNotifyList = personNotifyList;
        this.personDirectList = personDirectList;
        this.personLienThongList = personLienThongList;
        this.unitList = unitList;
        this.unitExternalList = unitExternalList;
    }

    public List<PersonSendNotifyInfo> getPersonProcessList() {
        return personProcessList;
    }

    /**
     * Each setter swaps the whole list reference rather than merging into the list already held,
     * so a receiver that read the old list keeps it.
     */
    public void setPersonProcessList(List<PersonSendNotifyInfo> personProcessList) {
        this.personProcessList = personProcessList;
    }

    public List<PersonSendNotifyInfo> getPersonSendList() {
        return personSendList;
    }

    public void setPersonSendList(List<PersonSendNotifyInfo> personSendList) {
        this.personSendList = personSendList;
    }

    public List<PersonSendNotifyInfo> getPersonNotifyList() {
        return personNotifyList;
    }

    public void setPersonNotifyList(List<PersonSendNotifyInfo> personNotifyList) {
        this.personNotifyList = personNotifyList;
    }

    public List<PersonSendNotifyInfo> getPersonDirectList() {
        return personDirectList;
    }

    public void setPersonDirectList(List<PersonSendNotifyInfo> personDirectList) {
        this.personDirectList = personDirectList;
    }

    public List<PersonSendNotifyInfo> getPersonLienThongList() {
        return personLienThongList;
    }

    public void setPersonLienThongList(List<PersonSendNotifyInfo> personLienThongList) {
        this.personLienThongList = personLienThongList;
    }

    /**
     * Getters return the stored list itself, or null where null was given.
     */
    public List<PersonSendNotifyInfo> getUnitList() {
        return unitList;
    }

    public void setUnitList(List<PersonSendNotifyInfo> unitList) {
        this.unitList = unitList;
    }

    public List<PersonSendNotifyInfo> getUnitExternalList() {
        return unitExternalList;
    }

    public void setUnitExternalList(List<PersonSendNotifyInfo> unitExternalList) {
        this.unitExternalList = unitExternalList;
    }
}
