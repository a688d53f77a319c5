/*
 * Stores the download in DownloadManager's shared map by request id, then reports its progress
 * change to each listener.
 */
package com.naver.zentemex.offline

import androidx.media3.exoplayer.offline.Download

/**
 * 다운로드 아이템의 변경 사항을 전파하는 Task
 */
internal class NotifyDownloadProgressChangedTask(
    private val download: Download
) : () -> Unit {

    override fun invoke() = notifyListeners()

    private fun notifyListeners() {
        DownloadManager.downloads[download.request.id] = download

        DownloadManager.listeners.forEach {
            it.onDownloadProgressChanged(download)
        }
    }
}
