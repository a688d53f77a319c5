package com.naver.zentemex.analytics.qoe

/**
 * Set the audio track [number] to the given [Event].
 */
internal class AudioTrackNumberEvent(private val number: Int) : (Event) -> Unit {
    /**
     * The number is passed through unchanged, with no range check here.
     */
    override fun invoke(event: Event) = event.audioTrackNumber(number)
}
