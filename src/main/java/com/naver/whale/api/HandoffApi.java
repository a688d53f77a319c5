/*
 * Package-private Retrofit interface that lists the user's devices, posts a handoff request and
 * uploads files, mostly as RxJava Singles.
 */
package com.naver.whale.api;

import com.naver.whale.api.model.HandoffFileUploadResponse;
import com.naver.whale.api.model.HandoffPostRequest;
import com.naver.whale.api.model.HandoffPostResponse;
import com.naver.whale.api.model.HandoffUserDeviceResponse;

import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

interface HandoffApi {
    @ResponseJson
    @GET("api/v1/user/devices")
    Single<List<HandoffUserDeviceResponse>> getUserDevices();

    @ResponseJson
    @POST("api/v1/user/handoff")
    Single<HandoffPostResponse> postHandoff(@Body HandoffPostRequest postData);

    /**
     * Both upload methods hit the same endpoint: this one returns a Single and the next a Call for
     * callback use. The leading slash makes Retrofit resolve the path from the host root rather
     * than under the base URL's path.
     */
    @ResponseJson
    @Multipart
    @POST("/upload/handsoff/files")
    Single<HandoffFileUploadResponse> uploadFileRx(@Part MultipartBody.Part file);

    @ResponseJson
    @Multipart
    @POST("/upload/handsoff/files")
    Call<HandoffFileUploadResponse> uploadFileCall(@Part MultipartBody.Part file);
}
