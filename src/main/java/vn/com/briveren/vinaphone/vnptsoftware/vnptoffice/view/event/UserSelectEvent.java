package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ObjectAssignRequest;

/**
 * Sticky event for an earlier assignee found again in the dialog; type 3: drop it, it comes back in the new list.
 */
public class UserSelectEvent {
    private ObjectAssignRequest objectAssign;
    /**
     * A plain int. No constant names the value 3, so match it by number.
     */
    private int type;

    public UserSelectEvent(ObjectAssignRequest objectAssign, int type) {
        this.objectAssign = objectAssign;
        this.type = type;
    }

    public ObjectAssignRequest getObjectAssign() {
        return objectAssign;
    }

    public int getType() {
        return type;
    }
}
