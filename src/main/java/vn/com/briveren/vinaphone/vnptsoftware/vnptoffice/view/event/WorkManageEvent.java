package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event;

/**
 * Sticky event naming the work item whose detail opens (its assignment id).
 */
public class WorkManageEvent {
    /**
     * Kept as the string received, set once with no setter.
     */
    private String nxlid;

    public WorkManageEvent(String nxlid) {
        this.nxlid = nxlid;
    }

    public String getNxlid() {
        return nxlid;
    }
}
