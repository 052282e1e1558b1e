/*
 * Each method declares one Retrofit call. Its path is relative to the base URL set in BaseService,
 * and the implementation comes from BaseService.createService(IChangeDocumentService.class). Every
 * method takes a header map, normally from createAuthenHeaders(), which Retrofit adds to the
 * request. The Gson converter turns POST bodies into JSON and parses each answer into the named
 * response type. None of these calls runs until the returned Call is executed or enqueued.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.api;

import java.util.Map;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListButtonSendSameRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ListProcessRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.TransferDocumentRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.TypeChangeDocRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetPersonProcessResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetTypeChangeDocumentResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetUnitExternalResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetUnitSendResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LienThongRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.StatusRespone;

/**
 * Calls that transfer documents or send them for information, and the people and units they go to.
 */
public interface IChangeDocumentService {
    /**
     * Posts the TypeChangeDocRequest as JSON and returns the transfer kinds it allows.
     */
    @POST("api/document/transfer-types")
    Call<GetTypeChangeDocumentResponse> getTypeChangeDocument(@HeaderMap Map<String, String> headers, @Body TypeChangeDocRequest request);

    /**
     * Same answer type as getTypeChangeDocument, but the /same path takes a
     * ListButtonSendSameRequest body instead.
     */
    @POST("api/document/transfer-types/same")
    Call<GetTypeChangeDocumentResponse> getTypeChangeDocumentSame(@HeaderMap Map<String, String> headers, @Body ListButtonSendSameRequest request);

    /**
     * Posts a ListProcessRequest and returns the people who can process the document.
     */
    @POST("api/document/process-persons")
    Call<GetPersonProcessResponse> getPersonProcess(@HeaderMap Map<String, String> headers, @Body ListProcessRequest request);

    /**
     * This GET and the two after it send only headers, with no body or query.
     */
    @GET("api/document/send-units")
    Call<GetUnitSendResponse> getUnitSend(@HeaderMap Map<String, String> headers);

    @GET("api/document/lien-thong")
    Call<LienThongRespone> getLienThong(@HeaderMap Map<String, String> headers);

    @GET("api/document/unit-external")
    Call<GetUnitExternalResponse> getUnitExternal(@HeaderMap Map<String, String> headers);

    /**
     * transferDocument and sendDocument take the same TransferDocumentRequest body and differ only
     * in path. The reply carries just the status, so read its code to learn the outcome.
     */
    @POST("api/document/transfer")
    Call<StatusRespone> transferDocument(@HeaderMap Map<String, String> headers, @Body TransferDocumentRequest request);

    @POST("api/document/send")
    Call<StatusRespone> sendDocument(@HeaderMap Map<String, String> headers, @Body TransferDocumentRequest request);
}
