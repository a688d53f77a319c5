package com.naver.zentemex.analytics.qoe

/**
 * Set the player [mode] to the given [Event].
 */
internal class PlayModeEvent(private val mode: String) : (Event) -> Unit {
    /**
     * The mode string is passed through unchanged, with no check here.
     */
    override fun invoke(event: Event) = event.playMode(mode)
}
