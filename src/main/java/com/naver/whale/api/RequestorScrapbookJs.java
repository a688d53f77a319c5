/*
 * Fetches a script from server URL index 15: interceptRetrofit binds BelliJsApi, and
 * fetchScrapbookJs enqueues getPopulatorScript with the caller's callback, so api must be bound
 * first.
 */
package com.naver.whale.api;

import okhttp3.ResponseBody;

import retrofit2.Callback;
import retrofit2.Retrofit;

public class RequestorScrapbookJs extends RequestorBase {
    public BelliJsApi api;

    @Override
    public String getBaseUrl() {
        return ServerUrl.getServerUrl(15);
    }

    @Override
    public void interceptRetrofit(Retrofit.Builder builder) {
        api = builder.build().create(BelliJsApi.class);
    }

    public void fetchScrapbookJs(Callback<ResponseBody> callback) {
        api.getPopulatorScript().enqueue(callback);
    }
}
