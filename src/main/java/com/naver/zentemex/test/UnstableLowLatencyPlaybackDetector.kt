/*
 * Watches player state on low-latency streams and fires a one-shot warning when buffering is too
 * frequent or too long within a sliding time window. State and track events decide whether
 * monitoring runs. While it runs, a 500 ms main-thread ticker and every state change re-check the
 * recorded buffering episodes. Thresholds come from the constructor, or from the low-latency test
 * lookup at init if the constructor values leave warnings disabled. After a warning, timeThreshold
 * is zeroed, which stops monitoring and drops the history.
 */
package com.naver.zentemex.test

import android.os.SystemClock
import com.naver.zentemex.analytics.AnalyticsListener
import com.naver.zentemex.analytics.EventSnippet
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.ZenteMexException
import com.naver.zentemex.utils.addDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class UnstableLowLatencyPlaybackDetector(
        private var timeThreshold: Long = 0,
        private var bufferingCountThreshold: Int = 0,
        private var bufferingTimeThreshold: Long = 0,
        private val warningCallback: (bufferingCount: Int, totalBufferingTimeMs: Long) -> Unit
) : AnalyticsListener {
    private var lowLatencyStream = false
    private var monitoring = false

    private val bufferingTimestamps = LinkedList<BufferingTimestamp>()
    private val subscriptions = CompositeDisposable()

    private fun checkWarnOrNot() {
        if (!monitoring) {
            return
        }
        val now = SystemClock.elapsedRealtime()

        // 1. slide
        bufferingTimestamps.removeAll { it.endTime > 0 && (now - it.endTime > timeThreshold) }

        // 2. count
        if (bufferingCountThreshold > 0) {
            // Counts episodes that started inside the window; a warning here returns early, so the
            // time check is skipped for that tick.
            val bufferingCount = bufferingTimestamps.count { (now - it.startTime) < timeThreshold }
            if (bufferingCount >= bufferingCountThreshold) {
                notifyWarning(bufferingCount)
                return
            }
        }

        // 3. time
        if (bufferingTimeThreshold > 0) {
            val bufferingTime = bufferingTimestamps.sumOf {
                // An open episode contributes its elapsed time so far, so a closed 1500 ms episode
                // plus one open for 800 ms sums to 2300.
                if (it.endTime == 0L) now - it.startTime else it.duration
            }
            if (bufferingTime >= bufferingTimeThreshold) {
                notifyWarning(bufferingTimeMs = bufferingTime)
            }
        }
    }

    private val isWarningEnabled
        get() = timeThreshold > 0 && (bufferingCountThreshold > 0 || bufferingTimeThreshold > 0L)

    private fun updateSubscription() {
        val newMonitoring = isWarningEnabled && lowLatencyStream
        // Acts only on transitions; stopping clears the history, so a later restart begins empty.
        if (newMonitoring == monitoring) {
            return
        }
        monitoring = newMonitoring

        if (newMonitoring) {
            subscriptions.addDisposable(
                    Observable.interval(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .subscribe { checkWarnOrNot() }
            )
        } else {
            bufferingTimestamps.clear()
            subscriptions.clear()
        }
    }

    private fun notifyWarning(bufferingCount: Int = 0, bufferingTimeMs: Long = 0) {
        warningCallback(bufferingCount, bufferingTimeMs)
        // Zeroing the window disables warnings, so the callback fires at most once until onInit
        // reloads thresholds.
        timeThreshold = 0
        updateSubscription()
    }

    override fun onPlayerStateChanged(
            snippet: EventSnippet,
            state: ZenteMex.State,
            error: ZenteMexException?
    ) {
        lowLatencyStream = snippet.mediaStream?.isLowLatency ?: false
        updateSubscription()
        if (!monitoring) {
            return
        }
        // Each BUFFERING event appends a new episode; any other state closes the latest one only
        // if it is still open, so an end time is never overwritten.
        if (state == ZenteMex.State.BUFFERING) {
            bufferingTimestamps.add(BufferingTimestamp(SystemClock.elapsedRealtime()))
        } else {
            bufferingTimestamps.lastOrNull()
                    ?.takeIf { it.endTime == 0L }
                    ?.apply { endTime = SystemClock.elapsedRealtime() }
        }
        checkWarnOrNot()
    }

    override fun onVideoTrackChanged(snippet: EventSnippet) {
        super.onVideoTrackChanged(snippet)
        lowLatencyStream = snippet.mediaStream?.isLowLatency ?: false
        updateSubscription()
    }

    override fun onInit(snippet: EventSnippet) {
        snippet.media
                ?.takeUnless { isWarningEnabled }
                ?.let { media -> AbTest.lowLatency(ZenteMex.config.serviceId, media.mediaMeta.id) }
                ?.let { lowLatencyTest ->
                    timeThreshold = lowLatencyTest.timeThreshold
                    bufferingCountThreshold = lowLatencyTest.bufferingCountThreshold
                    bufferingTimeThreshold = lowLatencyTest.bufferingTimeThreshold
                }
    }

    override fun onReset(snippet: EventSnippet) {
        lowLatencyStream = false
        updateSubscription()
        subscriptions.clear()
    }

    private class BufferingTimestamp(val startTime: Long, var endTime: Long = 0) {
        val duration: Long get() = endTime - startTime

        override fun toString(): String = if (endTime == 0L) {
            "Buffering($startTime~NOW)"
        } else {
            "Buffering($startTime~$endTime, $duration)"
        }
    }
}
