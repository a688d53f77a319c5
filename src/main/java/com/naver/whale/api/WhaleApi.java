/*
 * Retrofit call that fetches user info for the session carried in the caller-supplied Cookie
 * header.
 */
package com.naver.whale.api;

import com.naver.whale.user.UserInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface WhaleApi {
    @GET("whale/userInfo")
    @ResponseJson
    Call<UserInfo> getUserInfo(@Header("Cookie") String cookie);
}
