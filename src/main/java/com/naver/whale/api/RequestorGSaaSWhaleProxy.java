/*
 * Wraps a Retrofit interface for profile and permission lookups, with each fetch enqueuing its
 * call asynchronously and handing the result to the caller's callback. The api field is filled
 * only by interceptRetrofit, so a fetch made before that hook runs throws NullPointerException.
 * Requests go to serverUrl when one was given at construction, otherwise to ServerUrl's entry 3,
 * and no extra headers are added.
 */
package com.naver.whale.api;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.naver.whale.api.model.GSaaSPermissionResponse;
import com.naver.whale.api.model.GSaaSProfileResponse;

import java.util.Collections;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Retrofit;

public class RequestorGSaaSWhaleProxy extends RequestorBase {

    public GSaaSWhaleProxyApi api;
    /**
     * Set only by the two-argument constructor; the other constructors leave it null, which makes
     * getBaseUrl use the fallback.
     */
    @Nullable public String serverUrl;

    public RequestorGSaaSWhaleProxy() {
        this(/* serializeNullsForJson */ false);
    }

    public RequestorGSaaSWhaleProxy(boolean serializeNullsForJson) {
        super(serializeNullsForJson);
    }

    public RequestorGSaaSWhaleProxy(
            @Nullable String serverUrl, @Nullable String authToken) {
        super(serverUrl, authToken);
        this.serverUrl = serverUrl;
    }

    public void fetchProfile(Callback<GSaaSProfileResponse> response) {
        api.getProfile().enqueue(response);
    }

    public void fetchPermission(Callback<GSaaSPermissionResponse> response) {
        api.getPermissions().enqueue(response);
    }

    @Override
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public String getBaseUrl() {
        // Both null and "" count as empty and fall through to the ServerUrl entry.
        if (!TextUtils.isEmpty(serverUrl)) return serverUrl;
        return ServerUrl.getServerUrl(3);
    }

    @Override
    public void interceptRetrofit(Retrofit.Builder builder) {
        api = builder.build().create(GSaaSWhaleProxyApi.class);
    }
}
