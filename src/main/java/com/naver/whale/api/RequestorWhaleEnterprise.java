/*
 * Authenticates an enterprise session: both public methods wrap the client id in a
 * WhaleEnterpriseAuthRequest and pass it with the dmToken to authenticateSession. authenticate
 * enqueues the call with a callback, while authenticateCall returns it unstarted for the caller to
 * execute or enqueue. Both the Whale API and HMAC interceptor hooks return false.
 */
package com.naver.whale.api;

import androidx.annotation.NonNull;

import com.naver.whale.api.model.WhaleEnterpriseAuthRequest;
import com.naver.whale.api.model.WhaleEnterpriseAuthResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

public class RequestorWhaleEnterprise extends RequestorBase{
    public WhaleEnterpriseApi api;

    @Override
    public String getBaseUrl() {
        return ServerUrl.getServerUrl(25);
    }

    @Override
    public void interceptRetrofit(Retrofit.Builder builder) {
        api = builder.build().create(WhaleEnterpriseApi.class);
    }

    @Override
    public boolean isWhaleApiInterceptorNeeded() {
        return false;
    }

    @Override
    public boolean isWhaleHmacInterceptorNeeded() {
        return false;
    }

    public void authenticate(@NonNull String clientId, @NonNull String dmToken, @NonNull Callback<WhaleEnterpriseAuthResponse> callback) {
        WhaleEnterpriseAuthRequest request = new WhaleEnterpriseAuthRequest(clientId);
        api.authenticateSession(dmToken, request).enqueue(callback);
    }

    /**
     * A Retrofit call runs only once, so the returned call must not be both executed and enqueued.
     */
    public Call<WhaleEnterpriseAuthResponse> authenticateCall(@NonNull String clientId, @NonNull String dmToken) {
        WhaleEnterpriseAuthRequest request = new WhaleEnterpriseAuthRequest(clientId);
        return api.authenticateSession(dmToken, request);
    }

}
