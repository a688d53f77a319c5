/*
 * OkHttp interceptor that adds a User-Agent header to each request passing through it. The header
 * is built from the Android release, device model and build ID, followed by a fixed Whale version
 * token.
 */
package com.naver.whale.api;

import android.os.Build;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.chromium.base.version_info.VersionInfo;

public class WhaleUserAgentInterceptor implements Interceptor {
    public static final String userAgentHeader = "User-Agent";

    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        // addHeader appends rather than replaces, so a request that already has a User-Agent ends
        // up carrying two values.
        return chain.proceed(chain.request().newBuilder().addHeader(userAgentHeader, buildUserAgent()).build());
    }

    public String buildUserAgent() {
        String androidDevice = String.format("Linux; Android %s; %s Build/%s",
                Build.VERSION.RELEASE, Build.MODEL, Build.ID);
        VersionInfo.getProductVersion();
        String whale = String.format("Whale/%s Mobile", "3.9.14.9");
        return String.format(Locale.getDefault(), "%s %s", androidDevice, whale);
    }
}
