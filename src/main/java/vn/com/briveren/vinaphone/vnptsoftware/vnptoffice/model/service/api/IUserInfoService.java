/*
 * Declares Retrofit calls for contacts and the account; each takes a header map, and most answers
 * are converted into response objects.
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
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ChangePasswordRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ContactResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.StatusRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UserInfoResponse;

/**
 * Calls on the contacts directory and the signed-in user's account.
 */
public interface IUserInfoService {
    @GET("api/contact/list")
    Call<ContactResponse> getContacts(@HeaderMap Map<String, String> headers);

    /**
     * Contact detail and the user's own info both convert into UserInfoResponse, so one type
     * serves both answers.
     */
    @GET("api/contact/detail")
    Call<UserInfoResponse> getContactDetail(@HeaderMap Map<String, String> headers, @Query("id") String id);

    @GET("api/user/info")
    Call<UserInfoResponse> getUserInfo(@HeaderMap Map<String, String> headers);

    /**
     * The ChangePasswordRequest goes in the serialized body rather than the URL, so its fields are
     * not part of the query string.
     */
    @POST("api/user/change-password")
    Call<StatusRespone> changePassword(@HeaderMap Map<String, String> headers, @Body ChangePasswordRequest request);

    /**
     * The avatar comes back as raw ResponseBody bytes with no converter; a null id is omitted from
     * the query.
     */
    @GET("api/user/avatar")
    Call<ResponseBody> getAvatar(@HeaderMap Map<String, String> headers, @Query("id") String id);
}
