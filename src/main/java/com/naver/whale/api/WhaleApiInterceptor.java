/*
 * OkHttp interceptor that attaches a Cookie header to each request. It uses a token fixed at
 * construction or, when that is empty, the login cookie current at request time.
 */
package com.naver.whale.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.user.LoginManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class WhaleApiInterceptor implements Interceptor {
    public static final String COOKIE_HEADER = "Cookie";
    @Nullable
    public final String authToken;

    public WhaleApiInterceptor(@Nullable String authToken) {
        this.authToken = authToken;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();

        // A non-empty constructor token always wins. Otherwise LoginManager is asked on each
        // request, so a login or logout between requests changes the cookie sent. If both are
        // empty, no Cookie header is added.
        String cookie = !TextUtils.isEmpty(authToken) ?
                authToken : LoginManager.getInstance().getAuthCookie();

        Request.Builder requestBuilder = request.newBuilder();
        if (!TextUtils.isEmpty(cookie)) {
            requestBuilder.addHeader(COOKIE_HEADER, cookie);
        }
        request = requestBuilder.build();

        return chain.proceed(request);
    }
}
