/*
 * An OkHttp interceptor that replaces each request's URL with the string HmacEncryptor.encrypt
 * returns for it, so the encrypted form is what gets sent. If that string is empty, the request is
 * sent as it was. Any signing failure is logged and fails the call.
 */
package com.naver.workson.pure.api;

import android.text.TextUtils;

import com.naver.workson.pure.WorksOn;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;
import unnamed.HmacEncryptor;

public class WhaleOnHmacInterceptor implements Interceptor {

    public WhaleOnHmacInterceptor() {}

    // Signs the request URL; requests without a signature are passed on unchanged.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request createHmac = realChain.request();
        String hmac;
        try {
            // %2C is turned back into a comma before signing, so encoded and literal commas sign
            // alike.
            hmac = HmacEncryptor.encrypt(createHmac.url().toString().replaceAll("%2C", ","));
        } catch (Exception e) {
            // Interceptors may throw only IOException. Rewrapping the error as one makes OkHttp
            // report it through the call's normal failure path.
            WorksOn.getEventReceiver().wLogSendErrorLog("WhaleOnhmacInterceptor", e.getMessage(), e.getCause());
            IOException ioException = new IOException(e.getMessage(), e.getCause());
            throw ioException;
        }
        if (TextUtils.isEmpty(hmac)) {
            return realChain.proceed(createHmac);
        }
        Request.Builder newBuilder = createHmac.newBuilder();
        newBuilder.url(hmac);
        return realChain.proceed(newBuilder.build());
    }

    public WhaleOnHmacInterceptor(int i) {}
}
