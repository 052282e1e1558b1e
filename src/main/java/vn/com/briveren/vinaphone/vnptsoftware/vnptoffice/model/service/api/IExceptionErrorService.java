/*
 * Declares one Retrofit POST whose only content is the serialized ExceptionRequest body; it has no
 * header map, so only headers the client adds itself are sent.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ExceptionRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.StatusRespone;

public interface IExceptionErrorService {
    @POST("api/exception")
    Call<StatusRespone> sendExceptionError(@Body ExceptionRequest exceptionRequest);
}
