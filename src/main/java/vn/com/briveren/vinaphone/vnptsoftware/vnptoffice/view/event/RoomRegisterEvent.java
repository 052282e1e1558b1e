package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.RoomRegisterScheduleMeetingResponse;

/**
 * Sticky event carrying the meeting room picked in the room sheet.
 */
public class RoomRegisterEvent {
    /**
     * The picked room as the server sent it, held without copying and set once.
     */
    private RoomRegisterScheduleMeetingResponse.Data data;

    public RoomRegisterEvent(RoomRegisterScheduleMeetingResponse.Data data) {
        this.data = data;
    }

    public RoomRegisterScheduleMeetingResponse.Data getData() {
        return data;
    }
}
