/*
 * Custom tab activity that loads an OAuth page. E1 reads the cookie domain, cookie key, redirect
 * URL, fetch flag and launch URI from the intent. It throws if any of the three strings is empty
 * or the URI is missing, then attaches an OauthTabObserver and loads the URI in the tab. The
 * toolbar home item closes the page with RESULT_CANCELED.
 */
package com.naver.whale.login.oauth;

import android.app.Activity;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MenuItem;

import org.chromium.chrome.browser.cookies.CookiesFetcher;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.customtabs.CustomTabActivity;
import org.chromium.content_public.browser.LoadUrlParams;

import unnamed.OauthTabObserver;

public class WhaleOauthActivity extends CustomTabActivity {
    public static final int DEFAULT_RESULT = Activity.RESULT_CANCELED;
    public String cookieDomain;
    public String cookieKey;
    public String oauthRedirectUrl;

    public CookiesFetcher cookiesFetcher;
    /**
     * E1 replaces this false initializer, using true when the intent lacks the
     * need_to_fetch_cookie extra.
     */
    public boolean needToFetchCookie = false;

    public Uri launchUri = null;

    public boolean cookiesFetched = false;

    @Override
    public final void E1() {
        super.E1();

        cookieDomain = getIntent().getStringExtra("cookie_domain");
        cookieKey = getIntent().getStringExtra("cookie_key");
        oauthRedirectUrl = getIntent().getStringExtra("oauth_redirect_url");
        needToFetchCookie = getIntent().getBooleanExtra("need_to_fetch_cookie", true);
        launchUri = getIntent().getData();

        // needToFetchCookie is not part of this check; a missing string extra reads as null, which
        // isEmpty counts as empty.
        if (TextUtils.isEmpty(cookieDomain) || TextUtils.isEmpty(cookieKey) ||
                TextUtils.isEmpty(oauthRedirectUrl) || launchUri == null) {
            throw new RuntimeException("Invalid parameter.");
        }

        // The observer is added before loadUrl, so it sees the first navigation of this load.
        tabProvider.tab.addObserver(new OauthTabObserver(this));
        tabProvider.tab.loadUrl(new LoadUrlParams(launchUri.toString(), 0));
    }

    @Override
    public final void G3(Configuration newConfig) {
        // Night mode is applied before super.G3 runs.
        WhaleThemeManager.getInstance().applyNightModeToActivity(this, true, false, false, null);

        super.G3(newConfig);
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes with the cancel result instead of going to the base class.
        if (item.getItemId() == android.R.id.home) {
            closeOauth();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public final void closeOauth() {
        setResult(DEFAULT_RESULT);
        finish();
    }
}
