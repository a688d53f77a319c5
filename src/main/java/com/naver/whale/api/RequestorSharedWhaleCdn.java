/*
 * Requests a list of strings from server URL index 36 through SharedWhaleCdnApi.fetchRCodes and
 * delivers it to the callback. It returns false from both the HMAC and the Whale API interceptor
 * hooks of the base class.
 */
package com.naver.whale.api;

import java.util.List;

import retrofit2.Callback;
import retrofit2.Retrofit;

public class RequestorSharedWhaleCdn extends RequestorBase {

    public SharedWhaleCdnApi api;

    @Override
    public String getBaseUrl() {
        return ServerUrl.getServerUrl(36);
    }

    @Override
    public void interceptRetrofit(Retrofit.Builder builder) {
        api = builder.build().create(SharedWhaleCdnApi.class);
    }

    @Override
    public boolean isWhaleHmacInterceptorNeeded() {
        return false;
    }

    @Override
    public boolean isWhaleApiInterceptorNeeded() {
        return false;
    }

    public void fetchCdnUrls(Callback<List<String>> callback) {
        api.fetchRCodes().enqueue(callback);
    }
}
