package com.naver.zentemex.analytics.qoe

/**
 * Apply the buffering time status is END.
 */
internal object BufferingEndEvent : (Event) -> Unit {
    /**
     * Stateless singleton that marks the buffering time as ended.
     */
    override fun invoke(event: Event) = event.bufferingTime(Event.Timing.END)
}
