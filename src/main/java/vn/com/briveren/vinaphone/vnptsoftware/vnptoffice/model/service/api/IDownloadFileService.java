package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.api;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.FileMeeting;

public interface IDownloadFileService {
    @GET("api/file/schedule/view")
    Call<ResponseBody> getViewFileSchedule(@HeaderMap Map<String, String> headers, @Query("hdd") String hdd);

    @POST("api/file/schedule/download")
    Call<ResponseBody> downloadFileLichHop(@HeaderMap Map<String, String> headers, @Body FileMeeting fileMeeting);
}
