/*
 * Declares the Retrofit contract for the document routes: listing, one document's detail and
 * files, bookkeeping actions, and a family of signing routes. Retrofit generates the
 * implementation, and each method only builds an unstarted Call; nothing is sent until the caller
 * runs execute or enqueue, once per Call. Every method takes a header map that Retrofit adds to
 * that request as headers, so the caller supplies any per-call headers. Paths are relative and
 * resolve against the client's base URL. Plain arguments become URL-encoded query parameters, and
 * request objects are serialized as the body by whatever converter the client was built with.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.api;

import java.util.Map;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.FinishDocumentSameRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.SignDocumentLocationRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.SignDocumentRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailDocumentWaitingRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DocumentFlowResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetLinkEditFilesResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetLinkNoteFileResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListDocumentTypeResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListDocumentWaitingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.GetListSaveDocumentResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.HistoryDocumentRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ReSendOTPSignFileResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.RelatedDocumentRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SignFileCALocationResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SignFileCAResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SignFilePKILocationResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SignFilePKIResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SignFileServerLocationResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SignFileServerResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SignFileSmartCALocationResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SignFileSmartCAResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SigningOtpRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.StatusRespone;

/**
 * Calls on the documents waiting for processing and on one document.
 */
public interface IDocumentWaitingService {
    /**
     * page is an int, so it is always sent, while Retrofit leaves a null kind or keyword out of
     * the query; for example (headers, "1", 0, null) yields GET
     * api/document/waiting?kind=1&page=0.
     */
    @GET("api/document/waiting")
    Call<GetListDocumentWaitingResponse> getListDocumentWaiting(@HeaderMap Map<String, String> headers, @Query("kind") String kind, @Query("page") int page, @Query("keyword") String keyword);

    /**
     * The whole FinishDocumentSameRequest goes in the body, and no query parameters are added.
     */
    @POST("api/document/finish-same")
    Call<StatusRespone> finishDocumentSame(@HeaderMap Map<String, String> headers, @Body FinishDocumentSameRequest request);

    @GET("api/document/detail")
    Call<DetailDocumentWaitingRespone> getDetailDocumentWaiting(@HeaderMap Map<String, String> headers, @Query("id") String id);

    /**
     * The id is an int here, while the detail, related, history and flows calls take it as a
     * String, so callers must convert between the two forms.
     */
    @GET("api/document/files")
    Call<AttachFileRespone> getAttachFiles(@HeaderMap Map<String, String> headers, @Query("id") int id);

    /**
     * Although this is a POST, both identifiers travel in the query string and the body is empty;
     * docId is a String and fileId an int.
     */
    @POST("api/document/file/delete")
    Call<StatusRespone> deleteFile(@HeaderMap Map<String, String> headers, @Query("docId") String docId, @Query("fileId") int fileId);

    @GET("api/document/related")
    Call<RelatedDocumentRespone> getRelatedDocuments(@HeaderMap Map<String, String> headers, @Query("id") String id);

    @GET("api/document/history")
    Call<HistoryDocumentRespone> getHistoryDocument(@HeaderMap Map<String, String> headers, @Query("id") String id);

    @GET("api/document/flows")
    Call<DocumentFlowResponse> getDocumentFlows(@HeaderMap Map<String, String> headers, @Query("id") String id);

    @GET("api/document/books")
    Call<GetListSaveDocumentResponse> getBooks(@HeaderMap Map<String, String> headers);

    @GET("api/document/types")
    Call<GetListDocumentTypeResponse> getDocumentTypes(@HeaderMap Map<String, String> headers);

    /**
     * All six values are query parameters on a POST, each sent as text, and a null one is omitted;
     * for example a null numberIn leaves the URL with no numberIn key at all. The client does not
     * check the dateIn format.
     */
    @POST("api/document/register")
    Call<StatusRespone> saveDocument(@HeaderMap Map<String, String> headers, @Query("id") String id, @Query("typeId") String typeId, @Query("dateIn") String dateIn, @Query("bookId") String bookId, @Query("numberIn") String numberIn, @Query("flowId") String flowId);

