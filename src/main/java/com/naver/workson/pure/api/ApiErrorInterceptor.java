/*
 * Sits in an OkHttp interceptor chain. It forwards the request unchanged and only inspects the
 * body when the response is not 2xx. The body is peeked rather than read, so code after this
 * interceptor can still consume it. A rewritten response keeps the same body, headers and message;
 * only the status code becomes 200.
 */
package com.naver.workson.pure.api;

import java.io.IOException;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.naver.workson.pure.api.model.v2.DefaultResponse;

import okhttp3.Interceptor;
import okhttp3.Response;

// Turns unsuccessful responses whose body is a failed API result with a message into 200 responses.
public final class ApiErrorInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Response response = realChain.proceed(realChain.request());
        if (!response.isSuccessful()) {
            // peekBody copies up to the given byte count without consuming the original stream,
            // and Long.MAX_VALUE buffers the whole body in memory.
            final String responseBodyString = response.peekBody(Long.MAX_VALUE).string();
            if (!TextUtils.isEmpty(responseBodyString)) {
                try {
                    final DefaultResponse errorResponse = new Gson().fromJson(responseBodyString, DefaultResponse.class);
                    if (!errorResponse.getApiSuccess() && !TextUtils.isEmpty(errorResponse.getApiMessage())) {
                        Response.Builder builder = response.newBuilder();
                        // For example, a 400 whose body reports failure with a non-empty message
                        // leaves here as 200 with that same body, so callers checking
                        // isSuccessful() treat it as a normal reply.
                        builder.code(200);
                        return builder.build();
                    }
                } catch (JsonSyntaxException e) {
                    // ignore
                }
            }
        }
        // Reached for 2xx responses, empty bodies, non-JSON bodies and failures without a message,
        // all returned as received.
        return response;
    }
}
