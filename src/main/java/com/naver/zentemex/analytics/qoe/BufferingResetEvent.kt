package com.naver.zentemex.analytics.qoe

/**
 * Apply the buffering time with the default timing.
 */
internal object BufferingResetEvent : (Event) -> Unit {
    /**
     * No timing is passed here, so the default timing of bufferingTime applies.
     */
    override fun invoke(event: Event) = event.bufferingTime()
}
