/*
 * Extends IBaseView with one callback receiving DetailWorkResponse.Data; IWorkFormView extends
 * this, so a form gets the same callback.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailWorkResponse;

/**
 * A screen showing one work item.
 */
public interface IWorkDetailView extends IBaseView {
    void onSuccessGetDetailWork(DetailWorkResponse.Data detail);
}
