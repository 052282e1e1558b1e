/*
 * Stands apart from IBaseView: no progress calls, just a LoginInfo on success and an APIError on
 * failure.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;

public interface ILoginView {
    void onSuccessLogin(LoginInfo loginInfo);
    void onErrorLogin(APIError error);
}
