/*
 * Stamps a cache entry with a time before writing, then hands all writing to a CacheDataSink;
 * ExpiringCacheDataSource later compares that stamp with its own threshold to decide whether the
 * entry is stale.
 */
package com.naver.exoplayer.cache

import com.naver.zentemex.logger.Logger
import androidx.media3.datasource.DataSink
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.datasource.cache.ContentMetadataMutations

class ExpiringCacheDataSink(
    private val cache: Cache,
    private val sink: CacheDataSink,
    private val keyFactory: CacheKeyFactory,
    private val expirationTime: Long,
): DataSink {

    override fun open(spec: DataSpec) {
        val key = keyFactory.buildCacheKey(spec)
        Logger.debug(TAG, "[open] key: $key, lastModifiedTime: $expirationTime")
        // With an expirationTime of zero or below, no stamp is written and the sink simply opens.
        if (expirationTime > 0) {
            val mutations = ContentMetadataMutations().apply {
                ExpirationKt.setLastModifiedTime(this, expirationTime)
            }
            // The mutation is applied under the key built from the spec, and this happens before
            // sink.open is called.
            cache.applyContentMetadataMutations(key, mutations)
        }
        sink.open(spec)
    }

    override fun close() = sink.close()

    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        sink.write(buffer, offset, length)
    }

    companion object {
        private const val TAG = "ExpiringCacheDataSink"
    }
}
