/*
 * Wraps another AnalyticsListener so that every player and ad callback reaches it as one cached
 * EventSnippet, after that snippet has passed through a chain of transform functions and an
 * optional filter. onUpdateSnapshot is the only callback that stores a new snippet; it transforms
 * it and then forwards it. All other callbacks ignore the snippet they are given and forward the
 * stored one, so nothing reaches the delegate until onUpdateSnapshot has run at least once. The
 * two deprecated data-load overloads bypass this path and pass the raw snippet straight through.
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

open class FilterAnalytics @JvmOverloads constructor(
        private val delegate: AnalyticsListener,
        private val filter: ((EventSnippet) -> Boolean)? = null,
        transforms: List<(EventSnippet) -> EventSnippet> = emptyList()
) : AnalyticsListener {

    /**
     * Copies the constructor list, so later changes to the caller's list have no effect here. A
     * CopyOnWriteArrayList lets the forEach in applyTransforms walk a stable copy even while
     * addTransforms or removeTransforms run on another thread.
     */
    private val transforms = CopyOnWriteArrayList(transforms)

    /**
     * This is the value every forwarded callback receives, and it is already transformed.
     * Assigning it from outside skips the transform chain, and setting it to null silences every
     * callback except the deprecated overloads until the next onUpdateSnapshot.
     */
    var snapshot: EventSnippet? = null

    /**
     * New functions go to the end of the chain, so they run after the existing ones. Adding the
     * same function twice makes it run twice.
     */
    fun addTransforms(vararg functions: (EventSnippet) -> EventSnippet) {
        transforms.addAll(functions)
        // Runs the whole current chain again over the value snapshot holds now, so the change
        // shows up without waiting for the next onUpdateSnapshot. When no snapshot exists yet,
        // nothing is run.
        snapshot?.let(::updateSnapshot)
    }

    /**
     * Matches functions by equals, so the caller must pass the same function objects it added.
     * Every copy of a matched function is removed.
     */
    fun removeTransforms(vararg functions: (EventSnippet) -> EventSnippet) {
        transforms.removeAll(functions.toList())
        // Runs the remaining chain over the stored snapshot, the same way addTransforms does.
        snapshot?.let(::updateSnapshot)
    }

    private fun transform(eventSnippet: EventSnippet): EventSnippet {
        return applyTransforms(transforms, eventSnippet)
    }

    /**
     * Takes the list as a parameter instead of reading the field, so it works on whatever list it
     * is handed.
     */
    private fun applyTransforms(
            transforms: List<(EventSnippet) -> EventSnippet>, eventSnippet: EventSnippet
    ): EventSnippet {
        var snippet = eventSnippet
        // Each function gets the output of the one before it. For the chain [f, g] and the snippet
        // s, the result is g(f(s)); an empty chain returns s unchanged.
        transforms.forEach {
            snippet = it.invoke(snippet)
        }
        return snippet
    }

    private fun accepts(event: EventSnippet): Boolean {
        // Returns true whenever no filter was given, so a null filter accepts every event.
        return filter == null || filter.invoke(event)
    }

    private fun updateSnapshot(eventSnippet: EventSnippet) {
        snapshot = transform(eventSnippet)
    }

    /**
     * The action has the snippet as its receiver, so `this` inside each caller's block is the
     * stored snapshot, not the snippet parameter of the callback.
     */
    private fun dispatch(action: EventSnippet.() -> Unit) {
        // Drops the event without a word when no snapshot has been stored yet.
        val param = snapshot ?: return
        // The filter checks the transformed snapshot, not the raw snippet the caller passed in.
        if (accepts(param)) {
            action.invoke(param)
        }
    }

    override fun onUpdateSnapshot(snippet: EventSnippet) {
        // The snapshot must be stored before dispatch, because dispatch reads the field. If the
        // order were swapped, the delegate would get the previous snapshot, or nothing on the
        // first call.
        updateSnapshot(snippet)
        dispatch {
            delegate.onUpdateSnapshot(this)
        }
    }

    /**
     * The snippet parameter is ignored here and in every callback below except the deprecated
     * overloads; the delegate gets the stored snapshot.
     */
    override fun onPlayerStateChanged(snippet: EventSnippet, playbackState: ZenteMex.State, error: ZenteMexException?) {
        dispatch {
            delegate.onPlayerStateChanged(this, playbackState, error)
        }
    }

    /**
     * Only the first snippet is swapped for the stored snapshot. `other` reaches the delegate
     * unfiltered and untransformed.
     */
    override fun onTimelineChanged(snippet: EventSnippet, other: EventSnippet) {
        dispatch {
            delegate.onTimelineChanged(this, other)
        }
    }

    override fun onLiveStatusChanged(snippet: EventSnippet) {
        dispatch {
            delegate.onLiveStatusChanged(this)
        }
    }

    override fun onPlayModeChanged(snippet: EventSnippet) {
        dispatch {
            delegate.onPlayModeChanged(this)
        }
    }

    override fun onPlaybackSpeedChanged(snippet: EventSnippet) {
        dispatch {
            delegate.onPlaybackSpeedChanged(this)
        }
    }

    override fun onVideoSizeChanged(snippet: EventSnippet) {
        dispatch {
            delegate.onVideoSizeChanged(this)
        }
    }

    override fun onViewportSizeChanged(snippet: EventSnippet) {
        dispatch {
            delegate.onViewportSizeChanged(this)
        }
    }

    override fun onScreenModeChanged(snippet: EventSnippet) {
        dispatch {
            delegate.onScreenModeChanged(this)
        }
    }

    override fun onViewModeChanged(snippet: EventSnippet) {
        dispatch {
            delegate.onViewModeChanged(this)
        }
    }

    override fun onDisplayModeChanged(snippet: EventSnippet) {
        dispatch {
            delegate.onDisplayModeChanged(this)
        }
    }

    override fun onScaleBiasChanged(snippet: EventSnippet) {
        dispatch {
            delegate.onScaleBiasChanged(this)
        }
    }

    override fun onCurrentPageChanged(snippet: EventSnippet) {
        dispatch {
            delegate.onCurrentPageChanged(this)
        }
    }

    override fun onVolumeChanged(snippet: EventSnippet) {
        dispatch {
            delegate.onVolumeChanged(this)
        }
    }

    override fun onAudioTrackChanged(snippet: EventSnippet) {
        dispatch {
            delegate.onAudioTrackChanged(this)
        }
    }

    override fun onVideoTrackChanged(snippet: EventSnippet) {
        dispatch {
            delegate.onVideoTrackChanged(this)
        }
    }

    override fun onMediaTextChanged(snippet: EventSnippet) {
        dispatch {
            delegate.onMediaTextChanged(this)
        }
    }

    override fun onMultiTrackChanged(snippet: EventSnippet) {
        dispatch {
            delegate.onMultiTrackChanged(this)
        }
    }

    override fun onClippingLoaded(snippet: EventSnippet, startPosition: Long) {
        dispatch {
            delegate.onClippingLoaded(this, startPosition)
        }
    }

    override fun onDataLoadStarted(snippet: EventSnippet, mediaLoadEventInfo: MediaLoadEventInfo) {
        dispatch {
            delegate.onDataLoadStarted(this, mediaLoadEventInfo)
        }
    }

    override fun onDataLoadCompleted(snippet: EventSnippet, isManifest: Boolean, mediaLoadEventInfo: MediaLoadEventInfo) {
        dispatch {
            delegate.onDataLoadCompleted(this, isManifest, mediaLoadEventInfo)
        }
    }

    /**
     * This overload calls the delegate directly, with no dispatch. It does not check the filter or
     * the snapshot and runs no transforms, so the delegate gets the raw snippet even before any
     * onUpdateSnapshot.
     */
    @Deprecated("Use the `onDataLoadStarted` with `MediaLoadEventInfo` parameter.")
    override fun onDataLoadStarted(snippet: EventSnippet, uri: Uri) {
        delegate.onDataLoadStarted(snippet, uri)
    }

    /**
     * Like the other deprecated overload, this forwards the raw snippet and every argument
     * unchanged, whether or not a snapshot or filter is set.
     */
    @Deprecated("Use the `onDataLoadCompleted` with `MediaLoadEventInfo` parameter.")
    override fun onDataLoadCompleted(snippet: EventSnippet, uri: Uri, isManifest: Boolean, elapsed: Long, bytesLoaded: Long, type: Long) {
        delegate.onDataLoadCompleted(snippet, uri, isManifest, elapsed, bytesLoaded, type)
    }

    override fun onPumpingDetected(snippet: EventSnippet, duration: Long, slopeFactor: Float) {
        dispatch {
            delegate.onPumpingDetected(this, duration, slopeFactor)
        }
    }

    override fun onBufferingStarted(snippet: EventSnippet, isInitialBuffering: Boolean) {
        dispatch {
            delegate.onBufferingStarted(this, isInitialBuffering)
        }
    }

    override fun onBufferingCompleted(snippet: EventSnippet, isInitialBuffering: Boolean) {
        dispatch {
            delegate.onBufferingCompleted(this, isInitialBuffering)
        }
    }

    override fun onSeekStarted(snippet: EventSnippet, positionFrom: Long, positionTo: Long) {
        dispatch {
            delegate.onSeekStarted(this, positionFrom, positionTo)
        }
    }

    override fun onSeekFinished(snippet: EventSnippet, seekStartPosition: Long) {
        dispatch {
            delegate.onSeekFinished(this, seekStartPosition)
        }
    }

    override fun onRenderedFirstFrame(snippet: EventSnippet) {
        dispatch {
            delegate.onRenderedFirstFrame(this)
        }
    }

    override fun onLiveTimeUpdated(snippet: EventSnippet, currentPosition: Long, timeShiftPosition: Long) {
        dispatch {
            delegate.onLiveTimeUpdated(this, currentPosition, timeShiftPosition)
        }
    }

    /**
     * liveMetadata is typed Any and passed through as it is; the filter sees only the snapshot,
     * never the metadata.
     */
    override fun onLiveMetadataChanged(snippet: EventSnippet, liveMetadata: Any) {
        dispatch {
            delegate.onLiveMetadataChanged(this, liveMetadata)
        }
    }

    override fun onManifestChanged(snippet: EventSnippet, mediaUri: Uri, manifest: Any) {
        dispatch {
            delegate.onManifestChanged(this, mediaUri, manifest)
        }
    }

    override fun onQualityChangeStarted(snippet: EventSnippet) {
        dispatch {
            delegate.onQualityChangeStarted(this)
        }
    }


    override fun onQualityChangeCompleted(snippet: EventSnippet) {
        dispatch {
            delegate.onQualityChangeCompleted(this)
        }
    }

    override fun onBandwidthEstimate(snippet: EventSnippet, averageBitrate: Long) {
        dispatch {
            delegate.onBandwidthEstimate(this, averageBitrate)
        }
    }

    override fun onBandwidthThresholdChanged(snippet: EventSnippet, averageBitrate: Long, lowerThreshold: Long, upperThreshold: Long) {
        dispatch {
            delegate.onBandwidthThresholdChanged(this, averageBitrate, lowerThreshold, upperThreshold)
        }
    }

    override fun onDownstreamChanged(snippet: EventSnippet, trackFormat: Track, mediaTimeFrom: Long, mediaTimeTo: Long) {
        dispatch {
            delegate.onDownstreamChanged(this, trackFormat, mediaTimeFrom, mediaTimeTo)
        }
    }


    override fun onUserInteraction(snippet: EventSnippet, action: String) {
        dispatch {
            delegate.onUserInteraction(this, action)
        }
    }

    override fun onOrientationChanged(snippet: EventSnippet) {
        dispatch {
            delegate.onOrientationChanged(this)
        }
    }

    override fun onBatteryChanged(snippet: EventSnippet) {
        dispatch {
            delegate.onBatteryChanged(this)
        }
    }

    override fun onPowerConnectivityChanged(snippet: EventSnippet) {
        dispatch {
            delegate.onPowerConnectivityChanged(this)
        }
    }

    override fun onDroppedVideoFrames(snippet: EventSnippet, droppedFrames: Int, elapsedMs: Long) {
        dispatch {
            delegate.onDroppedVideoFrames(this, droppedFrames, elapsedMs)
        }
    }

    override fun onDecoderInitialized(snippet: EventSnippet, trackType: Int, decoderName: String, initializedTimestampMs: Long) {
        dispatch {
            delegate.onDecoderInitialized(this, trackType, decoderName, initializedTimestampMs)
        }
    }

    override fun onDecoderInputFormatChanged(snippet: EventSnippet, trackFormat: Track) {
        dispatch {
            delegate.onDecoderInputFormatChanged(this, trackFormat)
        }
    }

    /**
     * The exception, error code, retry count and interceptor reach the delegate unchanged, and
     * only when the filter accepts the current snapshot.
     */
    override fun onInterceptError(snippet: EventSnippet, exception: Throwable, errorCode: Int, retryCount: Long, interceptor: ErrorInterceptor) {
        dispatch {
            delegate.onInterceptError(this, exception, errorCode, retryCount, interceptor)
        }
    }

    override fun onErrorRecovered(
            snippet: EventSnippet, recoveredException: Throwable,
            originalErrorCode: Int, retryCount: Long, interceptor: ErrorInterceptor
    ) {
        dispatch {
            delegate.onErrorRecovered(this, recoveredException, originalErrorCode, retryCount, interceptor)
        }
    }

    override fun onPlayerError(snippet: EventSnippet, exception: ZenteMexException?) {
        dispatch {
            delegate.onPlayerError(this, exception)
        }
    }

    override fun onLoadError(snippet: EventSnippet, exception: ZenteMexException?) {
        dispatch {
            delegate.onLoadError(this, exception)
        }
    }

    override fun onBufferingError(snippet: EventSnippet, isInitialBuffering: Boolean, exception: ZenteMexException?) {
        dispatch {
            delegate.onBufferingError(this, isInitialBuffering, exception)
        }
    }

    override fun onQualityChangeError(snippet: EventSnippet, exception: ZenteMexException?) {
        dispatch {
            delegate.onQualityChangeError(this, exception)
        }
    }

    override fun onAdEvent(snippet: EventSnippet, event: AdEvent) {
        dispatch {
            delegate.onAdEvent(this, event)
        }
    }

    override fun onAdError(snippet: EventSnippet, error: AdErrorEvent) {
        dispatch {
            delegate.onAdError(this, error)
        }
    }

    override fun onBackground(snippet: EventSnippet) {
        dispatch {
            delegate.onBackground(this)
        }
    }

    override fun onForeground(snippet: EventSnippet) {
        dispatch {
            delegate.onForeground(this)
        }
    }

    override fun onLoudnessMeasured(snippet: EventSnippet, loudnessDb: Float, matchScale: Float, gain: Float) {
        dispatch {
            delegate.onLoudnessMeasured(this, loudnessDb, matchScale, gain)
        }
    }

    override fun onNormalizerConfigured(snippet: EventSnippet, mode: AudioNormalizeParams.Mode, targetLkfs: Float) {
        dispatch {
            delegate.onNormalizerConfigured(this, mode, targetLkfs)
        }
    }

    override fun onProgress(snippet: EventSnippet) {
        dispatch {
            delegate.onProgress(this)
        }
    }

    /**
     * This callback uses the same filter as the others, so a rejected snapshot stops the
     * undelivered-event report from reaching the delegate too.
     */
    override fun onUndeliveredAnalyticsEvent(snippet: EventSnippet, analyticsEvent: AnalyticsEvent) {
        dispatch {
            delegate.onUndeliveredAnalyticsEvent(this, analyticsEvent)
        }
    }

    /**
     * The snapshot is left in place after release, so callbacks that arrive later are still
     * forwarded with the last stored value.
     */
    override fun onRelease(snippet: EventSnippet) {
        dispatch {
            delegate.onRelease(this)
        }
    }

    override fun onInit(snippet: EventSnippet) {
        dispatch {
            delegate.onInit(this)
        }
    }

    /**
     * Both onInit overloads forward to the overload of the same shape, so the delegate can tell
     * whether a player was supplied.
     */
    override fun onInit(snippet: EventSnippet, player: ZenteMex) {
        dispatch {
            delegate.onInit(this, player)
        }
    }

    override fun onReset(snippet: EventSnippet) {
        dispatch {
            delegate.onReset(this)
        }
    }

    /**
     * The init flag is passed through unchanged; the snapshot is not cleared on reset, so the
     * delegate keeps getting the last stored value until onUpdateSnapshot replaces it.
     */
    override fun onReset(snippet: EventSnippet, init: Boolean) {
        dispatch {
            delegate.onReset(this, init)
        }
    }
}
