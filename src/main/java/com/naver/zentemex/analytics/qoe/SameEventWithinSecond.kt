package com.naver.zentemex.analytics.qoe

/**
 * Check if the name and the interval of given [event] are same
 * if the given event is happened within 1000 milliseconds basis on log time
 */
internal class SameEventWithinSecond(
    private val event: Event
) : (Event) -> Boolean {
    /**
     * Event at 5000 with candidate at 4200 gives 800, a match; with candidate at 4000 it gives
     * 1000, no match.
     */
    override fun invoke(candidate: Event) = candidate.name == event.name &&
            event.logTime - candidate.logTime < 1000L
}
