/*
 * Follows the same pattern as the whale-proxy requestor but for access-log, logout, token-renewal
 * and expiry-refresh calls. Each public method builds one call on api and enqueues it with the
 * caller's callback. api is null until interceptRetrofit creates the interface, so calls made
 * before that throw NullPointerException. The base URL is the constructor's serverUrl when it is
 * non-empty, otherwise ServerUrl's entry 4.
 */
package com.naver.whale.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.api.model.GSaaSAccessLogRequest;
import com.naver.whale.api.model.GSaaSTokenRenewResponse;

import java.util.Collections;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Callback;
import retrofit2.Retrofit;

public class RequestorGSaaSWorks extends RequestorBase {

    public GSaaSWorksApi api;
    @Nullable public String serverUrl;

    public RequestorGSaaSWorks() {
        this(/* serializeNullsForJson */ false);
    }

    public RequestorGSaaSWorks(boolean serializeNullsForJson) {
        super(serializeNullsForJson);
    }

    public RequestorGSaaSWorks(
            @Nullable String serverUrl, @Nullable String authToken) {
        super(serverUrl, authToken);
        this.serverUrl = serverUrl;
    }

    public void postAccessLog(
            @NonNull String userIdNo,
            @NonNull String machineId,
            Callback<ResponseBody> callback) {
        // The machine id travels inside the request body, while userIdNo is passed as a separate
        // argument to the API method.
        api.postAccessLog(userIdNo, new GSaaSAccessLogRequest(machineId)).enqueue(callback);
    }

    public void fetchStatus(Callback<ResponseBody> response) {
        // Despite the method's name, this enqueues the API's logout call.
        api.logout().enqueue(response);
    }

    public void renewToken(Callback<GSaaSTokenRenewResponse> response) {
        api.renewToken().enqueue(response);
    }

    public void fetchSecondaryStatus(Callback<ResponseBody> response) {
        // Enqueues the refreshExpireTime call; the raw ResponseBody goes to the callback unparsed.
        api.refreshExpireTime().enqueue(response);
    }

    @Override
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public String getBaseUrl() {
        if (!TextUtils.isEmpty(serverUrl)) return serverUrl;
        // Used only when serverUrl is null or empty.
        return ServerUrl.getServerUrl(4);
    }

    @Override
    public void interceptRetrofit(Retrofit.Builder builder) {
        api = builder.build().create(GSaaSWorksApi.class);
    }
}
