/*
 * Rewrites each outgoing smart lens request to the alternative URL that WhaleUtils.resolveAltUrl
 * returns for its current URL. When that result is null or empty, the request is passed on
 * untouched.
 */
package com.naver.whale.quicksearch.smartlens;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.naver.whale.api.WhaleApiInterceptor;
import com.naver.whale.util.WhaleUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class WhaleSmartLensApiInterceptor extends WhaleApiInterceptor {
    public WhaleSmartLensApiInterceptor() {
        super(null);
    }

    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String url = WhaleUtils.resolveAltUrl(request.url().toString());
        if (TextUtils.isEmpty(url)) {
            return chain.proceed(request);
        }
        // Only the URL changes here; newBuilder keeps the method, headers and multipart body of
        // the original request.
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
