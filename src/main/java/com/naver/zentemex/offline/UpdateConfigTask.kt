/*
 * Applies the parallel download and retry limits to the current download thread, then refreshes
 * the handler. With no thread, nothing is applied and no refresh happens.
 */
package com.naver.zentemex.offline

internal class UpdateConfigTask(
    private val config: DownloadConfig,
    private val handler: DownloadManager.DownloadEventHandler
) : () -> Unit {

    override fun invoke() = applyConfig()

    private fun applyConfig() {
        DownloadManager.downloadThread?.apply {
            setMaxParallelDownloads(config.maxParallelDownloads)
            setMinRetryCount(config.minRetryCount)
        } ?: return
        handler.refresh()
    }
}
