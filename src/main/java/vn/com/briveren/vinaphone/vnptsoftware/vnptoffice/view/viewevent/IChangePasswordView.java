/*
 * Adds one success callback to IBaseView's progress and error calls.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

/**
 * The change-password form.
 */
public interface IChangePasswordView extends IBaseView {
    void onSuccessChangePassword();
}
