package com.naver.zentemex.analytics.qoe

/**
 * Set the screen orientation to the landscape mode on the giver [Event].
 */
internal object LandscapeOrientationEvent : (Event) -> Unit {
    /**
     * Stateless singleton that always sends the fixed "LANDSCAPE" value.
     */
    override fun invoke(event: Event) = event.screenOrientation("LANDSCAPE")
}
