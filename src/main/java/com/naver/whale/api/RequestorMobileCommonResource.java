/*
 * Fetches the top-domain list from ServerUrl's entry 32 and enqueues the call with the caller's
 * callback. api exists only after interceptRetrofit runs, and the overrides turn off both the
 * Whale API and the Whale HMAC interceptors for this client.
 */
package com.naver.whale.api;

import com.naver.whale.api.model.TopDomainsResponse;

import retrofit2.Callback;
import retrofit2.Retrofit;

public class RequestorMobileCommonResource extends RequestorBase {

    public MobileCommonResourceApi api;

    public RequestorMobileCommonResource() {
    }

    public void fetchTopDomains(Callback<TopDomainsResponse> response) {
        api.getTopDomains().enqueue(response);
    }

    @Override
    public String getBaseUrl() {
        return ServerUrl.getServerUrl(32);
    }

    @Override
    public void interceptRetrofit(Retrofit.Builder builder) {
        api = builder.build().create(MobileCommonResourceApi.class);
    }

    @Override
    public boolean isWhaleApiInterceptorNeeded() {
        return false;
    }

    @Override
    public boolean isWhaleHmacInterceptorNeeded() {
        return false;
    }
}
