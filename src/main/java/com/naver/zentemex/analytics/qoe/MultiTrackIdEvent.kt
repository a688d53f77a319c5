package com.naver.zentemex.analytics.qoe

import com.naver.zentemex.MultiTrack

/**
 * Set the track [MultiTrack.trackId] to the given [Event].
 */
internal class MultiTrackIdEvent(private val track: MultiTrack) : (Event) -> Unit {
    /**
     * Sends only the track id, not the rest of the track.
     */
    override fun invoke(event: Event) = event.multiTrackId(track.id)
}
