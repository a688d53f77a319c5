package com.naver.zentemex.analytics.qoe

/**
 * Set the log time to the given [time] and amsApi with true
 */
internal class AdEventTime(
    private val time: Long
) : (Event) -> Unit {
    /**
     * Unlike AdLogTimeEvent, keeps [time] as is with no request time taken off.
     */
    override fun invoke(event: Event) {
        event.logTime = time
        event.amsApi(true)
    }
}
