/*
 * Serves the meeting-registration, week, unit, ministry, boss, personal and leader schedule
 * screens. Each request method shows progress on the bound view, records a tag for write actions,
 * and calls ScheduleDao with this presenter as listener. onCallSuccess hides progress and turns a
 * non-"0" code into an APIError; otherwise it picks the target by the answer's class. Unit,
 * ministry and personal schedules are first flattened into display rows by flattenDepart,
 * flattenMinistry and flattenPerson. Only the view passed to the constructor is set, so each
 * request must be made on the presenter of the screen its answer is meant for.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao.schedule.ScheduleDao;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.CreateOrEditSchedulePersonRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.CreateOrEditScheduleWeekRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.GetUnitScheduleWorkMinistryRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListRegisterScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.RegisterOrUpdateScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ScheduleWorkDepartRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ScheduleWorkMinistryRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailEditRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailScheduleResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListLeaderMinistryResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListLeaderUnitResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListScheduleLeaderMinistryResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListScheduleLeaderUnitResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetUnitScheduleWorkDepartResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetUnitScheduleWorkMinistryResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.RoomRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleBossRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SchedulePersonInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SchedulePersonResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleWeekResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleWorkDepartInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleWorkDepartResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleWorkMinistryInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleWorkMinistryResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.StatusRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.StatusRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitScheduleBossResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IBaseView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ICreaterOrEditSchedulePersonView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IDetailScheduleView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IEditOrRegisterScheduleMeetingView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IListRegisterScheduleMeetingView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IScheduleBossView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IScheduleLeaderView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ISchedulePersonView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IScheduleWeekView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IScheduleWorkDepartView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IScheduleWorkMinistryView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ISelectPersonScheduleWeekView;

/**
 * The schedule screens' presenter: one constructor per screen's view. It serves as its own DAO
 * callback and routes each answer by its type; answers that carry only a status are routed by
 * the kind of request sent last.
 */
public class SchedulePresenterImpl implements ISchedulePresenter, ICallFinishedListener {
    /**
     * Set by every constructor and used for progress and errors. The other view fields stay null
     * except the one the chosen constructor fills, and onCallSuccess calls them without a null
     * check.
     */
    private IBaseView baseView;
    /**
     * Gets statuses, the registration list and the status-change result.
     */
    private IListRegisterScheduleMeetingView listRegisterScheduleMeetingView;
    /**
     * Gets the registration detail, units, rooms and the register or update results, so
     * getDetailRegisterScheduleMeeting must be called on this screen's presenter.
     */
    private IEditOrRegisterScheduleMeetingView editOrRegisterScheduleMeetingView;
    private IDetailScheduleView detailScheduleView;
    private ISelectPersonScheduleWeekView selectPersonScheduleWeekView;
    private IScheduleWorkDepartView scheduleWorkDepartView;
    private IScheduleWorkMinistryView scheduleWorkMinistryView;
    private IScheduleWeekView scheduleWeekView;
    private ICreaterOrEditSchedulePersonView createrOrEditSchedulePersonView;
    /**
     * Gets the flattened personal rows and the delete result; the save result goes to
     * createrOrEditSchedulePersonView instead.
     */
    private ISchedulePersonView schedulePersonView;
    private IScheduleBossView scheduleBossView;
    /**
     * Gets both the ministry and the unit leader lists and schedules, through the same two
     * callbacks.
     */
    private IScheduleLeaderView scheduleLeaderView;
    private ScheduleDao scheduleDao = new ScheduleDao();
    /**
     * Tag of the latest write request, or null before any: UPDATE_STATUS, REGISTER, UPDATE,
     * EDIT_SCHEDULE_WEEK, SAVE_SCHEDULE_PERSON or DELETE_SCHEDULE_PERSON. It is never cleared, and
     * reads do not change it. A status answer therefore goes to the callback of whichever write
     * was requested last.
     */
    private String typeStatusRequest;

