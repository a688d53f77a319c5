/*
 * Retrofit GET request for the user profile, with the service name sent as the svc query.
 */
package com.naver.whale.user;

import com.naver.whale.api.ResponseJson;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserApi {
    @ResponseJson
    @GET("getProfile.nhn")
    Call<Profile> getProfile(@Query("svc") String serviceName);
}
