/*
 * Turns a map of domain to cookie-header text into HttpCookie objects for the shared
 * CookieManager, and gives Uri, String and URI a getCookie shortcut that each ends in
 * CookieManager.getCookie. httpCookiesOf splits the header into name and value pairs, unquotes the
 * values, drops empty names, and gives each cookie the domain, path "/" and version 1.
 */
@file:JvmName("CookieManagerKt")

package com.naver.zentemex.net

import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.naver.zentemex.logger.Logger
import java.net.HttpCookie
import java.net.URI

const val TAG = "CookieManager"

private fun unquote(value: String): String {
    // Only values longer than two chars are unquoted, so a bare pair of quotes is kept as it is,
    // while "ab" with its quotes becomes ab.
    if (value.length > 2) {
        // Strip double quotes
        if (value.first() == '"' && value.last() == '"') {
            return value.substring(1, value.length - 1)
        }

        // Strip single quotes
        if (value.first() == '\'' && value.last() == '\'') {
            return value.substring(1, value.length - 1)
        }
    }

    return value
}

internal fun Map<String, String>.toCookieList(): List<HttpCookie> {
    // Each domain's header is parsed on its own, and all results are flattened into one list.
    return flatMap { (domain, cookies) ->
        httpCookiesOf(domain, cookies)
    }
}

fun Uri.getCookie(): String? {
    return toString().getCookie()
}

fun String.getCookie(): String? {
    return URI(this).getCookie()
}

fun URI.getCookie(): String? {
    return CookieManager.getCookie(this)
}

@VisibleForTesting
fun httpCookiesOf(domain: String, cookieHeader: String): List<HttpCookie> {
    return cookieHeader.split(*charArrayOf())
        .asSequence()
        .map { it.trim() }
        .map { it.split(*charArrayOf(), limit = 2) }
        .mapNotNull {
            // One piece gives a cookie with an empty value, and two give a name and an unquoted
            // value. A blank name drops the entry.
            when (it.size) {
                1 -> {
                    val name = it[0].trim()
                    val value = ""
                    if (name.isNotEmpty()) name to value else null
                }
                2 -> {
                    val name = it[0].trim()
                    val value = unquote(it[1].trim())
                    if (name.isNotEmpty()) name to value else null
                }
                else -> null
            }
        }.map {
            // HttpCookie rejects invalid names by throwing. Such cookies are logged and skipped
            // instead of failing the whole list.
            runCatching {
                HttpCookie(it.first, it.second).apply {
                    this.domain = domain
                    path = "/"
                    version = 1
                }
            }.onFailure { t ->
                Logger.warn(TAG, "Failed to parse cookie. name: '${it.first}', message: '${t.message}'")
            }.getOrNull()
        }.filterNotNull().toList()
}
