/*
 * Builds the HTTP stack for a subclass: an OkHttp client with HMAC, API-header, optional account
 * and optional logging interceptors, then a Retrofit builder with the base URL and the
 * annotation-driven Gson converter. Subclasses shape it through hooks that the constructor calls,
 * so those overrides run before the subclass's own constructor body and field initializers. The
 * finished Retrofit.Builder is handed to interceptRetrofit; this class never calls build on it.
 */
package com.naver.workson.pure.api;

import android.text.TextUtils;

import androidx.annotation.IntDef;

import com.naver.workson.features.api.RequestorWhaleOnFeature;

import java.util.Collections;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public abstract class WhaleOnRequestorBase {

    public static final String COOKIE_HEADER = "Cookie";
    public static final String X_WON_CLIENT_PLATFORM_HEADER = "X-WON-ClientPlatform";
    public static final String X_WON_CLIENT_TYPE_HEADER = "X-WON-ClientType";
    public static final String X_WON_SDK_VERSION_HEADER = "X-WON-SdkVersion";
    public static final String X_WON_SDK_HOST_SERVICE = "X-WON-SdkHostService";
    public static final String ACCEPT_LANGUAGE_HEADER = "Accept-Language";
    public static final String X_WORKS_ON_LINKED_RESOURCE_ID_HEADER = "X-WorksOn-LinkedResourceId";
    public static final String X_WHALE_ON_CLIENT_ID = "X-WhaleON-ClientID";
    public static final String X_WHALE_ON_ROOM_ID = "X-WhaleON-RoomId";
    public static final String X_AUTHORIZATION = "Authorization";
    public static final String X_AUTH_TOKEN = "X-Auth-Token";

    @IntDef({NetworkLogType.NONE, NetworkLogType.BASIC, NetworkLogType.HEADERS, NetworkLogType.BODY})
    public @interface NetworkLogType {
        /**
         * No logs.
         */
        int NONE = 0;
        /**
         * Logs request and response lines.
         */
        int BASIC = 1;
        /**
         * Logs request and response lines and their respective headers.
         */
        int HEADERS = 2;
        /**
         * Logs request and response lines and their respective headers and bodies (if present).
         */
        int BODY = 3;
    }

    /**
     * Shorthand that turns leniency off for the Gson converter.
     */
    public WhaleOnRequestorBase(String baseUrl, @NetworkLogType final int networkLogType,
                         WhaleOnApiInterceptor.AuthTokenProvider authTokenProvider) {
        this(baseUrl, false, networkLogType, authTokenProvider);
    }

    public WhaleOnRequestorBase(String baseUrl, boolean isLeniency,
                         @NetworkLogType final int networkLogType,
                         WhaleOnApiInterceptor.AuthTokenProvider authTokenProvider) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // The hook runs first, and OkHttp runs application interceptors in the order added, so
        // interceptors a subclass adds here run before the ones below.
        interceptOkHttpClient(okHttpClientBuilder);

        if (isWhaleHmacInterceptorNeeded()) {
            okHttpClientBuilder.addInterceptor(new WhaleOnHmacInterceptor(0));
        }
        // this::getHeaders gives the interceptor a reference bound to this instance's overridable
        // getHeaders rather than a snapshot of its result.
        okHttpClientBuilder.addInterceptor(new WhaleOnApiInterceptor(this::getHeaders, authTokenProvider));
        if (isAccountTypeInterceptorNeeded()) {
            okHttpClientBuilder.addInterceptor(new WhaleOnAccountApiInterceptor(authTokenProvider));
        }
        final HttpLoggingInterceptor loggingInterceptor;
        // Logging interceptor levels: 1 = none, 2 = basic, 3 = headers, 4 = body
        final int logLevel;
        // Maps the IntDef value to a one-based level; HEADERS (2) becomes 3, which indexes
        // HttpLoggingInterceptor.Level.values()[2], the HEADERS level, since that enum is declared
        // NONE, BASIC, HEADERS, BODY.
        switch (networkLogType) {
            case NetworkLogType.BASIC:
                logLevel = 2;
                break;
            case NetworkLogType.HEADERS:
                logLevel = 3;
                break;
            case NetworkLogType.BODY:
                logLevel = 4;
                break;
            case NetworkLogType.NONE:
            default:
                logLevel = 1;
        }
        // Level 1 adds no interceptor, so NONE and out-of-range values leave logging off entirely.
        if (logLevel != 1) {
            loggingInterceptor = new HttpLoggingInterceptor(new NoOpLogger());
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.values()[logLevel - 1]);
        } else {
            loggingInterceptor = null;
        }
        if (loggingInterceptor != null) {
            okHttpClientBuilder.addInterceptor(loggingInterceptor);
        }

        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // A null or empty baseUrl falls back to the subclass's getBaseUrl.
        retrofitBuilder.baseUrl(!TextUtils.isEmpty(baseUrl) ? baseUrl : getBaseUrl());
        // Only methods marked WhaleOnResponseJson get a Gson converter from this factory.
        retrofitBuilder.addConverterFactory(new WhaleOnXmlOrJsonConverterFactory(isLeniency));
        retrofitBuilder.client(okHttpClientBuilder.build());
        interceptRetrofit(retrofitBuilder);
    }

    /**
     * Subclasses return false to leave the HMAC interceptor out.
     */
    public boolean isWhaleHmacInterceptorNeeded() {
        return true;
    }

    /**
     * True only when this object is also a RequestorWhaleOnFeature, which adds the account
     * interceptor sharing the same token provider.
     */
    public boolean isAccountTypeInterceptorNeeded() {
        return this instanceof RequestorWhaleOnFeature;
    }

    public void interceptOkHttpClient(OkHttpClient.Builder clientBuilder) {
        // NO-OP
    }

    public abstract void interceptRetrofit(Retrofit.Builder retrofitBuilder);

    /**
     * By default no extra headers are supplied for any group; the returned empty map is immutable.
     */
    public Map<String, String> getHeaders(String group) {
        return Collections.emptyMap();
    }

    public abstract String getBaseUrl();
}
