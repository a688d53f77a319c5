package com.naver.whale.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The picture-in-picture script that the PiP injector runs in pages, as a raw body.
 */
public interface PipJsApi {
    @GET("pip.js")
    Call<ResponseBody> getPipJs();
}
