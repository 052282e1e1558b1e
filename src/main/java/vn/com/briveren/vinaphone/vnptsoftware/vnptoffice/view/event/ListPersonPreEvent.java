/*
 * Holds three lists of PersonSendNotifyInfo, for the process, send and notify roles, each kept by
 * reference and replaceable through its setter. It matches the first three sections of
 * ListPersonEvent, without the direct, LienThong or unit lists.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event;

import java.util.List;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonSendNotifyInfo;

/**
 * The picks of the last transfer, kept in the preferences and offered again on the next one.
 */
public class ListPersonPreEvent {
    private List<PersonSendNotifyInfo> personProcessPreList;
    private List<PersonSendNotifyInfo> personSendPreList;
    private List<PersonSendNotifyInfo> personNotifyPreList;

    /**
     * Argument order is process, send, notify; all three share one type, so a swapped call still
     * compiles.
     */
    public ListPersonPreEvent(List<PersonSendNotifyInfo> personProcessPreList, List<PersonSendNotifyInfo> personSendPreList, List<PersonSendNotifyInfo> personNotifyPreList) {
        this.personProcessPreList = personProcessPreList;
        this.personSendPreList = personSendPreList;
        this.personNotifyPreList = personNotifyPreList;
    }

    public List<PersonSendNotifyInfo> getPersonProcessPreList() {
        return personProcessPreList;
    }

    /**
     * Replacing a list swaps the reference only, so a reader that already took the old list keeps
     * it.
     */
    public void setPersonProcessPreList(List<PersonSendNotifyInfo> personProcessPreList) {
        this.personProcessPreList = personProcessPreList;
    }

    public List<PersonSendNotifyInfo> getPersonSendPreList() {
        return personSendPreList;
    }

    public void setPersonSendPreList(List<PersonSendNotifyInfo> personSendPreList) {
        this.personSendPreList = personSendPreList;
    }

    public List<PersonSendNotifyInfo> getPersonNotifyPreList() {
        return personNotifyPreList;
    }

    public void setPersonNotifyPreList(List<PersonSendNotifyInfo> personNotifyPreList) {
        this.personNotifyPreList = personNotifyPreList;
    }
}
