package com.naver.zentemex.security

import android.net.Uri
import androidx.core.net.toUri

/**
 * A download's URI: its source, with the key its file is checked or decrypted with (a checksum or
 * the play-info's decrypt key) as the `key` query parameter; without a key, the source as it is.
 */
fun buildSecureUri(source: String, key: String?): Uri {
    val uri = source.trim().toUri()
    return if (key.isNullOrEmpty()) uri else uri.buildUpon().appendQueryParameter("key", key).build()
}

/** This URL as a download URI carrying [decryptKey] (see [buildSecureUri]). */
fun String.toDownloadUri(decryptKey: String?): Uri = buildSecureUri(this, decryptKey)
