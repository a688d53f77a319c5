package com.naver.zentemex.analytics.qoe

/**
 * Set the screen [mode] to the given [Event].
 */
internal class ScreenModeEvent(private val mode: String) : (Event) -> Unit {
     /**
      * The mode string is passed through unchanged, with no check here.
      */
     override fun invoke(event: Event) = event.screenMode(mode)
}
