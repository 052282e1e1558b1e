package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.dao;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.ConvertUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.StatusRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.listener.ICallFinishedListener;

/**
 * Runs a call in the background and reports on the main thread: the body to onCallSuccess, any
 * failure to onCallError as an APIError with the HTTP code (0 when no answer came).
 */
public class BaseDao {

    protected <T> void call(Call<T> call, ICallFinishedListener listener) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    listener.onCallSuccess(response.body());
                } else {
                    listener.onCallError(toAPIError(response));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                listener.onCallError(new APIError(0, t.getMessage()));
            }
        });
    }

    private static APIError toAPIError(Response<?> response) {
        StatusRespone status = null;
        try {
            if (response.errorBody() != null) {
                status = ConvertUtils.fromStringJSON(response.errorBody().string(), StatusRespone.class);
            }
        } catch (java.io.IOException ignored) {
        }
        if (status != null && status.getResponeAPI() != null) {
            return new APIError(response.code(), status.getResponeAPI().getCode(), status.getResponeAPI().getMessage());
        }
        return new APIError(response.code(), response.message());
    }
}
