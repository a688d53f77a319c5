/*
 * OkHttp interceptor that rewrites each request URL through signUrl before sending it, and keeps
 * the original URL when the rewrite yields nothing.
 */
package com.naver.whale.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.naver.whale.util.WhaleUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class WhaleHmacInterceptor implements Interceptor {

    /**
     * Turns encoded commas back into literal commas, matching only uppercase %2C, then passes the
     * result to WhaleUtils.resolveUrl.
     */
    public final String signUrl(@NonNull String encodedUrl) {
        String resolvedUrl = encodedUrl.replaceAll("%2C", ",");

        return WhaleUtils.resolveUrl(resolvedUrl);
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();

        String hmacUrl = signUrl(request.url().toString());
        // A null or empty result sends the request unchanged.
        if (TextUtils.isEmpty(hmacUrl)) {
            return chain.proceed(request);
        }
        request = request.newBuilder().url(hmacUrl).build();

        return chain.proceed(request);
    }
}
