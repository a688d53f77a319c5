/*
 * Fetches the MSE off-domain list from ServerUrl's entry 10 as a raw ResponseBody for the callback
 * to parse, with the Whale API interceptor turned off. api is set only by interceptRetrofit.
 */
package com.naver.whale.api;

import okhttp3.ResponseBody;

import retrofit2.Callback;
import retrofit2.Retrofit;

public class RequestorMseOffDomains extends RequestorBase {

    public MseOffDomainsApi api;

    public void fetchOffDomains(Callback<ResponseBody> callback) {
        api.getOffDomains().enqueue(callback);
    }

    @Override
    public String getBaseUrl() {
        return ServerUrl.getServerUrl(10);
    }

    @Override
    public void interceptRetrofit(Retrofit.Builder builder) {
        api = builder.build().create(MseOffDomainsApi.class);
    }

    @Override
    public boolean isWhaleApiInterceptorNeeded() {
        return false;
    }
}
