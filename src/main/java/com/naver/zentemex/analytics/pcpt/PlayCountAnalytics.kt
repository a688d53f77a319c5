/*
 * Counts a video play by posting one play-count record per media tid to the URL in the media's
 * playCount API detail. onInit runs setUp first, which stores that API detail and the video id;
 * without them every send is skipped. Later events call sendPC: progress events send once playback
 * passes the API's offset, while play-mode changes to NORMAL or PIP and the END view mode force a
 * send. A synchronized set of pending tids and the shared AnalyticsCache's isPcSent flag keep
 * non-forced sends to one request per tid. The request is built on Rx's single scheduler and
 * posted as a form body.
 */
package com.naver.zentemex.analytics.pcpt

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri

import com.google.gson.GsonBuilder
import com.naver.zentemex.MediaApi
import com.naver.zentemex.analytics.pcpt.model.PctModelWrapper
import com.naver.zentemex.analytics.pcpt.model.PlayCount
import com.naver.zentemex.analytics.pcpt.model.flatCallbackData
import com.naver.zentemex.api.GpopKt
import com.naver.zentemex.api.Http

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.Collections

import kotlin.ReplaceWith

import com.naver.zentemex.videoadvertise.AdErrorEvent
import com.naver.zentemex.videoadvertise.AdEvent
import com.naver.zentemex.player.AnalyticsEvent
import com.naver.zentemex.analytics.AnalyticsListener
import com.naver.zentemex.player.ErrorInterceptor
import com.naver.zentemex.analytics.EventSnippet
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.audio.AudioNormalizeParams
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.analytics.AnalyticsCache
import com.naver.zentemex.analytics.PlayMode
import com.naver.zentemex.player.ZenteMexException
import com.naver.zentemex.player.quality.Track
import com.naver.zentemex.analytics.ViewMode

/**
 * 재생횟수
 */
class PlayCountAnalytics(private val context: Context, private val sid: Int) : AnalyticsListener {
    /**
     * One Gson instance is shared by all instances. The record's callback data is left out of its
     * fields (it is transient) and sent flat beside them.
     */
    companion object {
        /**
         * Used both as the log tag and as the tag passed to Http.post.
         */
        private const val TAG = "PlayCountAnalytics"
        private val gson = GsonBuilder().create()
    }

    /**
     * Position threshold for non-forced sends, taken from the current API detail and 0 when there
     * is none; with an offset of 3000, progress at 2500 ms is ignored and progress at 3000 ms may
     * send.
     */
    private val offsetMs: Long                                           // media 조각 별 offset
        get() = apiInfo?.offset ?: 0L

    /**
     * Last play mode seen; onPlayModeChanged acts only when the snippet's mode differs from it, so
     * repeated events with the same mode send nothing.
     */
    private var playMode: PlayMode? = null

