/*
 * Adds low-latency helpers for media and playback overrides. A media item counts as low latency
 * when any of its stream sets is flagged that way. A session override can attach an
 * UnstableLowLatencyPlaybackDetector as an analytics listener. Both attach functions return the
 * same override through apply, so they chain. The tag variant shows the tag as a player message
 * when a player is present.
 */
package com.naver.zentemex.test

import com.naver.zentemex.Media
import com.naver.zentemex.MediaStreamSet
import com.naver.zentemex.PlaybackSessionOverride

fun isLowLatencyMedia(media: Media): Boolean {
    return media.hasLowLatencyStreamSet
}

val Media.hasLowLatencyStreamSet: Boolean
    get() = mediaStreamSets.any(MediaStreamSet::lowLatency)

/**
 * Default thresholds of zero leave the detector disabled until its onInit loads values.
 */
fun PlaybackSessionOverride.withUnstableLowLatencyDetector(
        timeThreshold: Long = 0,
        bufferingCountThreshold: Int = 0,
        bufferingTimeThreshold: Long = 0,
        warningCallback: (bufferingCount: Int, totalBufferingTimeMs: Long) -> Unit
): PlaybackSessionOverride = apply {
    addAnalyticsListener(
            UnstableLowLatencyPlaybackDetector(
                    timeThreshold = timeThreshold,
                    bufferingCountThreshold = bufferingCountThreshold,
                    bufferingTimeThreshold = bufferingTimeThreshold,
                    warningCallback = warningCallback
            )
    )
}

fun PlaybackSessionOverride.warnOnUnstableLowLatencyPlayback(
        tag: String,
        timeThreshold: Long = 0,
        bufferingCountThreshold: Int = 0,
        bufferingTimeThreshold: Long = 0
): PlaybackSessionOverride = apply {
    withUnstableLowLatencyDetector(
            timeThreshold = timeThreshold,
            bufferingCountThreshold = bufferingCountThreshold,
            bufferingTimeThreshold = bufferingTimeThreshold
    ) { _, _ ->
        player?.showMessage(tag)
    }

}
