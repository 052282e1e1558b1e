/*
 * Each method declares one Retrofit call relative to the base URL, built through
 * BaseService.createService(IChiDaoService.class) and authenticated by the header map passed in.
 * GET calls carry ids or the list kind as query parameters. Send and reply post a
 * SendChiDaoRequest as JSON, and the upload sends one multipart file part. Answers are parsed by
 * Gson into the named response types.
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
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.SendChiDaoRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ContactResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailChiDaoResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.FileChiDaoRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListChiDaoResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListGroupChiDaoResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListUnitChiDaoResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.StatusRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UploadFileChiDaoResponse;

/**
 * Calls on directives: the lists, one directive and its files, the recipients' groups and units, uploads, sending and replying.
 */
public interface IChiDaoService {
    /**
     * Retrofit appends kind as "?kind=…", URL-encoded. A null kind drops the parameter from the
     * URL.
     */
    @GET("api/chidao/list")
    Call<GetListChiDaoResponse> getListChiDao(@HeaderMap Map<String, String> headers, @Query("kind") String kind);

    /**
     * The id goes in the query; getFileChiDao below uses the same id parameter to list the
     * directive's files.
     */
    @GET("api/chidao/detail")
    Call<DetailChiDaoResponse> getDetailChiDao(@HeaderMap Map<String, String> headers, @Query("id") String id);

    @GET("api/chidao/files")
    Call<FileChiDaoRespone> getFileChiDao(@HeaderMap Map<String, String> headers, @Query("id") String id);

    @GET("api/chidao/groups")
    Call<GetListGroupChiDaoResponse> getGroups(@HeaderMap Map<String, String> headers);

    @GET("api/chidao/units")
    Call<GetListUnitChiDaoResponse> getUnits(@HeaderMap Map<String, String> headers);

    /**
     * Reads the contact list from api/contact rather than api/chidao, through the same client.
     */
    @GET("api/contact/list")
    Call<ContactResponse> getContacts(@HeaderMap Map<String, String> headers);

    /**
     * Send and reply share the SendChiDaoRequest body; only the path tells the server which action
     * to take.
     */
    @POST("api/chidao/send")
    Call<StatusRespone> sendChiDao(@HeaderMap Map<String, String> headers, @Body SendChiDaoRequest request);

    @POST("api/chidao/reply")
    Call<StatusRespone> replyChiDao(@HeaderMap Map<String, String> headers, @Body SendChiDaoRequest request);

    /**
     * The Part carries the form name and file name given when it is created, for example with
     * MultipartBody.Part.createFormData. The answer's FileChiDao describes the stored file.
     */
    @Multipart
    @POST("api/chidao/file/upload")
    Call<UploadFileChiDaoResponse> uploadFile(@HeaderMap Map<String, String> headers, @Part MultipartBody.Part file);
}