    /**
     * Tids whose request is in flight; add returns false for a tid already present, which stops a
     * second non-forced send. Entries are removed from Rx callbacks, on other threads than the
     * adder, so the set is synchronized.
     */
    private val pcPendingTids: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())

    /**
     * Set only by setUp; while null, sendPC returns before doing anything.
     */
    private var apiInfo: MediaApi.Detail? = null                                 // 각 media조각 별 변경되는 api info

    private var videoId: String? = null                                  // real video id

    @SuppressLint("CheckResult")
    private fun sendPC(snippet: EventSnippet, force: Boolean = false) {
        // Non-forced calls wait for the offset, for example position 1000 with offset 5000 returns
        // here.
        if (!force && snippet.currentPosition < offsetMs) {
            return
        }
        // No play-count API detail for the current media means nothing is sent, even when forced.
        val api = apiInfo ?: return

        val tid = snippet.media?.mediaMeta?.tid ?: ""
        // Forced calls always proceed. Otherwise a send needs the cache not to mark this tid as
        // sent and the tid to be newly added to the pending set, and the add only runs when the
        // cache check passes.
        val inprogress = force || (AnalyticsCache.shared.get(tid)?.isPcSent != true && pcPendingTids.add(tid))

        if (inprogress) {
            Logger.d(TAG, "sendPC gogogo~~~~~!!")

            // The record is built and handed off on Rx's single scheduler, so the calling event
            // thread does not wait for it.
            Completable.fromAction {
                // moment is "moment" when the initial media has concatenated media and empty
                // otherwise; an empty user id becomes a null userKey; the API detail's data goes
                // in as headers.
                val pc = PlayCount(videoId!!,
                        "in",
                        sid,
                        // The configuration holds no device id.
                        deviceId = null,
                        stid = snippet.playMode?.value,
                        t = snippet.media?.mediaMeta?.title,
                        stp = snippet.viewMode?.name,
                        moment = if (snippet.initialMedia?.concatenatedMedia.isNullOrEmpty()) "" else "moment",
                        userKey = ZenteMex.config.userId?.let { if (it.isNotEmpty()) it else null },
                        headers = api.data
                )

                // The pending tid stays in the set until the posting overload reports success or
                // failure.
                sendPC(PctModelWrapper(api.uri.toString(), pc), tid)

            }.subscribeOn(Schedulers.single()).subscribe({

            }, {
                // A failure while building or handing off the record clears the pending tid, so a
                // later progress event can try again.
                Logger.e(TAG, "sendPC error : ${it.message}", it)
                pcPendingTids.remove(tid)
            })
        }
    }

    private fun setUp(snippet: EventSnippet) {
        // Cleared first so that a media without a play-count URI leaves sending disabled instead
        // of reusing the previous media's API detail.
        apiInfo = null

        snippet.media?.let {
            videoId = it.mediaMeta.id

            // The API detail is kept only when it has a URI.
            if (it.mediaApi.playCount?.uri != null) {
                apiInfo = it.mediaApi.playCount
            }
            // Only logs and returns; videoId keeps whatever was assigned above.
            if (videoId.isNullOrEmpty() || apiInfo == null) {
                Logger.d(TAG, "setUp : disable PlayCountAnalytics!!")
                return
            }
            // A media without stream sets is logged as an error, but the fields assigned above are
            // kept.
            if (it.mediaStreamSets.isEmpty()) {
                Logger.e(TAG, "setUp : media has no mediaStreamSets", IllegalStateException("media has no mediaStreamSets"))
                return
            }
            Logger.d(TAG, "setUp : $apiInfo")
        } ?: Logger.e(TAG, "setUp : media is null. disable PlayCountAnalytics", IllegalStateException("media is null. disable PlayCountAnalytics"))
    }

    /**
     * This and the other overrides that only call super leave those events to the listener's
     * defaults; play counts come only from onInit, onPlayModeChanged, onProgress and
     * onViewModeChanged.
     */
    override fun onAdError(snippet: EventSnippet, error: AdErrorEvent) {
        super.onAdError(snippet, error)
    }

    override fun onAdEvent(snippet: EventSnippet, event: AdEvent) {
        super.onAdEvent(snippet, event)
    }

    override fun onBackground(snippet: EventSnippet) {
        super.onBackground(snippet)
    }

    override fun onBandwidthEstimate(snippet: EventSnippet, bitsPerSecond: Long) {
        super.onBandwidthEstimate(snippet, bitsPerSecond)
    }

    override fun onBatteryChanged(snippet: EventSnippet) {
        super.onBatteryChanged(snippet)
    }

    override fun onBufferingCompleted(snippet: EventSnippet, isAdStart: Boolean) {
        super.onBufferingCompleted(snippet, isAdStart)
    }

    override fun onBufferingError(snippet: EventSnippet, isAdStart: Boolean, error: ZenteMexException?) {
        super.onBufferingError(snippet, isAdStart, error)
    }

    override fun onBufferingStarted(snippet: EventSnippet, isAdStart: Boolean) {
        super.onBufferingStarted(snippet, isAdStart)
    }

    override fun onClippingLoaded(snippet: EventSnippet, clippingOffsetMs: Long) {
        super.onClippingLoaded(snippet, clippingOffsetMs)
    }

    override fun onCurrentPageChanged(snippet: EventSnippet) {
        super.onCurrentPageChanged(snippet)
    }

    override fun onDataLoadCompleted(eventSnippet: EventSnippet, dataUri: Uri, eventTime: Boolean, loadStartedMs: Long, loadCompletedMs: Long, reason: Long) {
        super.onDataLoadCompleted(eventSnippet, dataUri, eventTime, loadStartedMs, loadCompletedMs, reason)
    }

    override fun onDataLoadStarted(eventSnippet: EventSnippet, uri: Uri) {
        super.onDataLoadStarted(eventSnippet, uri)
    }

    override fun onDecoderInitialized(eventSnippet: EventSnippet, type: Int, decoder: String, initializedMs: Long) {
        super.onDecoderInitialized(eventSnippet, type, decoder, initializedMs)
    }

    override fun onDecoderInputFormatChanged(snippet: EventSnippet, track: Track) {
        super.onDecoderInputFormatChanged(snippet, track)
    }

    override fun onDisplayModeChanged(snippet: EventSnippet) {
        super.onDisplayModeChanged(snippet)
    }

    override fun onDownstreamChanged(snippet: EventSnippet, track: Track, from: Long, to: Long) {
        super.onDownstreamChanged(snippet, track, from, to)
    }

    override fun onDroppedVideoFrames(eventSnippet: EventSnippet, droppedFrames: Int, intervalMs: Long) {
        super.onDroppedVideoFrames(eventSnippet, droppedFrames, intervalMs)
    }

    override fun onErrorRecovered(snippet: EventSnippet, error: Throwable, retryAfter: Int, timeToRetry: Long, errorInterceptor: ErrorInterceptor) {
        super.onErrorRecovered(snippet, error, retryAfter, timeToRetry, errorInterceptor)
    }

    override fun onForeground(snippet: EventSnippet) {
        super.onForeground(snippet)
    }

    /**
     * The two-argument onInit only delegates; setup happens in the one-argument onInit further
     * down.
     */
    override fun onInit(eventSnippet: EventSnippet, player: ZenteMex) {
        super.onInit(eventSnippet, player)
    }

    override fun onInterceptError(snippet: EventSnippet, error: Throwable, retryAfter: Int, timeToRetry: Long, errorInterceptor: ErrorInterceptor) {
        super.onInterceptError(snippet, error, retryAfter, timeToRetry, errorInterceptor)
    }

    override fun onLiveMetadataChanged(snippet: EventSnippet, metadata: Any) {
        super.onLiveMetadataChanged(snippet, metadata)
    }

    override fun onLiveStatusChanged(snippet: EventSnippet) {
        super.onLiveStatusChanged(snippet)
    }

    override fun onLiveTimeUpdated(eventSnippet: EventSnippet, positionMs: Long, timeMs: Long) {
        super.onLiveTimeUpdated(eventSnippet, positionMs, timeMs)
    }

    override fun onLoadError(snippet: EventSnippet, error: ZenteMexException?) {
        super.onLoadError(snippet, error)
    }

    @Deprecated(message = "since 2.22.x")
    override fun onLoudnessMeasured(eventSnippet: EventSnippet, loudness: Float, peak: Float, sampleMax: Float) {
        super.onLoudnessMeasured(eventSnippet, loudness, peak, sampleMax)
    }

    override fun onManifestChanged(eventSnippet: EventSnippet, uri: Uri, manifest: Any) {
        super.onManifestChanged(eventSnippet, uri, manifest)
    }

    override fun onMediaTextChanged(snippet: EventSnippet) {
        super.onMediaTextChanged(snippet)
    }

    override fun onMultiTrackChanged(snippet: EventSnippet) {
        super.onMultiTrackChanged(snippet)
    }

    override fun onNormalizerConfigured(eventSnippet: EventSnippet, mode: AudioNormalizeParams.Mode, threshold: Float) {
        super.onNormalizerConfigured(eventSnippet, mode, threshold)
    }

    override fun onOrientationChanged(snippet: EventSnippet) {
        super.onOrientationChanged(snippet)
    }

    /**
     * PlayMode 변경 선처리
     * 화면에서 나갈 때 마다 sendPC 호출 pip, normal
     */
    override fun onPlayModeChanged(snippet: EventSnippet) {
        // The mode is stored before sending, so the same mode arriving again does not trigger
        // another send.
        if (playMode != snippet.playMode) {
            Logger.d(TAG, "onPlayModeChanged : ${snippet.playMode}")
            playMode = snippet.playMode
            // NORMAL and PIP force a send past the offset and dedup checks; any other new mode
            // goes through the normal checks.
            sendPC(snippet, snippet.playMode == PlayMode.NORMAL || snippet.playMode == PlayMode.PIP)
        }
    }

    override fun onPlaybackSpeedChanged(snippet: EventSnippet) {
        super.onPlaybackSpeedChanged(snippet)
    }

    override fun onPlayerError(snippet: EventSnippet, error: ZenteMexException?) {
        super.onPlayerError(snippet, error)
    }

    override fun onPlayerStateChanged(snippet: EventSnippet, state: ZenteMex.State, error: ZenteMexException?) {
        super.onPlayerStateChanged(snippet, state, error)
    }

    override fun onPowerConnectivityChanged(snippet: EventSnippet) {
        super.onPowerConnectivityChanged(snippet)
    }

    /**
     * 일정 position가 흐를 때 마다
     * sendPC
     */
    override fun onProgress(snippet: EventSnippet) {
        // Progress during ads never counts.
        if (!snippet.isAd) {
            sendPC(snippet)
        }
    }

    override fun onPumpingDetected(eventSnippet: EventSnippet, currentTimeMs: Long, videoBufferMs: Float) {
        super.onPumpingDetected(eventSnippet, currentTimeMs, videoBufferMs)
    }

    override fun onQualityChangeCompleted(snippet: EventSnippet) {
        super.onQualityChangeCompleted(snippet)
    }

    override fun onQualityChangeError(snippet: EventSnippet, error: ZenteMexException?) {
        super.onQualityChangeError(snippet, error)
    }

    override fun onQualityChangeStarted(snippet: EventSnippet) {
        super.onQualityChangeStarted(snippet)
    }

    override fun onRelease(snippet: EventSnippet) {
        super.onRelease(snippet)
    }

    override fun onRenderedFirstFrame(snippet: EventSnippet) {
        super.onRenderedFirstFrame(snippet)
    }

    override fun onReset(snippet: EventSnippet) {
        super.onReset(snippet)
    }

    override fun onScaleBiasChanged(snippet: EventSnippet) {
        super.onScaleBiasChanged(snippet)
    }

    override fun onScreenModeChanged(snippet: EventSnippet) {
        super.onScreenModeChanged(snippet)
    }

    override fun onSeekFinished(eventSnippet: EventSnippet, positionMs: Long) {
        super.onSeekFinished(eventSnippet, positionMs)
    }

    override fun onTimelineChanged(previous: EventSnippet, current: EventSnippet) {
        super.onTimelineChanged(previous, current)
    }

    override fun onUndeliveredAnalyticsEvent(eventSnippet: EventSnippet, analyticsEvent: AnalyticsEvent) {
        super.onUndeliveredAnalyticsEvent(eventSnippet, analyticsEvent)
    }

    override fun onUpdateSnapshot(snippet: EventSnippet) {
        super.onUpdateSnapshot(snippet)
    }

    override fun onUserInteraction(snippet: EventSnippet, action: String) {
        super.onUserInteraction(snippet, action)
    }

    override fun onVideoSizeChanged(snippet: EventSnippet) {
        super.onVideoSizeChanged(snippet)
    }

    override fun onVideoTrackChanged(snippet: EventSnippet) {
        super.onVideoTrackChanged(snippet)
    }

    /**
     * 재생 종료 시 sendPC 호출
     */
    override fun onViewModeChanged(snippet: EventSnippet) {
        // Reaching END forces a send, even for a tid already marked as sent or still pending.
        if (snippet.viewMode == ViewMode.END) {
            sendPC(snippet, true)
        }
    }

    override fun onViewportSizeChanged(snippet: EventSnippet) {
        super.onViewportSizeChanged(snippet)
    }

    override fun onVolumeChanged(snippet: EventSnippet) {
        super.onVolumeChanged(snippet)
    }

    /**
     * 초기화 sequence
     */
    override fun onInit(snippet: EventSnippet) {
        Logger.d(TAG, "onInit")
        // Must run before the send paths, since they read the fields setUp assigns.
        setUp(snippet)
    }

    override fun onSeekStarted(snippet: EventSnippet, fromPosition: Long, toPosition: Long) {
        super.onSeekStarted(snippet, fromPosition, toPosition)
    }

    @SuppressLint("CheckResult")
    private fun sendPC(wrapper: PctModelWrapper, tid: String) {
        // The record's callback data is merged flat into the serialized body by flatCallbackData.
        val body = flatCallbackData(wrapper.data, gson)
        // Posts the body as form field "p" to the wrapper's URL after GpopKt.addPop, with the
        // configured user agent and a form-urlencoded content type.
        Http.post(GpopKt.addPop(wrapper.fullUrl), Http.headers(ZenteMex.config.userAgent, "application/x-www-form-urlencoded"), body = Http.formBody("p" to body), tag = TAG)
                .executeAsSingle()
                .subscribe({
                    // Marking the cache entry stops later non-forced sends for this tid. When the
                    // cache has no entry for the tid, nothing is marked and only the pending entry
                    // is cleared.
                    AnalyticsCache.shared.get(tid)?.isPcSent = true
                    pcPendingTids.remove(tid)
                    Logger.d(TAG, "sendPC success : $it")
                }, {
                    // error
                    pcPendingTids.remove(tid)
                })
    }
}
