/*
 * Decorates every outgoing request with a User-Agent, the raw auth token as a Cookie, and any
 * headers a HeaderProvider returns for the computed host service type. After the call it passes
 * the response's Date header to WhaleOnServerClock. The nested AuthTokenProvider interface
 * supplies token, study mode and login type, and the HeaderProvider interface supplies extra
 * headers.
 */
package com.naver.workson.pure.api;

import java.io.IOException;
import android.os.Build;
import android.text.TextUtils;

import com.naver.workson.pure.service.WhaleOnServerClock;
import com.naver.workson.pure.service.WhaleOnUtils;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.Request;
import unnamed.StringConcat;

public class WhaleOnApiInterceptor implements Interceptor {

    public final AuthTokenProvider authTokenProvider;
    public final HeaderProvider headerProvider;

    /**
     * The token is sent verbatim as the Cookie header. Login type and study mode together pick the
     * host service type passed to HeaderProvider.
     */
    public interface AuthTokenProvider {
        String getAuthToken();
        boolean isStudyMode();
        int getLoginType();
    }

    public interface HeaderProvider {
        public Map<String, String> getHeaders(String hostServiceType);
    }

    public WhaleOnApiInterceptor(HeaderProvider headerProvider, AuthTokenProvider authTokenProvider) {
        this.headerProvider = headerProvider;
        this.authTokenProvider = authTokenProvider;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request.Builder requestBuilder = realChain.request().newBuilder();
        // Produces a string of the form "Linux; Android <release>; <model> Build/<build id>",
        // built from the device's Build fields.
        String userAgentString = StringConcat.start("Linux; Android ", Build.VERSION.RELEASE, "; ", Build.MODEL, " Build/")
                .append(Build.ID).toString();

        Locale.getDefault();
        requestBuilder.addHeader("User-Agent", userAgentString + " WorksOnSDK/1.2.14 Mobile");
        // An empty or missing token means no Cookie header. The provider is queried twice here,
        // once for the check and once for the value.
        if (authTokenProvider != null && !TextUtils.isEmpty(authTokenProvider.getAuthToken())) {
            requestBuilder.addHeader("Cookie", authTokenProvider.getAuthToken());
        }
        // Without a provider, null is passed to getHeaders as the host service type.
        String hostServiceType = authTokenProvider == null ? null
                : WhaleOnUtils.getHostServiceType(authTokenProvider.getLoginType(), authTokenProvider.isStudyMode());
        Map<String, String> headers = headerProvider == null ? Collections.<String, String> emptyMap() : headerProvider.getHeaders(hostServiceType);
        if (headers != null && !headers.isEmpty()) {
            // addHeader appends rather than replaces, so a name already on the request ends up
            // with two values instead of being overwritten.
            for (String key : headers.keySet()) {
                requestBuilder.addHeader(key, headers.get(key));
            }
        }

        Response response = realChain.proceed(requestBuilder.build());
        String dateString = response.header("Date");
        // Only responses that carry a Date header update the server clock. Responses of every
        // status are checked, not just successful ones.
        if (!TextUtils.isEmpty(dateString)) {
            WhaleOnServerClock.onHttpDateHeader(dateString);
        }
        return response;
    }

}
