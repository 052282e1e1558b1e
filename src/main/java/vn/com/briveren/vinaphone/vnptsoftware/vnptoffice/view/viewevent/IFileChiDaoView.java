/*
 * Extends IBaseView with one callback delivering FileChiDao items, the type ISendChiDaoView
 * receives after an upload.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.model.FileChiDao;

/**
 * A directive's files.
 */
public interface IFileChiDaoView extends IBaseView {
    void onSuccessGetFileChiDao(List<FileChiDao> files);
}
