package com.navercorp.nid.login.cookie

import android.webkit.CookieManager

/** The login web view's cookies, in the platform's WebView cookie store. */
class WebkitCookieManager {
    fun setCookie(url: String, value: String) {
        CookieManager.getInstance().setCookie(url, value)
    }

    fun getCookie(url: String): String = CookieManager.getInstance().getCookie(url) ?: ""
}
