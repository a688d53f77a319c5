package com.naver.zentemex.live

import com.naver.zentemex.analytics.AnalyticsListener
import com.naver.zentemex.analytics.EventSnippet
import com.naver.zentemex.api.requestLiveWatchingSingle
import com.naver.zentemex.api.toHmacUri
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.ZenteMexException
import com.naver.zentemex.scheduler.scheduleAfterMillis
import com.naver.zentemex.utils.HmacUri
import com.naver.zentemex.utils.plusAssign
import io.reactivex.disposables.CompositeDisposable

/**
 * The live ping a playback session puts on a live cloud media: while the media plays, it tells the
 * media's `watching` API (`mediaApi.interestingCount`) that it is watched, in which quality, the
 * first ping of a media flagged `first`, again after the period (seconds) each answer names; a
 * failed ping is tried again after 10 s. [LiveCloudProvider] polls the live status only, so this
 * is what reports a live cloud viewer (an [OLiveProvider] pings the same API itself).
 */
class LivePingSender @JvmOverloads constructor(
    private val playerType: String? = null,
    private val timeoutMillis: Int = 15000
) : AnalyticsListener {
    private var url: HmacUri? = null
    private var quality = ""
    private var pingCount = 0L
    private var running = false
    private val pingDisposable = CompositeDisposable()

    override fun onInit(snippet: EventSnippet) {
        stop()
        pingCount = 0
        url = snippet.media?.mediaApi?.interestingCount?.toHmacUri()
    }

    override fun onPlayerStateChanged(snippet: EventSnippet, state: ZenteMex.State, error: ZenteMexException?) {
        quality = snippet.videoTrack?.displayName.orEmpty()
        when (state) {
            ZenteMex.State.PLAYING -> if (!running) {
                running = true
                ping()
            }
            ZenteMex.State.PAUSED, ZenteMex.State.FINISHED, ZenteMex.State.STOPPED, ZenteMex.State.ERROR,
            ZenteMex.State.IDLE -> stop()
            else -> Unit
        }
    }

    override fun onRelease(snippet: EventSnippet) {
        stop()
        url = null
    }

    private fun ping() {
        val uri = url ?: return
        pingDisposable.clear()
        pingCount++
        pingDisposable += requestLiveWatchingSingle(uri, pingCount == 1L, quality, playerType, timeoutMillis)
            .subscribe({ response ->
                Logger.d(TAG, "watching: status=${response.status}, period=${response.callPeriod}")
                next(response.callPeriod)
            }, { e ->
                Logger.w(TAG, "watching: failed, ${e.message}")
                next(10)
            })
    }

    private fun next(seconds: Long) {
        if (running) {
            pingDisposable += scheduleAfterMillis(seconds * 1000L) { ping() }
        }
    }

    private fun stop() {
        running = false
        pingDisposable.clear()
    }

    companion object {
        private const val TAG = "LivePingSender"
    }
}
