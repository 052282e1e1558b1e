package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event;

/**
 * Sticky event posted as the person picker opens: its type and whether the screen before it is done.
 */
public class FinishEvent {
    private int type;
    /**
     * True when the screen that opened the picker should close.
     */
    private boolean finish;

    public FinishEvent(int type, boolean finish) {
        this.type = type;
        this.finish = finish;
    }

    public int getType() {
        return type;
    }

    public boolean isFinish() {
        return finish;
    }
}
