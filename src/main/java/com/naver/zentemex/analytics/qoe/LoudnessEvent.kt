package com.naver.zentemex.analytics.qoe

/**
 * Set the loudness [integrated] and the [difference] to the given [Event].
 */
internal class LoudnessEvent(private val integrated: Float,
        private val difference: Float) : (Event) -> Unit {
    override fun invoke(event: Event) {
        // Both values are cut toward zero, so -23.7 is sent as -23.
        event.audioOutputIntegratedLoudness(integrated.toLong())
        event.audioLoudnessDifference(difference.toLong())
    }
}
