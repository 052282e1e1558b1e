package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event;

/**
 * Sticky event naming the last server call started, for error reports.
 */
public class ExceptionCallAPIEvent {
    /**
     * Each new call's event replaces the previous one as the sticky value.
     */
    private String urlAPI;

    public ExceptionCallAPIEvent(String urlAPI) {
        this.urlAPI = urlAPI;
    }

    public String getUrlAPI() {
        return urlAPI;
    }
}
