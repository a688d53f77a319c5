/*
 * Splits a URL's host at its first dot, so "a.b.c" gives ("a", "b.c"); a null URL, a missing host,
 * or a host without a dot or starting with one gives null.
 */
package com.naver.zentemex.api

import android.net.Uri

internal object PopHostSplitter : (String?) -> Pair<String, String>? {

    override fun invoke(url: String?): Pair<String, String>? {
        if (url == null) return null
        val uri = Uri.parse(url)
        return uri.host?.let { host ->
            val index = host.indexOf('.')
            if (index <= 0 || index >= host.length) null
            else host.substring(0, index) to host.substring(index + 1)
        }
    }
}
