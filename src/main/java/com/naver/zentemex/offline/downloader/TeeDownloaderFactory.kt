/*
 * Creates a downloader by asking each factory in order and returning the first result that is not
 * an ErrorHandlingDownloader. A thrown error, or the error held by such a downloader, is
 * remembered, and the last one is returned inside a new ErrorHandlingDownloader, so callers get a
 * downloader instead of an exception.
 */
package com.naver.zentemex.offline.downloader

import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.Downloader
import androidx.media3.exoplayer.offline.DownloaderFactory

internal class TeeDownloaderFactory(private val factories: Iterable<DownloaderFactory>): DownloaderFactory {
    override fun createDownloader(request: DownloadRequest): Downloader {
        lateinit var throwable: Throwable
        for (factory in factories) {
            try {
                val downloader = factory.createDownloader(request)
                if (downloader is ErrorHandlingDownloader) {
                    throwable = downloader.error
                } else {
                    return downloader
                }
            } catch (t: Throwable) {
                throwable = t
            }
        }
        return ErrorHandlingDownloader(throwable)
    }
}
