/*
 * Splits one player's event stream over a concatenated timeline into analytics for each segment.
 * Each incoming snippet's currentPositionMs is matched against cumulative segment end positions to
 * find its segment. When the segment changes, the old inner listener is closed out, a new one is
 * built through listenerFactory, and the offset, start time and elapsed and watch baselines are
 * captured again. Every event is then rebased so its position and counters are relative to the
 * segment, and it is forwarded to the current inner listener. pendingSeekCount decides whether a
 * segment change counts as the previous segment finishing or as a jump.
 */
package com.naver.zentemex.analytics

import android.content.Context
import android.net.Uri
import com.naver.zentemex.Media
import com.naver.zentemex.MediaLoadEventInfo
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.AnalyticsEvent
import com.naver.zentemex.player.ErrorInterceptor
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.ZenteMexException
import com.naver.zentemex.player.audio.AudioNormalizeParams
import com.naver.zentemex.player.quality.Track
import com.naver.zentemex.videoadvertise.AdErrorEvent
import com.naver.zentemex.videoadvertise.AdEvent

/**
 * Acts as an AnalyticsListener itself and holds at most one inner listener at a time, for the
 * segment the playback position falls in.
 */
class ConcatenatedAnalytics(
    private val context: Context,
    private val media: Media,
    private val listenerFactory: (Context, Media) -> AnalyticsListener
) : AnalyticsListener {

    companion object {
        const val TAG = "ConcatenatedAnalytics"

        /**
         * Formats a snippet's state and timing fields into one line of text suited to logging.
         */
        fun describe(snippet: EventSnippet): String {
            return "state=${snippet.state}, initialPosition:${snippet.initialPosition}, " +
                    "startTimeMs=${snippet.startTimeMs}, watchingTimeMs=${snippet.watchingTimeMs}, " +
                    "durationMs=${snippet.durationMs}, currentPositionMs=${snippet.currentPositionMs} "
        }
    }

    /**
     * Inner listener for the current segment; null until the first event whose position falls
     * inside a segment, then replaced on every segment change.
     */
    private var listener: AnalyticsListener? = null
    /**
     * Position inside the current segment where watching began; written into each rebased snippet
     * as initialPosition.
     */
    private var startOffsetMs = 0L
    /**
     * Start timestamp for the current segment: the player's own start time for the first segment
     * entered, and the wall-clock time of the switch for later ones.
     */
    private var startTimeMs = 0L
    /**
     * Elapsed play time and watch time captured at the segment switch; rebase subtracts them so
     * counters for each segment start at zero. For example, after a switch at elapsed 30000 ms, a
     * later snippet with 34000 ms reports 4000.
     */
    private var baseElapsedMs = 0L
    private var baseWatchingTimeMs = 0L
    /**
     * Seeks started but not yet finished; while this is above zero, a segment change is treated as
     * a jump rather than as playback running into the next segment.
     */
    private var pendingSeekCount = 0
    /**
     * Index into medias and cumulativeDurations of the active segment; -1 means no segment has
     * been entered yet, so the first match always counts as a change.
     */
    private var currentIndex = -1
    /**
     * Most recent rebased snippet, passed to the inner listener as the old snippet of a timeline
     * change.
     */
    private var lastSnippet: EventSnippet = EventSnippet()
    /**
     * Segments in order; a plain media becomes a single segment. Its indexes must line up with
     * cumulativeDurations.
     */
    private val medias: List<Media> = media.concatenatedMedia ?: listOf(media)

    // End position of each segment on the concatenated timeline.
    private val cumulativeDurations: List<Long> by lazy {
        // Drops the first start position so each remaining entry marks where a segment ends; for
        // example, start positions [0, 10000, 25000] become [10000, 25000].
        media.startPositions.toMutableList().also {
            if (it.isEmpty()) {
                // With no start positions, the whole media is one segment that ends at its
                // duration.
                return@lazy listOf(media.durationInMsec)
            }
            it.removeAt(0)
        }
    }

    private fun updateSegment(
        originalSnippet: EventSnippet,
        resetListener: Boolean = false,
        block: AnalyticsListener.(EventSnippet) -> Unit
    ) {
        // A position past the last segment end matches nothing, so the event is dropped without
        // touching any state or lastSnippet.
        val index = findSegmentIndex(originalSnippet) ?: return
        // Yields true only when a new listener was made for a later switch; it stays false for the
        // first segment entered and for reset or release calls.
        val changed = index.let {
            if (it == currentIndex) {
                return@let false
            }
            val previous = currentIndex
            currentIndex = it
            // Only used in the log line below.
            val previousEndMs = if (currentIndex == 0) 0L else cumulativeDurations[currentIndex - 1]
            listener?.let { l ->
                if (previous >= 0) {
                    // The outgoing listener gets a snippet rebased to its own segment. This runs
                    // before the offset and baselines below are overwritten, so its times still
                    // measure from that segment's start.
                    var snippet = originalSnippet.rebase(previous)
                    // Only a forward step into the directly following segment, with no seek
                    // pending, is reported as the previous segment finishing; a backward move or a
                    // skip only resets it.
                    if (pendingSeekCount == 0 && previous == currentIndex - 1) {
                        // not seeking
                        snippet = snippet.copy(state = ZenteMex.State.FINISHED)
                        l.onPlayerStateChanged(snippet, ZenteMex.State.FINISHED, null)
                    }
                    l.onReset(snippet)
                }
            }
            // Offset inside the new segment. For example, position 12000 with the segment before
            // it ending at 10000 gives 2000. Segment 0, or the first segment entered, uses the
            // snippet's initialPosition instead.
            startOffsetMs = if (previous < 0 || currentIndex == 0) {
                originalSnippet.initialPosition
            } else {
                originalSnippet.currentPositionMs - cumulativeDurations[currentIndex - 1]
            }
            startTimeMs = if (previous < 0) {
                originalSnippet.startTimeMs
            } else {
                // Later segments start counting from the moment of the switch.
                System.currentTimeMillis()
            }
            Logger.wtf(
                TAG,
                "index=#$currentIndex (previous=$previous) ${previousEndMs}~${cumulativeDurations[currentIndex]}/${medias[currentIndex].durationInMsec}, ${medias[currentIndex].mediaMeta.title}"
            )
            // A fresh inner listener for each segment, built for that segment's media.
            listener = listenerFactory(context, medias[currentIndex])
            baseElapsedMs = originalSnippet.elapsedTimeMs
            baseWatchingTimeMs = originalSnippet.watchingTimeMs
            return@let previous != -1 && !resetListener
        }
        // Rebased only after the switch above, so it uses the new segment's baselines and offset.
        val snippet = originalSnippet.rebase()
        // Each forwarded event is preceded by a snapshot update to the inner listener.
        listener?.let { l ->
            l.onUpdateSnapshot(snippet)
            // A listener created partway through playback never saw the player start, so it is
            // walked through init, LOADING, LOADED, the current state if that differs, and the
            // first frame before the actual event.
            if (changed) {
                l.onInit(snippet.copy(state = ZenteMex.State.LOADING))
                val loadedSnippet = snippet.copy(state = ZenteMex.State.LOADED)
                l.onPlayerStateChanged(loadedSnippet, ZenteMex.State.LOADED, null)
                if (snippet.state != ZenteMex.State.LOADED) {
                    l.onPlayerStateChanged(snippet, snippet.state, null)
                }
                l.onRenderedFirstFrame(snippet)
            }
            // The actual event, called on the inner listener with the rebased snippet.
            l.block(snippet)
        }
        // Stored after the block runs, so during onTimelineChanged the block still sees the
        // snippet from the previous call.
        lastSnippet = snippet
    }

    private fun findSegmentIndex(snippet: EventSnippet): Int? =
        findSegmentIndex(snippet.currentPositionMs)

    /**
     * Linear scan for the first segment whose end is at or beyond the position. A position exactly
     * on a boundary belongs to the earlier segment; for example, 10000 with ends [10000, 25000]
     * gives 0.
     */
    private fun findSegmentIndex(positionMs: Long): Int? {
        for ((i, endMs) in cumulativeDurations.withIndex()) {
            if (positionMs <= endMs) {
                return i
            }
        }
        return null
    }

    /**
     * Translates a snippet on the full timeline into the terms of the given segment, using the
     * class's current offset and baselines.
     */
    private fun EventSnippet.rebase(index: Int = currentIndex): EventSnippet {
        val startMs = if (index == 0) 0L else cumulativeDurations[index - 1]
        val targetMedia = medias[index]
        val durationMs = targetMedia.durationInMsec
        // Positions are shifted by the segment start and clamped to the segment duration. For
        // example, position 12000 in a segment that starts at 10000 and lasts 15000 becomes 2000,
        // and 30000 would clamp to 15000.
        return copy(
            media = targetMedia,
            initialPosition = startOffsetMs,
            startTs = this@ConcatenatedAnalytics.startTimeMs,
            playElapsedTime = elapsedTimeMs - this@ConcatenatedAnalytics.baseElapsedMs,
            watchTime = watchingTimeMs - this@ConcatenatedAnalytics.baseWatchingTimeMs,
            duration = durationMs,
            currentPosition = (currentPositionMs - startMs).coerceAtLeast(0L).coerceAtMost(durationMs),
            bufferedPosition = (bufferedPositionMs - startMs).coerceAtLeast(0L).coerceAtMost(durationMs)
        )
    }

    override fun onInit(snippet: EventSnippet) = updateSegment(snippet) {
        onInit(it)
    }

    override fun onInit(snippet: EventSnippet, player: ZenteMex) = updateSegment(snippet) {
        onInit(it, player)
    }

    /**
     * Ignored here: updateSegment resets inner listeners itself on segment changes, and the
     * two-argument overload handles player resets.
     */
    override fun onReset(snippet: EventSnippet) {
        // no-op
    }

    override fun onReset(snippet: EventSnippet, removeSource: Boolean) {
        // A reset abandons any seeks in progress. resetListener keeps the replayed init sequence
        // from running if the segment also switches here.
        pendingSeekCount = 0
        updateSegment(snippet, resetListener = true) { onReset(it, removeSource) }
    }

    /**
     * As with reset, a segment switch here creates the listener without replaying init events.
     */
    override fun onRelease(snippet: EventSnippet) = updateSegment(snippet, resetListener = true) {
        onRelease(it)
    }

    override fun onSeekStarted(snippet: EventSnippet, fromPositionMs: Long, positionMs: Long) {
        val index = findSegmentIndex(snippet)
        // A seek is counted and forwarded only when its origin lies in the same segment as the
        // snippet's position; otherwise nothing is counted or forwarded.
        if (index != findSegmentIndex(fromPositionMs)) {
            return
        }
        // The segment start is taken from currentIndex before updateSegment runs; getOrNull yields
        // 0 for an index out of range.
        val startMs = if (currentIndex == 0) 0L else cumulativeDurations.getOrNull(currentIndex - 1) ?: 0L
        // Incremented before updateSegment, so a segment change caused by this call is not
        // reported as a finish.
        pendingSeekCount++
        updateSegment(snippet) { onSeekStarted(it, fromPositionMs - startMs, positionMs - startMs) }
    }

    override fun onSeekFinished(snippet: EventSnippet, positionMs: Long) {
        // A finish with no counted start, including one for a seek skipped in onSeekStarted, is
        // dropped.
        if (pendingSeekCount <= 0) {
            return
        }
        // Decremented before updateSegment. When this was the only pending seek, landing in the
        // directly following segment is reported as the previous one finishing.
        pendingSeekCount--
        val index = findSegmentIndex(snippet)
        // Unlike onSeekStarted, the offset comes from the segment the snippet now lands in; no
        // match falls back to 0.
        val startMs = if (index == null || index == 0) 0L else cumulativeDurations[index - 1]
        updateSegment(snippet) { onSeekFinished(it, positionMs - startMs) }
    }

    /**
     * This and the remaining callbacks follow the same pattern: map the snippet to its segment,
     * rebase it, and forward the call with its other arguments unchanged.
     */
    override fun onPlayerStateChanged(
        snippet: EventSnippet,
        state: ZenteMex.State,
        error: ZenteMexException?
    ) = updateSegment(snippet) {
        onPlayerStateChanged(it, state, error)
    }

    override fun onPlayModeChanged(snippet: EventSnippet) = updateSegment(snippet) {
        onPlayModeChanged(it)
    }

    override fun onPlaybackSpeedChanged(snippet: EventSnippet) = updateSegment(snippet) {
        onPlaybackSpeedChanged(it)
    }

    override fun onVolumeChanged(snippet: EventSnippet) = updateSegment(snippet) {
        onVolumeChanged(it)
    }

    override fun onNormalizerConfigured(snippet: EventSnippet, mode: AudioNormalizeParams.Mode, gain: Float) = updateSegment(snippet) {
        onNormalizerConfigured(it, mode, gain)
    }

    override fun onLoudnessMeasured(snippet: EventSnippet, targetLevel: Float, peak: Float, gain: Float) = updateSegment(snippet) {
        onLoudnessMeasured(it, targetLevel, peak, gain)
    }

    /**
     * timeMs is forwarded as given; only the snippet is rebased to the segment.
     */
    override fun onPumpingDetected(snippet: EventSnippet, timeMs: Long, level: Float) = updateSegment(snippet) {
        onPumpingDetected(it, timeMs, level)
    }

    override fun onViewModeChanged(snippet: EventSnippet) = updateSegment(snippet) {
        onViewModeChanged(it)
    }

    override fun onDisplayModeChanged(snippet: EventSnippet) = updateSegment(snippet) {
        onDisplayModeChanged(it)
    }

    override fun onOrientationChanged(snippet: EventSnippet) = updateSegment(snippet) {
        onOrientationChanged(it)
    }

    override fun onScreenModeChanged(snippet: EventSnippet) = updateSegment(snippet) {
        onScreenModeChanged(it)
    }

    override fun onScaleBiasChanged(snippet: EventSnippet) = updateSegment(snippet) {
        onScaleBiasChanged(it)
    }

    override fun onVideoSizeChanged(snippet: EventSnippet) = updateSegment(snippet) {
        onVideoSizeChanged(it)
    }

    override fun onViewportSizeChanged(snippet: EventSnippet) = updateSegment(snippet) {
        onViewportSizeChanged(it)
    }

    override fun onCurrentPageChanged(snippet: EventSnippet) = updateSegment(snippet) {
        onCurrentPageChanged(it)
    }

    override fun onPowerConnectivityChanged(snippet: EventSnippet) = updateSegment(snippet) {
        onPowerConnectivityChanged(it)
    }

    /**
     * timeOffsetUpdatedTime and liveWindowMs pass through unchanged; only the snippet is made
     * relative to the segment.
     */
    override fun onLiveTimeUpdated(
        snippet: EventSnippet,
        timeOffsetUpdatedTime: Long,
        liveWindowMs: Long
    ) = updateSegment(snippet) {
        onLiveTimeUpdated(it, timeOffsetUpdatedTime, liveWindowMs)
    }

    override fun onQualityChangeStarted(snippet: EventSnippet) = updateSegment(snippet) {
        onQualityChangeStarted(it)
    }

    override fun onQualityChangeCompleted(snippet: EventSnippet) = updateSegment(snippet) {
        onQualityChangeCompleted(it)
    }

    override fun onQualityChangeError(snippet: EventSnippet, error: ZenteMexException?) = updateSegment(snippet) {
        onQualityChangeError(it, error)
    }

    override fun onDroppedVideoFrames(snippet: EventSnippet, droppedFrames: Int, sinceMilliseconds: Long) = updateSegment(snippet) {
        onDroppedVideoFrames(it, droppedFrames, sinceMilliseconds)
    }

    override fun onLoadError(snippet: EventSnippet, error: ZenteMexException?) = updateSegment(snippet) {
        onLoadError(it, error)
    }

    override fun onPlayerError(snippet: EventSnippet, error: ZenteMexException?) = updateSegment(snippet) {
        onPlayerError(it, error)
    }

    override fun onErrorRecovered(snippet: EventSnippet, error: Throwable, attemptCount: Int, retryAfterMs: Long, interceptor: ErrorInterceptor) = updateSegment(snippet) {
        onErrorRecovered(it, error, attemptCount, retryAfterMs, interceptor)
    }

    override fun onInterceptError(snippet: EventSnippet, error: Throwable, attemptCount: Int, retryAfterMs: Long, interceptor: ErrorInterceptor) = updateSegment(snippet) {
        onInterceptError(it, error, attemptCount, retryAfterMs, interceptor)
    }

    override fun onDataLoadStarted(snippet: EventSnippet, info: MediaLoadEventInfo) = updateSegment(snippet) {
        onDataLoadStarted(it, info)
    }

    override fun onDataLoadCompleted(snippet: EventSnippet, success: Boolean, info: MediaLoadEventInfo) = updateSegment(snippet) {
        onDataLoadCompleted(it, success, info)
    }

    override fun onBatteryChanged(snippet: EventSnippet) = updateSegment(snippet) {
        onBatteryChanged(it)
    }

    override fun onBandwidthThresholdChanged(
        snippet: EventSnippet,
        downstriking: Long,
        degradationThreshold: Long,
        recoveryThreshold: Long
    ) = updateSegment(snippet) {
        onBandwidthThresholdChanged(it, downstriking, degradationThreshold, recoveryThreshold)
    }

    override fun onBandwidthEstimate(snippet: EventSnippet, bitsPerSecond: Long) = updateSegment(snippet) {
        onBandwidthEstimate(it, bitsPerSecond)
    }

    override fun onBufferingCompleted(snippet: EventSnippet, totalStarted: Boolean) = updateSegment(snippet) {
        onBufferingCompleted(it, totalStarted)
    }

    override fun onBufferingError(snippet: EventSnippet, totalStarted: Boolean, error: ZenteMexException?) = updateSegment(snippet) {
        onBufferingError(it, totalStarted, error)
    }

    override fun onBufferingStarted(snippet: EventSnippet, seeking: Boolean) = updateSegment(snippet) {
        onBufferingStarted(it, seeking)
    }

    override fun onMediaTextChanged(snippet: EventSnippet) = updateSegment(snippet) {
        onMediaTextChanged(it)
    }

    override fun onBackground(snippet: EventSnippet) = updateSegment(snippet) {
        onBackground(it)
    }

    override fun onForeground(snippet: EventSnippet) = updateSegment(snippet) {
        onForeground(it)
    }

    override fun onProgress(snippet: EventSnippet) = updateSegment(snippet) {
        onProgress(it)
    }

    override fun onUserInteraction(snippet: EventSnippet, action: String) = updateSegment(snippet) {
        onUserInteraction(it, action)
    }

    override fun onRenderedFirstFrame(snippet: EventSnippet) = updateSegment(snippet) {
        onRenderedFirstFrame(it)
    }

    override fun onUndeliveredAnalyticsEvent(snippet: EventSnippet, event: AnalyticsEvent) = updateSegment(snippet) {
        onUndeliveredAnalyticsEvent(it, event)
    }

    override fun onAdEvent(snippet: EventSnippet, ad: AdEvent) = updateSegment(snippet) {
        onAdEvent(it, ad)
    }

    override fun onAdError(snippet: EventSnippet, error: AdErrorEvent) = updateSegment(snippet) {
        onAdError(it, error)
    }

    /**
     * The segment is chosen from newSnippet, and the inner listener receives lastSnippet, the
     * previous rebased snippet, as the old one rather than the snippet passed in.
     */
    override fun onTimelineChanged(snippet: EventSnippet, newSnippet: EventSnippet) =
        updateSegment(newSnippet) {
            onTimelineChanged(lastSnippet, it)
        }

    override fun onManifestChanged(snippet: EventSnippet, uri: Uri, manifest: Any) = updateSegment(snippet) {
        onManifestChanged(it, uri, manifest)
    }

    override fun onAudioTrackChanged(snippet: EventSnippet) = updateSegment(snippet) {
        onAudioTrackChanged(it)
    }

    override fun onVideoTrackChanged(snippet: EventSnippet) = updateSegment(snippet) {
        onVideoTrackChanged(it)
    }

    override fun onMultiTrackChanged(snippet: EventSnippet) = updateSegment(snippet) {
        onMultiTrackChanged(it)
    }

    override fun onLiveStatusChanged(snippet: EventSnippet) = updateSegment(snippet) {
        onLiveStatusChanged(it)
    }

    /**
     * mediaStartTimeMs and mediaEndTimeMs are forwarded unshifted, not relative to the segment
     * start.
     */
    override fun onDownstreamChanged(snippet: EventSnippet, track: Track, mediaStartTimeMs: Long, mediaEndTimeMs: Long) = updateSegment(snippet) {
        onDownstreamChanged(it, track, mediaStartTimeMs, mediaEndTimeMs)
    }

    override fun onClippingLoaded(snippet: EventSnippet, clippingDuration: Long) = updateSegment(snippet) {
        onClippingLoaded(it, clippingDuration)
    }

    override fun onLiveMetadataChanged(snippet: EventSnippet, metadata: Any) = updateSegment(snippet) {
        onLiveMetadataChanged(it, metadata)
    }

    override fun onDecoderInitialized(snippet: EventSnippet, trackType: Int, decoderName: String, elapsedTimeMs: Long) = updateSegment(snippet) {
        onDecoderInitialized(it, trackType, decoderName, elapsedTimeMs)
    }

    override fun onDecoderInputFormatChanged(snippet: EventSnippet, track: Track) = updateSegment(snippet) {
        onDecoderInputFormatChanged(it, track)
    }

    /**
     * No-op because updateSegment already sends onUpdateSnapshot to the inner listener before
     * every forwarded event.
     */
    override fun onUpdateSnapshot(snippet: EventSnippet) {
        // no-op
    }
}
