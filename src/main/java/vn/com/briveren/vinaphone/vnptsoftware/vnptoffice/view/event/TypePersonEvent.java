package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event;

/**
 * Sticky event telling the person picker whom it picks: "TYPE_PERSON_PROCESS", "TYPE_PERSON_DIRECT", "TYPE_SEND_PROCESS" or "11".
 */
public class TypePersonEvent {
    /**
     * One of the four strings in the class comment, compared by text.
     */
    private String type;

    public TypePersonEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
