/*
 * OkHttp interceptor that stamps each request with a consumer id, a millisecond timestamp pad and
 * an HMAC of the URL plus that pad. If the server answers 401 with auth error code 011, it signs
 * the request again with a fresh timestamp and retries once, returning whatever that second
 * attempt gives.
 */
package com.naver.whale.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hmac 인증 헤더를 추가하는 인터셉터
 */
public class N3rIngressHmacInterceptor implements Interceptor {
    public final String consumerId;
    public final String hmacKey;
    /**
     * Version prefix placed before the signature; it is "v0" unless a constructor supplies another
     * value.
     */
    public final String md; // hmac md version

    public static final String CONSUMER_ID_HEADER = "x-consumer-id";
    public static final String MSGPAD_HEADER = "x-hmac-msgpad";
    public static final String HMAC_HEADER = "x-hmac-md";
    public static final String DEFAULT_VERSION = "v0";

    public static final String AUTH_ERROR_HEADER = "x-auth-error";
    public static final String AUTH_ERROR_CODE = "011";

    public N3rIngressHmacInterceptor(@NonNull String consumerId, @NonNull String hmacKey) {
        this(consumerId, hmacKey, DEFAULT_VERSION);
    }

    public N3rIngressHmacInterceptor(@NonNull String consumerId, @NonNull String hmacKey, @NonNull String version) {
        this.consumerId = consumerId;
        this.hmacKey = hmacKey;
        this.md = version;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();

        // If either the consumer id or the key is empty, the request passes through unsigned and
        // is never retried.
        if (TextUtils.isEmpty(consumerId) || TextUtils.isEmpty(hmacKey)) {
            return chain.proceed(request);
        }

        Response response = chain.proceed(signRequest(request));

        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED && AUTH_ERROR_CODE.equals(response.header(AUTH_ERROR_HEADER))) {
            // 인증 오류(x-auth-error: 011) 발생 시 새로 서명하여 재시도
            response.close();

            // The first response is closed before proceeding again so its connection is released.
            // Only one retry is made, even if it fails the same way.
            response = chain.proceed(signRequest(request));
        }

        return response;
    }

    public final Request signRequest(Request request) {
        // The current time doubles as the pad, so each signing, including the retry, produces a
        // different signature.
        String msgpad = String.valueOf(System.currentTimeMillis());
        String hmac = N3rHmacSigning.sign(request.url().toString(), msgpad, hmacKey, md);

        // header() replaces any existing value, so signing an already signed request does not
        // duplicate these three headers.
        return request.newBuilder()
                .header(CONSUMER_ID_HEADER, consumerId)
                .header(MSGPAD_HEADER, msgpad)
                .header(HMAC_HEADER, hmac)
                .build();
    }
}
