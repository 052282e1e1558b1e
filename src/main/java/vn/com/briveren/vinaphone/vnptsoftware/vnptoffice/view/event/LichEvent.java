package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event;

/**
 * Sticky event naming the schedule entry whose detail is opened: its id and its kind ("2" is a
 * meeting-room registration).
 */
public class LichEvent {
    private String id;
    /**
     * Kept as a string, so compare it with "2", not the number 2.
     */
    private String type;

    public LichEvent(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
