package com.naver.zentemex.analytics.qoe

/**
 * Set the media fps to the given [Event].
 */
internal class FpsEvent(private val fps: Int) : (Event) -> Unit {
    /**
     * The fps is passed through unchanged, with no range check here.
     */
    override fun invoke(event: Event) = event.fps(fps)
}
