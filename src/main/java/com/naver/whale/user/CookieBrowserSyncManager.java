/*
 * Refreshes login cookies for the ID host at most about once every three hours. syncBrowserCookies
 * reads the browser's NID_SES and NID_AUT cookies and checks them with a user-info request. A 401
 * from that request starts exchangeCookieForAuthKey, which posts the stored auth cookie to obtain
 * an auth key. exchangeAuthKeyForCookies then trades that key for Set-Cookie headers, which are
 * written into the browser on the UI thread. The user-info response and the final cookie step both
 * store the current time, and that time gates the next run.
 */
package com.naver.whale.user;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.naver.whale.api.RequestorWhale;

import gen.base_module.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.chromium.base.ContextUtils;
import org.chromium.base.Log;
import org.chromium.base.ThreadUtils;
import org.chromium.chrome.browser.cookies.CanonicalCookie;
import org.chromium.chrome.browser.cookies.CookiesFetcher;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.signin.services.IdentityServicesProvider;
import org.chromium.chrome.browser.signin.services.SigninManager;
import org.json.JSONException;
import org.json.JSONObject;

public class CookieBrowserSyncManager {
    public static final String LOG_TAG = "CookieSync";
    public static final String AUTH_KEY_FIELD = "authkey";
    public static final String SET_COOKIE_HEADER = "set-cookie";
    /**
     * 3 * 60 * 60 * 1000 = 10,800,000 ms. It is computed in int, which it fits, and then widened
     * to long.
     */
    public static final long REFRESH_INTERVAL_MS = 3 * 60 * 60 * 1000; // 3 hour
    public static final String COOKIE_SOURCE_URL = "https://portal.example";
    public static final MediaType JSON_MEDIA_TYPE =
            MediaType.parse("application/json; charset=utf-8");

    /**
     * Both exchange steps share this one client. Requests are enqueued, so their callbacks run off
     * the UI thread.
     */
    public OkHttpClient httpClient = new OkHttpClient();

