/*
 * Base for API clients. Its constructor builds an OkHttp client, picks interceptors through
 * overridable switches, configures a Retrofit builder with the base URL and converter, and then
 * hands that unbuilt builder to the subclass. Subclasses supply the base URL and create their API
 * interfaces in interceptRetrofit. Because all of this runs inside the constructor, every
 * overridden hook executes before the subclass constructor body and its field initializers, so
 * hooks must not rely on subclass fields.
 */
package com.naver.whale.api;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.chromium.chrome.browser.preferences.WhaleDevPreferenceManager;

import retrofit2.Retrofit;

public abstract class RequestorBase {
    public static final String X_WHALE_PLATFORM_HEADER = "X-Whale-Platform";

    // 웨일 버전 헤더
    public static final String X_WHALE_VERSION_HEADER = "X-Whale-Version";

    public static final String COOKIE_HEADER = "Cookie";

    public static final String ACCEPT_LANGUAGE_HEADER = "Accept-Language";

    public RequestorBase() {
        this(false);
    }

    public RequestorBase(boolean serializeNullsForJson) {
        this(null, null, serializeNullsForJson);
    }

    public RequestorBase(@Nullable String serverUrl) {
        this(serverUrl, null, false);
    }

    public RequestorBase(@Nullable String serverUrl, @Nullable String authToken) {
        this(serverUrl, authToken, false);
    }

    public RequestorBase(@Nullable String serverUrl, @Nullable String authToken, boolean serializeNullsForJson) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // This subclass hook runs first, so any interceptors it adds come before all of the ones
        // below.
        interceptOkHttpClient(builder);

        // Application interceptors run in the order they are added, so HMAC signing precedes the
        // auth, account, header and user-agent interceptors, and logging, added last, sees the
        // finished request.
        if (isWhaleHmacInterceptorNeeded()) {
            builder.addInterceptor(new WhaleHmacInterceptor());
        }

        if (isN3rIngressHmacInterceptorNeeded()) {
            builder.addInterceptor(new N3rIngressHmacInterceptor(getN3rConsumerId(), getN3rHmacKey()));
        }

        if (isWhaleApiInterceptorNeeded()) {
            builder.addInterceptor(new WhaleApiInterceptor(authToken));
        }

        if (isAccountTypeInterceptorNeeded()) {
            builder.addInterceptor(new WhaleAccountApiInterceptor());
        }

        // Passes getHeaders as a reference rather than a fixed map, leaving the interceptor to ask
        // for headers when it needs them.
        builder.addInterceptor(new WhaleHeaderInterceptor(this::getHeaders));
        builder.addInterceptor(new WhaleUserAgentInterceptor());

        Interceptor interceptor = createHttpLoggingInterceptor();
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }

        Retrofit.Builder builder2 = new Retrofit.Builder();
        // A null or empty serverUrl falls back to the subclass's getBaseUrl().
        builder2.baseUrl(TextUtils.isEmpty(serverUrl) ? getBaseUrl() : serverUrl);
        builder2.addConverterFactory(new XmlOrJsonConverterFactory(serializeNullsForJson));
        builder2.client(builder.build());
        // The builder is not built here; the subclass must call build() and create its interfaces,
        // or no API object will exist.
        interceptRetrofit(builder2);
    }

    /**
     * 개발자 설정의 네트워크 로그 타입으로 log레벨을 책정
     */
    @Nullable
    public Interceptor createHttpLoggingInterceptor() {
        // Matching is case-insensitive; a null or unrecognised type maps to NONE.
        String logType = WhaleDevPreferenceManager.getInstance().getNetworkLogType();

        HttpLoggingInterceptor.Level loggingLevel;
        if ("BASIC".equalsIgnoreCase(logType)) {
            loggingLevel = HttpLoggingInterceptor.Level.BASIC;
        } else if ("HEADERS".equalsIgnoreCase(logType)) {
            loggingLevel = HttpLoggingInterceptor.Level.HEADERS;
        } else if ("BODY".equalsIgnoreCase(logType)) {
            loggingLevel = HttpLoggingInterceptor.Level.BODY;
        } else {
            loggingLevel = HttpLoggingInterceptor.Level.NONE;
        }

        if (loggingLevel != HttpLoggingInterceptor.Level.NONE) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(loggingLevel);
            return httpLoggingInterceptor;
        }

        // Null tells the constructor to add no logging interceptor.
        return null;
    }

    /**
     * Extra headers for requests.
     */
    public Map<String, String> getHeaders() {
        // By default no extra headers are added; override this to supply some.
        return Collections.emptyMap();
    }

    public void interceptOkHttpClient(OkHttpClient.Builder builder) {
    }

    public abstract void interceptRetrofit(Retrofit.Builder builder);

    /**
     * base url should be provided.
     */
    public abstract String getBaseUrl();

    /**
     * consumer id for N3r ingress controller apiGateway interceptor.
     */
    public String getN3rConsumerId() {
        // The N3r interceptor skips signing when either this or the key is empty, so enabling it
        // also needs both of these overridden.
        return "";
    }

    public String getN3rHmacKey() {
        return "";
    }

    /**
     * determine n3r HmacInterceptor required.
     */
    public boolean isN3rIngressHmacInterceptorNeeded() {
        return false;
    }

    /**
     * determine Whale HmacInterceptor required.
     */
    public boolean isWhaleHmacInterceptorNeeded() {
        // On by default, as is the Whale API interceptor; the N3r and account interceptors stay
        // off unless a subclass overrides their switches.
        return true;
    }

    /**
     * determine Interceptor required.
     */
    public boolean isWhaleApiInterceptorNeeded() {
        return true;
    }

    /**
     * determine WhaleAccountApiInterceptor required.
     */
    public boolean isAccountTypeInterceptorNeeded() {
        return false;
    }
}
