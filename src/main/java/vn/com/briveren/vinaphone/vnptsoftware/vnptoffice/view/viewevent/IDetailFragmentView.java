package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListPersonUnitDetailResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListSubTaskResponse;

/**
 * A page of the work detail: the people and units carrying it out, or its sub-tasks.
 */
public interface IDetailFragmentView {
    void onSuccessSubListData(List<GetListSubTaskResponse.Data> listData);
    void onSuccessUnitPersonListData(List<GetListPersonUnitDetailResponse.Data> lstData);
    /**
     * This interface is not built on IBaseView. Errors from either list arrive here, and the
     * callback alone does not say which request failed.
     */
    void onErrorListData(APIError error);
    void showProgress();
    void hideProgress();
}