    /**
     * Posts a body of a single space, with the stored auth cookie in the Cookie header, to the
     * auth-key endpoint. A successful response with an authkey field chains straight into
     * exchangeAuthKeyForCookies from the OkHttp callback thread. Failures are only logged and
     * nothing is retried.
     */
    public void exchangeCookieForAuthKey(String cookie) {
        RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, " ");
        Request request = new Request.Builder()
                .url(ContextUtils.getApplicationContext().getString(R.string.naver_id_url)
                        + "/v1/appauth/authkey")
                .header("Cookie", cookie)
                .post(body)
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.a(LOG_TAG, "cookie to token: failure", e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a successful response has its body read with string(), which also closes
                // it. The other branch closes the response explicitly.
                if (response.isSuccessful()) {
                    try {
                        JSONObject json = new JSONObject(response.body().string());
                        if (json.has(AUTH_KEY_FIELD)) {
                            exchangeAuthKeyForCookies(json.getString(AUTH_KEY_FIELD));
                        } else {
                            // If the JSON has no authkey field, the chain stops here with only a
                            // log entry.
                            Log.a(LOG_TAG, "cookie to token: there is no authKey");
                        }
                    } catch (JSONException e) {
                        Log.a(LOG_TAG, "cookie to token: exception", e);
                    }
                } else {
                    Log.a(LOG_TAG, "cookie to token: response fail");
                    response.close();
                }
            }
        });
    }

    /**
     * Sends a plain GET. String.format puts the key into the query string without URL encoding,
     * together with reuse=false.
     */
    public void exchangeAuthKeyForCookies(String authToken) {

        Request request = new Request.Builder()
                .url(String.format(
                        ContextUtils.getApplicationContext().getString(R.string.naver_id_url)
                                + "/user2/appauth/loginByAuthKey.nhn?key=%s&reuse=false", authToken))
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.a(LOG_TAG, "token to cookie: failure", e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Set-Cookie headers are read from the last response reached by following priorResponse()
                // until it returns null, not from the response passed in.
                Response finalResponse = response;
                // The loop walks back to the first response of a redirect chain. For example, a
                // 302 that led to a 200 yields the 302's Set-Cookie headers.
                while (finalResponse.priorResponse() != null) {
                    finalResponse = finalResponse.priorResponse();
                }
                // This list is empty when no Set-Cookie header is present. In that case the loop
                // below adds nothing, but the refresh time is still stored.
                final List<String> cookies = finalResponse.headers(SET_COOKIE_HEADER);
                // Closed before the cookies are applied. Only the header values read above are
                // used afterwards.
                response.close();
                // The SigninManager for the last used regular profile is obtained on the UI
                // thread. Each header value is set against the ID host URL, with the flags true
                // and false passed as given.
                ThreadUtils.postOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SigninManager signinManager = IdentityServicesProvider.get()
                                .getSigninManager(ProfileManager.getLastUsedRegularProfile());
                        for (String cookie : cookies) {
                            signinManager
                                    .setCookie(
                                            ContextUtils.getApplicationContext()
                                                    .getString(R.string.naver_id_url),
                                            cookie, true, false);
                        }
                        WhalePreferenceManager.getInstance()
                                .setLastestRefreshTimestampForCookie(System.currentTimeMillis());
                    }
                });
            }
        });
    }

    /**
     * Runs only for a logged-in user who has a non-empty auth cookie and login type 1.
     */
    public void syncBrowserCookies(Context context, @NonNull CookiesFetcher cookiesFetcher) {
        if (LoginManager.getInstance().isLoggedIn()
                && !TextUtils.isEmpty(LoginManager.getInstance().getAuthCookie())
                && LoginManager.getInstance().getLoginType() == 1) {
            long lastRefreshTimestamp = WhalePreferenceManager.getInstance()
                    .getLastestRefreshTimestampForCookie();
            long diff = System.currentTimeMillis() - lastRefreshTimestamp;
            // A stored time of 0 always proceeds. Otherwise, a refresh 2 hours ago gives a diff of
            // 7,200,000, which is below 10,800,000, so the method returns. A refresh 4 hours ago
            // proceeds. A stored time in the future gives a negative diff, which also returns.
            if (lastRefreshTimestamp != 0 && diff < REFRESH_INTERVAL_MS) {
                return;
            }

            // The fetched cookies arrive in onResult. An empty cookie array gives null and stops
            // there, as does a header with no matching cookie.
            cookiesFetcher.f(context, COOKIE_SOURCE_URL,
                    new org.chromium.base.Callback<CanonicalCookie[]>() {
                @Override
                public void onResult(CanonicalCookie[] cookies) {
                    String cookie = buildCookieHeader(cookies);
                    if (TextUtils.isEmpty(cookie)) {
                        Log.a(LOG_TAG, "browser cookie is empty");
                        return;
                    }

                    // The built header is sent to the user-info endpoint. onFailure only logs and
                    // leaves the refresh time unchanged, so the next sync tries again.
                    new RequestorWhale().fetchUserInfo(cookie, new retrofit2.Callback<UserInfo>() {
                        @Override
                        public void onFailure(retrofit2.Call<UserInfo> call, Throwable t) {
                            Log.a(LOG_TAG, "get user id by cookie: response fail " + t);
                        }

                        @Override
                        public void onResponse(@NonNull retrofit2.Call<UserInfo> call,
                                               @NonNull retrofit2.Response<UserInfo> response) {
                            // The auth cookie is read again when the response arrives. When it is
                            // empty, the method returns before storing a refresh time.
                            String authCookie = LoginManager.getInstance().getAuthCookie();
                            if (TextUtils.isEmpty(authCookie)) {
                                return;
                            }

                            // Only a 401 starts the exchange. Every other code, success or error,
                            // still stores the current time as the refresh time.
                            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                exchangeCookieForAuthKey(authCookie);
                            }
                            WhalePreferenceManager.getInstance()
                                    .setLastestRefreshTimestampForCookie(
                                            System.currentTimeMillis());
                        }
                    });
                }

                // Keeps only NID_SES and NID_AUT cookies that have non-empty values, matching
                // names case-insensitively. Each is written as name=value with its original name,
                // joined by "; ". For example, NID_SES=a and NID_AUT=b give "NID_SES=a;
                // NID_AUT=b". If no cookie matches, the result is an empty string.
                public final String buildCookieHeader(CanonicalCookie[] cookies) {
                    if (cookies.length == 0) {
                        return null;
                    }

                    StringBuilder cookieBuilder = new StringBuilder();
                    for (CanonicalCookie cookie : cookies) {
                        if (!TextUtils.isEmpty(cookie.getValue()) && (
                                "NID_SES".equalsIgnoreCase(cookie.getName()) ||
                                        "NID_AUT".equalsIgnoreCase(cookie.getName()))) {
                            if (cookieBuilder.length() > 0) {
                                cookieBuilder.append("; ");
                            }
                            cookieBuilder.append(cookie.getName())
                                    .append("=")
                                    .append(cookie.getValue());
                        }
                    }
                    return cookieBuilder.toString();
                }
            });
        }
    }
}
