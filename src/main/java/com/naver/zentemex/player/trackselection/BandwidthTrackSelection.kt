/*
 * Adaptive video/audio track selection that lets a TrackSelectionDelegate overrule media3's
 * bandwidth-based choice. Each updateSelectedTrack first asks the delegate for a Selection, then
 * runs the base adaptive logic, which calls canSelectFormat for the formats it weighs. When the
 * Selection names a format, only that format passes. Otherwise the delegate's filterFormat
 * decides, and the base bandwidth check is used only when that returns null. Formats that pass are
 * collected in selectedFormats. If there was no Selection and nothing passed, the delegate's
 * lowest allowed bitrate is chosen. The g1, p1 and q1 overrides report the Selection's values when
 * one is present.
 */
package com.naver.zentemex.player.trackselection

import com.google.common.collect.ImmutableList
import com.naver.zentemex.logger.Logger
import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Clock
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.source.chunk.MediaChunk
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.upstream.BandwidthMeter
import com.naver.zentemex.player.quality.describeState

internal class BandwidthTrackSelection(
    private val delegate: TrackSelectionDelegate,
    group: TrackGroup,
    tracks: IntArray,
    type: Int,
    bandwidthMeter: BandwidthMeter,
    minDurationForQualityIncreaseMs: Long,
    maxDurationForQualityDecreaseMs: Long,
    minDurationToRetainAfterDiscardMs: Long,
    maxWidth: Int,
    maxHeight: Int,
    bandwidthFraction: Float,
    bufferedFraction: Float,
    adaptationCheckpoints: List<AdaptiveTrackSelection.AdaptationCheckpoint>,
    clock: Clock = Clock.DEFAULT
) : AdaptiveTrackSelection(
    group,
    tracks,
    type,
    bandwidthMeter,
    minDurationForQualityIncreaseMs,
    maxDurationForQualityDecreaseMs,
    minDurationToRetainAfterDiscardMs,
    maxWidth,
    maxHeight,
    bandwidthFraction,
    bufferedFraction,
    adaptationCheckpoints,
    clock
) {

    /**
     * Replaced on every update; null means neither the delegate nor the fallback made a choice
     * this round.
     */
    private var selection: TrackSelectionDelegate.Selection? = null
    private var lastEvalTimeMs: Long = 0
    /**
     * Ordered and free of duplicates; it is cleared at the start of each update, so it only
     * reflects formats accepted in the current pass.
     */
    private val selectedFormats = linkedSetOf<Format>()

    /**
     * 선택된 트랙을 갱신합니다.
     * delegate 의 선택이 우선하며, 선택 가능한 포맷이 없으면 허용된 가장 낮은 bitrate 를 선택합니다.
     *
     * @param playbackPositionUs 재생중인 위치 (microsecond)
     * @param bufferedDurationUs 로딩된 미디어의 길이 (microsecond)
     * @param availableDurationUs 가능한 길이 (microsecond)
     * @param queue 큐에 대한 MediaChunk 목록
     * @param mediaChunkIterators 큐에 대한 MediaChunk Iterator
     */
    override fun updateSelectedTrack(
        playbackPositionUs: Long,
        bufferedDurationUs: Long,
        availableDurationUs: Long,
        queue: MutableList<out MediaChunk>,
        mediaChunkIterators: Array<out MediaChunkIterator>
    ) {
        // Read before selection is replaced, because g1 consults selection; this is the index
        // chosen by the previous update and is used for the change log.
        val prevSelectedIndex = g1()
        selectedFormats.clear()
        // Asked before super runs, because the base pass calls canSelectFormat, which reads
        // selection.
        selection = delegate.selectTrack(
            this,
            playbackPositionUs,
            bufferedDurationUs,
            availableDurationUs,
            queue,
            mediaChunkIterators
        )
        super.updateSelectedTrack(
            playbackPositionUs,
            bufferedDurationUs,
            availableDurationUs,
            queue,
            mediaChunkIterators
        )
        // The fallback runs after the base pass, so it changes only what g1, p1 and q1 report
        // until the next update.
        if (selection == null && selectedFormats.isEmpty()) {
            selection = delegate.selectAllowedLowestBitrate(this)
        }

        // Emit logs
        if (Logger.isLogcatEnabled) {
            // Read after the fallback, so the log shows the index that is finally in effect.
            val selectedIndex = g1()
            val reason = selection?.reason ?: "default"
            if (selectedIndex != prevSelectedIndex) {
                val selectedFormat = getFormat(selectedIndex)
                // Prints v and w joined by "x" when both are non-negative, and falls back to
                // describing j otherwise.
                val selectedDesc = if (selectedFormat.v >= 0 && selectedFormat.w >= 0) {
                    "${selectedFormat.v}x${selectedFormat.w}"
                } else {
                    "resolution=${describeState(selectedFormat.j)}"
                }
                Logger.info("TrackSelection", "selection changed: " +
                        "$selectedDesc #$selectedIndex <- #$prevSelectedIndex " +
                        "by `$reason` availableDuration=${Util.x2(availableDurationUs)} " +
                        "audio-only=${delegate.allowAudio} " +
                        "viewport=${delegate.viewWidth}x${delegate.viewHeight}")
            }
        }
    }

    /**
     * Returns the delegate's index when a Selection exists, even if the base logic picked another
     * track.
     */
    override fun g1(): Int {
        return selection?.index ?: super.g1()
    }

    /**
     * The time is stored on every evaluation. The delegate's filterFormat acts as three-way: true
     * accepts without a bandwidth check, false rejects, and null leaves the decision to the base
     * class.
     */
    override fun canSelectFormat(format: Format, trackBitrate: Int, nowMs: Long): Boolean {
        lastEvalTimeMs = nowMs
        val selectedFormat = selection?.format
        return if (selectedFormat != null) {
            val isSelected = selectedFormat == format
            if (isSelected) selectedFormats += format
            return isSelected
        } else {
            delegate.filterFormat(this, format, trackBitrate)?.also { allowed ->
                if (allowed) selectedFormats += format
            } ?: super.canSelectFormat(format, trackBitrate, nowMs).also { allowed ->
                if (allowed) selectedFormats += format
            }
        }
    }

    /**
     * Both overrides favor the Selection's data and type over the base values.
     */
    override fun p1(): Any? {
        return selection?.data ?: super.p1()
    }

    override fun q1(): Int {
        return selection?.type ?: super.q1()
    }

    /**
     * True when the delegate chose nothing and the lowest-bitrate fallback also returned null.
     */
    fun hasNoSelection(): Boolean {
        return selection == null
    }

    /**
     * Keeps its own copies of the settings, because createAdaptiveTrackSelection builds the
     * selection itself; the Int durations become Long there.
     */
    class Factory(
        private val delegate: TrackSelectionDelegate,
        private val minDurationForQualityIncreaseMs: Int = 10000,
        private val maxDurationForQualityDecreaseMs: Int = 25000,
        private val minDurationToRetainAfterDiscardMs: Int = 25000,
        private val maxWidth: Int = 1279,
        private val maxHeight: Int = 719,
        private val bandwidthFraction: Float = 0.7F,
        private val bufferedFraction: Float = 0.75F,
        private val clock: Clock = Clock.DEFAULT
    ) : AdaptiveTrackSelection.Factory(
        minDurationForQualityIncreaseMs,
        maxDurationForQualityDecreaseMs,
        minDurationToRetainAfterDiscardMs,
        maxWidth,
        maxHeight,
        bandwidthFraction,
        bufferedFraction,
        clock
    ) {
        /**
         * Every selection this factory creates shares the same delegate instance.
         */
        override fun createAdaptiveTrackSelection(
            group: TrackGroup,
            tracks: IntArray,
            type: Int,
            bandwidthMeter: BandwidthMeter,
            adaptationCheckpoints: ImmutableList<AdaptiveTrackSelection.AdaptationCheckpoint>
        ): AdaptiveTrackSelection {
            return BandwidthTrackSelection(
                delegate,
                group,
                tracks,
                type,
                bandwidthMeter,
                minDurationForQualityIncreaseMs.toLong(),
                maxDurationForQualityDecreaseMs.toLong(),
                minDurationToRetainAfterDiscardMs.toLong(),
                maxWidth,
                maxHeight,
                bandwidthFraction,
                bufferedFraction,
                adaptationCheckpoints,
                clock
            )
        }
    }
}
