/*
 * One success callback without data, added to IBaseView's progress and error calls.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

public interface ICreaterOrEditSchedulePersonView extends IBaseView {
    void onSuccessCreateOrEditSchedulePerson();
}
