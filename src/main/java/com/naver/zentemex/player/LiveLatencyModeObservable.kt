/*
 * Property delegate that reloads the current source when the live latency mode changes during
 * playback. It saves the audio and video track ids from sourceParams slots 0 and 1, picks a start
 * position, refreshes the source, then reapplies those tracks.
 */
package com.naver.zentemex.player

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class LiveLatencyModeObservable(
    initialValue: LiveLatencyMode,
    private val player: OxePlayer
) : ObservableProperty<LiveLatencyMode>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: LiveLatencyMode, newValue: LiveLatencyMode) {
        // Does nothing when the mode is unchanged, the player is not in a started state, or there
        // is no current source.
        if (oldValue == newValue || !player.state.isStartedState() || player.currentSource == null) {
            return
        }

        with(player) {
            if (shouldRestartSource(player.currentSource)) {
                // The track ids are read before refreshSource so that the selection can be
                // restored after the reload.
                val audioTrackId = sourceParams[0]
                val videoTrackId = sourceParams[1]

                currentSource?.run {
                    setSourceStartPosition(0L)
                    // -9223372036854775807L marks an unset start position
                    startPosition = when {
                        // When findSelectedStream finds a stream, the start position is left
                        // unset.
                        findSelectedStream(this) != null -> -9223372036854775807L
                        // A live source that is held paused resumes at the current position; in
                        // every other case the start position stays unset.
                        meta?.isLive == true && requestedPlayWhenReady == false -> player.currentPosition
                        else -> -9223372036854775807L
                    }
                    refreshSource()
                    isPendingSourceChange = false
                    applyAudioTrack(audioTrackId)
                    applyVideoTrack(videoTrackId)
                }
            }
        }
    }
}
