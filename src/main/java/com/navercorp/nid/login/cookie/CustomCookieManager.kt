package com.navercorp.nid.login.cookie

import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy

/**
 * The process-wide cookie handler for HttpURLConnection requests: installed once, at SDK init,
 * unless the app has set its own.
 */
object CustomCookieManager {
    @JvmStatic
    fun setDefaultCookieManager() {
        if (CookieHandler.getDefault() == null) {
            CookieHandler.setDefault(CookieManager(null, CookiePolicy.ACCEPT_ALL))
        }
    }
}
