/*
 * Records a changed download in DownloadManager's shared downloads map under its request id, then
 * passes it with the exception to every registered listener.
 */
package com.naver.zentemex.offline

import androidx.media3.exoplayer.offline.Download

/**
 * 다운로드 아이템의 변경 사항을 전파하는 Task
 */
internal class NotifyDownloadChangedTask(
    private val download: Download,
    private val exception: Exception
) : () -> Unit {

    override fun invoke() = notifyListeners()

    private fun notifyListeners() {
        DownloadManager.downloads[download.request.id] = download

        DownloadManager.listeners.forEach {
            it.onDownloadChanged(download, exception)
        }
    }
}
