/*
 * Caches a byte range of a progressive media file by running a CacheWriter on an executor while
 * cooperating with an optional PriorityTaskManager. The clipping start and end are used directly
 * as the byte position and length, with an open end mapped to an unbounded length; the spec, data
 * source and writer are created lazily on first use. download blocks its caller and loops: it
 * waits on the priority manager, runs the task, and reruns it after a PriorityTooLowException. The
 * loop ends when the write finishes, cancel is called, or an error is thrown. Writer progress is
 * forwarded to the listener given to download.
 */
package com.naver.exoplayer.preloader.downloader

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PriorityTaskManager
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.RunnableFutureTask
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.exoplayer.offline.Downloader
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/**
 * The priority for download tasks.
 */
private const val PRIORITY_DOWNLOAD: Int = -4000

/**
 * 진행형 미디어 다운로더 (MP4 등).
 *
 * @param mediaItem [MediaItem].
 * @param cacheDataSourceFactory [CacheDataSource.Factory].
 * @param executor [Executor].
 */
class ClippingProgressiveDownloader(
    mediaItem: MediaItem,
    cacheDataSourceFactory: CacheDataSource.Factory,
    private val executor: Executor = Executor { it.run() }
) : Downloader {

    // Set by download and read by ProgressForwarder on each progress callback.
    private var progressListener: Downloader.ProgressListener? = null

    // Volatile so that cancel, called from another thread, sees the task created by download.
    @Volatile
    private var downloadTask: RunnableFutureTask<Void?, IOException>? = null

    @Volatile
    private var cancelled: Boolean = false

    // The clipping values become byte offsets, e.g. start 1000 and end 5000 give position 1000 and
    // length 4000.
    private val dataSpec: DataSpec by lazy {
        DataSpec.Builder()
            .setUri(mediaItem.localConfiguration!!.uri)
            .setPosition(mediaItem.clippingConfiguration.startPositionMs)
            .setLength(
                mediaItem.clippingConfiguration.let {
                    if (it.endPositionMs == C.TIME_END_OF_SOURCE) C.LENGTH_UNSET.toLong() else it.endPositionMs - it.startPositionMs
                }
            )
            .setKey(mediaItem.localConfiguration!!.customCacheKey)
            .setFlags(DataSpec.FLAG_ALLOW_CACHE_FRAGMENTATION)
            .build()
    }

    private val dataSource: CacheDataSource by lazy {
        cacheDataSourceFactory.createDataSourceForDownloading()
    }

    private val cacheWriter: CacheWriter by lazy {
        // A null buffer lets CacheWriter allocate its own.
        CacheWriter(dataSource, dataSpec, /* temporaryBuffer= */ null, ProgressForwarder())
    }

    // Null when the factory has no upstream priority manager; every priority call below is then
    // skipped.
    private val priorityTaskManager: PriorityTaskManager? = cacheDataSourceFactory.upstreamPriorityTaskManager

    /**
     * @throws IOException If an error occurs while caching the media.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun download(listener: Downloader.ProgressListener?) {
        // Stored before the task starts so the first progress callback already reaches the
        // listener.
        progressListener = listener
        downloadTask = object : RunnableFutureTask<Void?, IOException>() {
            override fun cancelWork() {
                cacheWriter.cancel()
            }

            @Throws(IOException::class)
            override fun doWork(): Void? {
                cacheWriter.cache()
                return null
            }
        }
        // Registered before the loop and removed in finally, so the priority is released on
        // success, cancel and failure alike.
        priorityTaskManager?.add(PRIORITY_DOWNLOAD)

        var finished = false

        try {
            while (!finished && !cancelled) {
                // Blocks while a higher-priority task is registered with the manager.
                priorityTaskManager?.proceed(PRIORITY_DOWNLOAD)
                // The same task object is executed again on every pass of the loop.
                executor.execute(downloadTask!!)

                try {
                    downloadTask?.get()
                    finished = true
                } catch (e: ExecutionException) {
                    val cause = Assertions.checkNotNull(e.cause)
                    // Priority preemption is not an error; the loop retries once proceed lets it
                    // through again.
                    if (cause is PriorityTaskManager.PriorityTooLowException) {
                        // The next loop iteration will block until the task is able to continue.
                    } else if (cause is IOException) {
                        throw cause
                    } else {
                        // The cause must be a runtime exception. Rethrow it.
                        Util.sneakyThrow(cause)
                        // Not reached after sneakyThrow, but it lets the branch end in a throw.
                        throw cause
                    }
                }
            }
        } finally {
            if (downloadTask != null) {
                // Waits for the task to stop before the priority is removed, even when an
                // exception is on its way out.
                downloadTask!!.blockUntilFinished()
            }
            priorityTaskManager?.remove(PRIORITY_DOWNLOAD)
        }
    }

    override fun cancel() {
        cancelled = true
        // The flag stops the loop. Cancelling with interruption runs cancelWork, which cancels the
        // CacheWriter.
        downloadTask?.cancel( /* interruptIfRunning= */true)
    }

    override fun remove() {
        // The key is built from dataSpec with the data source's own key factory, so it matches the
        // key the writer cached under.
        dataSource.cache.removeResource(dataSource.cacheKeyFactory.buildCacheKey(dataSpec))
    }

    private inner class ProgressForwarder : CacheWriter.ProgressListener {
        override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
            val listener = progressListener ?: return
            // For example, requestLength 4000 and bytesCached 1000 give 25%. An unknown or zero
            // length reports PERCENTAGE_UNSET instead of dividing.
            val percentDownloaded = if (requestLength == C.LENGTH_UNSET.toLong() || requestLength == 0L) C.PERCENTAGE_UNSET.toFloat() else bytesCached * 100f / requestLength
            listener.onProgress(requestLength, bytesCached, percentDownloaded)
        }
    }
}
