/*
 * Writes the listener callbacks it overrides to Android's log, each as a single line shaped like a
 * call, "onName(snippet, key=value, ...)". Each override builds its message from the event name,
 * the text snippetDescriber returns for the EventSnippet, and the event's extra arguments rendered
 * through their string forms. It then hands the message to Log.println with the tag and priority
 * fixed at construction. The class holds no mutable state, so callbacks may arrive in any order or
 * repeat, and each one yields its own independent line. Only onUpdateSnapshot writes nothing.
 */
package com.naver.zentemex.analytics

import android.net.Uri
import android.util.Log
import com.naver.zentemex.MediaLoadEventInfo
import com.naver.zentemex.player.ErrorInterceptor
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.ZenteMexException
import com.naver.zentemex.player.audio.AudioNormalizeParams
import com.naver.zentemex.player.quality.Track
import com.naver.zentemex.utils.toTimeString
import com.naver.zentemex.videoadvertise.AdErrorEvent
import com.naver.zentemex.videoadvertise.AdEvent

/**
 * The tag and logLevel go unchanged into every Log.println call. logLevel is an android.util.Log
 * priority constant that defaults to VERBOSE, so a logcat filter set above verbose hides these
 * lines unless a higher level is passed. snippetDescriber controls how much of each EventSnippet
 * reaches the log; the default uses toString, and a caller can pass a shorter summary to keep
 * lines readable.
 */
