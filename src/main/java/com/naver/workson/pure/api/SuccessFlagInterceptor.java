/*
 * Turns an unsuccessful HTTP response whose JSON body parses to a false success flag and a
 * non-empty message into a 200 response with body and headers as they were, so Retrofit delivers
 * it to onResponse; its logic matches ErrorStatusInterceptor.
 */
package com.naver.workson.pure.api;

import java.io.IOException;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.naver.workson.pure.api.model.v2.DefaultResponse;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class SuccessFlagInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        final Response intercept = realChain.proceed(realChain.request());
        if (!intercept.isSuccessful()) {
            // Long.MAX_VALUE lets peekBody buffer the whole body while leaving it unread for later
            // consumers.
            String body = intercept.peekBody(Long.MAX_VALUE).string();
            if (!TextUtils.isEmpty(body)) {
                try {
                    Gson gson = new Gson();
                    DefaultResponse defaultResponse = gson.fromJson(body, DefaultResponse.class);
                    if (!defaultResponse.getApiSuccess()
                            && !TextUtils.isEmpty(defaultResponse.getApiMessage())) {
                        Response.Builder builder = intercept.newBuilder();
                        builder.code(200);
                        return builder.build();
                    }
                } catch (JsonSyntaxException e) {
                    // ignore it.
                }
            }
        }
        // Successful responses, empty bodies, unparsable JSON and bodies without the failure pair
        // all come back unchanged.
        return intercept;
    }
}
