/*
 * Declares two multipart POST endpoints. One posts to the base URL itself and returns the raw
 * body. The other posts to the whale path and maps a response marked as JSON to ImageSearchResult.
 */
package com.naver.whale.quicksearch.smartlens;

import com.naver.whale.api.ResponseJson;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface SmartLensApi {

    @Multipart
    @POST(".")
    Call<ResponseBody> postSmartLensData(@Part MultipartBody.Part image,
                                         @Part("st") RequestBody st, @Part("sm") RequestBody sm);

    @ResponseJson
    @Multipart
    @POST("whale")
    Call<ImageSearchResult> searchImage(@Part MultipartBody.Part st,
                                        @Part MultipartBody.Part rotation,
                                        @Part MultipartBody.Part image);
}