    @POST("api/document/mark")
    Call<StatusRespone> markDocument(@HeaderMap Map<String, String> headers, @Query("id") String id);

    /**
     * The comment travels URL-encoded in the query string, not in the body, as it also does for
     * the finish and comment calls below, so long text lengthens the request URL.
     */
    @POST("api/document/return")
    Call<StatusRespone> returnDocument(@HeaderMap Map<String, String> headers, @Query("id") String id, @Query("comment") String comment);

    @POST("api/document/finish")
    Call<StatusRespone> finishDocument(@HeaderMap Map<String, String> headers, @Query("id") String id, @Query("comment") String comment);

    @POST("api/document/comment")
    Call<StatusRespone> commentDocument(@HeaderMap Map<String, String> headers, @Query("id") String id, @Query("comment") String comment);

    /**
     * Four signing routes, server, ca, pki and smartca, each come in two forms: one takes a
     * SignDocumentRequest body, and the other, on the matching location path, takes a
     * SignDocumentLocationRequest body. Each of the eight methods has its own response type.
     */
    @POST("api/document/sign/server")
    Call<SignFileServerResponse> signServer(@HeaderMap Map<String, String> headers, @Body SignDocumentRequest request);

    @POST("api/document/sign/server/location")
    Call<SignFileServerLocationResponse> signServerLocation(@HeaderMap Map<String, String> headers, @Body SignDocumentLocationRequest request);

    @POST("api/document/sign/ca")
    Call<SignFileCAResponse> signCA(@HeaderMap Map<String, String> headers, @Body SignDocumentRequest request);

    @POST("api/document/sign/ca/location")
    Call<SignFileCALocationResponse> signCALocation(@HeaderMap Map<String, String> headers, @Body SignDocumentLocationRequest request);

    @POST("api/document/sign/pki")
    Call<SignFilePKIResponse> signPKI(@HeaderMap Map<String, String> headers, @Body SignDocumentRequest request);

    @POST("api/document/sign/pki/location")
    Call<SignFilePKILocationResponse> signPKILocation(@HeaderMap Map<String, String> headers, @Body SignDocumentLocationRequest request);

    @POST("api/document/sign/smartca")
    Call<SignFileSmartCAResponse> signSmartCA(@HeaderMap Map<String, String> headers, @Body SignDocumentRequest request);

    @POST("api/document/sign/smartca/location")
    Call<SignFileSmartCALocationResponse> signSmartCALocation(@HeaderMap Map<String, String> headers, @Body SignDocumentLocationRequest request);

    /**
     * The OTP value goes in the query string with no body; nothing in the request ties it to an
     * earlier signing call except whatever the headers carry.
     */
    @POST("api/document/sign/otp")
    Call<SigningOtpRespone> signFileOTP(@HeaderMap Map<String, String> headers, @Query("otp") String otp);

    /**
     * Sends only the headers, with no query or body.
     */
    @POST("api/document/sign/otp/resend")
    Call<ReSendOTPSignFileResponse> reSendSignFileOTP(@HeaderMap Map<String, String> headers);

    /**
     * fileId is an int here but a String in getUrlNoteFile below, which also needs the docId.
     */
    @GET("api/document/file/edit-link")
    Call<GetLinkEditFilesResponse> getLinkEditFiles(@HeaderMap Map<String, String> headers, @Query("fileId") int fileId);

    @GET("api/document/file/note-link")
    Call<GetLinkNoteFileResponse> getUrlNoteFile(@HeaderMap Map<String, String> headers, @Query("fileId") String fileId, @Query("docId") String docId);

    /**
     * This uses a different path from saveDocument above and takes only the id.
     */
    @POST("api/document/save")
    Call<StatusRespone> saveDocumentStore(@HeaderMap Map<String, String> headers, @Query("id") String id);
}
