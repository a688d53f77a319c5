/*
 * Sends HTTP tracking requests for a media item's trackings as playback events arrive. onInit
 * rebuilds all state from the snippet's trackings, in three parts: a per-event map, a percentile
 * list and a progress queue sorted by offset. Until it runs, every callback finds null state and
 * sends nothing. Percentile trackings fire by play position, and progress trackings fire by
 * watching time shifted by initialWatchingTime. onRelease clears all state and cancels requests
 * that are still pending.
 */
package com.naver.zentemex.analytics.trackings

import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.naver.zentemex.MediaTracking
import com.naver.zentemex.analytics.AnalyticsListener
import com.naver.zentemex.analytics.EventSnippet
import com.naver.zentemex.api.Http
import com.naver.zentemex.api.httpGet
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.ZenteMexException
import com.naver.zentemex.utils.plusAssign
import com.naver.zentemex.utils.subscribeOnIo
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.ConcurrentLinkedQueue

class OutStreamAdAnalytics(
        // in-stream ad의 시청시간을 입력하면, 해당시점부터 out-stream ad의 tracking을 전송
        private val initialWatchingTime: Long = 0) : AnalyticsListener {
    companion object {
        const val TAG = "OutStreamAdAnalytics"
        /**
         * These types are kept out of the per-event map; PROGRESS and PERCENTILE are handled by
         * their own list and queue instead.
         */
        private val trackingEventTypes = setOf(
                TrackingEventType.PROGRESS,
                TrackingEventType.PERCENTILE,
                TrackingEventType.REPETITION)
    }

    private val disposables = CompositeDisposable()
    private var trackingsByType: Map<TrackingEventType, List<Tracking>>? = null
    private var percentileTrackings: List<Tracking>? = null
    private var progressQueue: ConcurrentLinkedQueue<Tracking>? = null
    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    var trackingListener: ((Tracking) -> Unit)? = null
    /**
     * A null media or null meta makes the chain yield false, so such snippets count as not
     * out-stream.
     */
    private val outStreamAdFilter = { eventSnippet: EventSnippet -> eventSnippet.media?.mediaMeta?.isOutStreamAd == true }
    /**
     * The comparison is strict: with watchingTime 2000, offsets 1000 and 2000 are dropped and 3000
     * is kept.
     */
    private val initialWatchingTimeFilter = { tracking: MediaTracking, watchingTime: Long ->
        tracking.offsetMs > watchingTime
    }
    private val elapsedTimeFilter = { tracking: MediaTracking, watchingTime: Long ->
        initialWatchingTimeFilter(tracking, watchingTime) &&
                tracking.triggerType == TrackingTriggerType.ELAPSED_TIME
    }

    /**
     * Does nothing when setup has not run or no tracking has this event; otherwise it sends every
     * tracking listed under the event.
     */
    private fun sendEventTrackings(trackingEventType: TrackingEventType) {
        trackingsByType?.get(trackingEventType)?.let {
            Logger.d(TAG, "sendEventTracking : trackingEventType = $trackingEventType")
            it.forEach { sendTracking(it) }
        }
    }

    private fun sendTrackingRequest(uri: Uri) {
        if (uri == Uri.EMPTY) {
            Logger.e(TAG, "send : uri is empty")
            return
        }
        // The request is added to disposables so that clearState can cancel it while it is in
        // flight; a failure is only logged and never retried.
        disposables += httpGet(uri, Http.headers(), tag = TAG)
            .executeAsSingle()
            .subscribeOnIo()
            .subscribe({
                Logger.d(TAG, "Send Log Success")
            }, {
                Logger.w(TAG, "Send Log Failed message : ${it?.message}", it)
            })
    }

    private fun setup(trackings: List<MediaTracking>, initialPlayPosition: Long, initialWatchingTime: Long = 0) {
        Logger.d(TAG, "setup : initialPlayPosition = $initialPlayPosition initialWatchingTime = $initialWatchingTime")
        // Returning here leaves the state that onInit has just cleared as null, so no tracking is
        // sent for this media.
        if (initialWatchingTime < 0) return
        trackingsByType = trackings.filterNot { trackingEventTypes.contains(it.event) }.map { it.toTracking() }.groupBy { it.event }
        percentileTrackings = trackings.filter { it.event == TrackingEventType.PERCENTILE }
                .map { it.toTracking() }
                .onEach {
                    // 시작 위치 이전의 percentile tracking은 이미 전송된 것으로 처리한다.
                    if (initialPlayPosition > 0)
                        // Example: with initialPlayPosition 5000, offset 3000 gets sendCount 1 and
                        // is skipped, while offset 5000 gets 0 and fires. With position 0,
                        // sendCount stays as created.
                        it.sendCount = if (it.offsetMs >= initialPlayPosition) 0 else 1
                }
                .toList()
        // Only ELAPSED_TIME progress trackings past the initial watching time are queued, sorted
        // so that peek always returns the smallest remaining offset.
        progressQueue = ConcurrentLinkedQueue(trackings.filter {
            it.event == TrackingEventType.PROGRESS &&
                    elapsedTimeFilter(it, initialWatchingTime)
        }.map { it.toTracking() }.sortedBy { it.offsetMs })
    }

    private fun sendTracking(tracking: Tracking) {
        // 서버에 tracking을 요청하고, trackingListener에 전달한 뒤 sendCount를 증가시킨다.
        tracking.uri?.let { url ->
            sendTrackingRequest(url)
            trackingListener?.invoke(tracking)
            // Runs only when url is non-null. A percentile tracking with no url keeps sendCount 0.
            tracking.sendCount++
        }
    }

    override fun onInit(snippet: EventSnippet) {
        val trackings = snippet.media?.mediaApi?.trackings ?: return
        if (trackings.isEmpty()) return
        // Clearing first drops the previous media's trackings and cancels its pending requests
        // before the new setup.
        clearState()
        setup(trackings, snippet.initialPosition, initialWatchingTime)
    }

    override fun onPlayerStateChanged(snippet: EventSnippet, playbackState: ZenteMex.State, exception: ZenteMexException?) {
        when (playbackState) {
            ZenteMex.State.ERROR -> sendEventTrackings(TrackingEventType.ERROR)
            ZenteMex.State.FINISHED -> sendEventTrackings(TrackingEventType.COMPLETED)
            else -> Unit
        }
    }

    override fun onProgress(snippet: EventSnippet) {
        if (snippet.isAd) return
        // A percentile fires once, when the position reaches its offset while sendCount is still
        // 0.
        percentileTrackings?.forEach { tracking ->
            if (snippet.currentPosition >= tracking.offsetMs && tracking.sendCount == 0) {
                Logger.d(TAG, "onProgress : pecentile offset = ${tracking.offsetMs} " +
                        "currentPosition = ${snippet.currentPosition}")
                sendTracking(tracking)
            }
        }
        // At most one progress tracking is sent per call. Example: watchingTime 5000 plus
        // initialWatchingTime 2000 gives 7000, which sends offset 6000; if offset 6500 is also
        // due, it waits for the next call. A head tracking whose uri is null is polled without
        // being sent.
        progressQueue?.takeIf { it.isNotEmpty() }?.let { queue ->
            val tracking = queue.peek()
            val watchingTime = snippet.watchingTime + initialWatchingTime
            // 첫 tracking의 offset이 현재 watching time 이하이면 요청
            if (watchingTime >= tracking.offsetMs) {
                Logger.d(TAG, "onProgress : progress offset = ${tracking.offsetMs} watchingTime = $watchingTime")
                sendTracking(tracking)
                // 맨 앞에서 뺌
                progressQueue?.poll()
            }
        }
    }

    override fun onSeekFinished(snippet: EventSnippet, seekDuration: Long) {
        // Re-arms percentiles at or after the new position and marks earlier ones sent; for
        // example, seeking back to 0 re-arms them all.
        percentileTrackings?.forEach { it.sendCount = if (it.offsetMs >= snippet.currentPosition) 0 else 1 }
    }

    override fun onRenderedFirstFrame(snippet: EventSnippet) {
        // && binds tighter than ||, so this skips ad snippets, and it skips out-stream ads only
        // when initialWatchingTime is above 0.
        if (snippet.isAd || initialWatchingTime > 0 && outStreamAdFilter(snippet)) return
        sendEventTrackings(TrackingEventType.IMPRESSION)
        sendEventTrackings(TrackingEventType.START)
    }

    override fun onRelease(snippet: EventSnippet) {
        clearState()
    }

    private fun clearState() {
        trackingsByType = null
        percentileTrackings = null
        // The queue is emptied before the reference is dropped.
        progressQueue?.clear()
        progressQueue = null
        // clear cancels pending requests but keeps the container usable for the next onInit.
        disposables.clear()
    }
}

/** The tracking a media tracking makes, not yet sent. */
private fun MediaTracking.toTracking(): Tracking = Tracking(event, offsetMs, uri, triggerType)
