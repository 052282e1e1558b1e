/*
 * Declares Retrofit calls for manual files; the list call has no header map, while view and
 * download put codeFile into the URL path, URL-encoded by Retrofit, and return raw ResponseBody
 * bytes.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.api;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.FileUserManualResponse;

public interface IUserManualService {
    @GET("api/usermanual/files")
    Call<FileUserManualResponse> getListFile();

    /**
     * Retrofit rejects a null codeFile, since path values cannot be null.
     */
    @GET("api/usermanual/view/{codeFile}")
    Call<ResponseBody> getViewFile(@HeaderMap Map<String, String> headers, @Path("codeFile") String codeFile);

    @GET("api/usermanual/download/{codeFile}")
    Call<ResponseBody> downloadAndShareFile(@HeaderMap Map<String, String> headers, @Path("codeFile") String codeFile);
}
