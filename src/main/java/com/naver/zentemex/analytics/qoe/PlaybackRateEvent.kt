package com.naver.zentemex.analytics.qoe

import com.naver.zentemex.analytics.EventSnippet

/**
 * Set the playback rate of [snippet] to the given [Event].
 */
internal class PlaybackRateEvent(private val snippet: EventSnippet) : (Event) -> Unit {
    /**
     * The rate is read from the snippet each time this runs.
     */
    override fun invoke(event: Event) = event.playbackRate(snippet.getRate())
}
