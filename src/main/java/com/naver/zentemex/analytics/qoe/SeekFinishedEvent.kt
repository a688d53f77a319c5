package com.naver.zentemex.analytics.qoe

/**
 * Set the media time to the given [Event] and turn off the seeking status.
 */
internal class SeekFinishedEvent(private val position: Long) : (Event) -> Unit {
    override fun invoke(event: Event) {
        // Sets the new position first, then clears the seeking state.
        event.mediaTime = position
        event.seeking(false)
    }
}
