package com.naver.whale.api;

import com.naver.whale.api.model.NeoIdCheckRequest;
import com.naver.whale.api.model.NeoIdCheckResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The NeoId server's token check: is the access token still a live session, and whose.
 */
public interface NeoIdApi {
    @POST("check")
    Call<NeoIdCheckResponse> checkToken(@Body NeoIdCheckRequest request);
}
