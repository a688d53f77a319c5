/*
 * Downloads one HTTP resource into a local file for the media3 download framework, resuming from
 * whatever part of the file is already on disk. The request spec is built once, at construction,
 * and starts at the file's length at that moment. download opens the source through
 * resolveContentLength, appends the bytes in 8192-byte chunks while reporting progress, and then
 * checks an optional MD5 of the whole file. cancel only sets a flag that the copy loop checks
 * after each read, and remove deletes the file. Exceptions that are not IOException,
 * InterruptedException or CancellationException are wrapped in IOException.
 */
package com.naver.zentemex.offline.downloader

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException
import androidx.media3.exoplayer.offline.Downloader
import com.naver.zentemex.offline.DownloadMeta
import com.naver.zentemex.player.upstream.HttpDataSourceKt
import com.naver.zentemex.security.MD5UtilsKt
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

internal class FileDownloader(
    val uri: Uri,
    val file: File,
    val md5: String? = null,
    val dataSourceFactory: HttpDataSource.Factory = HttpDataSourceKt.createDataSourceFactoryWithDefaults(null, null, null, 0, 0, false, 63, null),
    val headers: Map<String, String> = emptyMap()
) : Downloader {

    /**
     * Uses the media item's local configuration URI when there is one and otherwise meta.uri. A
     * null meta.file makes requireNotNull throw IllegalArgumentException, and the default factory
     * and empty headers are used.
     */
    constructor(mediaItem: MediaItem, meta: DownloadMeta) : this(
        mediaItem.localConfiguration?.uri ?: meta.uri,
        requireNotNull(meta.file) { "DownloadMeta.file" },
        meta.md5
    )

    private val cancelled = AtomicBoolean(false)
    private val dataSpec: DataSpec = DataSpec
        .Builder()
        .setUri(uri)
        .setHttpRequestHeaders(headers)
        .apply {
            // The offset is fixed here: with 1000 bytes already on disk, the request asks for the
            // resource from byte 1000, even if the file changes before download runs.
            if (file.exists()) {
                setPosition(file.length())
            }
        }
        .build()

    override fun cancel() {
        cancelled.set(true)
    }

    override fun remove() {
        file.delete()
    }

    override fun download(progressListener: Downloader.ProgressListener?) {
        var httpDataSource: HttpDataSource? = null
        try {
            httpDataSource = dataSourceFactory.createDataSource()
            val contentLength = resolveContentLength(httpDataSource)
            // open reports only the bytes left after the start position, so the bytes already
            // stored are added: 1000 on disk plus 4000 remaining gives 5000. After a 416 restart
            // the file has been deleted and its length is 0.
            val totalBytes = if (contentLength != -1L) {
                file.length() + contentLength
            } else {
                -1
            }

            if (!file.exists()) {
                file.parentFile?.mkdirs()
                file.createNewFile()
            }

            run {
                var bytesReadFromPosition = 0L
                val buffer = ByteArray(BUFFER_SIZE)
                // Append mode puts the new bytes after the stored part, matching the ranged
                // request.
                BufferedOutputStream(FileOutputStream(file, true), BUFFER_SIZE)
                    .use { output ->
                        var bytesRead: Int
                        // Progress counts from the existing length, so it reports bytes in the
                        // whole file.
                        bytesReadFromPosition = file.length()
                        // The loop ends when read returns 0 or less, or when a cancel has arrived;
                        // a chunk read after cancel is not written.
                        while (httpDataSource.read(buffer, 0, buffer.size).also { bytesRead = it } > 0 &&
                            !cancelled.get()
                        ) {
                            bytesReadFromPosition += bytesRead.toLong()
                            output.write(buffer, 0, bytesRead)
                            progressListener?.run {
                                notifyProgress(totalBytes, bytesReadFromPosition)
                            }
                        }
                        output.flush()
                    }
            }
            // A cancelled download returns normally, keeps the partial file for a later resume and
            // skips the checksum.
            if (cancelled.get()) return
            // The hash covers the whole file, including bytes from earlier runs. On a mismatch the
            // file is deleted, so the next attempt starts from byte 0.
            if (!md5.isNullOrEmpty() && MD5UtilsKt.fileMd5(file) != md5) {
                file.delete()
                throw IOException("MD5 checksum mismatch.")
            }
        } catch (e: Exception) {
            // Unexpected exceptions are reported as IOException
            when (e) {
                is IOException, is InterruptedException, is CancellationException -> throw e
                else -> throw IOException(e)
            }
        } finally {
            // Errors from close are dropped so they cannot replace the exception already in
            // flight.
            runCatching { httpDataSource?.close() }
        }
    }

    private fun Downloader.ProgressListener.notifyProgress(totalBytes: Long, bytesDownloaded: Long) {
        // For example, 2500 of 5000 bytes gives 50f. An unknown total gives PERCENTAGE_UNSET, and
        // a total of zero gives 0 so that nothing is divided by zero.
        val downloadPercentage = if (totalBytes == C.LENGTH_UNSET.toLong()) {
            C.PERCENTAGE_UNSET.toFloat()
        } else {
            when {
                (totalBytes == 0L) -> 0f
                else -> bytesDownloaded.toFloat() * 100 / totalBytes.toFloat()
            }
        }
        onProgress(totalBytes, bytesDownloaded, downloadPercentage)
    }

    /**
     * The result is the value open returns for the requested range, or C.LENGTH_UNSET when the
     * length is unknown.
     */
    private fun resolveContentLength(dataSource: HttpDataSource): Long = try {
        dataSource.open(dataSpec)
    } catch (e: InvalidResponseCodeException) {
        when {
            // The stored part no longer fits the resource, so download it again from the start
            isRangeNotSatisfied(e) -> {
                file.delete()
                // Position 0 with an unbounded length asks for the full resource; the dataSpec
                // field itself stays at the old offset.
                val dataSpec = dataSpec.buildUpon().setPosition(0).setLength(-1).build()
                dataSource.open(dataSpec)
            }
            else -> throw e
        }
    }

    private fun isRangeNotSatisfied(e: Throwable): Boolean {
        return e is InvalidResponseCodeException && e.responseCode == RANGE_NOT_SATISFIABLE_CODE
    }

    companion object {
        private const val RANGE_NOT_SATISFIABLE_CODE = 416
        private const val BUFFER_SIZE = 8192
    }
}
