package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

/**
 * A failed call: the HTTP code (0 when the server answered with an error code of its own or could
 * not be reached), the server's code and its message.
 */
public class APIError {
    /**
     * When this is 0, there is no HTTP status to go by; use codeData and message instead.
     */
    private int code;
    private String codeData;
    private String message;

    /**
     * Leaves codeData null; callers of getCodeData must allow for that.
     */
    public APIError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public APIError(int code, String codeData, String message) {
        this.code = code;
        this.codeData = codeData;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getCodeData() {
        return codeData;
    }

    public String getMessage() {
        return message;
    }
}
