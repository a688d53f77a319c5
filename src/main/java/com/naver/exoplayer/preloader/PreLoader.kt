/*
 * Queues background preloads of media into a Media3 cache and builds the caches and cache-backed
 * data source factories that preloading and playback read from. The companion object opens a
 * SimpleCache after migrating its directory, and builds factories in which one cache key factory
 * is shared by the read side and the write sink, optionally wrapping each CacheDataSource in
 * ExpiringCacheDataSource. Instance methods forward to a DownloadTaskExecutor sized by the
 * constructor's thread count. download packs its arguments into a DownloadSource and enqueues it,
 * remove cancels by the same id, isQueued checks that id, and pause/resume act on the whole
 * executor.
 */
package com.naver.exoplayer.preloader

import android.content.Context
import android.net.Uri
import com.naver.exoplayer.cache.Caches
import com.naver.exoplayer.cache.ExpiringCacheDataSource
import androidx.media3.database.DatabaseProvider
import androidx.media3.datasource.DataSink
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

/**
 * threadCount is used only to size the internal DownloadTaskExecutor.
 */
class PreLoader @JvmOverloads constructor(
    threadCount: Int = DEFAULT_THREAD_COUNT
) {

    companion object {
        val TAG = "PreLoader.${PreLoader::class.java.simpleName}"
        internal const val DEBUG = false
        internal const val DEFAULT_THREAD_COUNT = 2

        /**
         * Builds a SimpleCache whose eviction is handled by FastLoadCacheEvictor using maxBytes
         * and evictionThresholdBytes; onCacheInitialized is handed to that evictor.
         */
        fun createCache(
            context: Context,
            directory: File,
            maxBytes: Long,
            evictionThresholdBytes: Long,
            onCacheInitialized: (() -> Unit)? = null
        ): Cache {
            // Runs on the directory before SimpleCache is constructed on it, so the cache opens
            // the migrated contents.
            CacheMigrator.INSTANCE.migrate(directory)
            val cacheEvictor = FastLoadCacheEvictor(
                maxBytes,
                evictionThresholdBytes,
                onCacheInitialized
            )
            val databaseProvider: DatabaseProvider = Caches.getDatabaseProvider(context)
            return SimpleCache(directory, cacheEvictor, databaseProvider)
        }

        /**
         * Each DataSource from the returned factory is a CacheDataSource wrapped in
         * ExpiringCacheDataSource. With writeable false the sink factory is null, so data is read
         * from the cache or upstream but nothing is written. The default maxFragmentSize is 5 *
         * 1024 * 1024 = 5,242,880 bytes.
         */
        fun createCompatFactory(
            cache: Cache,
            upstreamFactory: DataSource.Factory,
            cacheKeyPrefix: String,
            writeable: Boolean = true,
            maxFragmentSize: Long = 5L * 1024 * 1024,
            flags: Int = CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
            expiryTimeMs: Long = 0L,
            mediaSequenceCacheKey: Boolean = false
        ): DataSource.Factory {
            // The same key factory goes to the write sink and to the data source, so entries are
            // written and looked up under identical keys.
            val cacheKeyFactory = Caches.createCacheKeyFactory(cacheKeyPrefix, mediaSequenceCacheKey)
            return CacheDataSourceCompatFactory(
                cache,
                upstreamFactory,
                Caches.createDataSourceFactory(),
                if (writeable) Caches.createExpiringDataSinkFactory(
                    cache,
                    cacheKeyFactory,
                    expiryTimeMs,
                    maxFragmentSize
                ) else null,
                flags,
                getCacheDataSourceEventListener(),
                cacheKeyFactory,
                expiryTimeMs
            )
        }

        /**
         * Unlike createCompatFactory, this returns a plain CacheDataSource.Factory with no
         * expiring wrapper, always writable, and with flags and event listener left at the builder
         * defaults; download takes a factory of this type.
         */
        fun createCacheDataSourceFactory(
            cache: Cache,
            upstreamFactory: DataSource.Factory,
            cacheKeyPrefix: String,
            maxFragmentSize: Long = 5L * 1024 * 1024,
            expiryTimeMs: Long = 0L,
            mediaSequenceCacheKey: Boolean = false
        ): CacheDataSource.Factory {
            val cacheKeyFactory = Caches.createCacheKeyFactory(cacheKeyPrefix, mediaSequenceCacheKey)
            return CacheDataSource.Factory().apply {
                setCache(cache)
                setUpstreamDataSourceFactory(upstreamFactory)
                setCacheKeyFactory(cacheKeyFactory)
                setCacheWriteDataSinkFactory(
                    Caches.createExpiringDataSinkFactory(
                        cache,
                        cacheKeyFactory,
                        expiryTimeMs,
                        maxFragmentSize
                    )
                )
                setCacheReadDataSourceFactory(Caches.createDataSourceFactory())
            }
        }

        /**
         * Both callbacks are empty, so cache reads and ignored-cache events are accepted without
         * any action.
         */
        private fun getCacheDataSourceEventListener(): CacheDataSource.EventListener =
            object : CacheDataSource.EventListener {
                override fun onCachedBytesRead(cacheSizeBytes: Long, cachedBytesRead: Long) {
                }

                override fun onCacheIgnored(reason: Int) {
                }
            }
    }

    /**
     * Every createDataSource call builds a new upstream source, cache read source and sink, while
     * the cache, flags, listener, key factory and expiry are shared by all sources it creates.
     */
    private class CacheDataSourceCompatFactory(
        private val cache: Cache,
        private val upstreamFactory: DataSource.Factory,
        private val cacheReadFactory: DataSource.Factory,
        private val cacheWriteSinkFactory: DataSink.Factory?,
        private val flags: Int,
        private val eventListener: CacheDataSource.EventListener?,
        private val cacheKeyFactory: CacheKeyFactory,
        private val expiryTimeMs: Long
    ) : DataSource.Factory {

        override fun createDataSource(): DataSource {
            val cacheDataSource = CacheDataSource(
                /* cache = */ cache,
                /* upstream = */ upstreamFactory.createDataSource(),
                /* cacheReadDataSource = */ cacheReadFactory.createDataSource(),
                /* cacheWriteDataSink = */ cacheWriteSinkFactory?.createDataSink(),
                /* flags = */ flags,
                /* eventListener = */ eventListener,
                /* cacheKeyFactory = */ cacheKeyFactory
            )

            // The wrapper gets the same cache and key factory as the inner CacheDataSource, so its
            // expiry checks address the same entries.
            return ExpiringCacheDataSource(
                cache,
                cacheDataSource,
                cacheKeyFactory,
                expiryTimeMs
            )
        }
    }

    @Suppress("MemberVisibilityCanBeVisible")
    @PublishedApi
    internal val executor: DownloadTaskExecutor = DownloadTaskExecutor(threadCount)

    fun remove(id: String) {
        executor.cancelTask(id)
    }

    fun download(
        id: String,
        uri: Uri,
        offset: Long,
        fileSize: Long,
        cacheDataSourceFactory: CacheDataSource.Factory,
        mediaSequenceCacheKey: Boolean = false
    ) {
        // A negative offset becomes 0. fileSize keeps Long.MIN_VALUE unchanged and turns any other
        // negative into 0, e.g. -1 becomes 0.
        val downloadSource = DownloadSource(
            id , uri,
            offset.clampOffset(),
            fileSize.clampLength(),
            cacheDataSourceFactory,
            mediaSequenceCacheKey
        )

        executor.enqueue(downloadSource)
    }

    fun isQueued(id: String): Boolean = executor.hasTask(id)

    fun pause() {
        executor.pause()
    }

    fun resume() {
        executor.resume()
    }

    private fun Long.clampOffset(): Long = coerceAtLeast(0)

    /**
     * Long.MIN_VALUE equals Media3's C.TIME_END_OF_SOURCE, so that value survives clamping.
     */
    private fun Long.clampLength(): Long = if (this == Long.MIN_VALUE) Long.MIN_VALUE else coerceAtLeast(0L)
}
