/*
 * Retrofit interface that downloads a static JavaScript file and hands back its raw, unparsed
 * response body.
 */
package com.naver.whale.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface BelliJsApi {

    /**
     * content.populator.js 파일 다운로드 API
     */
    @GET("static/content.populator.js")
    Call<ResponseBody> getPopulatorScript();
}
