/*
 * Fetches remote configuration as an RxJava Single from server URL index 29, with 3-second connect
 * and read timeouts layered on the base client setup and the RxJava2 adapter added before
 * building.
 */
package com.naver.whale.api;

import com.naver.whale.api.model.WhaleRemoteConfigResponse;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RequestorWhaleRemoteConfig extends RequestorBase {
    public static final int timeoutSeconds = 3;
    public WhaleRemoteConfigApi api;

    @Override
    public String getBaseUrl() {
        return ServerUrl.getServerUrl(29);
    }

    @Override
    public void interceptOkHttpClient(OkHttpClient.Builder builder) {
        // The base configuration is applied first so these two timeouts are the values that stick.
        super.interceptOkHttpClient(builder);
        builder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
        builder.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
    }

    @Override
    public void interceptRetrofit(Retrofit.Builder builder) {
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        api = builder.build().create(WhaleRemoteConfigApi.class);
    }

    public Single<WhaleRemoteConfigResponse> fetchRemoteConfig() {
        // The request is sent when the Single is subscribed, not when this method is called.
        return api.fetchConfig();
    }
}
