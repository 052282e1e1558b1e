package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event;

import java.util.List;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ObjectAssignRequest;

/**
 * Sticky event with the people picked in the assignee dialog, with their roles.
 */
public class ListUserSelectEvent {
    /**
     * Held as given, so the dialog's later changes to this list show through the event.
     */
    private List<ObjectAssignRequest> listUserSelect;

    public ListUserSelectEvent(List<ObjectAssignRequest> listUserSelect) {
        this.listUserSelect = listUserSelect;
    }

    public List<ObjectAssignRequest> getListUserSelect() {
        return listUserSelect;
    }
}
