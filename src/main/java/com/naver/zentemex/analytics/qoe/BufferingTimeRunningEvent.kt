package com.naver.zentemex.analytics.qoe

/**
 * Apply the buffering time status is RUNNING.
 */
internal object BufferingTimeRunningEvent : (Event) -> Unit {
    /**
     * Stateless singleton, so one instance is shared by every caller.
     */
    override fun invoke(event: Event) = event.bufferingTime(Event.Timing.RUNNING)
}
