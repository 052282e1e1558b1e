/*
 * Contract for work items: paged lists, detail, assignees and sub-tasks, saving, status,
 * assessment and cancelling, statistics, reports and file upload. Every method returns void and
 * takes the listener last, so results arrive only through it.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.workmanage;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListStatisticRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.SearchStisticWorkRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.WorkRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;

public interface IWorkManageDao {
    /**
     * kind, unitId and name are all Strings ahead of the int page; callers must keep that order,
     * since a swap of two Strings still compiles.
     */
    void onGetListWorkDao(String kind, String unitId, String name, int page, ICallFinishedListener finishedListener);
    void onGetDetailWorkDao(String id, ICallFinishedListener finishedListener);
    void onGetListPersonUnitDetailDao(String nxlid, ICallFinishedListener finishedListener);
    void onGetListSubTaskDetailDao(String nxlid, ICallFinishedListener finishedListener);
    void onGetAssignPersonsDao(String unitId, ICallFinishedListener finishedListener);
    void onGetAssignUnitsDao(ICallFinishedListener finishedListener);
    void onSaveWorkDao(WorkRequest request, ICallFinishedListener finishedListener);
    /**
     * Saving a work item and adding assignees share WorkRequest, so the method called, not the
     * request type, picks the action.
     */
    void onAddAssigneesDao(WorkRequest request, ICallFinishedListener finishedListener);
    /**
     * fileIds is a single String, so any list of several ids travels inside that one value.
     */
    void onUpdateStatusDao(String id, String status, String note, String fileIds, ICallFinishedListener finishedListener);
    void onAssessWorkDao(String id, String rating, String comment, ICallFinishedListener finishedListener);
    void onCancelWorkDao(String id, String reason, ICallFinishedListener finishedListener);
    void onGetLeaderStatisticDao(ICallFinishedListener finishedListener);
    void onGetUnitStatisticDao(ICallFinishedListener finishedListener);
    void onSearchStatisticWorkDao(SearchStisticWorkRequest request, ICallFinishedListener finishedListener);
    void onGetListStatisticDao(ListStatisticRequest request, ICallFinishedListener finishedListener);
    void onGetReportDao(String period, ICallFinishedListener finishedListener);
    /**
     * The content is the whole file held in memory as one byte array.
     */
    void onUploadFileDao(String name, byte[] content, ICallFinishedListener finishedListener);
}
