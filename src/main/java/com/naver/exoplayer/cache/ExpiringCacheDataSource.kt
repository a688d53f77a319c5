/*
 * Checks a cache entry's stored last-modified time against a threshold on each open, removes the
 * entry when it is older, then opens the wrapped CacheDataSource; reads, close and listeners pass
 * straight through. When ExpiringCacheDataSink uses the same key factory, it stamps entries with
 * its own time: an entry stamped 1000 stays while the threshold is 1000 and is removed once the
 * threshold is 2000.
 */
package com.naver.exoplayer.cache

import android.net.Uri
import com.naver.zentemex.logger.Logger
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheKeyFactory

class ExpiringCacheDataSource(
    private val cache: Cache,
    private val upstream: CacheDataSource,
    private val keyFactory: CacheKeyFactory,
    private val expirationTime: Long,
): DataSource {

    @OptIn(UnstableApi::class)
    override fun getUri(): Uri? = upstream.uri

    override fun open(spec: DataSpec): Long {
        val key = keyFactory.buildCacheKey(spec)
        val lastModifiedTime = ExpirationKt.getLastModifiedTime(cache.getContentMetadata(key))
        // Content cached before the expiration time is dropped before reading
        if (expirationTime > 0 && lastModifiedTime < expirationTime) {
            Logger.warn(TAG, "[open] Cache expired. key: $key, lastModifiedTime: $lastModifiedTime -> $expirationTime")
            // Removal runs before upstream.open, so the open sees the cache as it is after the
            // removal.
            ExpirationKt.removeExpired(cache, key)
        }
        return upstream.open(spec)
    }

    @OptIn(UnstableApi::class)
    override fun close() = upstream.close()

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int = upstream.read(buffer, offset, length)

    @OptIn(UnstableApi::class)
    override fun addTransferListener(transferListener: TransferListener) {
        upstream.addTransferListener(transferListener)
    }

    companion object {
        private const val TAG = "ExpiringCacheDataSource"
    }
}
