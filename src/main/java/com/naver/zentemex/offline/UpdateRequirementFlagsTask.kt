/*
 * Builds Requirements from the flags and sets them on the download thread, and does nothing while
 * no thread exists.
 */
package com.naver.zentemex.offline

import androidx.media3.exoplayer.scheduler.Requirements

internal class UpdateRequirementFlagsTask(
    private val flags: Int
) : () -> Unit {

    override fun invoke() = applyRequirementFlags()

    private fun applyRequirementFlags() {
        DownloadManager.downloadThread?.let {
            it.setRequirements(Requirements(flags))
        }
    }
}
