/*
 * Describes one item to preload and the time it was queued.
 */
package com.naver.exoplayer.preloader

import android.net.Uri
import androidx.media3.datasource.cache.CacheDataSource

data class DownloadSource(
    val id: String,
    val uri: Uri,
    val position: Long,
    val duration: Long,
    val cacheDataSourceFactory: CacheDataSource.Factory,
    val mediaSequenceCacheKey: Boolean = false,
    val queueTimestamp: Long = System.currentTimeMillis()
) : Comparable<DownloadSource> {
    /**
     * A newer queueTimestamp sorts first: with this at 100 and other at 200, the result is 100,
     * which places this after other.
     */
    override fun compareTo(other: DownloadSource): Int {
        return (other.queueTimestamp - queueTimestamp).toInt()
    }
}
