/*
 * Session-token client for the study host. It passes the host and logging type to
 * WhaleOnRequestorBase and customizes the HTTP stack through its overrides; interceptRetrofit adds
 * a Gson converter and creates sessionApi. createSessionToken and refreshSessionToken both go
 * through sessionApi, so interceptRetrofit must have run first, since sessionApi is null before
 * that. Both route their responses through a SessionResponseCallback built from this requestor,
 * the caller's callback and a mode flag.
 */
package com.naver.workson.pure.api;

import android.os.LocaleList;
import android.text.TextUtils;

import com.naver.workson.pure.api.model.v2.request.RefreshSessionApiRequest;
import com.naver.workson.pure.api.model.v2.request.SessionApiRequest;
import com.naver.workson.pure.api.model.v2.response.RefreshSessionApiResponse;
import com.naver.workson.pure.api.model.v2.response.SessionApiResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.OkHttpClient;

public class RequestorSessionApi extends WhaleOnRequestorBase {
    public final String baseUrl;
    public WhaleOnSessionApi sessionApi;
    public String sessionToken;
    public String refreshToken;

    /**
     * 네트워크 리퀘스터가 수행할 호스트 정보를 전달한다.
     *
     * @param primaryHost             스터디의 기본 호스트 주소
     * @param networkLoggingType      로깅모드
     * @param authTokenProvider      인증 토큰 제공자
     */
    public RequestorSessionApi(String primaryHost, @NetworkLogType int networkLoggingType,
                               WhaleOnApiInterceptor.AuthTokenProvider authTokenProvider) {
        super(primaryHost, false, networkLoggingType, authTokenProvider);
        this.baseUrl = primaryHost;
    }

    @Override
    public final boolean isAccountTypeInterceptorNeeded() {
        return true;
    }

    @Override
    public final String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public final Map<String, String> getHeaders(final String userAgent) {
        // Builds a new map on each call. Accept-Language lists the device locales as comma-joined
        // BCP 47 tags, for example "ko-KR,en-US", and userAgent is sent as the host-service header
        // beside fixed client type, platform and SDK version values.
        final HashMap<String, String> headerFields = new HashMap<>();
        headerFields.put("Accept-Language", LocaleList.getDefault().toLanguageTags());
        headerFields.put("X-WON-ClientType", "MOBILE_APP");
        headerFields.put("X-WON-ClientPlatform", "ANDROID");
        headerFields.put("X-WON-SdkVersion", "1.2.14");
        headerFields.put("X-WON-SdkHostService", userAgent);
        return headerFields;
    }

    @Override
    public final void interceptOkHttpClient(OkHttpClient.Builder builder) {
        builder.addInterceptor(new SuccessFlagInterceptor());
    }

    @Override
    public final void interceptRetrofit(Retrofit.Builder builder) {
        // The converter has to be added before build(); otherwise Retrofit cannot turn JSON bodies
        // into the request and response models.
        builder.addConverterFactory(GsonConverterFactory.create());
        sessionApi = builder.build().create(WhaleOnSessionApi.class);
    }

    public final void createSessionToken(String snbToken, Callback<SessionApiResponse> callback) {
        // Passing 0 here and 1 in refreshSessionToken is the only difference between how the two
        // methods construct SessionResponseCallback.
        sessionApi.createSession(SessionApiRequest.create(snbToken))
                .enqueue(new SessionResponseCallback(this, callback, 0));
    }

    public final void refreshSessionToken(Callback<RefreshSessionApiResponse> callback) {
        // With no refresh token held, no request is sent and the callback's onFailure runs at once
        // on the caller's thread.
        if(refreshToken == null || TextUtils.isEmpty(refreshToken) ) {
            callback.onFailure(new Throwable("Refresh token is invalid."));
            return;
        }

        RefreshSessionApiRequest request = RefreshSessionApiRequest.create(refreshToken);
        sessionApi.refreshSession(request)
                .enqueue(new SessionResponseCallback(this, callback, 1));
    }

    public final String getSessionToken() {
        return sessionToken;
    }
}
