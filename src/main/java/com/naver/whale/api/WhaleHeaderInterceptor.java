/*
 * OkHttp interceptor that copies whatever headers a pluggable provider returns onto each request.
 * The provider is consulted per request, so its map may change between calls.
 */
package com.naver.whale.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class WhaleHeaderInterceptor implements Interceptor {
    /**
     * Returning null or an empty map adds nothing to the request.
     */
    public interface HeaderProvider {
        @Nullable
        Map<String, String> getHeaders();
    }

    @Nullable
    public HeaderProvider headerProvider;

    public WhaleHeaderInterceptor(@Nullable HeaderProvider headerProvider) {
        this.headerProvider = headerProvider;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();

        Request.Builder requestBuilder = request.newBuilder();

        // Reads the public field once into a local, so the null check and the getHeaders call use
        // the same provider even if the field is reassigned meanwhile. Each entry is added with
        // addHeader, so existing headers of the same name stay.
        HeaderProvider provider = headerProvider;
        Map<String, String> headers = (provider == null) ? Collections.emptyMap() : provider.getHeaders();
        if (headers != null && !headers.isEmpty()) {
            for (String key : headers.keySet()) {
                requestBuilder.addHeader(key, headers.get(key));
            }
        }
        request = requestBuilder.build();

        return chain.proceed(request);
    }
}
