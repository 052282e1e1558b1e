package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener;

/**
 * Result of a server call: the answer's body, or an APIError.
 */
public interface ICallFinishedListener {
    /**
     * Both take Object, so each receiver must cast to the type it expects.
     */
    void onCallSuccess(Object data);
    void onCallError(Object data);
}
