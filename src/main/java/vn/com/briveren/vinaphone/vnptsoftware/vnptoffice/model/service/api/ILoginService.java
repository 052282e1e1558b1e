/*
 * Declares a single Retrofit POST with a LoginRequest body and no header map, so only headers the
 * client adds itself go with it.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.LoginRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginRespone;

public interface ILoginService {
    @POST("api/login")
    Call<LoginRespone> login(@Body LoginRequest loginRequest);
}