class DebugAnalytics(
    private val tag: String,
    private val logLevel: Int = Log.VERBOSE,

    private val snippetDescriber: (EventSnippet) -> String = {
        it.toString()
    },
) : AnalyticsListener {

    init {
        // Runs once per instance at construction, before any callback can arrive, so this marker
        // shows where this listener began logging. It uses the same tag and priority as the event
        // lines.
        Log.println(logLevel, tag, "init DebugAnalytics >>>>>>>>>")
    }

    override fun onUpdateSnapshot(snippet: EventSnippet) {
        // Snapshot updates are not logged.
    }

    // The AdErrorEvent is written under the label adError through its own toString, so the detail
    // shown depends entirely on that type.
    override fun onAdError(snippet: EventSnippet, event: AdErrorEvent) {
        Log.println(
            logLevel,
            tag,
            "onAdError(" +
                    "${snippetDescriber(snippet)}, " +
                    "adError=$event)"
        )
    }

    override fun onAdEvent(snippet: EventSnippet, event: AdEvent) {
        Log.println(
            logLevel,
            tag,
            "onAdEvent(" +
                    "${snippetDescriber(snippet)}, " +
                    "adEvent=$event)"
        )
    }

    override fun onBackground(snippet: EventSnippet) {
        Log.println(logLevel, tag, "onBackground(${snippetDescriber(snippet)})")
    }

    override fun onBandwidthEstimate(snippet: EventSnippet, bitrate: Long) {
        Log.println(
            logLevel,
            tag,
            "onBandwidthEstimate(" +
                    "${snippetDescriber(snippet)}, " +
                    "bitrate=$bitrate)"
        )
    }

    // Only threshold appears in the message; low and high are accepted by the signature but are
    // not written to the log line.
    override fun onBandwidthThresholdChanged(
        snippet: EventSnippet,
        low: Long,
        threshold: Long,
        high: Long
    ) {
        Log.println(
            logLevel,
            tag,
            "onBandwidthThresholdChanged(" +
                    "${snippetDescriber(snippet)}, " +
                    "threshold=$threshold)"
        )
    }

    override fun onBatteryChanged(snippet: EventSnippet) {
        Log.println(logLevel, tag, "onBatteryChanged(${snippetDescriber(snippet)})")
    }

    // Started, completed and error lines all carry isRebuffering, so a reader can pair a start
    // with its outcome and tell initial buffering from rebuffering.
    override fun onBufferingCompleted(snippet: EventSnippet, isRebuffering: Boolean) {
        Log.println(
            logLevel,
            tag,
            "onBufferingCompleted(" +
                    "${snippetDescriber(snippet)}, " +
                    "isRebuffering=$isRebuffering)"
        )
    }

    // exception is nullable, and a Kotlin string template renders a null reference as the text
    // "null". A buffering error with no exception therefore still logs, showing exception=null.
    override fun onBufferingError(
        snippet: EventSnippet,
        isRebuffering: Boolean,
        exception: ZenteMexException?
    ) {
        Log.println(
            logLevel,
            tag,
            "onBufferingError(" +
                    "${snippetDescriber(snippet)}, " +
                    "isRebuffering=$isRebuffering, " +
                    "exception=$exception)"
        )
    }

    override fun onBufferingStarted(snippet: EventSnippet, isRebuffering: Boolean) {
        Log.println(
            logLevel,
            tag,
            "onBufferingStarted(" +
                    "${snippetDescriber(snippet)}, " +
                    "isRebuffering=$isRebuffering)"
        )
    }

    override fun onClippingLoaded(snippet: EventSnippet, realDurationMs: Long) {
        Log.println(
            logLevel,
            tag,
            "onClippingLoaded(" +
                    "${snippetDescriber(snippet)}, " +
                    "realDurationMs=$realDurationMs"
        )
    }

    override fun onCurrentPageChanged(snippet: EventSnippet) {
        Log.println(logLevel, tag, "onCurrentPageChanged(${snippetDescriber(snippet)})")
    }

    override fun onDecoderInitialized(
        snippet: EventSnippet,
        trackType: Int,
        decoderName: String,
        initializationDurationMs: Long
    ) {
        // trackType is logged as the raw Int and is not mapped to a name, so readers must
        // interpret the number themselves.
        Log.println(
            logLevel,
            tag,
            "onDecoderInitialized(" +
                    "${snippetDescriber(snippet)}, " +
                    "trackType=$trackType, " +
                    "decoderName=$decoderName, " +
                    "initializationDurationMs=$initializationDurationMs)"
        )
    }

    override fun onDecoderInputFormatChanged(snippet: EventSnippet, track: Track) {
        Log.println(
            logLevel,
            tag,
            "onDecoderInputFormatChanged(${snippetDescriber(snippet)}, $track"
        )
    }

    override fun onDisplayModeChanged(snippet: EventSnippet) {
        Log.println(logLevel, tag, "onDisplayModeChanged(${snippetDescriber(snippet)})")
    }

    override fun onDownstreamChanged(
        snippet: EventSnippet,
        track: Track,
        startTimeMs: Long,
        endTimeMs: Long
    ) {
        Log.println(
            logLevel,
            tag,
            "onDownstreamChanged(" +
                    "${snippetDescriber(snippet)}, " +
                    "track=$track, " +
                    "startTimeMs=$startTimeMs, " +
                    "endTimeMs=$endTimeMs)"
        )
    }

    override fun onDroppedVideoFrames(
        snippet: EventSnippet,
        droppedFrames: Int,
        elapsedMs: Long
    ) {
        // droppedFrames and elapsedMs are logged side by side so a rate can be worked out by hand;
        // for example, 12 frames over elapsedMs=1000 is 12 drops per second.
        Log.println(
            logLevel,
            tag,
            "onDroppedVideoFrames(" +
                    "${snippetDescriber(snippet)}, " +
                    "droppedFrames=$droppedFrames, " +
                    "elapsedMs=$elapsedMs)"
        )
    }

    override fun onForeground(snippet: EventSnippet) {
        Log.println(logLevel, tag, "onForeground(${snippetDescriber(snippet)})")
    }

    // metadata is typed Any, so its rendering comes from whatever object is passed. A type without
    // its own toString prints as its class name and hash code.
    override fun onLiveMetadataChanged(snippet: EventSnippet, metadata: Any) {
        Log.println(
            logLevel,
            tag,
            "onLiveMetadataChanged(" +
                    "${snippetDescriber(snippet)}, " +
                    "metadata=$metadata)"
        )
    }

    override fun onLiveStatusChanged(snippet: EventSnippet) {
        Log.println(logLevel, tag, "onLiveStatusChanged(${snippetDescriber(snippet)})")
    }

    override fun onLiveTimeUpdated(
        snippet: EventSnippet,
        realTimeMs: Long,
        approximateTime: Long
    ) {
        // Both values pass through toTimeString before being written. The other millisecond fields
        // in this class are printed as raw numbers.
        Log.println(
            logLevel,
            tag,
            "onLiveTimeUpdated(" +
                    "${snippetDescriber(snippet)}, " +
                    "realTimeMs=${realTimeMs.toTimeString()}, " +
                    "approximateTime=${approximateTime.toTimeString()}"
        )
    }

    // Null handling matches onBufferingError: a missing exception appears as exception=null rather
    // than suppressing the line.
    override fun onLoadError(snippet: EventSnippet, exception: ZenteMexException?) {
        Log.println(
            logLevel,
            tag,
            "onLoadError(" +
                    "${snippetDescriber(snippet)}, " +
                    "exception=$exception)"
        )
    }

    override fun onLoudnessMeasured(
        snippet: EventSnippet,
        targetLoudness: Float,
        integratedLoudness: Float,
        loudnessDifference: Float
    ) {
        Log.println(
            logLevel,
            tag,
            "onLoudnessMeasured(" +
                    "${snippetDescriber(snippet)}, " +
                    "targetLoudness=$targetLoudness, " +
                    "integratedLoudness=$integratedLoudness, " +
                    "loudnessDifference=$loudnessDifference)"
        )
    }

    // manifest is typed Any and is printed whole through its string form, so the length of this
    // line depends on that object. uri is printed through Uri.toString.
    override fun onManifestChanged(snippet: EventSnippet, uri: Uri, manifest: Any) {
        Log.println(
            logLevel,
            tag,
            "onManifestChanged(" +
                    "${snippetDescriber(snippet)}, " +
                    "uri=$uri, " +
                    "manifest=$manifest"
        )
    }

    override fun onMediaTextChanged(snippet: EventSnippet) {
        Log.println(logLevel, tag, "onMediaTextChanged(${snippetDescriber(snippet)})")
    }

    override fun onMultiTrackChanged(snippet: EventSnippet) {
        Log.println(logLevel, tag, "onMultiTrackChanged(${snippetDescriber(snippet)})")
    }

    override fun onNormalizerConfigured(
        snippet: EventSnippet,
        mode: AudioNormalizeParams.Mode,
        targetLoudness: Float
    ) {
        // mode is printed by its enum-style string form, followed by the configured target
        // loudness. onLoudnessMeasured logs the same targetLoudness field, so the two lines can be
        // compared.
        Log.println(
            logLevel,
            tag,
            "onNormalizerConfigured(" +
                    "${snippetDescriber(snippet)}, " +
                    "mode=$mode, " +
                    "targetLoudness=$targetLoudness)"
        )
    }

    override fun onOrientationChanged(snippet: EventSnippet) {
        Log.println(logLevel, tag, "onOrientationChanged(${snippetDescriber(snippet)})")
    }

    override fun onPlayModeChanged(snippet: EventSnippet) {
        Log.println(logLevel, tag, "onPlayModeChanged(${snippetDescriber(snippet)})")
    }

    override fun onPlaybackSpeedChanged(snippet: EventSnippet) {
        Log.println(logLevel, tag, "onPlaybackSpeedChanged(${snippetDescriber(snippet)})")
    }

    override fun onPlayerError(snippet: EventSnippet, exception: ZenteMexException?) {
        Log.println(
            logLevel,
            tag,
            "onPlayerError(${snippetDescriber(snippet)}, exception=$exception)"
        )
    }

    // state and exception share one line, so a transition that carries an error shows its cause
    // next to the new state. When there is no exception it prints as null.
    override fun onPlayerStateChanged(
        snippet: EventSnippet,
        state: ZenteMex.State,
        exception: ZenteMexException?
    ) {
        Log.println(
            logLevel,
            tag,
            "onPlayerStateChanged(" +
                    "${snippetDescriber(snippet)}, " +
                    "state=$state, " +
                    "exception=$exception)"
        )
    }

    override fun onPowerConnectivityChanged(snippet: EventSnippet) {
        Log.println(
            logLevel,
            tag,
            "onPowerConnectivityChanged(${snippetDescriber(snippet)})"
        )
    }

    override fun onProgress(snippet: EventSnippet) {
        Log.println(logLevel, tag, "onProgress(${snippetDescriber(snippet)})")
    }

    override fun onPumpingDetected(
        snippet: EventSnippet,
        position: Long,
        pumpingValue: Float
    ) {
        // position is printed as a raw Long without the toTimeString formatting used by
        // onLiveTimeUpdated.
        Log.println(
            logLevel,
            tag,
            "onPumpingDetected(" +
                    "${snippetDescriber(snippet)}, " +
                    "position=$position, " +
                    "pumpingValue=$pumpingValue)"
        )
    }

    override fun onQualityChangeCompleted(snippet: EventSnippet) {
        Log.println(logLevel, tag, "onQualityChangeCompleted(${snippetDescriber(snippet)})")
    }

    override fun onQualityChangeError(snippet: EventSnippet, exception: ZenteMexException?) {
        Log.println(
            logLevel,
            tag,
            "onQualityChangeError(${snippetDescriber(snippet)}, exception=$exception)"
        )
    }

    override fun onQualityChangeStarted(snippet: EventSnippet) {
        Log.println(logLevel, tag, "onQualityChangeStarted(${snippetDescriber(snippet)})")
    }

    override fun onRelease(snippet: EventSnippet) {
        Log.println(logLevel, tag, "onRelease(${snippetDescriber(snippet)})")
    }

    override fun onRenderedFirstFrame(snippet: EventSnippet) {
        Log.println(logLevel, tag, "onRenderedFirstFrame(${snippetDescriber(snippet)})")
    }

    override fun onScaleBiasChanged(snippet: EventSnippet) {
        Log.println(logLevel, tag, "onScaleBiasChanged(${snippetDescriber(snippet)})")
    }

    override fun onScreenModeChanged(snippet: EventSnippet) {
        Log.println(logLevel, tag, "onScreenModeChanged(${snippetDescriber(snippet)})")
    }

    override fun onSeekFinished(snippet: EventSnippet, positionMs: Long) {
        // positionMs is printed as raw milliseconds, not a formatted time.
        Log.println(logLevel, tag, "onSeekFinished(${snippetDescriber(snippet)}, positionMs=$positionMs)")
    }

    override fun onTimelineChanged(oldSnippet: EventSnippet, newSnippet: EventSnippet) {
        // The describer runs twice here, once for each snippet, so any cost it has is paid twice.
        // The old= and new= labels keep the two descriptions apart within the single line.
        Log.println(
            logLevel,
            tag,
            "onTimelineChanged(" +
                    "old=${snippetDescriber(oldSnippet)}, " +
                    "new=${snippetDescriber(newSnippet)})"
        )
    }

    override fun onVideoSizeChanged(snippet: EventSnippet) {
        Log.println(logLevel, tag, "onVideoSizeChanged(${snippetDescriber(snippet)})")
    }

    override fun onVideoTrackChanged(snippet: EventSnippet) {
        Log.println(logLevel, tag, "onVideoTrackChanged(${snippetDescriber(snippet)})")
    }

    override fun onViewModeChanged(snippet: EventSnippet) {
        Log.println(logLevel, tag, "onViewModeChanged(${snippetDescriber(snippet)})")
    }

    override fun onViewportSizeChanged(snippet: EventSnippet) {
        Log.println(logLevel, tag, "onViewportSizeChanged(${snippetDescriber(snippet)})")
    }

    override fun onVolumeChanged(snippet: EventSnippet) {
        Log.println(logLevel, tag, "onVolumeChanged(${snippetDescriber(snippet)})")
    }

    override fun onDataLoadCompleted(snippet: EventSnippet, canceled: Boolean, info: MediaLoadEventInfo) {
        // Positional destructuring takes MediaLoadEventInfo's first five components in declaration
        // order and skips the second. The local names are only labels, so if that type's
        // components were reordered, values could end up printed under the wrong labels.
        val (uri, _, bytesLoaded, loadDuration, mediaDuration) = info
        Log.println(
            logLevel,
            tag,
            "onDataLoadCompleted(" +
                    "${snippetDescriber(snippet)}, " +
                    "uri=$uri, " +
                    "canceled=$canceled, " +
                    "bytesLoaded=$bytesLoaded, " +
                    "loadDuration=$loadDuration, " +
                    "mediaDuration=$mediaDuration)"
        )
    }

    override fun onDataLoadStarted(snippet: EventSnippet, info: MediaLoadEventInfo) {
        // Only the URI is read here; byte counts and durations are logged at completion. A start
        // line and its completion line can therefore be paired by URI, with canceled showing
        // whether that load finished.
        val uri = info.uri;
        Log.println(logLevel, tag, "onDataLoadStarted(" +
                "${snippetDescriber(snippet)}, " +
                "uri=$uri)"
        )
    }

    override fun onInit(snippet: EventSnippet, player: ZenteMex) {
        // The ZenteMex instance is only printed through its string form and is not stored, so this
        // listener keeps no reference to the player.
        Log.println(logLevel, tag, "onInit(${snippetDescriber(snippet)}, player=$player)")
    }

    override fun onInterceptError(
        snippet: EventSnippet,
        error: Throwable,
        retryCount: Int,
        errorDurationMs: Long,
        interceptor: ErrorInterceptor
    ) {
        // error is a Throwable whose string form is its class name and message, so no stack trace
        // reaches the log. retryCount and errorDurationMs are printed as raw numbers, and
        // interceptor through its own toString.
        Log.println(
            logLevel,
            tag,
            "onInterceptError(" +
                    "${snippetDescriber(snippet)}, " +
                    "error=$error, " +
                    "retryCount=$retryCount, " +
                    "errorDurationMs=$errorDurationMs, " +
                    "interceptor=$interceptor)"
        )
    }

    override fun onErrorRecovered(
        snippet: EventSnippet,
        error: Throwable,
        retryCount: Int,
        errorDurationMs: Long,
        interceptor: ErrorInterceptor
    ) {
        // Fields and order match onInterceptError, so an intercept line and a later recovery line
        // for the same error can be compared field by field. Only the event name differs.
        Log.println(
            logLevel,
            tag,
            "onErrorRecovered(" +
                    "${snippetDescriber(snippet)}, " +
                    "error=$error, " +
                    "retryCount=$retryCount, " +
                    "errorDurationMs=$errorDurationMs, " +
                    "interceptor=$interceptor)"
        )
    }

    override fun onReset(snippet: EventSnippet) {
        // onReset, like onRelease, writes only the snippet description, so the two appear in the
        // log distinguished solely by the event name.
        Log.println(logLevel, tag, "onReset(${snippetDescriber(snippet)})")
    }
}
