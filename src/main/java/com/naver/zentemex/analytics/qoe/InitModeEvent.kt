package com.naver.zentemex.analytics.qoe

/**
 * Reset the media time and apply the live or play api with true to the given [Event].
 */
internal class InitModeEvent(private val live: Boolean) : (Event) -> Unit {
    /**
     * Unlike InitEvent, leaves the log time as it is.
     */
    override fun invoke(event: Event) {

        event.mediaTime = 0
        if (live) event.liveApi(true)
        else event.playApi(true)
    }
}
