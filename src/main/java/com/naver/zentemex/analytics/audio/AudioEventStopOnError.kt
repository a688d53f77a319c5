/*
 * Error callback that reports a STOP audio event, stamped with the createTime given when it was
 * built.
 */
package com.naver.zentemex.analytics.audio

internal class AudioEventStopOnError(
    private val analytics: AudioEventAnalytics,
    private val createTime: Double
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        analytics.sendEvent(AudioEventAnalytics.EventType.STOP, createTime)
    }
}
