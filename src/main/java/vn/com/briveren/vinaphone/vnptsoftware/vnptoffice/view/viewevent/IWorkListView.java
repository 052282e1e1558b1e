package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListJobAssignRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitStatisticWorkResponse;

/**
 * The work list: its rows and units, and a work item just cancelled.
 */
public interface IWorkListView extends IBaseView {
    void onSuccessGetListWork(List<GetListJobAssignRespone.Data> list);
    void onSuccessGetUnits(List<UnitStatisticWorkResponse.Data> units);
    /**
     * No payload: the cancelled item is not passed back, only the fact of success.
     */
    void onSuccessAction();
}
