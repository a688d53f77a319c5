/*
 * Rewrites an unsuccessful HTTP response to status 200 when its JSON body reports an API failure
 * with a message, so Retrofit passes it to onResponse and the caller reads the error from the
 * body. Other responses, including those with unparsable bodies, pass through unchanged.
 */
package com.naver.workson.pure.api;

import java.io.IOException;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.naver.workson.pure.api.model.v2.DefaultResponse;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * If a response body containing error message.
 * This class set the status code to 200 to convert failure case into onResponse.
 */
public final class ErrorStatusInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Response response = realChain.proceed(realChain.request());
        if (!response.isSuccessful()) {
            // peekBody copies up to the given byte limit without consuming the body, so the
            // returned response can still be read downstream.
            String body = response.peekBody(Long.MAX_VALUE).string();
            if (!TextUtils.isEmpty(body)) {
                try {
                    Gson gson = new Gson();
                    DefaultResponse defaultResponse = gson.fromJson(body, DefaultResponse.class);
                    if (!defaultResponse.getApiSuccess()
                            && !TextUtils.isEmpty(defaultResponse.getApiMessage())) {
                        Response.Builder builder = response.newBuilder();
                        // Only the code changes: a 500 whose body has a false success flag and a
                        // message leaves as 200 with the same body.
                        builder.code(200);
                        return builder.build();
                    }
                } catch (JsonSyntaxException e) {
                    // ignore it.
                }
            }
        }
        return response;
    }
}
