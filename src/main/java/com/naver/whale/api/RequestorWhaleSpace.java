/*
 * Calls the Whale Space service for token refresh, profile and logout, each enqueued to the
 * caller's callback. The base URL is the serverUrl given to the two-argument constructor when it
 * is non-empty, otherwise server URL index 30; the other constructors leave serverUrl null and so
 * always use index 30.
 */
package com.naver.whale.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.api.model.WhaleSpaceProfile;

import java.util.Collections;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Callback;
import retrofit2.Retrofit;

public class RequestorWhaleSpace extends RequestorBase {
    public WhaleSpaceApi api;
    public String serverUrl;

    public RequestorWhaleSpace() {
        this(false);
    }

    public RequestorWhaleSpace(boolean serializeNullsForJson) {
        super(serializeNullsForJson);
    }

    public RequestorWhaleSpace(@NonNull String serverUrl, @Nullable String authToken) {
        super(serverUrl, authToken);
        // Stored so getBaseUrl can return it; authToken goes only to the base constructor.
        this.serverUrl = serverUrl;
    }

    @Override
    public String getBaseUrl() {
        return !TextUtils.isEmpty(serverUrl) ? serverUrl : ServerUrl.getServerUrl(30);
    }

    @Override
    public Map<String, String> getHeaders() {
        // No extra headers are added for this service.
        return Collections.emptyMap();
    }

    @Override
    public void interceptRetrofit(Retrofit.Builder builder) {
        api = builder.build().create(WhaleSpaceApi.class);
    }

    public void fetchAccount(Callback<ResponseBody> callback) {
        api.refreshToken().enqueue(callback);
    }

    public void fetchProfile(Callback<WhaleSpaceProfile> callback) {
        api.getProfile().enqueue(callback);
    }

    public void fetchSession(Callback<ResponseBody> callback) {
        api.logout().enqueue(callback);
    }
}
