/*
 * Runs one download as a FutureTask built from a DownloadSource, turns its outcome into a Result
 * instead of throwing, and orders tasks by submit time so newer ones come first. create builds the
 * downloader and the task, and cancel stops the downloader as well as the future.
 */
package com.naver.exoplayer.preloader

import androidx.annotation.VisibleForTesting
import com.naver.exoplayer.preloader.downloader.ClippingHlsDownloader
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.Downloader
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

class DownloadTask @VisibleForTesting internal constructor(
    val id: String,
    private val downloader: Downloader,
    private val submitTime: Long = System.currentTimeMillis(),
    callable: Callable<DownloadTask.Result>,
) : FutureTask<DownloadTask.Result>(callable), Comparable<DownloadTask> {

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        // The downloader is cancelled before the future, even when mayInterruptIfRunning is false.
        downloader.cancel()
        return super.cancel(mayInterruptIfRunning)
    }

    override fun compareTo(other: DownloadTask): Int = (other.submitTime - submitTime).toInt()

    override fun get(): Result =
        runCatching {
            super.get()
        }.getOrElse {
            // Only cancellation maps to Cancelled; any other error, including an
            // ExecutionException wrapping the download's own error, becomes Failure.
            if (it is CancellationException) Result.Cancelled else Result.Failure(it)
        }

    override fun get(timeout: Long, unit: TimeUnit): Result =
        runCatching {
            super.get(timeout, unit)
        }.getOrElse {
            // Here cancellation and timeout both become Failure, unlike the untimed get.
            Result.Failure(it)
        }

    sealed class Result {
        object Success : Result()
        object Cancelled : Result()
        data class Failure(val throwable: Throwable) : Result()
    }

    companion object {
        @JvmStatic
        fun create(source: DownloadSource, listener: Downloader.ProgressListener? = null): DownloadTask? {
            // Only HLS content (content type 2) can be downloaded
            val downloader = if (Util.inferContentType(source.uri) != 2) {
                null
            } else {
                // Only HLS gets a downloader; anything else makes create return null.
                ClippingHlsDownloader.createDownloader(source)
            }

            if (downloader != null) {
                // Success is returned only if download returns without throwing.
                val callable = Callable<Result> {
                    downloader.download(listener)
                    Result.Success
                }
                // The source's queueTimestamp becomes the submit time, so tasks sort in the same
                // order as their sources.
                return DownloadTask(source.id, downloader, source.queueTimestamp, callable)
            }

            return null
        }
    }
}
