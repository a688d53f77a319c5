/*
 * Drops the download's request id from DownloadManager's shared map before telling each listener
 * it was removed.
 */
package com.naver.zentemex.offline

import androidx.media3.exoplayer.offline.Download

internal class NotifyDownloadRemovedTask(
    private val download: Download
) : () -> Unit {

    override fun invoke() {
        notifyListeners()
    }

    private fun notifyListeners() {
        DownloadManager.downloads.remove(download.request.id)

        DownloadManager.listeners.forEach {
            it.onDownloadRemoved(download)
        }
    }
}
