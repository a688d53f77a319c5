/*
 * Polls a live status endpoint once per second while resumed, but only sends a request once the
 * reserved next-call time has passed or an update is forced. Each response publishes the parsed
 * status, forwards playable status and throttling to the bound player, and reserves the next call
 * from the server's call period, shortened near a booked start. onStart must set the status URL
 * before polling does anything, and onPause disposes both the timer and any request in flight.
 */
package com.naver.zentemex.live

import android.os.SystemClock
import com.naver.zentemex.Media
import com.naver.zentemex.api.Gpop
import com.naver.zentemex.api.live.Live
import com.naver.zentemex.api.live.liveStatusOf
import com.naver.zentemex.api.toHmacUri
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.utils.HmacUri
import com.naver.zentemex.utils.addDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * CLOUD 서버 연동
 */
class LiveCloudProvider : BaseLiveProvider() {

    private val tick
        get(): Long = SystemClock.elapsedRealtime()

    private var statusUrl: HmacUri? = null
    private var startTime = 0L
    private var media: Media? = null
    private var reservationTimeForLiveStatus = 0L
    /**
     * Held weakly so the provider does not keep a bound player alive; traffic params are skipped
     * once it is gone.
     */
    private var playerRef = WeakReference<ZenteMex?>(null)
    private var quality = ""

    private val pollDisposable = CompositeDisposable()
    private val liveStatusDisposable = CompositeDisposable()

    private fun poll() {
        if (paused) return
        updateLiveStatus(tick)
    }

    private fun updateLiveStatus(now: Long = tick, force: Boolean = false, timeoutMillis: Int = 5 * 1000) {
        val url = statusUrl ?: return
        // now comes from elapsedRealtime, so the reservation is compared on a monotonic clock;
        // force bypasses the reservation for update().
        if (reservationTimeForLiveStatus > now && !force) return
        Logger.debug(TAG, "updateLiveStatus: status=$currentStatus force=$force")
        liveStatusDisposable.addDisposable(
            Live.requestLiveStatusSingle(url, timeoutMillis)
                .subscribe({ response ->
                    liveStatusDisposable.clear()
                    Logger.verbose(TAG, "response: $response")
                    liveStatusOf(response.status)?.let { publish(it) }
                    playerRef.get()?.setLiveTrafficParams(response.playableStatus, response.trafficThrottling)

                    val responseTick = tick
                    reservationTimeForLiveStatus = responseTick + response.callPeriodMilliSecond
                    if (currentStatus == LiveStatus.BOOKED && startTime > 0) {
                        // startTime is compared with wall-clock time while the reservation uses
                        // elapsed time; with a 30000 ms period and the start 12000 ms away, the
                        // next call comes 12000 ms after the response. A start already past
                        // switches to the starting interval, given in seconds.
                        val untilStart = startTime - System.currentTimeMillis()
                        when {
                            untilStart < 0 ->
                                reservationTimeForLiveStatus =
                                    responseTick + Gpop.liveCallIntervalAtStarting * 1000L
                            untilStart < response.callPeriodMilliSecond ->
                                reservationTimeForLiveStatus = responseTick + untilStart
                        }
                    }
                }, { e ->
                    liveStatusDisposable.clear()
                    Logger.error(TAG, "`polling-status`: failed, status = $currentStatus")
                    // A failed request holds off the next poll for 10 seconds.
                    reservationTimeForLiveStatus = tick + 10 * 1000
                })
        )
    }

    override fun command(action: String, value: Any?) {
        Logger.debug(TAG, "command: `$action`")
        when (action) {
            "ACTION_SET_QUALITY" -> quality = value as? String ?: ""
            "ACTION_BIND_PLAYER" -> (value as? ZenteMex)?.let { playerRef = WeakReference(it) }
        }
    }

    override fun onPause() {
        pollDisposable.clear()
        liveStatusDisposable.clear()
    }

    override fun onResume() {
        // The interval emits at 0, so the first check runs right away, on the main thread.
        pollDisposable.addDisposable(Observable
            .interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { poll() })
    }

    override fun onStart(media: Media) {
        startTime = media.mediaMeta.startTime
        this.media = media
        statusUrl = media.mediaApi.playbackStatus?.toHmacUri()
        currentStatus = media.mediaMeta.liveStatus
    }

    override fun onStop(ended: Boolean) {
        if (ended) {
            publish(LiveStatus.ENDED)
        }
        media = null
        startTime = 0
    }

    override fun start(media: Media) {
        if (media.mediaMeta.liveStatus == null || media.mediaApi.playbackStatus == null) {
            Logger.error(TAG, "Invalid media!")
            return
        }
        super.start(media)
    }

    override fun update() {
        Logger.verbose(TAG, "update")
        publish()
        updateLiveStatus(force = true)
    }

    companion object {
        private const val TAG = "LiveCloudProvider"
    }
}
