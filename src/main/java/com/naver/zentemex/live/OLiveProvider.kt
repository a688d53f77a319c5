/*
 * Polls a live broadcast's status over HMAC-signed endpoints and publishes each result through the
 * base provider. onStart stores the media's URLs, start time and initial status. poll then calls
 * the waiting endpoint for BOOKED or ENDED, or the watching endpoint for STOPPED or STARTED. It
 * reschedules itself after the server's callPeriod, or after 10 seconds when a request fails. All
 * pending timers and requests live in one CompositeDisposable, which is cleared on pause and at
 * the start of each poll.
 */
package com.naver.zentemex.live

import com.naver.zentemex.api.Gpop
import com.naver.zentemex.api.live.LiveWaitingResponse
import com.naver.zentemex.api.live.LiveWatchingResponse
import com.naver.zentemex.api.requestLiveWaiting
import com.naver.zentemex.api.requestLiveWatchingSingle
import com.naver.zentemex.api.toHmacUri
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import com.naver.zentemex.utils.HmacUri
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.Media
import com.naver.zentemex.utils.plusAssign
import com.naver.zentemex.scheduler.scheduleAfterMillis

class OLiveProvider : BaseLiveProvider() {

    companion object {
        private const val TAG = "OLiveProvider"
    }

    /**
     * Set by command and sent with every watching request; an empty string when unset.
     */
    private var quality: String = ""
    private var watchingUrl: HmacUri? = null
    private var waitingUrl: HmacUri? = null
    private var media: Media? = null

    /**
     * Reset in onStart, so watchingCount == 1 marks the first watching request after each start.
     */
    private var watchingCount: Long = 0
    private var waitingCount: Long = 0
    /**
     * Scheduled start in epoch milliseconds; zero disables the delay clamping in poll.
     */
    private var startTime: Long = 0
    private val pollDisposable = CompositeDisposable()
    /**
     * delay is in seconds; zero sends a request at once, and a positive value only schedules a
     * later poll().
     */
    private fun poll(delay: Long = 0) {
        // Clearing first keeps at most one pending timer or request alive.
        pollDisposable.clear()
        // Nothing is scheduled while paused; onResume restarts the loop.
        if (paused) {
            return
        }
        if (delay > 0) {
            Logger.debug(TAG, "poll: delay=$delay, currentStatus=$currentStatus")
            var realDelayMillis = delay * 1000L
            // For example, with delay 60 and the start 20000 ms away, the wait shrinks from 60000
            // to 20000 ms. Once the start has passed, Gpop.liveCallIntervalAtStarting seconds is
            // used instead.
            if (currentStatus == LiveStatus.BOOKED && startTime > 0) {
                val now = System.currentTimeMillis()
                val diff = startTime - now
                when {
                    diff < 0 -> {
                        realDelayMillis =
                            Gpop.liveCallIntervalAtStarting * 1000L
                    }
                    diff < realDelayMillis -> {
                        realDelayMillis = diff
                    }
                }
            }
            pollDisposable += scheduleAfterMillis(realDelayMillis) { poll() }
            return
        }
        Logger.debug(TAG, "poll: request live-status, currentStatus=$currentStatus")
        pollDisposable += when (currentStatus) {
            LiveStatus.BOOKED, LiveStatus.ENDED -> requestWaiting(
                { poll(it) },
                {
                    Logger.error(
                        TAG,
                        "`waiting`: failed, status = $currentStatus",
                        it
                    )
                    // Retrying after 10 seconds keeps the loop alive after a failed request.
                    poll(10)
                }
            )
            LiveStatus.STOPPED, LiveStatus.STARTED -> requestWatching(
                { poll(it) },
                {
                    Logger.error(
                        TAG,
                        "`watching`: failed, status = $currentStatus",
                        it
                    )
                    poll(10)
                }
            )
            else -> {
                // With no status, nothing is scheduled, so polling stops until update or onResume.
                Logger.error(TAG, "currentStatus is null")
                Disposables.empty()
            }
        }
    }

    private fun requestWatching(
        b: (delay: Long) -> Unit,
        a: ((Throwable) -> Unit)? = null
    ): Disposable {
        // A null URL sends no request and returns an empty Disposable, which ends the loop.
        return watchingUrl?.let {
            // Incremented before the request, so the first call after onStart passes true.
            watchingCount++
            requestLiveWatchingSingle(
                it,
                watchingCount == 1L,
                quality
            )
                .subscribe(Consumer<LiveWatchingResponse> {
                    publish(it.status)
                    // callPeriod is fed back as the next poll delay in seconds.
                    b(it.callPeriod)
                }, WatchingErrorConsumer<Throwable>(a))
        } ?: Disposables.empty()
    }

    private fun requestWaiting(
        b: (delay: Long) -> Unit,
        a: ((Throwable) -> Unit)? = null
    ): Disposable {
        return waitingUrl?.let {
            waitingCount++
            requestLiveWaiting(it)
                .subscribe(Consumer<LiveWaitingResponse> {
                    publish(it.status)
                    b(it.callPeriod)
                }, WaitingErrorConsumer<Throwable>(a))
        } ?: Disposables.empty()
    }

    override fun command(action: String, argument: Any?) {
        when (action) {
            "ACTION_SET_QUALITY" -> {
                // A non-String argument resets quality to empty; the change applies from the next
                // watching request.
                quality = if (argument is String) argument else ""
            }
        }

    }

    override fun onPause() {
        pollDisposable.clear()
    }

    override fun onResume() {
        poll()
    }

    override fun onStart(media: Media) {
        startTime = media.mediaMeta.startTime
        this.media = media
        this.watchingUrl = media.mediaApi.interestingCount?.toHmacUri()
        this.waitingUrl = media.mediaApi.participants?.toHmacUri()
        // Zeroing both counters makes the next watching request count as the first again.
        this.waitingCount = 0
        this.watchingCount = 0
        currentStatus = media.mediaMeta.liveStatus
    }

    override fun onStop(playbackFinished: Boolean) {
        // ENDED is published only when playback actually finished.
        if (playbackFinished) {
            publish(LiveStatus.ENDED)
        }
        media = null
        // Zero stops poll from clamping delays against the old start time.
        startTime = 0
    }

    /**
     * Media without a status or either URL is rejected, because poll would have no endpoint to
     * call.
     */
    override fun start(media: Media) {
        if (media.mediaMeta.liveStatus == null ||
            media.mediaApi.interestingCount == null ||
            media.mediaApi.participants == null
        ) {
            Logger.warn(TAG, "Invalid media!")
            return
        }
        super.start(media)
    }

    override fun update() {
        Logger.debug(TAG, "update")
        // Republishes the current state, then polls immediately instead of waiting for the pending
        // timer.
        publish()
        poll()
    }
}
