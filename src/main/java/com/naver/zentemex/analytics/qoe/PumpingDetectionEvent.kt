package com.naver.zentemex.analytics.qoe

/**
 * Set the pumping detection [value] to the given [Event].
 */
internal class PumpingDetectionEvent(private val value: Float) : (Event) -> Unit {
    /**
     * The value is cut toward zero, so 0.9 is sent as 0.
     */
    override fun invoke(event: Event) = event.audioPumpingDetection(value.toLong())
}
