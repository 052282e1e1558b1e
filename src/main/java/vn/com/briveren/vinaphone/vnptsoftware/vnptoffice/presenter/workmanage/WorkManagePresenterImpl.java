/*
 * Presenter for the work module. Each request starts a progress indicator, then hands this object
 * to WorkManageDao as the callback, and the answer returns through onCallSuccess or onCallError.
 * The constructor used decides which view fields are set, and the callbacks test those fields to
 * pick where an answer goes. A presenter built for a detail fragment takes a separate path with
 * the fragment's own progress and error methods, because baseView stays null for it. On the
 * general path, successful answers are routed by response type, and an answer with no specific
 * type is treated as the result of an action on a work item.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.workmanage;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.workmanage.WorkManageDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListStatisticRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.SearchStisticWorkRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.WorkRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailWorkResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListJobAssignRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListPersonUnitDetailResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListSubTaskResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetPersonProcessResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetUnitSendResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LeaderStatisticWorkResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ListFileCongViecResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ListStatisticResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ReportResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SearchStatisticWorkResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.StatusRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitStatisticWorkResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IBaseView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IDetailFragmentView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IReportView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IStatisticWorkView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IWorkDetailView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IWorkFormView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IWorkListView;

/**
 * The work module's presenter: one constructor per screen's view; it routes each answer by its
 * type, and a status-only answer is the action just made on the screen's work item.
 */
public class WorkManagePresenterImpl implements IWorkManagePresenter, ICallFinishedListener {
    /**
     * Set by every constructor except the detail-fragment one; it shows and hides progress and
     * reports errors on the general path.
     */
    private IBaseView baseView;
    /**
     * Non-null only after the detail-fragment constructor; when set, it switches load,
     * onCallSuccess and onCallError onto the fragment path.
     */
    private IDetailFragmentView detailFragmentView;
    private IStatisticWorkView statisticWorkView;
    private IWorkListView workListView;
    private IWorkDetailView workDetailView;
    private IWorkFormView workFormView;
    private IReportView reportView;
    private WorkManageDao workManageDao = new WorkManageDao();

    /**
     * Leaves baseView null, so every callback must test detailFragmentView first and use the
     * fragment's own progress and onErrorListData methods.
     */
    public WorkManagePresenterImpl(IDetailFragmentView view) {
        this.detailFragmentView = view;
    }

    public WorkManagePresenterImpl(IStatisticWorkView view) {
        this.baseView = this.statisticWorkView = view;
    }

    public WorkManagePresenterImpl(IWorkListView view) {
        this.baseView = this.workListView = view;
    }

    public WorkManagePresenterImpl(IWorkDetailView view) {
        this.baseView = this.workDetailView = view;
    }

    /**
     * This assignment compiles only because a form view is also a detail view, so one instance
     * fills baseView, workDetailView and workFormView and can receive detail answers as well.
     */
    public WorkManagePresenterImpl(IWorkFormView view) {
        this.baseView = this.workDetailView = this.workFormView = view;
    }

    public WorkManagePresenterImpl(IReportView view) {
        this.baseView = this.reportView = view;
    }

    /**
     * The test order matters: baseView is null for a fragment presenter, so the fragment check
     * must come first. Returning this lets each call site pass the listener in the same
     * expression.
     */
    private ICallFinishedListener load() {
        if (detailFragmentView != null) {
            detailFragmentView.showProgress();
        } else {
            baseView.showProgress();
        }
        return this;
    }

    @Override
    public void getListWork(String kind, String unitId, String name, int page) {
        workManageDao.onGetListWorkDao(kind, unitId, name, page, load());
    }

    @Override
    public void getDetailWork(String id) {
        workManageDao.onGetDetailWorkDao(id, load());
    }

    @Override
    public void getListPersonUnitDetail(String nxlId) {
        workManageDao.onGetListPersonUnitDetailDao(nxlId, load());
    }

    @Override
    public void getListSubTaskDetail(String nxlId) {
        workManageDao.onGetListSubTaskDetailDao(nxlId, load());
    }

    @Override
    public void getAssignPersons(String unitId) {
        workManageDao.onGetAssignPersonsDao(unitId, load());
    }

    @Override
    public void getAssignUnits() {
        workManageDao.onGetAssignUnitsDao(load());
    }

    @Override
    public void uploadFile(String name, byte[] content) {
        workManageDao.onUploadFileDao(name, content, load());
    }

    @Override
    public void saveWork(WorkRequest request) {
        workManageDao.onSaveWorkDao(request, load());
    }

    @Override
    public void addAssignees(WorkRequest request) {
        workManageDao.onAddAssigneesDao(request, load());
    }

