package com.naver.zentemex.offline

import androidx.media3.exoplayer.offline.Download

/**
 * 모든 다운로드 아이템의 데이터를 로드한 후, 수신자에게 알리는 Task
 */
internal class NotifyInitializedTask(
    private val downloads: MutableMap<String, Download>
) : () -> Unit {

    override fun invoke() = notifyListeners()

    /**
     * This only notifies. Unlike the other download tasks, it never writes
     * DownloadManager.downloads.
     */
    private fun notifyListeners() {
        DownloadManager.listeners.forEach {
            it.onInitialized(downloads)
        }
    }
}
