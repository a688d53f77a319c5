package com.naver.zentemex.analytics.qoe

/**
 * Apply the ad error.
 */
internal object AdErrorEvent : (Event) -> Unit {
    /**
     * Stateless singleton that only marks the ad error on the event.
     */
    override fun invoke(event: Event) = event.adError()
}
