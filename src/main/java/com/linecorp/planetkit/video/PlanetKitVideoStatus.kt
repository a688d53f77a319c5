/*
 * Decodes two integer codes into a video state and a pause reason, where the reason only counts
 * while the state is paused.
 */
package com.linecorp.planetkit.video

import androidx.annotation.Keep

import unnamed.PlanetKitVideoPauseReason

@Keep
data class PlanetKitVideoStatus(
    internal val _nVideoState: Int,
    internal val _nPauseReason: Int
) {
    /**
     * Computed once at construction; for example, 2 gives PAUSED and an unmatched 7 gives
     * DISABLED.
     */
    val videoState: VideoState = VideoState.fromValue(_nVideoState)

    /**
     * Recomputed on each read; a status of ENABLED reports UNKNOWN whatever the raw reason code
     * is.
     */
    val pauseReason: PlanetKitVideoPauseReason
        get() = when (videoState) {
            VideoState.PAUSED -> PlanetKitVideoPauseReason.fromValue(_nPauseReason)
            else -> PlanetKitVideoPauseReason.UNKNOWN
        }

    override fun toString(): String {
        return "PlanetKitVideoStatus(videoState=$videoState, pauseReason=$pauseReason)"
    }

    enum class VideoState(val value: Int) {
        DISABLED(0),
        ENABLED(1),
        PAUSED(2);

        companion object {
            // Unknown values fall back to DISABLED
            fun fromValue(value: Int): VideoState {
                return VideoState.values().firstOrNull { it.value == value } ?: DISABLED
            }
        }
    }
}
