/*
 * Inspects playback errors of type 0 on sources with the PLAYBACK_CACHE feature and a cache
 * strategy other than NONE. When a source-type ExoPlaybackException matches, it deletes the cached
 * entry and asks for the cache feature to be denied; otherwise it returns null.
 */
package com.naver.zentemex.player

import com.naver.zentemex.Feature
import androidx.media3.exoplayer.ExoPlaybackException

internal open class CacheErrorInterceptor : ErrorInterceptor {
    companion object {
        const val CACHE_REASON = "CACHE"
    }

    override fun intercept(error: Throwable, type: Int, positionMs: Long, player: Player): ErrorInterceptor.Result? {
        var resultError: ErrorInterceptor.Result? = null
        if (type == 0) {
            val mediaSource = player.mediaStreamSource
            if (mediaSource != null && mediaSource.features.contains(Feature.PLAYBACK_CACHE)
                && player.playbackParams.cacheStrategy != CacheStrategy.NONE
            ) { // check stream condition for removing downloaded cache
                val result = containsMatchingCause(error) {
                    (it is ExoPlaybackException && it.type == ExoPlaybackException.TYPE_SOURCE)
                }
                if (result) {
                    // The key from playbackParams takes precedence over the source's
                    // playerCacheKey; with neither present, nothing is removed, but the result is
                    // still returned.
                    val cacheKey = player.playbackParams.cacheKey ?: player.mediaStreamSource?.playerCacheKey
                    if (cacheKey != null) {
                        ZenteMexCache.remove(cacheKey)
                    }
                    // The result denies PLAYBACK_CACHE and tags the reason with CACHE_REASON under
                    // EI_EXTRA_REASON.
                    resultError = ErrorInterceptor.createType2Full(
                        deniedFeatures = setOf(Feature.PLAYBACK_CACHE),
                        extras = mapOf("EI_EXTRA_REASON" to CACHE_REASON)
                    )
                }
            }
        }
        return resultError
    }
}
