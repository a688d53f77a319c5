/*
 * Fans one stream of player analytics callbacks out to a changeable set of listeners, so the
 * player can hold a single AnalyticsListener while several receivers observe it. Apart from the
 * two deprecated data-load overloads at the end, each override passes its arguments unchanged to
 * the registered listeners, one after another in list order, on the calling thread. add and remove
 * may run at any moment, even inside a callback, because the backing list is copy-on-write. An
 * exception thrown by one listener propagates out and skips the listeners after it for that event.
 */
package com.naver.zentemex.analytics

import android.net.Uri
import com.naver.zentemex.MediaLoadEventInfo
import com.naver.zentemex.player.AnalyticsEvent
import com.naver.zentemex.player.ErrorInterceptor
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.ZenteMexException
import com.naver.zentemex.player.audio.AudioNormalizeParams
import com.naver.zentemex.player.quality.Track
import com.naver.zentemex.videoadvertise.AdErrorEvent
import com.naver.zentemex.videoadvertise.AdEvent
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Starts with no listeners by default; the ones given here receive events in the order of the
 * list, ahead of any added later.
 */
open class TeeAnalytics(
    listeners: List<AnalyticsListener> = emptyList()
) : AnalyticsListener {
    /**
     * Copy-on-write: each add or remove copies the array, while each forEach below walks the
     * snapshot taken when it began, so a change made during a dispatch takes effect from the next
     * event. The list is built from a copy of the constructor argument, so later changes to the
     * caller's list have no effect here.
     */
    private val analyticsListeners =
        CopyOnWriteArrayList(listeners)

    /**
     * The order of the arguments becomes the dispatch order.
     */
    constructor(vararg listeners: AnalyticsListener) : this(listeners.toList())

    /**
     * There is no duplicate check, so adding the same listener twice makes it receive each event
     * twice.
     */
    fun add(listener: AnalyticsListener) {
        analyticsListeners.add(listener)
    }

    /**
     * Removes only the first entry equal to the argument, so a listener added twice still gets one
     * copy of each event; removing one that is absent does nothing.
     */
    fun remove(listener: AnalyticsListener) {
        analyticsListeners.remove(listener)
    }

    /**
     * The two onInit overloads forward independently and neither calls the other, so listeners
     * receive exactly the overloads the caller invokes, possibly both for one player.
     */
    override fun onInit(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onInit(snippet)
        }
    }

    override fun onInit(snippet: EventSnippet, player: ZenteMex) {
        analyticsListeners.forEach {
            it.onInit(snippet, player)
        }
    }

    /**
     * The nullable exception is handed on unchanged, null included.
     */
    override fun onPlayerStateChanged(
        snippet: EventSnippet,
        playbackState: ZenteMex.State,
        exception: ZenteMexException?
    ) {
        analyticsListeners.forEach {
            it.onPlayerStateChanged(snippet, playbackState, exception)
        }
    }

    override fun onBufferingStarted(snippet: EventSnippet, autoPlay: Boolean) {
        analyticsListeners.forEach {
            it.onBufferingStarted(snippet, autoPlay)
        }
    }

    override fun onBufferingCompleted(snippet: EventSnippet, autoPlay: Boolean) {
        analyticsListeners.forEach {
            it.onBufferingCompleted(snippet, autoPlay)
        }
    }

    override fun onBufferingError(
        snippet: EventSnippet,
        autoPlay: Boolean,
        exception: ZenteMexException?
    ) {
        analyticsListeners.forEach {
            it.onBufferingError(snippet, autoPlay, exception)
        }
    }

    override fun onVideoSizeChanged(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onVideoSizeChanged(snippet)
        }
    }

    override fun onRenderedFirstFrame(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onRenderedFirstFrame(snippet)
        }
    }

    /**
     * As with the other error callbacks, a null exception reaches listeners as null; nothing is
     * wrapped or replaced.
     */
    override fun onPlayerError(snippet: EventSnippet, exception: ZenteMexException?) {
        analyticsListeners.forEach {
            it.onPlayerError(snippet, exception)
        }
    }

    /**
     * The decoder name and elapsed value come straight from the caller; no unit conversion happens
     * here.
     */
    override fun onDecoderInitialized(
        snippet: EventSnippet,
        trackType: Int,
        decompressorName: String,
        elapsed: Long
    ) {
        analyticsListeners.forEach {
            it.onDecoderInitialized(snippet, trackType, decompressorName, elapsed)
        }
    }

    override fun onDecoderInputFormatChanged(snippet: EventSnippet, track: Track) {
        analyticsListeners.forEach {
            it.onDecoderInputFormatChanged(snippet, track)
        }
    }

    override fun onDroppedVideoFrames(snippet: EventSnippet, droppedFrames: Int, maxElapsed: Long) {
        analyticsListeners.forEach {
            it.onDroppedVideoFrames(snippet, droppedFrames, maxElapsed)
        }
    }

    override fun onBandwidthEstimate(snippet: EventSnippet, totalBytesLoaded: Long) {
        analyticsListeners.forEach {
            it.onBandwidthEstimate(snippet, totalBytesLoaded)
        }
    }

    override fun onQualityChangeStarted(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onQualityChangeStarted(snippet)
        }
    }

    override fun onQualityChangeCompleted(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onQualityChangeCompleted(snippet)
        }
    }

    override fun onQualityChangeError(snippet: EventSnippet, exception: ZenteMexException?) {
        analyticsListeners.forEach {
            it.onQualityChangeError(snippet, exception)
        }
    }

    /**
     * The three bandwidth values keep their order; nothing here checks how minAbove and maxBelow
     * relate to bandwidth.
     */
    override fun onBandwidthThresholdChanged(
        snippet: EventSnippet,
        bandwidth: Long,
        minAbove: Long,
        maxBelow: Long
    ) {
        analyticsListeners.forEach {
            it.onBandwidthThresholdChanged(snippet, bandwidth, minAbove, maxBelow)
        }
    }

    override fun onLoadError(snippet: EventSnippet, exception: ZenteMexException?) {
        analyticsListeners.forEach {
            it.onLoadError(snippet, exception)
        }
    }

    /**
     * manifest is typed Any and passed as one object reference, so all listeners share a single
     * instance; a listener that mutates it changes what the later listeners see.
     */
    override fun onManifestChanged(snippet: EventSnippet, uri: Uri, manifest: Any) {
        analyticsListeners.forEach {
            it.onManifestChanged(snippet, uri, manifest)
        }
    }

    override fun onDownstreamChanged(
        snippet: EventSnippet,
        format: Track,
        timeFrom: Long,
        timeTo: Long
    ) {
        analyticsListeners.forEach {
            it.onDownstreamChanged(snippet, format, timeFrom, timeTo)
        }
    }

    /**
     * Two snippets travel together: the current one first, then the timeline one.
     */
    override fun onTimelineChanged(snippet: EventSnippet, timelineSnippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onTimelineChanged(snippet, timelineSnippet)
        }
    }

    /**
     * Both the start and target positions are forwarded; onSeekFinished below carries only the
     * target.
     */
    override fun onSeekStarted(snippet: EventSnippet, fromMs: Long, toMs: Long) {
        analyticsListeners.forEach {
            it.onSeekStarted(snippet, fromMs, toMs)
        }
    }

    override fun onSeekFinished(snippet: EventSnippet, toMs: Long) {
        analyticsListeners.forEach {
            it.onSeekFinished(snippet, toMs)
        }
    }

    override fun onPlaybackSpeedChanged(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onPlaybackSpeedChanged(snippet)
        }
    }

    override fun onOrientationChanged(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onOrientationChanged(snippet)
        }
    }

    override fun onScaleBiasChanged(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onScaleBiasChanged(snippet)
        }
    }

    override fun onVideoTrackChanged(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onVideoTrackChanged(snippet)
        }
    }

    override fun onAudioTrackChanged(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onAudioTrackChanged(snippet)
        }
    }

    override fun onVolumeChanged(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onVolumeChanged(snippet)
        }
    }

    override fun onProgress(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onProgress(snippet)
        }
    }

    override fun onMediaTextChanged(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onMediaTextChanged(snippet)
        }
    }

    override fun onScreenModeChanged(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onScreenModeChanged(snippet)
        }
    }

    override fun onViewportSizeChanged(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onViewportSizeChanged(snippet)
        }
    }

    override fun onCurrentPageChanged(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onCurrentPageChanged(snippet)
        }
    }

    override fun onUserInteraction(snippet: EventSnippet, action: String) {
        analyticsListeners.forEach {
            it.onUserInteraction(snippet, action)
        }
    }

    /**
     * This MediaLoadEventInfo overload is the one that reaches the listeners; the deprecated
     * Uri-based overload further down does not forward.
     */
    override fun onDataLoadStarted(snippet: EventSnippet, loadEvent: MediaLoadEventInfo) {
        analyticsListeners.forEach {
            it.onDataLoadStarted(snippet, loadEvent)
        }
    }

    override fun onDataLoadCompleted(
        snippet: EventSnippet,
        clipped: Boolean,
        loadEvent: MediaLoadEventInfo
    ) {
        analyticsListeners.forEach {
            it.onDataLoadCompleted(snippet, clipped, loadEvent)
        }
    }

    override fun onClippingLoaded(snippet: EventSnippet, clipDuration: Long) {
        analyticsListeners.forEach {
            it.onClippingLoaded(snippet, clipDuration)
        }
    }

    override fun onLiveStatusChanged(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onLiveStatusChanged(snippet)
        }
    }

    override fun onViewModeChanged(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onViewModeChanged(snippet)
        }
    }

    override fun onPlayModeChanged(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onPlayModeChanged(snippet)
        }
    }

    /**
     * Like the manifest, metaData is passed as the same shared object to each listener.
     */
    override fun onLiveMetadataChanged(snippet: EventSnippet, metaData: Any) {
        analyticsListeners.forEach {
            it.onLiveMetadataChanged(snippet, metaData)
        }
    }

    override fun onLiveTimeUpdated(
        snippet: EventSnippet,
        currentPositionMs: Long,
        playbackPositionMs: Long
    ) {
        analyticsListeners.forEach {
            it.onLiveTimeUpdated(snippet, currentPositionMs, playbackPositionMs)
        }
    }

    /**
     * Ad events and ad errors go through separate callbacks, each forwarded on its own.
     */
    override fun onAdEvent(snippet: EventSnippet, adEvent: AdEvent) {
        analyticsListeners.forEach {
            it.onAdEvent(snippet, adEvent)
        }
    }

    override fun onAdError(snippet: EventSnippet, adError: AdErrorEvent) {
        analyticsListeners.forEach {
            it.onAdError(snippet, adError)
        }
    }

    override fun onBackground(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onBackground(snippet)
        }
    }

    override fun onForeground(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onForeground(snippet)
        }
    }

    override fun onPowerConnectivityChanged(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onPowerConnectivityChanged(snippet)
        }
    }

    override fun onBatteryChanged(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onBatteryChanged(snippet)
        }
    }

    override fun onNormalizerConfigured(
        snippet: EventSnippet,
        mode: AudioNormalizeParams.Mode,
        gain: Float
    ) {
        analyticsListeners.forEach {
            it.onNormalizerConfigured(snippet, mode, gain)
        }
    }

    override fun onLoudnessMeasured(
        snippet: EventSnippet,
        integratedLufs: Float,
        truePeakDb: Float,
        momentaryLufs: Float
    ) {
        analyticsListeners.forEach {
            it.onLoudnessMeasured(snippet, integratedLufs, truePeakDb, momentaryLufs)
        }
    }

    /**
     * integratedLufs arrives as a Long and truePeakLufs as a Float; both pass through with their
     * declared types, with no rounding or conversion.
     */
    override fun onPumpingDetected(snippet: EventSnippet, integratedLufs: Long, truePeakLufs: Float) {
        analyticsListeners.forEach {
            it.onPumpingDetected(snippet, integratedLufs, truePeakLufs)
        }
    }

    /**
     * The same errorInterceptor instance the caller supplied goes to each listener, along with the
     * retry counters; retryCount is Int while maxRetryCnt is Long, and no comparison between them
     * happens here.
     */
    override fun onInterceptError(
        snippet: EventSnippet,
        e: Throwable,
        retryCount: Int,
        maxRetryCnt: Long,
        errorInterceptor: ErrorInterceptor
    ) {
        analyticsListeners.forEach {
            it.onInterceptError(snippet, e, retryCount, maxRetryCnt, errorInterceptor)
        }
    }

    /**
     * Carries the same arguments as onInterceptError, for the case where the retry succeeded.
     */
    override fun onErrorRecovered(
        snippet: EventSnippet,
        e: Throwable,
        retryCount: Int,
        maxRetryCnt: Long,
        errorInterceptor: ErrorInterceptor
    ) {
        analyticsListeners.forEach {
            it.onErrorRecovered(snippet, e, retryCount, maxRetryCnt, errorInterceptor)
        }
    }

    /**
     * The two onReset overloads forward separately, so a caller that invokes both makes listeners
     * see two reset events.
     */
    override fun onReset(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onReset(snippet)
        }
    }

    override fun onReset(snippet: EventSnippet, isPlayerRetry: Boolean) {
        analyticsListeners.forEach {
            it.onReset(snippet, isPlayerRetry)
        }
    }

    /**
     * Release is forwarded, but the tee keeps its listeners; only remove takes them out.
     */
    override fun onRelease(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onRelease(snippet)
        }
    }

    override fun onMultiTrackChanged(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onMultiTrackChanged(snippet)
        }
    }

    override fun onDisplayModeChanged(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onDisplayModeChanged(snippet)
        }
    }

    override fun onUpdateSnapshot(snippet: EventSnippet) {
        analyticsListeners.forEach {
            it.onUpdateSnapshot(snippet)
        }
    }

    /**
     * The AnalyticsEvent object itself is forwarded, so each listener sees the same instance.
     */
    override fun onUndeliveredAnalyticsEvent(snippet: EventSnippet, event: AnalyticsEvent) {
        analyticsListeners.forEach {
            it.onUndeliveredAnalyticsEvent(snippet, event)
        }
    }

    /**
     * Not fanned out: this deprecated overload runs the AnalyticsListener default body instead of
     * reaching the listeners, so only the MediaLoadEventInfo variant above is delivered to them.
     * The suppression silences the warning raised by calling the deprecated super member.
     */
    @Deprecated("Use the `onDataLoadStarted` with `MediaLoadEventInfo` parameter.")
    @Suppress("DEPRECATION")
    override fun onDataLoadStarted(
        snippet: EventSnippet,
        loadTaskId: Uri
    ) {
        super.onDataLoadStarted(snippet, loadTaskId)
    }

    /**
     * Like the deprecated start overload, the six legacy arguments go only to the interface
     * default body and reach no registered listener.
     */
    @Deprecated("Use the `onDataLoadCompleted` with `MediaLoadEventInfo` parameter.")
    @Suppress("DEPRECATION")
    override fun onDataLoadCompleted(
        snippet: EventSnippet,
        loadTaskId: Uri,
        clipped: Boolean,
        mediaLoadType: Long,
        trackType: Long,
        mediaStartTimeMs: Long
    ) {
        super.onDataLoadCompleted(
            snippet,
            loadTaskId,
            clipped,
            mediaLoadType,
            trackType,
            mediaStartTimeMs
        )
    }

}
