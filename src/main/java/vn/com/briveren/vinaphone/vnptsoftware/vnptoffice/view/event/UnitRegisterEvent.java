package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitRegisterScheduleMeetingResponse;

/**
 * Sticky event carrying the registering unit picked in the unit sheet.
 */
public class UnitRegisterEvent {
    /**
     * The picked unit as the server sent it, held without copying and set once.
     */
    private UnitRegisterScheduleMeetingResponse.Data data;

    public UnitRegisterEvent(UnitRegisterScheduleMeetingResponse.Data data) {
        this.data = data;
    }

    public UnitRegisterScheduleMeetingResponse.Data getData() {
        return data;
    }
}
