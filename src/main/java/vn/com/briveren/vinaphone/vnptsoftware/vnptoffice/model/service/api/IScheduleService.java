/*
 * Declares the Retrofit contract for the api/schedule routes: meeting, unit, ministry, week, boss,
 * person and leader. Every method takes a header map that Retrofit adds to the request, and each
 * returns an unstarted Call. Reads mostly use GET with query values, while filters and saves use
 * POST with a serialized request object; a few POSTs carry only query values instead. Dates travel
 * as plain strings, so their format is set by the caller and is not checked here.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.api;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.CreateOrEditSchedulePersonRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.CreateOrEditScheduleWeekRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.GetUnitScheduleWorkMinistryRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListRegisterScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.RegisterOrUpdateScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ScheduleWorkDepartRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ScheduleWorkMinistryRequest;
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
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SchedulePersonResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleWeekResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleWorkDepartResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ScheduleWorkMinistryResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.StatusRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.StatusRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitScheduleBossResponse;

public interface IScheduleService {
    @GET("api/schedule/meeting/statuses")
    Call<StatusRegisterScheduleMeetingResponse> getStatusRegisterScheduleMeeting(@HeaderMap Map<String, String> headers);

    /**
     * The filter is a POST body rather than query values, so adding a field to
     * ListRegisterScheduleMeetingRequest changes what is sent without touching this signature.
     */
    @POST("api/schedule/meeting/list")
    Call<GetListRegisterScheduleMeetingResponse> getListRegisterScheduleMeeting(@HeaderMap Map<String, String> headers, @Body ListRegisterScheduleMeetingRequest request);

    /**
     * Both values are query parameters on a POST with an empty body; a null status is dropped from
     * the URL rather than sent empty.
     */
    @POST("api/schedule/meeting/status")
    Call<StatusRespone> updateStatusScheduleMeeting(@HeaderMap Map<String, String> headers, @Query("id") String id, @Query("status") String status);

    @GET("api/schedule/meeting/detail")
    Call<DetailEditRegisterScheduleMeetingResponse> getDetailRegisterScheduleMeeting(@HeaderMap Map<String, String> headers, @Query("id") String id);

    @GET("api/schedule/meeting/units")
    Call<UnitRegisterScheduleMeetingResponse> getUnitRegister(@HeaderMap Map<String, String> headers);

    @GET("api/schedule/meeting/rooms")
    Call<RoomRegisterScheduleMeetingResponse> getListRoom(@HeaderMap Map<String, String> headers);

    /**
     * Register and update share RegisterOrUpdateScheduleMeetingRequest and differ only in path, so
     * the same object can go to either.
     */
    @POST("api/schedule/meeting/register")
    Call<StatusRespone> registerScheduleMeeting(@HeaderMap Map<String, String> headers, @Body RegisterOrUpdateScheduleMeetingRequest request);

    @POST("api/schedule/meeting/update")
    Call<StatusRespone> updateScheduleMeeting(@HeaderMap Map<String, String> headers, @Body RegisterOrUpdateScheduleMeetingRequest request);

    /**
     * Both id and type go in the query; for example (headers, "5", "2") yields GET
     * api/schedule/detail?id=5&type=2.
     */
    @GET("api/schedule/detail")
    Call<DetailScheduleResponse> getDetailSchedule(@HeaderMap Map<String, String> headers, @Query("id") String id, @Query("type") String type);

    @GET("api/schedule/unit/units")
    Call<GetUnitScheduleWorkDepartResponse> getUnitScheduleWorkDepart(@HeaderMap Map<String, String> headers);

    /**
     * This is a POST whose filter is the ScheduleWorkDepartRequest body, while the unit call above
     * it takes only headers.
     */
    @POST("api/schedule/unit")
    Call<ScheduleWorkDepartResponse> getScheduleWorkDepart(@HeaderMap Map<String, String> headers, @Body ScheduleWorkDepartRequest request);

    /**
     * This leaders path is a POST with a GetUnitScheduleWorkMinistryRequest body, unlike the GET
     * leader routes further down.
     */
    @POST("api/schedule/ministry/leaders")
    Call<GetUnitScheduleWorkMinistryResponse> getUnitScheduleWorkMinistry(@HeaderMap Map<String, String> headers, @Body GetUnitScheduleWorkMinistryRequest request);

    @POST("api/schedule/ministry")
    Call<ScheduleWorkMinistryResponse> getScheduleWorkMinistry(@HeaderMap Map<String, String> headers, @Body ScheduleWorkMinistryRequest request);

    /**
     * fromDate and toDate are strings; if either is null Retrofit leaves it out, so the server
     * receives only the other one.
     */
    @GET("api/schedule/week")
    Call<ScheduleWeekResponse> getScheduleWeek(@HeaderMap Map<String, String> headers, @Query("fromDate") String fromDate, @Query("toDate") String toDate);

    /**
     * Edits post a CreateOrEditScheduleWeekRequest body to a path separate from the read above.
     */
    @POST("api/schedule/week/edit")
    Call<StatusRespone> editScheduleWeek(@HeaderMap Map<String, String> headers, @Body CreateOrEditScheduleWeekRequest request);

    @GET("api/schedule/boss/units")
    Call<UnitScheduleBossResponse> getUnitScheduleBoss(@HeaderMap Map<String, String> headers);

    /**
     * Takes three query values; for example (headers, null, null, "3") yields GET
     * api/schedule/boss?unitId=3, since null values are skipped.
     */
    @GET("api/schedule/boss")
    Call<ScheduleBossRespone> getScheduleBoss(@HeaderMap Map<String, String> headers, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("unitId") String unitId);

    /**
     * A single date string selects the entries, and matching its format is up to the caller.
     */
    @GET("api/schedule/person")
    Call<SchedulePersonResponse> getSchedulePerson(@HeaderMap Map<String, String> headers, @Query("date") String date);

    /**
     * Create and edit share this one path and the CreateOrEditSchedulePersonRequest body.
     */
    @POST("api/schedule/person/save")
    Call<StatusRespone> createOrEditSchedulePerson(@HeaderMap Map<String, String> headers, @Body CreateOrEditSchedulePersonRequest request);

    /**
     * Deletion is a POST with the id in the query and an empty body.
     */
    @POST("api/schedule/person/delete")
    Call<StatusRespone> deleteSchedulePerson(@HeaderMap Map<String, String> headers, @Query("id") String id);

    @GET("api/schedule/leader/ministry")
    Call<GetListLeaderMinistryResponse> getListLeaderMinistry(@HeaderMap Map<String, String> headers);

    @GET("api/schedule/leader/unit")
    Call<GetListLeaderUnitResponse> getListLeaderUnit(@HeaderMap Map<String, String> headers);

    /**
     * The ministry and unit leader schedule calls below take the same three query values, empId,
     * fromDate and toDate, but use different paths, and Retrofit converts each answer into its own
     * response type.
     */
    @GET("api/schedule/leader/ministry/schedule")
    Call<GetListScheduleLeaderMinistryResponse> getScheduleLeaderMinistry(@HeaderMap Map<String, String> headers, @Query("empId") String empId, @Query("fromDate") String fromDate, @Query("toDate") String toDate);

    @GET("api/schedule/leader/unit/schedule")
    Call<GetListScheduleLeaderUnitResponse> getScheduleLeaderUnit(@HeaderMap Map<String, String> headers, @Query("empId") String empId, @Query("fromDate") String fromDate, @Query("toDate") String toDate);

    @GET("api/schedule/persons")
    Call<PersonAndUnitScheduleWeekResponse> getPersonAndUnit(@HeaderMap Map<String, String> headers);
}
