package com.naver.zentemex.analytics.qoe

/**
 * Set the screen orientation to the portrait mode on the given [Event].
 */
internal object PortraitOrientationEvent : (Event) -> Unit {
    /**
     * Stateless singleton that always sends the fixed "PORTRAIT" value.
     */
    override fun invoke(event: Event) = event.screenOrientation("PORTRAIT")
}
