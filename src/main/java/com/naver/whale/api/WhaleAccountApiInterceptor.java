/*
 * OkHttp interceptor that tags each outgoing request with the signed-in user's login type, read
 * from LoginManager at request time.
 */
package com.naver.whale.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.naver.whale.user.LoginManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class WhaleAccountApiInterceptor implements Interceptor {
    public static final String SIGNIN_TYPE_HEADER = "X-Auth-SigninType";

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();

        // When no user is logged in, or the label for the login type is empty, the request goes
        // out without the header. addHeader appends, so an X-Auth-SigninType header already on the
        // request is kept alongside.
        if (LoginManager.getInstance().isLoggedIn()) {
            String loginTypeLabel = LoginManager.getLoginTypeLabel(LoginManager.getInstance().getLoginType());
            if (!TextUtils.isEmpty(loginTypeLabel)) {
                requestBuilder.addHeader(SIGNIN_TYPE_HEADER, loginTypeLabel);
            }
        }
        request = requestBuilder.build();

        return chain.proceed(request);
    }
}
