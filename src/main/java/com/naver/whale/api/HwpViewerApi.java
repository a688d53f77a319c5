/*
 * Retrofit interface that uploads one multipart file and emits the response as a String through an
 * RxJava Single.
 */
package com.naver.whale.api;

import io.reactivex.Single;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface HwpViewerApi {
    @ResponseJson
    @Multipart
    @POST("viewer-upload")
    Single<String> uploadViewerFile(@Part MultipartBody.Part file);
}