    public SchedulePresenterImpl(IListRegisterScheduleMeetingView view) {
        this.baseView = this.listRegisterScheduleMeetingView = view;
    }

    public SchedulePresenterImpl(IEditOrRegisterScheduleMeetingView view) {
        this.baseView = this.editOrRegisterScheduleMeetingView = view;
    }

    public SchedulePresenterImpl(IDetailScheduleView view) {
        this.baseView = this.detailScheduleView = view;
    }

    public SchedulePresenterImpl(ISelectPersonScheduleWeekView view) {
        this.baseView = this.selectPersonScheduleWeekView = view;
    }

    /**
     * The context is the hosting activity; the answers go to the view alone.
     */
    public SchedulePresenterImpl(IScheduleWorkDepartView view, Context context) {
        this.baseView = this.scheduleWorkDepartView = view;
    }

    public SchedulePresenterImpl(IScheduleWorkMinistryView view, Context context) {
        this.baseView = this.scheduleWorkMinistryView = view;
    }

    public SchedulePresenterImpl(IScheduleWeekView view) {
        this.baseView = this.scheduleWeekView = view;
    }

    public SchedulePresenterImpl(ICreaterOrEditSchedulePersonView view) {
        this.baseView = this.createrOrEditSchedulePersonView = view;
    }

    public SchedulePresenterImpl(ISchedulePersonView view) {
        this.baseView = this.schedulePersonView = view;
    }

    public SchedulePresenterImpl(IScheduleBossView view) {
        this.baseView = this.scheduleBossView = view;
    }

    public SchedulePresenterImpl(IScheduleLeaderView view) {
        this.baseView = this.scheduleLeaderView = view;
    }

    /**
     * Reads like this one leave typeStatusRequest untouched, because their answers carry their own
     * class.
     */
    @Override
    public void getStatusRegisterScheduleMeeting() {
        baseView.showProgress();
        scheduleDao.onGetStatusRegisterScheduleMeetingDao(this);
    }

    @Override
    public void getListRegisterScheduleMeeting(ListRegisterScheduleMeetingRequest request) {
        baseView.showProgress();
        scheduleDao.onGetListRegisterScheduleMeetingDao(request, this);
    }

    /**
     * The tag is set before the DAO call, so it is already in place whenever the answer returns.
     * UPDATE_STATUS leads to listRegisterScheduleMeetingView.onSuccessUpdateStatus.
     */
    @Override
    public void updateStatusScheduleMeeting(String id, String status) {
        baseView.showProgress();
        typeStatusRequest = "UPDATE_STATUS";
        scheduleDao.onUpdateStatusScheduleMeetingDao(id, status, this);
    }

    /**
     * Its DetailEditRegisterScheduleMeetingResponse goes to the edit-or-register view, not to the
     * list or detail view.
     */
    @Override
    public void getDetailRegisterScheduleMeeting(String id) {
        baseView.showProgress();
        scheduleDao.onGetDetailRegisterScheduleMeetingDao(id, this);
    }

    @Override
    public void getUnitRegister() {
        baseView.showProgress();
        scheduleDao.onGetUnitRegisterDao(this);
    }

    @Override
    public void getListRoom() {
        baseView.showProgress();
        scheduleDao.onGetListRoomDao(this);
    }

    /**
     * REGISTER here and UPDATE below both end on the edit-or-register view, in its register and
     * update callbacks respectively.
     */
    @Override
    public void registerScheduleMeeting(RegisterOrUpdateScheduleMeetingRequest request) {
        baseView.showProgress();
        typeStatusRequest = "REGISTER";
        scheduleDao.onRegisterScheduleMeetingDao(request, this);
    }

    @Override
    public void updateScheduleMeeting(RegisterOrUpdateScheduleMeetingRequest request) {
        baseView.showProgress();
        typeStatusRequest = "UPDATE";
        scheduleDao.onUpdateScheduleMeetingDao(request, this);
    }

