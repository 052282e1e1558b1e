/*
 * Extends IBaseView with one callback taking a ChiDaoDetailInfo; ISendChiDaoView inherits it too.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChiDaoDetailInfo;

/**
 * A screen showing one directive.
 */
public interface IChiDaoDetailView extends IBaseView {
    void onSuccessGetDetailChiDao(ChiDaoDetailInfo detail);
}
