/*
 * Retrofit service declaring each server endpoint the app calls; every method returns a Call that
 * the caller must execute or enqueue, and each path resolves against the base URL of the Retrofit
 * instance that creates this interface. Most calls send a map of strings as the request body,
 * which the configured converter serializes, while the GET calls with a query map put the same
 * kind of map into the URL. Calls typed ResponseBody hand back the raw body, so the caller parses
 * it and must close it.
 */
package com.rennolio.ebook.repository;

import com.rennolio.ebook.model.AboutResponse;
import com.rennolio.ebook.model.BookDetailResponse;
import com.rennolio.ebook.model.BookResponse;
import com.rennolio.ebook.model.ClassesResponse;
import com.rennolio.ebook.model.ContactResponse;
import com.rennolio.ebook.model.ConvertionOtpVerifyResponse;
import com.rennolio.ebook.model.DistrictResponse;
import com.rennolio.ebook.model.ForgotPasswordResponse;
import com.rennolio.ebook.model.LoginResponse;
import com.rennolio.ebook.model.PaymentHashKeyModel;
import com.rennolio.ebook.model.PaymentTransaction;
import com.rennolio.ebook.model.PlaceOrderReqModel;
import com.rennolio.ebook.model.ProfileResponse;
import com.rennolio.ebook.model.PromoCodeResponse;
import com.rennolio.ebook.model.RedeemResponse;
import com.rennolio.ebook.model.RewardsHistoryResponse;
import com.rennolio.ebook.model.StatesResponse;
import com.rennolio.ebook.model.SubjectResponse;
import com.rennolio.ebook.model.SubscriptionResponse;
import com.rennolio.ebook.model.TutorProfileResponse;
import com.rennolio.ebook.model.VersionResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

public interface ApiInterface {

    @POST("versionCheck")
    Call<VersionResponse> checkVersion(@Body Map<String, String> map);

    @POST("login")
    Call<LoginResponse> authenticateUser(@Body Map<String, String> map);

    @POST("profileInfo")
    Call<ProfileResponse> getProfileInfo(@Body Map<String, String> map);

    @POST("updateProfile")
    Call<ProfileResponse> updateProfileInfo(@Body Map<String, String> map);

    @POST("contact")
    Call<ContactResponse> submitContact(@Body Map<String, String> map);

    @POST("forgotpassword")
    Call<ForgotPasswordResponse> forgotPassword(@Body Map<String, String> map);

    @POST("changepassword")
    Call<ResponseBody> changePassword(@Body Map<String, String> map);

    /**
     * The three parameterless GETs send nothing but the path and return typed lists.
     */
    @GET("getSubjects")
    Call<SubjectResponse> getSubject();

    @GET("getClasses")
    Call<ClassesResponse> getClasses();

    @GET("getState")
    Call<StatesResponse> getStates();

    /**
     * Each map entry becomes a query parameter; Retrofit rejects a null key or value with
     * IllegalArgumentException when the request is built.
     */
    @GET("getDistrict")
    Call<DistrictResponse> getDistricts(@QueryMap Map<String, String> map);

    @POST("books")
    Call<BookResponse> getBooks(@Body Map<String, String> map);

    @GET("getBookDetails")
    Call<BookDetailResponse> getbookDetails(@QueryMap Map<String, String> map);

    @POST("subscription")
    Call<SubscriptionResponse> getSubscribeBooks(@Body Map<String, String> map);

    @POST("transactionstatus")
    Call<PaymentTransaction> getTransactionUpload(@Body Map<String, String> map);

    /**
     * The declared Content-Type replaces the media type the converter reports for the serialized
     * PlaceOrderReqModel, so the server is told application/json.
     */
    @Headers("Content-Type: application/json")
    @POST("order")
    Call<ResponseBody> placeOrder(@Body PlaceOrderReqModel placeOrderReqModel);

    /**
     * The path is written with a trailing question mark; the map entries are added as query
     * parameters.
     */
    @GET("VerifyPromoCoupons?")
    Call<PromoCodeResponse> checkPromoCode(@QueryMap Map<String, String> map);

    /**
     * Both registration calls return the raw body rather than a model, leaving status parsing to
     * the caller.
     */
    @POST("register_student")
    Call<ResponseBody> register_student(@Body Map<String, String> map);

    @POST("register_tutor")
    Call<ResponseBody> register_tutor(@Body Map<String, String> map);

    @GET("aboutus")
    Call<AboutResponse> getAboutUs();

    /**
     * The OTP generate, verify and resend calls share this raw-body shape; only the
     * cash-conversion OTP check below maps to a typed response.
     */
    @POST("GenerateOTP")
    Call<ResponseBody> GenerateOTP(@Body Map<String, String> map);

    @POST("verifyOTP")
    Call<ResponseBody> verifyOTP(@Body Map<String, String> map);

    @POST("verifyCovertToCashOTP")
    Call<ConvertionOtpVerifyResponse> verifyCovertToCashOTP(@Body Map<String, String> map);

    @POST("ConvertToCash")
    Call<RedeemResponse> convertToCash(@Body Map<String, String> map);

    @GET("getRewardTransactions")
    Call<RewardsHistoryResponse> getRewardsTransaction(@QueryMap Map<String, String> map);

    @POST("tutorprofileInfo")
    Call<TutorProfileResponse> getTutorProfileInfo(@Body Map<String, String> map);

    @POST("updateTutorProfile")
    Call<TutorProfileResponse> updateTutorProfileInfo(@Body Map<String, String> map);

    @POST("resendOTP")
    Call<ResponseBody> resendOTP(@Body Map<String, String> map);

    /**
     * Multipart upload: filePart carries its own part name and file name, and each PartMap key
     * becomes the name of a further form part holding that RequestBody.
     */
    @Multipart
    @POST("profileimage")
    Call<ResponseBody> uploadImage(
            @Part MultipartBody.Part filePart, @PartMap Map<String, RequestBody> map);

    /**
     * Each annotated RequestBody is sent as its own form part under the given name, in parameter
     * order; Retrofit skips a part whose argument is null, so an omitted field does not appear in
     * the request.
     */
    @Multipart
    @POST("getPaymentHashKey")
    Call<PaymentHashKeyModel> getHashKey(@Part("key") RequestBody key,
                                         @Part("txnid") RequestBody txnid,
                                         @Part("amount") RequestBody amount,
                                         @Part("productinfo") RequestBody productinfo,
                                         @Part("firstname") RequestBody firstname,
                                         @Part("phone") RequestBody phone,
                                         @Part("surl") RequestBody surl,
                                         @Part("furl") RequestBody furl,
                                         @Part("hash") RequestBody hash,
                                         @Part("service_provider") RequestBody service_provider,
                                         @Part("email") RequestBody email);

}
