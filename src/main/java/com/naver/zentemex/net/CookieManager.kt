/*
 * Keeps one process-wide java.net.CookieManager whose store mirrors the configured cookie map, and
 * builds Cookie header values from it; each lookup first resyncs the store under the same lock.
 */
package com.naver.zentemex.net

import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.ZenteMex
import java.net.CookiePolicy
import java.net.URI

object CookieManager {
    /**
     * A null store selects the JDK's default in-memory store.
     */
    val manager: java.net.CookieManager by lazy {
        java.net.CookieManager(null, CookiePolicy.ACCEPT_ALL)
    }
    private val lock = Any()
    private var lastCookies: Map<String, String>? = null

    fun getCookie(uri: URI): String? {
        invalidateCookies()
        return synchronized(lock) {
            // Returns null when no cookie matches the URI, otherwise a string such as "a=1; b=2".
            manager.cookieStore[uri]
                ?.takeIf { it.isNotEmpty() }
                ?.asSequence()
                ?.map { it.name + "=" + it.value }
                ?.joinToString(separator = "; ")
        }
    }

    fun invalidateCookies() {
        synchronized(lock) {
            val result = runCatching { ZenteMex.config.cookies }.onFailure {
                Logger.error(TAG, "invalidateCookies : Getting cookies from configuration failed!! thread = ${Thread.currentThread().name}" + it)
            }
            // If reading the config throws, lastCookies is reused, so the check below returns
            // early and the store is kept as it was.
            val cookies = result.getOrElse { lastCookies }

            if (cookies == lastCookies) {
                return
            }
            lastCookies = cookies

            manager.cookieStore.removeAll()
            cookies?.toCookieList()?.forEach {
                manager.cookieStore.add(null, it)
            }
        }
    }
}
