package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.model;

/**
 * A pen or text size offered by DialogChangeSizeNoteFile, and whether it is the size in use.
 */
public class SizeNoteFile {
    /**
     * Fields are set only in the constructor, so changing the selection needs a new instance.
     */
    private int number;
    private boolean selected;

    public SizeNoteFile(int number, boolean selected) {
        this.number = number;
        this.selected = selected;
    }

    public int getNumber() {
        return number;
    }

    public boolean isSelected() {
        return selected;
    }
}
