/*
 * Saves the satisfied requirement flags in DownloadManager's shared state, then passes the
 * requirements and those flags to each listener.
 */
package com.naver.zentemex.offline

import androidx.media3.exoplayer.scheduler.Requirements

internal class NotifyRequirementsStateChangedTask(
    private val flags: Int,
    private val requirements: Requirements
) : () -> Unit {

    override fun invoke() = notifyListeners()

    private fun notifyListeners() {
        DownloadManager.satisfiedRequirements.set(flags)
        DownloadManager.listeners.forEach {
            it.onRequirementsStateChanged(requirements, flags)
        }
    }
}
