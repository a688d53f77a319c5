package com.naver.zentemex.analytics.qoe

/**
 * Apply the ad click.
 */
internal object AdClickEvent : (Event) -> Unit {
    /**
     * Stateless singleton that only marks the ad click.
     */
    override fun invoke(event: Event) = event.adClick()
}
