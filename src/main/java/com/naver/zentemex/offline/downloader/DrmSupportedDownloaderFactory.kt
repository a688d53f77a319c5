/*
 * Turns media3 download requests into Downloaders, picking the downloader type from the request's
 * stored DownloadMeta or, if that is absent, from the protocol of the request URI.
 * createDownloader parses the meta, builds a data source factory from its secure parameters and
 * content protections, wraps it in a cache data source factory keyed by the request id, and copies
 * the request fields into a MediaItem. Progressive, HLS and DASH requests get stock media3
 * downloaders that share one segment executor. AUDIO_CLOUD and SHLS downloaders are built through
 * constructors looked up once by reflection, and NCG requests are rejected.
 */
package com.naver.zentemex.offline.downloader

import android.net.Uri
import androidx.collection.ArrayMap
import com.naver.exoplayer.cache.Caches
import com.naver.exoplayer.preloader.DownloadTaskExecutor
import com.naver.zentemex.ContentProtection
import com.naver.zentemex.Feature
import com.naver.zentemex.MediaStreamProtocol
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.dash.offline.DashDownloader
import androidx.media3.exoplayer.hls.offline.HlsDownloader
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.Downloader
import androidx.media3.exoplayer.offline.DownloaderFactory
import androidx.media3.exoplayer.offline.ProgressiveDownloader
import com.naver.zentemex.offline.DownloadMeta
import com.naver.zentemex.offline.DownloadType
import com.naver.zentemex.offline.DownloadTypes
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.upstream.DataSourcesKt
import java.lang.reflect.Constructor

class DrmSupportedDownloaderFactory :
    DownloaderFactory {
    override fun createDownloader(request: DownloadRequest): Downloader {
        // The meta is nullable, and every use of it below falls back to a default when it is null.
        val meta = DownloadMeta.parse(request.data)

        // Without `meta`, the data source factory is created without secure parameters and content protections.
        val factory = Caches.createCacheDataSourceFactory(
            request.id,
            createDataSourceFactory(
                request.id,
                request.uri,
                meta?.secureParameters,
                meta?.contentProtections
            ),
            meta?.mediaSequenceCacheKey ?: false
        )
        val item = MediaItem.Builder().apply {
            setMediaId(request.id)
            setUri(request.uri)
            setCustomCacheKey(request.customCacheKey)
            setMimeType(request.mimeType)
            setStreamKeys(request.streamKeys)
            setDrmKeySetId(request.keySetId)

            // A title is set only when meta exists, so media items built without meta carry no
            // metadata.
            if (meta != null) {
                setMediaMetadata(MediaMetadata.Builder().apply {
                    setTitle(meta.title)
                }.build())
            }
        }.build()
        // Meta takes precedence, and the URI protocol is consulted only when the meta or its type
        // is missing.
        val downloadType = meta?.downloadType
            ?: DownloadTypes.fromProtocol(MediaStreamProtocol.fromUri(request.uri))

        return when (downloadType) {
            DownloadType.PROGRESSIVE -> ProgressiveDownloader(
                item,
                factory,
                DownloadTaskExecutor.segmentDownloadExecutor
            )

            DownloadType.HLS -> HlsDownloader(
                item,
                factory,
                DownloadTaskExecutor.segmentDownloadExecutor
            )

            DownloadType.DASH -> DashDownloader(
                item,
                factory,
                DownloadTaskExecutor.segmentDownloadExecutor
            )

            DownloadType.AUDIO_CLOUD, DownloadType.SHLS -> {
                try {
                    // A type missing from CONSTRUCTORS makes the !! throw, which is caught like
                    // any constructor failure. The error is then reported through the returned
                    // ErrorHandlingDownloader instead of being thrown from this method.
                    CONSTRUCTORS[downloadType]!!.newInstance(item, meta)
                } catch (t: Throwable) {
                    ErrorHandlingDownloader(IllegalStateException("Failed to instantiate downloader for download type: $downloadType", t))
                }
            }

            // Unlike the reflective branch, NCG throws here instead of returning an error
            // downloader.
            DownloadType.NCG -> {
                throw IllegalArgumentException("NCG is not supported.")
            }
        }
    }

    /**
     * Only the application, secure parameters, id, content protections and supported features come
     * from the environment or the arguments; every other positional argument is fixed.
     */
    fun createDataSourceFactory(
        id: String,
        uri: Uri,
        secureParameters: Map<String, String>?,
        contentProtections: List<ContentProtection>?
    ): DataSource.Factory {
        return DataSourcesKt.buildDataSourceFactory(
            ZenteMex.config.application, null, secureParameters, -1, 0L, null, id, true, true, null,
            null, null, contentProtections, null, Feature.SUPPORTED_FEATURES, null, null, null, 0L,
            emptyMap(), null
        )
    }

    companion object {

        const val FILE_DOWNLOADER_CLASS_NAME = "com.naver.zentemex.offline.downloader.FileDownloader"
        const val SECURE_HLS_DOWNLOADER_CLASS_NAME = "com.naver.zentemex.offline.downloader.SecureHlsDownloader"
        /**
         * 다운로드 타입에 따른 [Downloader] 생성자 매핑.
         */
        private val CONSTRUCTORS by lazy { readDownloaderConstructors() }

        /**
         * This runs on the first access to CONSTRUCTORS. A type whose class is absent is simply
         * left out of the map. An IllegalStateException from getDownloaderConstructor escapes the
         * lazy initializer, so it is not cached and initialization is retried on the next access.
         */
        private fun readDownloaderConstructors(): Map<DownloadType, Constructor<out Downloader>> {
            val result = ArrayMap<DownloadType, Constructor<out Downloader>>()

            try {
                result[DownloadType.AUDIO_CLOUD] = Class.forName(FILE_DOWNLOADER_CLASS_NAME).getDownloaderConstructor()
            } catch (e: ClassNotFoundException) {
                // audioCloud downloader is not available.
            }

            try {
                // The class is referenced directly here instead of being loaded by name.
                result[DownloadType.SHLS] = SecureHlsDownloader::class.java.getDownloaderConstructor()
            } catch (e: ClassNotFoundException) {
                // secure hls downloader is not available
            }

            return result
        }

        /**
         * The class must be a Downloader, or asSubclass throws ClassCastException, and it must
         * have a public (MediaItem, DownloadMeta) constructor, because getConstructor finds only
         * public constructors.
         */
        fun Class<*>.getDownloaderConstructor(): Constructor<out Downloader> {
            return try {
                asSubclass(Downloader::class.java).getConstructor(MediaItem::class.java, DownloadMeta::class.java)
            } catch (exception: NoSuchMethodException) {
                throw IllegalStateException("Downloader constructor missing", exception)
            }
        }
    }
}