    /**
     * The type argument is passed through unchanged; the answer goes to detailScheduleView
     * whatever the type.
     */
    @Override
    public void getDetailSchedule(String id, String type) {
        baseView.showProgress();
        scheduleDao.onGetDetailScheduleDao(id, type, this);
    }

    /**
     * Its answer goes to selectPersonScheduleWeekView, which only the
     * ISelectPersonScheduleWeekView constructor sets.
     */
    @Override
    public void getPersonAndUnit() {
        baseView.showProgress();
        scheduleDao.onGetPersonAndUnitDao(this);
    }

    @Override
    public void getUnitScheduleWorkDepart() {
        baseView.showProgress();
        scheduleDao.onGetUnitScheduleWorkDepartDao(this);
    }

    @Override
    public void getScheduleWorkDepart(ScheduleWorkDepartRequest request) {
        baseView.showProgress();
        scheduleDao.onGetScheduleWorkDepartDao(request, this);
    }

    @Override
    public void getUnitScheduleWorkMinistry(GetUnitScheduleWorkMinistryRequest request) {
        baseView.showProgress();
        scheduleDao.onGetUnitScheduleWorkMinistryDao(request, this);
    }

    @Override
    public void getScheduleWorkMinistry(ScheduleWorkMinistryRequest request) {
        baseView.showProgress();
        scheduleDao.onGetScheduleWorkMinistryDao(request, this);
    }

    @Override
    public void getScheduleWeek(String fromDate, String toDate) {
        baseView.showProgress();
        scheduleDao.onGetScheduleWeekDao(fromDate, toDate, this);
    }

    /**
     * Its success goes to scheduleWeekView, the same view that receives getScheduleWeek data.
     */
    @Override
    public void editScheduleWeek(CreateOrEditScheduleWeekRequest request) {
        baseView.showProgress();
        typeStatusRequest = "EDIT_SCHEDULE_WEEK";
        scheduleDao.onEditScheduleWeekDao(request, this);
    }

    @Override
    public void getUnitScheduleBoss() {
        baseView.showProgress();
        scheduleDao.onGetUnitScheduleBossDao(this);
    }

    /**
     * Dates and unit id are passed as given; the result goes to scheduleBossView without
     * flattening.
     */
    @Override
    public void getScheduleBoss(String fromDate, String toDate, String unitId) {
        baseView.showProgress();
        scheduleDao.onGetScheduleBossDao(fromDate, toDate, unitId, this);
    }

    /**
     * The answer's entries are split into morning and afternoon rows by flattenPerson before the
     * view sees them.
     */
    @Override
    public void getSchedulePerson(String date) {
        baseView.showProgress();
        scheduleDao.onGetSchedulePersonDao(date, this);
    }

    /**
     * Success goes to the create-or-edit view, while the deletion below reports to the personal
     * list view.
     */
    @Override
    public void createOrEditSchedulePerson(CreateOrEditSchedulePersonRequest request) {
        baseView.showProgress();
        typeStatusRequest = "SAVE_SCHEDULE_PERSON";
        scheduleDao.onCreateOrEditSchedulePersonDao(request, this);
    }

    @Override
    public void deleteSchedulePerson(String id) {
        baseView.showProgress();
        typeStatusRequest = "DELETE_SCHEDULE_PERSON";
        scheduleDao.onDeleteSchedulePersonDao(id, this);
    }

    /**
     * The answer comes as GetListLeaderMinistryResponse or GetListLeaderUnitResponse. Both reach
     * scheduleLeaderView.onSuccessGetLeader, so the callback alone does not show which list
     * arrived.
     */
    @Override
    public void getListLeader(boolean ministry) {
        baseView.showProgress();
        scheduleDao.onGetListLeaderDao(ministry, this);
    }

    /**
     * Likewise, both schedule answer classes end in onSuccessGetScheduleLeader.
     */
    @Override
    public void getScheduleLeader(boolean ministry, String empId, String fromDate, String toDate) {
        baseView.showProgress();
        scheduleDao.onGetScheduleLeaderDao(ministry, empId, fromDate, toDate, this);
    }

