/*
 * Handles the older workspace login, where page requests are never intercepted. When a loaded URL
 * starts with the redirect URL from resources, it reads the workspace cookies and stores the
 * NEO_SES token. It then fetches the profile and reports login done. Failures go straight to
 * view.showError with a code, including the HTTP status of an unsuccessful profile reply.
 */
package com.naver.whale.whale_space.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.api.RequestorWhaleSpace;
import com.naver.whale.api.model.WhaleSpaceProfile;
import com.naver.whale.whale_space.account.WhaleSpaceLegacyAccountManager;

import gen.base_module.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.chromium.base.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LegacySpacePresenter implements WhaleSpacePresenter {
    public static final String TAG = "LSP";
    public static final String COOKIE_NAME = "NEO_SES";
    public static final String WHALE_SPACE_URL = "https://whalespace.io";

    @NonNull
    public final WhaleSpaceView view;
    @NonNull
    public final Context context;
    public final String redirectUrl;
    @Nullable
    public Intent intent;

    public LegacySpacePresenter(@NonNull WhaleSpaceView view, @NonNull Context context) {
        this.view = view;
        this.context = context;
        // The redirect URL is read from resources once, at construction.
        this.redirectUrl = context.getString(R.string.education_login_redirected_url_oauth);
    }

    @Override
    public void onUrlChanged(String url) {
        // Prefix match, so query strings or extra path after the redirect URL still trigger cookie
        // loading.
        if (url.startsWith(redirectUrl)) {
            loadCookies(WHALE_SPACE_URL);
        }
    }

    /**
     * Nothing is deferred in this flow, so a finished page needs no action.
     */
    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void checkSession() {
        view.runWhenReady(this::onViewReady);
    }

    private void onViewReady(Boolean isValid) {
        openInlineLogin();
    }

    @Override
    public void setIntent(@NonNull Intent intent) {
        this.intent = intent;
    }

    @Override
    public boolean shouldOverrideUrl(WebResourceRequest request) {
        // Every URL loads normally, because there is no deferred-login or close handling here.
        return false;
    }

    public final void loadCookies(@NonNull String url) {
        String cookieStr = CookieManager.getInstance().getCookie(url);
        // Even with no cookies the flow goes through handleCookies, which reports error 3 for the
        // empty map.
        if (TextUtils.isEmpty(cookieStr)) {
            handleCookies(Collections.emptyMap());
            return;
        }
        String[] cookies = cookieStr.split("; ");
        Map<String, String> cookieMap = new HashMap<>();

        log("cookie count: " + cookies.length);

        for (String cookie : cookies) {
            if (cookie == null || TextUtils.isEmpty(cookie.trim())) continue;

            if (cookie.startsWith(COOKIE_NAME)) {
                String[] parsed = cookie.split(COOKIE_NAME + "=");
                if (parsed.length < 2) continue;

                String neoSession = parsed[1];
                cookieMap.put(COOKIE_NAME, neoSession);
            } else {
                // Unlike the GSaaS parser, every other cookie is kept too. Splitting at the first
                // '=' means "a=b=c" stores a as "b=c", and a bare "flag" stores flag as "".
                String[] parsed = cookie.split("=", 2);
                cookieMap.put(parsed[0], parsed.length < 2 ? "" : parsed[1]);
            }
        }
        handleCookies(cookieMap);
    }

    public final void handleCookies(final Map<String, String> cookies) {
        if (cookies == null || cookies.isEmpty()) {
            view.showError(3);
            return;
        }

        // Error 3 means no cookies and error 4 means a missing or empty NEO_SES. The token is
        // stored before the profile fetch and is not cleared if that fetch fails.
        String token = cookies.get(COOKIE_NAME);
        if (TextUtils.isEmpty(token)) {
            view.showError(4);
            return;
        }
        WhaleSpaceLegacyAccountManager.getInstance().setAccessToken(token);

        RequestorWhaleSpace request = new RequestorWhaleSpace();
        request.fetchProfile(new Callback<WhaleSpaceProfile>() {
            @Override
            public void onResponse(Call<WhaleSpaceProfile> call,
                                   Response<WhaleSpaceProfile> response) {
                if (!response.isSuccessful()) {
                    // An unsuccessful reply passes its HTTP status, for example 401, as the error
                    // code. These codes share one parameter with the small fixed codes 6 and 7.
                    view.showError(response.code());
                    return;
                }
                WhaleSpaceProfile profile = response.body();
                if (profile == null) {
                    view.showError(6);
                    return;
                }

                WhaleSpaceLegacyAccountManager.getInstance().setProfile(profile);
                view.onLoginDone();
            }

            @Override
            public void onFailure(Call<WhaleSpaceProfile> call, Throwable t) {
                view.showError(7);
            }
        });
    }

    public final void openInlineLogin() {
        // Does nothing when there is no intent or data URL. Unlike the GSaaS version, it returns
        // no result.
        if (intent == null || intent.getData() == null) return;

        String userAgent = String.format(Locale.getDefault(),
                " Whale/%s inline_login", "3.9.14.9");
        String url = intent.getData().toString();
        view.loadUrl(url, userAgent);
    }

    private void log(String message) {
        Log.K(TAG, "[LegacySpace LOGIN] " + message, new Object[0]);
    }
}
