/*
 * Retrofit endpoint that fetches config/config.json and emits the parsed response as a Single.
 */
package com.naver.whale.api;

import com.naver.whale.api.model.WhaleRemoteConfigResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface WhaleRemoteConfigApi {

    @ResponseJson
    @GET("config/config.json")
    Single<WhaleRemoteConfigResponse> fetchConfig();
}