    @Override
    public void updateStatus(String id, String status, String note, String fileIds) {
        workManageDao.onUpdateStatusDao(id, status, note, fileIds, load());
    }

    @Override
    public void assessWork(String id, String rating, String comment) {
        workManageDao.onAssessWorkDao(id, rating, comment, load());
    }

    @Override
    public void cancelWork(String id, String reason) {
        workManageDao.onCancelWorkDao(id, reason, load());
    }

    @Override
    public void getLeaderStatistic() {
        workManageDao.onGetLeaderStatisticDao(load());
    }

    @Override
    public void getUnitStatistic() {
        workManageDao.onGetUnitStatisticDao(load());
    }

    @Override
    public void searchStatisticWork(SearchStisticWorkRequest request) {
        workManageDao.onSearchStatisticWorkDao(request, load());
    }

    @Override
    public void getListStatistic(ListStatisticRequest request) {
        workManageDao.onGetListStatisticDao(request, load());
    }

    @Override
    public void getReport(String period) {
        workManageDao.onGetReportDao(period, load());
    }

    @Override
    public void onCallSuccess(Object data) {
        // The cast comes before any type test, so every response type handled below must extend
        // StatusRespone.
        StatusRespone response = (StatusRespone) data;
        // On the fragment path only subtask lists and person/unit lists are handled, and any other
        // success is dropped after progress is hidden. The return keeps the general path, which
        // needs baseView, from running.
        if (detailFragmentView != null) {
            detailFragmentView.hideProgress();
            // A code other than "0" means the server refused the call; it becomes an APIError with
            // numeric code 0 that carries the server's code and message.
            if (!response.getResponeAPI().getCode().equals("0")) {
                detailFragmentView.onErrorListData(new APIError(0, response.getResponeAPI().getCode(), response.getResponeAPI().getMessage()));
            } else if (data instanceof GetListSubTaskResponse) {
                detailFragmentView.onSuccessSubListData(((GetListSubTaskResponse) data).getData());
            } else if (data instanceof GetListPersonUnitDetailResponse) {
                detailFragmentView.onSuccessUnitPersonListData(((GetListPersonUnitDetailResponse) data).getData());
            }
            return;
        }
        baseView.hideProgress();
        if (!response.getResponeAPI().getCode().equals("0")) {
            baseView.onError(new APIError(0, response.getResponeAPI().getCode(), response.getResponeAPI().getMessage()));
        } else if (data instanceof GetListJobAssignRespone) {
            workListView.onSuccessGetListWork(((GetListJobAssignRespone) data).getData());
        } else if (data instanceof UnitStatisticWorkResponse && workListView != null) {
            workListView.onSuccessGetUnits(((UnitStatisticWorkResponse) data).getData());
        } else if (data instanceof UnitStatisticWorkResponse) {
            statisticWorkView.onSuccessUnit(((UnitStatisticWorkResponse) data).getData());
        } else if (data instanceof LeaderStatisticWorkResponse) {
            statisticWorkView.onSuccessLeader(((LeaderStatisticWorkResponse) data).getData());
        } else if (data instanceof SearchStatisticWorkResponse) {
            statisticWorkView.onSuccessSearch(((SearchStatisticWorkResponse) data).getData());
        } else if (data instanceof ListStatisticResponse) {
            statisticWorkView.onSuccessListStatistic(((ListStatisticResponse) data).getData());
        } else if (data instanceof DetailWorkResponse) {
            workDetailView.onSuccessGetDetailWork(((DetailWorkResponse) data).getData());
        } else if (data instanceof GetPersonProcessResponse) {
            workFormView.onSuccessGetAssignPersons(((GetPersonProcessResponse) data).getData());
        } else if (data instanceof GetUnitSendResponse) {
            workFormView.onSuccessGetAssignUnits(((GetUnitSendResponse) data).getData());
        } else if (data instanceof ListFileCongViecResponse) {
            workFormView.onSuccessUploadFile(((ListFileCongViecResponse) data).getData());
        } else if (data instanceof ReportResponse) {
            reportView.onSuccessReport(((ReportResponse) data).getData());
        } else if (workListView != null) {
            workListView.onSuccessAction();
        } else {
            workFormView.onSuccessSaveWork();
        }
    }

    @Override
    public void onCallError(Object error) {
        // Failures follow the same split as load: the fragment receives onErrorListData and every
        // other view receives onError, each after progress is hidden.
        if (detailFragmentView != null) {
            detailFragmentView.hideProgress();
            detailFragmentView.onErrorListData((APIError) error);
        } else {
            baseView.hideProgress();
            baseView.onError((APIError) error);
        }
    }
}
