/*
 * Wraps another Loader with an LRU cache of Media keyed by source id. The cache sits in the
 * companion, so every instance shares it.
 */
package com.naver.zentemex

import android.util.LruCache
import com.naver.zentemex.utils.SystemClockCompat
import io.reactivex.Single

open class CacheLoader(private val upstream: Loader) : Loader {
    companion object {
        /**
         * The default holds 50 entries. setCache replaces the cache for all instances, and
         * clearCache empties whichever one is current.
         */
        private var cache: LruCache<String, Media> = LruCache(50)

        fun clearCache() = cache.evictAll()

        fun setCache(cache: LruCache<String, Media>) {
            CacheLoader.cache = cache
        }
    }

    override fun load(source: Source, parameter: Loader.Parameter): Single<Media> {
        if (!parameter.allowCache) {
            return upstream.load(source, parameter)
        }
        val media = cache[source.id]
        if (media != null && !media.isExpired) {
            return Single.just(media)
        }
        // allowCache is turned off downstream so that no further cache layer is consulted. Only
        // successful results are stored.
        return upstream.load(source, parameter.copy(allowCache = false))
            .doOnSuccess { cache.put(source.id, it) }
    }

    // Expires one duration ahead of the expiry time, unless that would not be positive.
    private val Media.isExpired: Boolean
        get() {
            val expiresAt =
                mediaMeta.expiresAt.takeIf { it > 0L } ?: return false
            val now = SystemClockCompat.now()
            // With expiresAt 10000 and duration 3000, the media expires once now reaches 7000.
            // With a duration of 12000 the difference is negative, so 10000 is used.
            return now >= (durationInMsec.takeIf { it > 0L }?.let { (expiresAt - it).takeIf { diff -> diff > 0L } }
                ?: expiresAt)
        }
}
