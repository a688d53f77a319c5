/*
 * Media source event listener that overrides only the load-error callback and logs each failed
 * external subtitle load as a warning.
 */
package com.naver.zentemex.player

import com.naver.zentemex.logger.Logger
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import java.io.IOException

internal class SubtitleLoadErrorListener : MediaSourceEventListener {
    override fun onLoadError(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        exception: IOException,
        wasCanceled: Boolean
    ) {
        // The warning gives the load duration in milliseconds, the exception message and the URI;
        // canceled loads are logged the same way, and nothing is rethrown or retried here.
        Logger.w(
            "OxePlayer",
            "Failed to load external subtitle. (${loadEventInfo.loadDurationMs}ms) '${exception.message}'. uri=${loadEventInfo.uri}"
        )
    }
}