    /**
     * One row list for the unit schedule: per day a date row, then per session ("1" morning,
     * anything else afternoon) a title row and its entries, the last one marked; a day with no
     * entry gets a NODATA row.
     */
    private List<ScheduleWorkDepartInfo.schedules.parameters> flattenDepart(ScheduleWorkDepartInfo info) {
        // A new list for each answer. The entries added are the response's own objects, and
        // setItemEnd below changes them in place.
        List<ScheduleWorkDepartInfo.schedules.parameters> rows = new ArrayList<>();
        for (ScheduleWorkDepartInfo.schedules day : info.getSchedules()) {
            // Each day starts with one DATE row whose text is the day of week, a space, then the
            // date.
            rows.add(new ScheduleWorkDepartInfo.schedules.parameters("DATE", day.getDayOfWeek() + " " + day.getDate(), null, null, true, false, false));
            List<ScheduleWorkDepartInfo.schedules.parameters> morning = new ArrayList<>();
            List<ScheduleWorkDepartInfo.schedules.parameters> afternoon = new ArrayList<>();
            // Each entry lands in exactly one session. Input order is kept within a session, but
            // all morning entries are emitted before any afternoon one.
            for (ScheduleWorkDepartInfo.schedules.parameters entry : day.getParameters()) {
                (entry.getCode().equals("1") ? morning : afternoon).add(entry);
            }
            for (List<ScheduleWorkDepartInfo.schedules.parameters> session : Arrays.asList(morning, afternoon)) {
                if (session.size() > 0) {
                    // The title row takes the code of the session's first entry, so for the
                    // afternoon it is whatever non-"1" code that entry has. Example: codes "2",
                    // "1", "2" give DATE, title "1", the "1" entry marked as end, title "2", then
                    // both "2" entries with the last one marked: six rows.
                    rows.add(new ScheduleWorkDepartInfo.schedules.parameters(session.get(0).getCode(), null, null, null, false, true, false));
                    session.get(session.size() - 1).setItemEnd(true);
                    rows.addAll(session);
                }
            }
            // Tested on the raw array, which here is the same as both sessions being empty; the
            // day is then just DATE and NODATA.
            if (day.getParameters().length == 0) {
                rows.add(new ScheduleWorkDepartInfo.schedules.parameters("NODATA", null, null, null, false, false, false));
            }
        }
        return rows;
    }

    /**
     * The same rows for the ministry schedule, whose sessions are "SANG" and "CHIEU".
     */
    private List<ScheduleWorkMinistryInfo.scheduleBosses.parameters> flattenMinistry(List<ScheduleWorkMinistryInfo> days) {
        List<ScheduleWorkMinistryInfo.scheduleBosses.parameters> rows = new ArrayList<>();
        for (ScheduleWorkMinistryInfo day : days) {
            // The same DATE row as the unit schedule; this constructor takes one more null field.
            rows.add(new ScheduleWorkMinistryInfo.scheduleBosses.parameters("DATE", day.getDayOfWeek() + " " + day.getDate(), null, null, null, true, false, false));
            List<ScheduleWorkMinistryInfo.scheduleBosses.parameters> morning = new ArrayList<>();
            List<ScheduleWorkMinistryInfo.scheduleBosses.parameters> afternoon = new ArrayList<>();
            // Entries of all the day's leaders are pooled leader by leader, so within a session
            // they follow leader order, not time. Example: leader A with a SANG and a CHIEU entry
            // and leader B with one SANG entry give DATE, title SANG, A's SANG, B's SANG (end),
            // title CHIEU, A's CHIEU (end).
            for (ScheduleWorkMinistryInfo.scheduleBosses leader : day.getScheduleBosses()) {
                // Any codeTime other than "SANG" counts as afternoon.
                for (ScheduleWorkMinistryInfo.scheduleBosses.parameters entry : leader.getParameters()) {
                    (entry.getCodeTime().equals("SANG") ? morning : afternoon).add(entry);
                }
            }
            for (List<ScheduleWorkMinistryInfo.scheduleBosses.parameters> session : Arrays.asList(morning, afternoon)) {
                if (session.size() > 0) {
                    rows.add(new ScheduleWorkMinistryInfo.scheduleBosses.parameters(session.get(0).getCodeTime(), null, null, null, null, false, true, false));
                    session.get(session.size() - 1).setItemEnd(true);
                    rows.addAll(session);
                }
            }
            // Checks the pooled sessions rather than the leader list, so a day whose leaders all
            // lack entries still gets NODATA.
            if (morning.isEmpty() && afternoon.isEmpty()) {
                rows.add(new ScheduleWorkMinistryInfo.scheduleBosses.parameters("NODATA", null, null, null, null, false, false, false));
            }
        }
        return rows;
    }

