/*
 * Checks a token against the NeoId API: checkNeoId wraps the fixed consumerKey and the given token
 * in a request and enqueues it. No headers are added, and the base URL from ServerUrl's entry 11
 * gets a trailing slash when it lacks one.
 */
package com.naver.whale.api;

import androidx.annotation.NonNull;

import com.naver.whale.api.model.NeoIdCheckRequest;
import com.naver.whale.api.model.NeoIdCheckResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Retrofit;

public class RequestorNeoId extends RequestorBase {

    public NeoIdApi api;
    @NonNull public final String consumerKey;

    public RequestorNeoId(@NonNull String consumerKey) {
        super(false);
        this.consumerKey = consumerKey;
    }

    public void checkNeoId(@NonNull String at, Callback<NeoIdCheckResponse> callback) {
        api.checkToken(new NeoIdCheckRequest(consumerKey, at)).enqueue(callback);
    }

    @Override
    public String getBaseUrl() {
        // Retrofit requires a base URL that ends with '/'
        String url = ServerUrl.getServerUrl(11);
        if (url.length() > 0 && url.charAt(url.length() - 1) != '/') {
            return url + "/";
        }
        return url;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A fresh empty map each call, so no extra headers are sent.
        return new HashMap<>();
    }

    @Override
    public void interceptRetrofit(Retrofit.Builder builder) {
        api = builder.build().create(NeoIdApi.class);
    }
}
