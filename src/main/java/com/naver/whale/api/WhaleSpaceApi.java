/*
 * Retrofit endpoints for the signed-in account: a profile fetch parsed into WhaleSpaceProfile, and
 * token refresh and logout posts that return raw response bodies.
 */
package com.naver.whale.api;

import com.naver.whale.api.model.WhaleSpaceProfile;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface WhaleSpaceApi {

    @ResponseJson
    @GET("account/profile")
    Call<WhaleSpaceProfile> getProfile();

    @POST("account/token")
    Call<ResponseBody> refreshToken();

    @POST("account/logout")
    Call<ResponseBody> logout();
}
