/*
 * Requests a new login token from server URL index 28 through WhaleLoginApi.getToken. It calls the
 * base constructor with two nulls, adds no headers, and turns the Whale API interceptor hook off.
 * interceptRetrofit assigns api from Retrofit, and setApi can replace it.
 */
package com.naver.whale.api;

import com.naver.whale.api.model.WhaleGetTokenResponse;

import java.util.Collections;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Callback;
import retrofit2.Retrofit;

public class RequestorWhaleLoginNewToken extends RequestorBase {

    @Nullable
    public WhaleLoginApi api;

    public RequestorWhaleLoginNewToken() {
        super(null, null);
    }

    @Nullable
    public final WhaleLoginApi getApi() {
        return this.api;
    }

    public final void fetchNewToken(@NotNull String clientId, @NotNull Callback<WhaleGetTokenResponse> callback) {
        // api is declared nullable, so this needs interceptRetrofit or setApi to have supplied it
        // first.
        api.getToken(clientId).enqueue(callback);
    }

    public final void setApi(@Nullable WhaleLoginApi api) {
        this.api = api;
    }

    @Override
    @NotNull
    public String getBaseUrl() {
        return ServerUrl.getServerUrl(28);
    }

    @Override
    @NotNull
    public Map<String, String> getHeaders() {
        return Collections.EMPTY_MAP;
    }

    @Override
    public boolean isWhaleApiInterceptorNeeded() {
        return false;
    }

    @Override
    public void interceptRetrofit(@NotNull Retrofit.Builder builder) {
        this.api = builder.build().create(WhaleLoginApi.class);
    }

}
