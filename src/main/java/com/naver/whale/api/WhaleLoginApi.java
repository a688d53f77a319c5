/*
 * Retrofit interface for the login service: logout, token issue and lookup, SNS token login and
 * profile fetch. Each method returns a Call that the caller must execute or enqueue.
 */
package com.naver.whale.api;

import com.naver.whale.api.model.SnsLoginByTokenRequest;
import com.naver.whale.api.model.WhaleGetTokenResponse;
import com.naver.whale.api.model.WhaleLoginProfile;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface WhaleLoginApi {
    /**
     * logout and requestToken POST with no body and return the raw ResponseBody unparsed, so
     * callers read and close it themselves.
     */
    @POST("logout")
    @NotNull
    Call<ResponseBody> logout();

    @POST("token")
    @NotNull
    Call<ResponseBody> requestToken();

    /**
     * The access token travels in the X-Whale-Access-Token header, not in the query.
     */
    @GET("token")
    @ResponseJson
    @NotNull
    Call<WhaleGetTokenResponse> getToken(@Header("X-Whale-Access-Token") @NotNull String accessToken);

    /**
     * snsCode fills the {sns_code} path segment, and the request object is serialized as the body.
     */
    @POST("sns/{sns_code}/loginByToken")
    @ResponseJson
    @Nullable
    Call<ResponseBody> loginBySns(@Path("sns_code") @NotNull String snsCode,
                                  @Body @NotNull SnsLoginByTokenRequest request);

    @GET("profile")
    @ResponseJson
    @NotNull
    Call<WhaleLoginProfile> getProfile();
}
