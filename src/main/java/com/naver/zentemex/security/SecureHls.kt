package com.naver.zentemex.security

import android.net.Uri

/**
 * A secure HLS download URI (made by [buildSecureUri]) split back into the source to fetch and the
 * key its file is checked or decrypted with: (source, key), the key null when it carries none.
 */
fun parseSecureHlsUri(uri: Uri): Pair<String?, String?> {
    val key = uri.getQueryParameter("key") ?: return uri.toString() to null
    val source = uri.buildUpon().clearQuery().apply {
        uri.queryParameterNames.filter { it != "key" }.forEach { name ->
            uri.getQueryParameters(name).forEach { appendQueryParameter(name, it) }
        }
    }.build()
    return source.toString() to key
}
