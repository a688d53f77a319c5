// Stand-in for Crosswalk's org.xwalk.core.XWalkCookieManager (the browser engine's cookie store,
// a vendor library no registry serves): the members its callers use, kept in the platform
// WebView's cookie store.
package org.xwalk.core;

import android.webkit.CookieManager;

public class XWalkCookieManager {
    private static XWalkCookieManager sInstance;

    public static synchronized XWalkCookieManager getInstance() {
        if (sInstance == null) sInstance = new XWalkCookieManager();
        return sInstance;
    }

    public String getCookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    public void setCookie(String url, String value) {
        CookieManager.getInstance().setCookie(url, value);
    }

    public void setAcceptCookie(boolean accept) {
        CookieManager.getInstance().setAcceptCookie(accept);
    }

    public void removeSessionCookie() {
        CookieManager.getInstance().removeSessionCookies(null);
    }

    public void flushCookieStore() {
        CookieManager.getInstance().flush();
    }
}
