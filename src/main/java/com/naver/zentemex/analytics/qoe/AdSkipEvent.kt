package com.naver.zentemex.analytics.qoe

/**
 * Apply the ad skip.
 */
internal object AdSkipEvent : (Event) -> Unit {
    /**
     * Stateless singleton that only marks the ad skip.
     */
    override fun invoke(event: Event) = event.adSkip()
}
