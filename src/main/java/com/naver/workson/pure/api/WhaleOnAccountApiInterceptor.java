/*
 * Adds an X-Auth-SigninType header that tells the server which account family is signed in,
 * derived from the provider's login type. The header is added only when the provider returns a
 * non-empty auth token. The request is otherwise passed on unchanged.
 */
package com.naver.workson.pure.api;

import java.io.IOException;
import android.text.TextUtils;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.Request;

public class WhaleOnAccountApiInterceptor implements Interceptor {

    public final WhaleOnApiInterceptor.AuthTokenProvider authTokenProvider;

    public WhaleOnAccountApiInterceptor(WhaleOnApiInterceptor.AuthTokenProvider authTokenProvider) {
        this.authTokenProvider = authTokenProvider;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request.Builder requestBuilder = realChain.request().newBuilder();
        // A null provider yields an empty token, so no header is added and getLoginType is never
        // called.
        String token = authTokenProvider == null ? "" : authTokenProvider.getAuthToken();
        if (!TextUtils.isEmpty(token)) {
            int loginType = authTokenProvider == null ? -1 : authTokenProvider.getLoginType();
            String siginType = "";
            // Codes 1 map to NAVER, 2 and 6 to SNS, 3 to 5 to WORKS, and 7 to WHALESPACE. Any
            // other code leaves the string empty, and the header is skipped. Example: a login type
            // of 4 sends "X-Auth-SigninType: WORKS".
            switch (loginType) {
                case 1 :
                    siginType = "NAVER";
                    break;
                case 2 :
                case 6 :
                    siginType = "SNS";
                    break;
                case 3 :
                case 4 :
                case 5 :
                    siginType = "WORKS";
                    break;
                case 7 :
                    siginType = "WHALESPACE";
                    break;
            }
            if (!TextUtils.isEmpty(siginType)) {
                requestBuilder.addHeader("X-Auth-SigninType", siginType);
            }
        }
        return realChain.proceed(requestBuilder.build());
    }
}
