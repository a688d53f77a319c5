/*
 * Groups optional video, audio and text track lists. Emptiness and adaptiveness are each computed
 * lazily once, null lists count as empty, and text tracks are ignored for adaptiveness.
 */
package com.naver.zentemex.player.quality

data class TrackBundle @JvmOverloads constructor(
    val videoTracks: List<VideoTrack>? = null,
    val audioTracks: List<AudioTrack>? = null,
    val textTracks: List<TextTrack>? = null
) {
    val isEmpty by lazy { videoTracks.isNullOrEmpty() && audioTracks.isNullOrEmpty() && textTracks.isNullOrEmpty() }
    val isAdaptive by lazy { videoTracks?.any { it.isAdaptive } == true || audioTracks?.any { it.isAdaptive } == true }

    companion object {
        val EMPTY = TrackBundle()
    }
}
