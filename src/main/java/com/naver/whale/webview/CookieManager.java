package com.naver.whale.webview;

import org.jni_zero.JNINamespace;

/**
 * Manages cookies through the native cookie store.
 */
@JNINamespace("android")
public final class CookieManager {

    public static CookieManager instance;

    /**
     * Created on first call and reused afterwards.
     */
    public static CookieManager getInstance() {
        if (instance == null) {
            instance = new CookieManager();
        }
        return instance;
    }

    /**
     * Indicates whether cookies are accepted.
     *
     * @return True if cookies are accepted
     */
    public boolean isAcceptCookies() {
        return CookieManagerJni.get().isAcceptCookies();
    }

    // Allows file scheme cookies natively and returns the native result.
    public boolean enableFileSchemeCookies() {
        return CookieManagerJni.get().allowFileSchemeCookies();
    }

    /**
     * Ensures all cookies currently accessible through the getCookie API are written to persistent
     * storage.
     */
    public void flushCookies() {
        CookieManagerJni.get().flushCookies();
    }

    /**
     * Gets the cookies for the given URL.
     *
     * @param url The URL for which the cookies are requested
     * @return The cookie string for the queried URL, or null if it is missing or blank
     */
    public String getCookieForUrl(final String url) {
        // A null url throws before the native call.
        String cookieString = CookieManagerJni.get().getCookie(url.toString());
        if (cookieString == null || cookieString.trim().isEmpty()) {
            cookieString = null;
        }
        return cookieString;
    }

    /**
     * Indicates whether there are any stored cookies.
     *
     * @return True if there are any cookies stored
     */
    public boolean hasCookies2() {
        return CookieManagerJni.get().hasCookies();
    }

    /**
     * Removes all cookies.
     */
    public void removeAllCookies() {
        CookieManagerJni.get().removeAllCookies();
    }

    /**
     * Removes all session cookies.
     */
    public void removeSessionCookies() {
        CookieManagerJni.get().removeSessionCookies();
    }

    /**
     * Removes expired cookies.
     */
    public void removeExpiredCookies() {
        CookieManagerJni.get().removeExpiredCookies();
    }

    /**
     * Sets whether cookies are accepted.
     *
     * @param accept True to allow cookies to be accepted
     */
    public void setAcceptCookies(boolean accept) {
        CookieManagerJni.get().setAcceptCookies(accept);
    }

    /**
     * Sets whether file scheme cookies are accepted.
     */
    public void setAcceptFileSchemeCookies2(boolean accept) {
        CookieManagerJni.get().setAcceptFileSchemeCookies(accept);
    }

    /**
     * Sets a cookie for the given URL.
     *
     * @param url The URL for which the cookie is set
     * @param value The value for the set cookie
     */
    public void setCookie2(String url, String value) {
        CookieManagerJni.get().setCookie(url, value);
    }

    public interface Natives {
        void removeSessionCookies();
        void removeAllCookies();
        void removeExpiredCookies();
        void setAcceptCookies(boolean accept);
        void flushCookies();
        boolean isAcceptCookies();
        boolean allowFileSchemeCookies();
        boolean hasCookies();
        void setAcceptFileSchemeCookies(boolean accept);
        String getCookie(String url);
        void setCookie(String url, String value);
    }
}
