/*
 * Builds cache keys for data specs and URIs, preferring the spec's own key and otherwise deriving
 * one from the URI path plus optional content-id and media-sequence query parameters; helpers add
 * or read those parameters on URIs and strings.
 */
package com.naver.exoplayer.preloader

import android.net.Uri
import androidx.media3.datasource.DataSpec

object CacheKeys {
    fun cacheKey(
        spec: DataSpec,
        contentId: String,
        useMediaSequence: Boolean = false,
    ): String {
        val specKey = spec.key

        if (!specKey.isNullOrEmpty()) {
            return specKey
        }

        return cacheKeyFromUri(spec.uri, contentId, useMediaSequence)
    }

    fun cacheKeyFromUri(
        uri: Uri,
        contentId: String,
        useMediaSequence: Boolean = false,
    ): String {
        // Only the path is kept, so the host and other query parameters never enter the key; for
        // example, path /v/seg1.ts with contentId abc gives /v/seg1.ts?cache_content_id=abc.
        val path = uri.path ?: return uri.toString()

        val key = if (contentId.isNotEmpty()) {
            appendContentId(path, contentId)
        } else {
            path
        }

        if (useMediaSequence) {
            // A missing or non-numeric parameter becomes -1 and is skipped; a value of 5 turns the
            // key above into /v/seg1.ts?cache_content_id=abc&media_sequence=5.
            val mediaSequence = uri.getQueryParameter("__zentemex__hls_media_sequence")?.toLongOrNull()
                ?: -1L

            if (mediaSequence >= 0) {
                return appendMediaSequence(key, mediaSequence)
            }
        }

        return key
    }

    /**
     * Reads the same cache_content_id parameter that appendContentId writes.
     */
    fun getContentId(uri: Uri?): String? = uri?.getQueryParameter("cache_content_id")

    fun getContentId(uriString: String?): String? {
        if (uriString.isNullOrEmpty()) {
            return null
        }

        return getContentId(Uri.parse(uriString))
    }

    fun appendContentId(
        uri: Uri,
        contentId: String,
    ): Uri {
        // An empty URI or an empty content id returns the input unchanged.
        if (uri == Uri.EMPTY || contentId.isEmpty()) {
            return uri
        }
        return uri.buildUpon()
            .appendQueryParameter("cache_content_id", contentId)
            .build()
    }

    fun appendContentId(url: String, contentId: String): String {
        if (url.isEmpty() || contentId.isEmpty()) {
            return url
        }

        return appendContentId(Uri.parse(url), contentId).toString()
    }

    fun appendMediaSequence(
        uri: Uri,
        mediaSequence: Long,
    ): Uri {
        if (uri == Uri.EMPTY || mediaSequence < 0) {
            return uri
        }
        return uri.buildUpon()
            .appendQueryParameter("media_sequence", mediaSequence.toString())
            .build()
    }

    fun appendMediaSequence(url: String, mediaSequence: Long): String {
        if (url.isEmpty() || mediaSequence < 0) {
            return url
        }

        return appendMediaSequence(Uri.parse(url), mediaSequence).toString()
    }
}
