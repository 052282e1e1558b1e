/*
 * Declares the Retrofit contract for the api/work routes and one report route; every method takes
 * a header map and returns an unstarted Call. Reads use GET with query values, while saves and
 * statistics searches send serialized request objects. Status, assessment and cancellation are
 * POSTs that carry their values in the query instead. File upload is the one multipart request.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.api;

import java.util.Map;
import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListStatisticRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.SearchStisticWorkRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.WorkRequest;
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

/**
 * Calls on work items: lists, detail, assignees and sub-tasks, files, the forms and actions, statistics and reports.
 */
public interface IWorkManageService {
    /**
     * page is an int and is always sent, while a null kind, unitId or name is omitted; for example
     * (headers, "1", null, null, 2) yields GET api/work/list?kind=1&page=2.
     */
    @GET("api/work/list")
    Call<GetListJobAssignRespone> getListWork(@HeaderMap Map<String, String> headers, @Query("kind") String kind, @Query("unitId") String unitId, @Query("name") String name, @Query("page") int page);

    @GET("api/work/detail")
    Call<DetailWorkResponse> getDetailWork(@HeaderMap Map<String, String> headers, @Query("id") String id);

    /**
     * The persons and subtasks calls both key on the same nxlid value rather than on the id used
     * by the detail call.
     */
    @GET("api/work/persons")
    Call<GetListPersonUnitDetailResponse> getListPersonUnitDetail(@HeaderMap Map<String, String> headers, @Query("nxlid") String nxlid);

    @GET("api/work/subtasks")
    Call<GetListSubTaskResponse> getListSubTaskDetail(@HeaderMap Map<String, String> headers, @Query("nxlid") String nxlid);

    /**
     * A null unitId is left out of the query, and the unit call below takes only headers.
     */
    @GET("api/work/assign-persons")
    Call<GetPersonProcessResponse> getAssignPersons(@HeaderMap Map<String, String> headers, @Query("unitId") String unitId);

    @GET("api/work/assign-units")
    Call<GetUnitSendResponse> getAssignUnits(@HeaderMap Map<String, String> headers);

    /**
     * Saving and adding assignees both send a WorkRequest body, each to its own path.
     */
    @POST("api/work/save")
    Call<StatusRespone> saveWork(@HeaderMap Map<String, String> headers, @Body WorkRequest request);

    @POST("api/work/assignees")
    Call<StatusRespone> addAssignees(@HeaderMap Map<String, String> headers, @Body WorkRequest request);

    /**
     * All four values go in the query of a POST; fileIds is one string, so the caller must join
     * several file ids into it beforehand.
     */
    @POST("api/work/status")
    Call<StatusRespone> updateStatus(@HeaderMap Map<String, String> headers, @Query("id") String id, @Query("status") String status, @Query("note") String note, @Query("fileIds") String fileIds);

    /**
     * rating is a String, not a number, and like comment it is URL-encoded into the query.
     */
    @POST("api/work/assess")
    Call<StatusRespone> assessWork(@HeaderMap Map<String, String> headers, @Query("id") String id, @Query("rating") String rating, @Query("comment") String comment);

    @POST("api/work/cancel")
    Call<StatusRespone> cancelWork(@HeaderMap Map<String, String> headers, @Query("id") String id, @Query("reason") String reason);

    @GET("api/work/statistic/leaders")
    Call<LeaderStatisticWorkResponse> getLeaderStatistic(@HeaderMap Map<String, String> headers);

    @GET("api/work/statistic/units")
    Call<UnitStatisticWorkResponse> getUnitStatistic(@HeaderMap Map<String, String> headers);

    /**
     * Search and list statistics use distinct request bodies and response types, though both sit
     * under the statistic path.
     */
    @POST("api/work/statistic/search")
    Call<SearchStatisticWorkResponse> searchStatisticWork(@HeaderMap Map<String, String> headers, @Body SearchStisticWorkRequest request);

    @POST("api/work/statistic/list")
    Call<ListStatisticResponse> getListStatistic(@HeaderMap Map<String, String> headers, @Body ListStatisticRequest request);

    /**
     * period is the only parameter and is omitted when null.
     */
    @GET("api/report")
    Call<ReportResponse> getReport(@HeaderMap Map<String, String> headers, @Query("period") String period);

    @Multipart
    @POST("api/work/file/upload")
    Call<ListFileCongViecResponse> uploadFile(@HeaderMap Map<String, String> headers, @Part MultipartBody.Part file);
}
