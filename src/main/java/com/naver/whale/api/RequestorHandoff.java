/*
 * Talks to the sync server for handoff: it lists the user's devices and posts a handoff, both as
 * RxJava Singles that do nothing until subscribed. interceptRetrofit adds an RxJava2 call adapter
 * and a Gson converter before creating api, so the interface methods can return Single and map
 * JSON bodies. The base URL, consumer id and HMAC key all come from WhaleSyncServerAddress. The
 * overrides switch on the ingress HMAC and account-type interceptors and turn off the Whale HMAC
 * one.
 */
package com.naver.whale.api;

import com.naver.whale.api.model.HandoffPostRequest;
import com.naver.whale.api.model.HandoffPostResponse;
import com.naver.whale.api.model.HandoffUserDeviceResponse;
import com.naver.whale.sync.WhaleSyncServerAddress;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RequestorHandoff extends RequestorBase {

    public static final String COOKIE_HEADER = "Cookie";
    public static final String ACCOUNT_HEADER = "X-Account";

    public HandoffApi api;

    public Single<List<HandoffUserDeviceResponse>> getDevices() {
        return api.getUserDevices();
    }

    /**
     * The builder is built here, at call time, so any changes made to it up to this call are
     * included in the posted request.
     */
    public Single<HandoffPostResponse> postHandoff(HandoffPostRequest.Builder mRequestBuilder) {
        return api.postHandoff(mRequestBuilder.build());
    }

    @Override
    public String getBaseUrl() {
        return WhaleSyncServerAddress.getServerUrl();
    }

    @Override
    public String getN3rConsumerId() {
        return WhaleSyncServerAddress.getConsumerId();
    }

    @Override
    public String getN3rHmacKey() {
        // The key reported here is whatever WhaleSyncServerAddress.getServerAddress() returns.
        return WhaleSyncServerAddress.getServerAddress();
    }

    @Override
    public boolean isN3rIngressHmacInterceptorNeeded() {
        return true;
    }

    @Override
    public boolean isWhaleHmacInterceptorNeeded() {
        return false;
    }

    @Override
    public boolean isAccountTypeInterceptorNeeded() {
        return true;
    }

    @Override
    public void interceptRetrofit(Retrofit.Builder builder) {
        // Without this adapter, Retrofit could not create interface methods that return Single.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        api = builder.build().create(HandoffApi.class);
    }
}
