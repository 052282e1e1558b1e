package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.model;

/**
 * A function of the app that can open first: its name, the kind of function (the main menu entry
 * that opens it), its parameter, and whether it is the one chosen.
 */
public class DefaultFuntion {
    /**
     * Only checkdefault has a setter; name, type and param stay as the constructor set them.
     */
    private String name;
    private String type;
    private String param;
    private boolean checkdefault;

    public DefaultFuntion(String name, String type, String param, boolean checkdefault) {
        this.name = name;
        this.type = type;
        this.param = param;
        this.checkdefault = checkdefault;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getParam() {
        return param;
    }

    public boolean isCheckdefault() {
        return checkdefault;
    }

    /**
     * Flips the chosen mark in place; other holders of this instance see the change.
     */
    public void setCheckdefault(boolean checkdefault) {
        this.checkdefault = checkdefault;
    }
}
