/*
 * Implements the cookie store interface by forwarding every call to the platform
 * android.webkit.CookieManager singleton, fetched afresh on each call rather than cached. All
 * state lives in that shared platform manager, so every instance of this class sees and changes
 * the same cookies. NidCookieManager uses it whenever init gets no object.
 */
package com.naver.neoidsdk.util;

import androidx.annotation.Keep;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import unnamed.NidCookieStore;

@Keep
public class WebkitCookieManager implements NidCookieStore {
    @Override
    public boolean acceptCookie() {
        return CookieManager.getInstance().acceptCookie();
    }

    @Override
    public boolean acceptThirdPartyCookies(WebView webView) {
        return CookieManager.getInstance().acceptThirdPartyCookies(webView);
    }

    @Override
    public boolean allowFileSchemeCookies() {
        return CookieManager.getInstance().allowFileSchemeCookies();
    }

    @Override
    public void flush() {
        // Persists the cookies the platform holds in memory to storage;
        // NidCookieManager.removeNNBCookie calls it right after its write.
        CookieManager.getInstance().flush();
    }

    @Override
    public String getCookie(String url) {
        // The platform returns null when the URL has no cookies, whereas the reflective store
        // returns "" in that case.
        return CookieManager.getInstance().getCookie(url);
    }

    @Override
    public boolean hasCookies() {
        return CookieManager.getInstance().hasCookies();
    }

    @Override
    public void removeAllCookie() {
        CookieManager.getInstance().removeAllCookie();
    }

    public void removeAllCookies(ValueCallback<Boolean> callback) {
        CookieManager.getInstance().removeAllCookies(callback);
    }

    @Override
    public void removeExpiredCookie() {
        CookieManager.getInstance().removeExpiredCookie();
    }

    @Override
    public void removeSessionCookie() {
        CookieManager.getInstance().removeSessionCookie();
    }

    @Override
    public void removeSessionCookies(ValueCallback<Boolean> callback) {
        // The callback receives whether any cookies were removed.
        CookieManager.getInstance().removeSessionCookies(callback);
    }

    @Override
    public void setAcceptCookie(boolean accept) {
        CookieManager.getInstance().setAcceptCookie(accept);
    }

    @Override
    public void setAcceptFileSchemeCookies(boolean accept) {
        CookieManager.getInstance().setAcceptFileSchemeCookies(accept);
    }


    @Override
    public void setAcceptThirdPartyCookies(WebView webView, boolean accept) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, accept);
    }

    @Override
    public void setCookie(String url, String value) {
        CookieManager.getInstance().setCookie(url, value);
    }

    @Override
    public void setCookie(String url, String value, ValueCallback<Boolean> valueCallback) {
        // The write is asynchronous; the callback receives whether the platform accepted the
        // cookie.
        CookieManager.getInstance().setCookie(url, value, valueCallback);
    }
}