    /**
     * One day's personal entries as rows: per session ("SANG" before noon, else "CHIEU") a title
     * row and its entries, the last one marked, or a NODATA row when the session is empty.
     */
    private List<SchedulePersonInfo> flattenPerson(List<SchedulePersonInfo> entries) {
        // There is no DATE row here. The output always holds both a SANG and a CHIEU title, so an
        // empty input yields four rows: SANG, NODATA, CHIEU, NODATA.
        List<SchedulePersonInfo> rows = new ArrayList<>();
        for (String code : new String[]{"SANG", "CHIEU"}) {
            rows.add(new SchedulePersonInfo(code));
            List<SchedulePersonInfo> session = new ArrayList<>();
            // Each entry is scanned once per session and kept where the before-noon test agrees
            // with the session, so it appears exactly once.
            for (SchedulePersonInfo entry : entries) {
                // Start times compare as text, which follows the clock for zero-padded HH:mm
                // values: "11:59" sorts before "12:00" and goes to SANG, while "12:00" itself goes
                // to CHIEU.
                if ((entry.getStartTime().compareTo("12:00") < 0) == code.equals("SANG")) {
                    session.add(entry);
                }
            }
            if (session.isEmpty()) {
                rows.add(new SchedulePersonInfo("NODATA"));
            } else {
                // Marks the session's last entry in input order, which need not be the latest
                // time.
                session.get(session.size() - 1).setItemEnd(true);
                rows.addAll(session);
            }
        }
        return rows;
    }

