/*
 * Extends IBaseView with one callback that hands the screen a list of ChiDaoInfo items.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChiDaoInfo;

/**
 * A list of directives.
 */
public interface IChiDaoListView extends IBaseView {
    void onSuccessGetListChiDao(List<ChiDaoInfo> list);
}
