package com.naver.whale.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PhotoInfraApi {

    @GET("key")
    Call<ResponseBody> getApiKey(@Query("serviceName") String serverName, @Query("apiKey") String key);

    /**
     * Photo infra 이미지 저장 API 호출
     *
     * @param sessionKey : 세션키
     * @param index : 전체 이미지 중 몇번째 이미지인지 구분하기 위한 index 값
     * @param body : 파일명이 담긴 request 파트
     * @param image : 이미지 파일 파트
     * @return : 업로드 응답
     */
    @Multipart
    @POST("{sessionKey}/simpleUpload/{index}")
    Call<ResponseBody> uploadSimple(@Path("sessionKey") String sessionKey,
                                    @Path("index") int index,
                                    @Part("imageFileName") RequestBody body,
                                    @Part MultipartBody.Part image);
}
