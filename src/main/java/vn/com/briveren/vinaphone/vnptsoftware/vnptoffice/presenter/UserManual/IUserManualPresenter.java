/*
 * Declares the user manual actions of listing all files, viewing one file by name and downloading
 * one file by name.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.UserManual;

public interface IUserManualPresenter {
    void getListFile();
    void getViewFile(String fileName);
    void downloadFile(String fileName);
}
