/*
 * Declares Retrofit calls whose answers arrive as raw OkHttp ResponseBody bytes that no converter
 * touches, except the location-link call, which is converted into a response object. Every call
 * takes a header map.
 */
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
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetLinkViewFileLocationResponse;

public interface IDownloadFileService {
    /**
     * hdd is a String query value and is omitted when null.
     */
    @GET("api/file/schedule/view")
    Call<ResponseBody> getViewFileSchedule(@HeaderMap Map<String, String> headers, @Query("hdd") String hdd);

    /**
     * Unlike the document download, which is a GET by int id, this one is a POST carrying a
     * FileMeeting body.
     */
    @POST("api/file/schedule/download")
    Call<ResponseBody> downloadFileLichHop(@HeaderMap Map<String, String> headers, @Body FileMeeting fileMeeting);

    @GET("api/document/file/view")
    Call<ResponseBody> getViewFileDocument(@HeaderMap Map<String, String> headers, @Query("id") int id);

    @GET("api/document/file/download")
    Call<ResponseBody> downloadFileDocument(@HeaderMap Map<String, String> headers, @Query("id") int id);

    @GET("api/document/file/location-link")
    Call<GetLinkViewFileLocationResponse> getViewFileLocation(@HeaderMap Map<String, String> headers, @Query("fileId") int fileId, @Query("docId") String docId);
}
