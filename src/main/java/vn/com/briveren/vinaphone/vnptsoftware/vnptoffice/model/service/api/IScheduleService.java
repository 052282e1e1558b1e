package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.api;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListRegisterScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.RegisterOrUpdateScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailEditRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailScheduleResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.RoomRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.StatusRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.StatusRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitRegisterScheduleMeetingResponse;

public interface IScheduleService {
    @GET("api/schedule/meeting/statuses")
    Call<StatusRegisterScheduleMeetingResponse> getStatusRegisterScheduleMeeting(@HeaderMap Map<String, String> headers);

    @POST("api/schedule/meeting/list")
    Call<GetListRegisterScheduleMeetingResponse> getListRegisterScheduleMeeting(@HeaderMap Map<String, String> headers, @Body ListRegisterScheduleMeetingRequest request);

    @POST("api/schedule/meeting/status")
    Call<StatusRespone> updateStatusScheduleMeeting(@HeaderMap Map<String, String> headers, @Query("id") String id, @Query("status") String status);

    @GET("api/schedule/meeting/detail")
    Call<DetailEditRegisterScheduleMeetingResponse> getDetailRegisterScheduleMeeting(@HeaderMap Map<String, String> headers, @Query("id") String id);

    @GET("api/schedule/meeting/units")
    Call<UnitRegisterScheduleMeetingResponse> getUnitRegister(@HeaderMap Map<String, String> headers);

    @GET("api/schedule/meeting/rooms")
    Call<RoomRegisterScheduleMeetingResponse> getListRoom(@HeaderMap Map<String, String> headers);

    @POST("api/schedule/meeting/register")
    Call<StatusRespone> registerScheduleMeeting(@HeaderMap Map<String, String> headers, @Body RegisterOrUpdateScheduleMeetingRequest request);

    @POST("api/schedule/meeting/update")
    Call<StatusRespone> updateScheduleMeeting(@HeaderMap Map<String, String> headers, @Body RegisterOrUpdateScheduleMeetingRequest request);

    @GET("api/schedule/detail")
    Call<DetailScheduleResponse> getDetailSchedule(@HeaderMap Map<String, String> headers, @Query("id") String id, @Query("type") String type);

    @GET("api/schedule/persons")
    Call<PersonAndUnitScheduleWeekResponse> getPersonAndUnit(@HeaderMap Map<String, String> headers);
}
