package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;

/**
 * What every schedule screen shows while a call runs and when it fails.
 */
public interface IBaseView {
    void showProgress();
    void hideProgress();
    /**
     * This is the one failure path for every call of the screens built on this interface.
     */
    void onError(APIError error);
}
