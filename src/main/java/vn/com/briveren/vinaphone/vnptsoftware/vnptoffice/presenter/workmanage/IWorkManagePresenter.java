/*
 * Declares the work-management requests a screen can make of its presenter: listing and opening
 * work items, loading their assignees and subtasks, choosing assignees, uploading attachments,
 * saving or changing an item, and fetching statistics and reports.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.workmanage;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListStatisticRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.SearchStisticWorkRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.WorkRequest;

public interface IWorkManagePresenter {
    void getListWork(String kind, String unitId, String name, int page);
    void getDetailWork(String id);
    void getListPersonUnitDetail(String nxlId);
    void getListSubTaskDetail(String nxlId);
    void getAssignPersons(String unitId);
    void getAssignUnits();
    void uploadFile(String name, byte[] content);
    void saveWork(WorkRequest request);
    void addAssignees(WorkRequest request);
    /**
     * fileIds carries the attachments to link as a single string rather than a list.
     */
    void updateStatus(String id, String status, String note, String fileIds);
    void assessWork(String id, String rating, String comment);
    void cancelWork(String id, String reason);
    void getLeaderStatistic();
    void getUnitStatistic();
    void searchStatisticWork(SearchStisticWorkRequest request);
    void getListStatistic(ListStatisticRequest request);
    void getReport(String period);
}