    /**
     * Dispatch order matters: the code test first, then response classes, then the write tag. An
     * answer is routed by tag only when its class matches none of the tests.
     */
    @Override
    public void onCallSuccess(Object data) {
        baseView.hideProgress();
        // The cast requires every success answer to be a StatusRespone, so each class tested below
        // extends it.
        StatusRespone response = (StatusRespone) data;
        // A code of "0" means success; any other code goes to the view as an error built from
        // the server message.
        if (!response.getResponeAPI().getCode().equals("0")) {
            baseView.onError(new APIError(0, response.getResponeAPI().getCode(), response.getResponeAPI().getMessage()));
        } else if (data instanceof StatusRegisterScheduleMeetingResponse) {
            listRegisterScheduleMeetingView.onSuccessGetStatus(((StatusRegisterScheduleMeetingResponse) data).getData());
        } else if (data instanceof GetListRegisterScheduleMeetingResponse) {
            listRegisterScheduleMeetingView.onSuccessGetListRegisterSchedule(((GetListRegisterScheduleMeetingResponse) data).getData());
        } else if (data instanceof DetailEditRegisterScheduleMeetingResponse) {
            editOrRegisterScheduleMeetingView.onSuccessDetailEdit(((DetailEditRegisterScheduleMeetingResponse) data).getData());
        } else if (data instanceof UnitRegisterScheduleMeetingResponse) {
            editOrRegisterScheduleMeetingView.onSuccessGetUnitRegister(((UnitRegisterScheduleMeetingResponse) data).getData());
        } else if (data instanceof RoomRegisterScheduleMeetingResponse) {
            editOrRegisterScheduleMeetingView.onSuccessGetRoom(((RoomRegisterScheduleMeetingResponse) data).getData());
        } else if (data instanceof DetailScheduleResponse) {
            detailScheduleView.onSuccessGetDetailSchedule(((DetailScheduleResponse) data).getData());
        } else if (data instanceof PersonAndUnitScheduleWeekResponse) {
            selectPersonScheduleWeekView.onSuccessGetPersonAndUnit(((PersonAndUnitScheduleWeekResponse) data).getData());
        } else if (data instanceof GetUnitScheduleWorkDepartResponse) {
            scheduleWorkDepartView.onGetUnitSuccess(((GetUnitScheduleWorkDepartResponse) data).getData());
        } else if (data instanceof ScheduleWorkDepartResponse) {
            // The unit schedule's days are flattened before delivery, as are the ministry and
            // personal ones. Boss, week and leader data go to their views as received.
            scheduleWorkDepartView.onSuccess(flattenDepart(((ScheduleWorkDepartResponse) data).getData()));
        } else if (data instanceof GetUnitScheduleWorkMinistryResponse) {
            scheduleWorkMinistryView.onSuccessGetUnit(((GetUnitScheduleWorkMinistryResponse) data).getData());
        } else if (data instanceof ScheduleWorkMinistryResponse) {
            scheduleWorkMinistryView.onSuccessGetSchedule(flattenMinistry(((ScheduleWorkMinistryResponse) data).getData()));
        } else if (data instanceof ScheduleWeekResponse) {
            scheduleWeekView.onSuccess(((ScheduleWeekResponse) data).getData());
        } else if (data instanceof UnitScheduleBossResponse) {
            scheduleBossView.onSuccessGetUnit(((UnitScheduleBossResponse) data).getData());
        } else if (data instanceof ScheduleBossRespone) {
            scheduleBossView.onSuccessGetScheduleBoss(((ScheduleBossRespone) data).getData());
        } else if (data instanceof SchedulePersonResponse) {
            schedulePersonView.onSuccessGetSchedulePerson(flattenPerson(((SchedulePersonResponse) data).getData()));
        } else if (data instanceof GetListLeaderMinistryResponse) {
            scheduleLeaderView.onSuccessGetLeader(((GetListLeaderMinistryResponse) data).getData());
        } else if (data instanceof GetListLeaderUnitResponse) {
            scheduleLeaderView.onSuccessGetLeader(((GetListLeaderUnitResponse) data).getData());
        } else if (data instanceof GetListScheduleLeaderMinistryResponse) {
            scheduleLeaderView.onSuccessGetScheduleLeader(((GetListScheduleLeaderMinistryResponse) data).getData());
        } else if (data instanceof GetListScheduleLeaderUnitResponse) {
            scheduleLeaderView.onSuccessGetScheduleLeader(((GetListScheduleLeaderUnitResponse) data).getData());
        } else if ("EDIT_SCHEDULE_WEEK".equals(typeStatusRequest)) {
            scheduleWeekView.onEditScheduleWeekSuccess();
        } else if ("SAVE_SCHEDULE_PERSON".equals(typeStatusRequest)) {
            createrOrEditSchedulePersonView.onSuccessCreateOrEditSchedulePerson();
        } else if ("DELETE_SCHEDULE_PERSON".equals(typeStatusRequest)) {
            schedulePersonView.onSuccessDeleteSchedulePerson();
        } else if ("UPDATE_STATUS".equals(typeStatusRequest)) {
            listRegisterScheduleMeetingView.onSuccessUpdateStatus();
        } else if ("REGISTER".equals(typeStatusRequest)) {
            editOrRegisterScheduleMeetingView.onSuccessRegisterScheduleMeeting();
        } else if ("UPDATE".equals(typeStatusRequest)) {
            editOrRegisterScheduleMeetingView.onSuccessUpdateScheduleMeeting();
        }
    }

    @Override
    public void onCallError(Object data) {
        // Errors are not routed by tag or class; all go to the base view, and the DAO must supply
        // an APIError for the cast.
        baseView.hideProgress();
        baseView.onError((APIError) data);
    }
}
