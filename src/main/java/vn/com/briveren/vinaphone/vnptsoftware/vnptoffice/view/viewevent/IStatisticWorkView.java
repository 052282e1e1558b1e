package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LeaderStatisticWorkResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ListStatisticResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SearchStatisticWorkResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitStatisticWorkResponse;

/**
 * The work statistics: leaders and units to filter by, the counts found, and the jobs behind a count.
 */
public interface IStatisticWorkView extends IBaseView {
    void onSuccessLeader(List<LeaderStatisticWorkResponse.Data> dataList);
    void onSuccessUnit(List<UnitStatisticWorkResponse.Data> lst);
    /**
     * Search results and the jobs behind a count come through separate callbacks, each with its
     * own response type.
     */
    void onSuccessSearch(List<SearchStatisticWorkResponse.Data> lst);
    void onSuccessListStatistic(List<ListStatisticResponse.Data> lst);
}
