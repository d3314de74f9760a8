/*
 * Retrofit endpoint declarations for the conversion services and feedback; each method returns a
 * Call that sends nothing until executed or enqueued. Relative paths resolve against the base URL
 * of the Retrofit instance built from this interface, so the identical "upload", "job", "status"
 * and "convert" paths reach different services only through that base URL. Conversions run either
 * as upload then convert, or as upload then job then status.
 */
package app.pdf.tools.api;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * The conversion and feedback web services. Each host is ApiClient's base URL; the three-step
 * services (upload, job, status) carry their session cookie in a header.
 */
public interface ApiInterface {

    /**
     * These two-step services take a multipart upload, then a convert request with its own body.
     */
    @POST("excel2pdf/upload")
    Call<JsonObject> uploadExcelToPdf(@Body MultipartBody body);

    @POST("excel2pdf/convert")
    Call<JsonObject> convertExcelToPdf(@Body RequestBody body);

    @POST("pdf2docx/upload")
    Call<JsonObject> uploadPdfToDoc(@Body MultipartBody body);

    @POST("pdf2docx/convert")
    Call<JsonObject> convertPdfToDoc(@Body RequestBody body);

    /**
     * Single-call conversions: the file goes up in one multipart request.
     */
    @POST("convert")
    Call<JsonObject> convertPdfToTxt(@Body MultipartBody body);

    @POST("convert")
    Call<JsonObject> convertPdfToPpt(@Body MultipartBody body);

    @POST("convert")
    Call<JsonObject> convertPdfToExcel(@Body MultipartBody body);

    @POST("upload")
    Call<JsonObject> uploadCompressPdf(@Body MultipartBody body);

    /**
     * The Cookie argument is sent verbatim as the header value; Retrofit leaves the header out
     * when it is null.
     */
    @POST("job")
    Call<JsonObject> compressPdfJob(@Header("Cookie") String cookie, @Body MultipartBody body);

    @POST("status")
    Call<JsonObject> compressPdfStatus(@Header("Cookie") String cookie, @Body MultipartBody body);

    @POST("upload")
    Call<JsonObject> uploadHtmlToPdf(@Body MultipartBody body);

    @POST("job")
    Call<JsonObject> htmlToPdfJob(@Header("Cookie") String cookie, @Body MultipartBody body);

    @POST("status")
    Call<JsonObject> htmlToPdfStatus(@Header("Cookie") String cookie, @Body MultipartBody body);

    @POST("upload")
    Call<JsonObject> uploadPptToPdf(@Body MultipartBody body);

    @POST("job")
    Call<JsonObject> pptToPdfJob(@Header("Cookie") String cookie, @Body MultipartBody body);

    @POST("status")
    Call<JsonObject> pptToPdfStatus(@Header("Cookie") String cookie, @Body MultipartBody body);

    @Multipart
    @POST("api/pdftools/unlock")
    Call<JsonObject> unlockPdf(@Part("request") RequestBody password, @Part MultipartBody.Part file);

    @GET
    Call<ResponseBody> downloadFile(@Url String url);

    /**
     * The reply comes back as a raw ResponseBody rather than parsed JSON.
     */
    @POST("feedback")
    Call<ResponseBody> submitFeedback(@Body RequestBody body);
}
