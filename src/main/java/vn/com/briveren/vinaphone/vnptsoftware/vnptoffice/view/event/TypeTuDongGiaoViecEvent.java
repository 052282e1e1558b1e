package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event;

/**
 * Sticky event telling the person picker how work is assigned from the transfer ("TYPE_SEND_PROCESS", "TYPE_PERSON_DIRECT").
 */
public class TypeTuDongGiaoViecEvent {
    /**
     * One of the two strings in the class comment, compared by text.
     */
    private String type;

    public TypeTuDongGiaoViecEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
