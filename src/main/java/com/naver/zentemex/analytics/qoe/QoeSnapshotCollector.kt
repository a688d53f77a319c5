/*
 * Collects quality-of-experience metrics for content playback into a QoeSnapshot by listening to
 * player analytics callbacks, and skips ad events for most metrics. Player callbacks drive the
 * playing, seeking and buffering flags, whose setters act only on a change of value: they count an
 * event on entry and add elapsed clock time on exit. Video, viewport and bandwidth samples feed
 * moving averages, and quality-change events build a per-protocol timeline whose watched durations
 * decide which segment info is reported. onInit must run first to create or reuse the snapshot;
 * until then every snapshot?. update is skipped, and getQoeSnapshot returns a copy stamped with
 * the current time.
 */
package com.naver.zentemex.analytics.qoe

import com.naver.zentemex.MediaStream
import com.naver.zentemex.MediaStreamProtocol
import com.naver.zentemex.analytics.AnalyticsCache
import com.naver.zentemex.analytics.AnalyticsListener
import com.naver.zentemex.analytics.EventSnippet
import com.naver.zentemex.analytics.MovingAverage
import com.naver.zentemex.analytics.SegmentInfoSnapshot
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.ZenteMexException
import com.naver.zentemex.utils.Clock
import com.naver.zentemex.utils.DefaultClock
import com.naver.zentemex.utils.emptyToNull
import com.naver.zentemex.utils.toTimeString

/**
 * Listener that turns analytics callbacks into one QoeSnapshot for the current media; all counters
 * and timers live in the private fields below and are cleared by onReset or reset.
 */
class QoeSnapshotCollector(
    private val clock: Clock = DefaultClock(),
    private val debugTag: String = "QoeSnapshot",
    private val debugLevel: Int = if (debugTag.isNotEmpty()) {
        /**
         * With a non-empty tag, TRACE gives level 2, so trace, debug and info all log; DEBUG gives
         * level 4, so only info logs; otherwise level 0 disables all three.
         */
        if (QoeAnalytics.TRACE) 2 else if (QoeAnalytics.DEBUG) 4 else 0
    } else {
        0
    }
) : AnalyticsListener {

    // One stretch of playback on a single protocol, running from startTimeStamp to endTimeStamp in
    // watching-time units.
    internal data class ProtocolTimeLine(
        val protocol: String,
        var segmentInfo: SegmentInfoSnapshot? = null,
        val startTimeStamp: Long = 0
    ) {

        /**
         * Stays 0 until updateProtocolTimeline moves it forward on each content snapshot update.
         */
        var endTimeStamp: Long = 0

        /**
         * Clamped so that an end still at 0, or earlier than the start, counts as no watching time
         * rather than a negative one.
         */
        val duration: Long
            get() = (endTimeStamp - startTimeStamp).coerceAtLeast(0)

    }

    companion object {
        /**
         * Fallback returned by getQoeSnapshot before onInit has created a snapshot.
         */
        internal val EMPTY_SNAPSHOT = QoeSnapshot(0L)
    }

    private inline fun trace(msg: () -> String) {
        if (debugLevel in 1..2) {
            // The AD/CONTENT prefix reflects the EventSnippet last stored by onUpdateSnapshot, not
            // the event being handled.
            Logger.v(debugTag, "[${if (eventSnapshot.isAd) "AD" else "CONTENT"}] ${msg()}")
        }
    }

    private inline fun debug(msg: () -> String) {
        if (debugLevel in 1..3) {
            Logger.d(debugTag, msg())
        }
    }

    private inline fun info(msg: () -> String) {
        if (debugLevel in 1..4) {
            Logger.i(debugTag, msg())
        }
    }

    private var eventSnapshot: EventSnippet = EventSnippet()

    private val averageVideoWidth = MovingAverage(clock)
    private val averageVideoHeight = MovingAverage(clock)
    private val averageViewportWidth = MovingAverage(clock)
    private val averageViewportHeight = MovingAverage(clock)
    private val averageBandwidth = MovingAverage(clock)
    private var loadingTime = 0L
    private var playerLoadingStartTime = 0L
    private var protocolTimelineHistory = mutableListOf<ProtocolTimeLine>()
    private var lastProtocolTimeline: ProtocolTimeLine? = null
    private var snapshot: QoeSnapshot? = null

    private var seeking = false
    private var seekStartTime = 0L
    private var buffering = false
    private var bufferingStartTime = 0L
    private var playingContent = false

    // buffering reported before this time is caused by a track/quality switch and is not counted
    private var ignoreBufferingUntil = 0L

    override fun onInit(eventSnapshot: EventSnippet, player: ZenteMex) {
        val media = eventSnapshot.media ?: return
        // Time from the event's start time to this callback; onPlayingContent later adds it to the
        // player loading time to form totalLoadingTime.
        loadingTime = clock.currentTime() - eventSnapshot.startTime
        trace { "onInit" }

        val mediaId = media.mediaMeta.contentId?.emptyToNull()
        val cacheItem = if (mediaId != null) {
            AnalyticsCache.shared.get(mediaId)
        } else {
            null
        }
        // A snapshot cached under the same non-empty contentId is reused, so counters carry over
        // for that content; otherwise a fresh snapshot is created below.
        snapshot = cacheItem?.qoeSnapshot
        if (snapshot == null) {
            val m = media.mediaMeta.title
            snapshot = QoeSnapshot(
                mediaTitle = m ?: "",
                playStartTime = eventSnapshot.startTime
            )
            info { "[OK] playStartTime: ${snapshot?.playStartTime?.toTimeString()}" }
        }
    }

    override fun onReset(eventSnapshot: EventSnippet) {
        // Clears the flags and timers first, then the averages and the protocol history; the
        // snapshot object itself is kept.
        reset("onReset")
        loadingTime = 0
        playerLoadingStartTime = 0
        averageVideoWidth.reset()
        averageVideoHeight.reset()
        averageViewportWidth.reset()
        averageViewportHeight.reset()
        averageBandwidth.reset()
        protocolTimelineHistory.clear()
        lastProtocolTimeline = null
    }

    fun getQoeSnapshot(): QoeSnapshot {
        val snapshot = snapshot ?: EMPTY_SNAPSHOT
        // The copy carries the current time as updateTime, so each caller gets its own
        // time-stamped value.
        return snapshot.copy(updateTime = clock.currentTime())
    }

    private fun updateProtocolTimeline(eventSnapshot: EventSnippet) {
        if (eventSnapshot.isAd) {
            return
        }
        // Only the newest timeline is extended; older entries keep the end they had when the
        // protocol changed.
        lastProtocolTimeline?.apply {
            segmentInfo = eventSnapshot.segmentInfo
            endTimeStamp = eventSnapshot.watchingTime
        }
    }

    // Low-latency HLS and DASH get their own labels, so switching between low-latency and normal
    // variants of one protocol counts as a protocol change.
    private fun MediaStream.getLoggableProtocol(): String {
        return if (isLowLatency) {
            when (protocol) {
                MediaStreamProtocol.HLS -> "LL-HLS"
                MediaStreamProtocol.DASH -> "DASH-ULL"
                else -> protocol.name
            }
        } else {
            protocol.name
        }
    }

    private fun QoeSnapshot.updateSegmentInfo() {
        // With no timeline recorded yet, the segment fields keep their previous values.
        if (protocolTimelineHistory.isEmpty()) {
            return
        }
        var totalWatchingTime: Long
        var mostWatchingTime: Long
        var segmentInfo: SegmentInfoSnapshot?

        if (protocolTimelineHistory.size == 1) {
            val timeline = protocolTimelineHistory.first()
            totalWatchingTime = timeline.duration
            // With one timeline, most equals total, so the rate below is 100.
            mostWatchingTime = totalWatchingTime
            segmentInfo = timeline.segmentInfo
        } else {
            // Durations are summed per protocol, and each group keeps its first timeline that has
            // segment info; the sort puts the most-watched protocol first. Example: HLS 60, DASH
            // 20, HLS 20 gives HLS 80 and DASH 20, a total of 100.
            val timelinesByProtocol = protocolTimelineHistory.groupBy { it.protocol }
                .map { (_, timelines) ->
                    Pair(
                        timelines.sumOf { it.duration },
                        timelines.firstOrNull { it.segmentInfo != null }
                    )
                }
                .sortedByDescending { it.first }

            totalWatchingTime = timelinesByProtocol.sumOf { it.first }
            val mostUsedTimeline = timelinesByProtocol.first()
            mostWatchingTime = mostUsedTimeline.first
            // Segment info comes only from the most-watched protocol; it stays null when none of
            // that protocol's timelines had any.
            segmentInfo = mostUsedTimeline.second?.segmentInfo
        }

        val rate = if (totalWatchingTime > 0 && mostWatchingTime > 0) {
            // Percentage share of the most-watched protocol, rounded to nearest: 80 of 100 gives
            // 80, and 2 of 3 gives 66.67, which rounds to 67.
            Math.rint(mostWatchingTime.toDouble() / totalWatchingTime * 100).toInt()
        } else {
            // With no measured time, the single known protocol is treated as 100 percent.
            100
        }

        segmentRatioFactor = rate
        segmentCount = segmentInfo?.segmentCount
        segmentDuration = segmentInfo?.segmentDuration
        segmentPartDuration = segmentInfo?.segmentPartDuration
        segmentPartCount = segmentInfo?.segmentPartCount
    }

    private fun updateVideoSize(eventSnapshot: EventSnippet) {
        val videoWidth = eventSnapshot.videoWidth ?: return
        val videoHeight = eventSnapshot.videoHeight ?: return

        // The initial size is taken from the first sample and is replaced again only while either
        // stored dimension is still 0.
        if (snapshot?.initialVideoWidth == 0 || snapshot?.initialVideoHeight == 0) {
            snapshot?.initialVideoWidth = videoWidth
            snapshot?.initialVideoHeight = videoHeight
            info { "[OK] initialVideoSize: ${videoWidth}x${videoHeight}" }
        }

        // The snapshot fields hold the averages truncated to Int.
        averageVideoWidth.addSample(videoWidth.toLong())
        snapshot?.averageVideoWidth = averageVideoWidth.average.toInt()

        averageVideoHeight.addSample(videoHeight.toLong())
        snapshot?.averageVideoHeight = averageVideoHeight.average.toInt()

        debug {
            "[+] averageVideoSize: ${averageVideoWidth.average}x${averageVideoHeight.average}"
        }
    }

    private fun updateViewport(eventSnapshot: EventSnippet) {
        val viewportWidth = eventSnapshot.viewportWidth ?: return
        val viewportHeight = eventSnapshot.viewportHeight ?: return

        averageViewportWidth.addSample(viewportWidth.toLong())
        snapshot?.averageViewportWidth = averageViewportWidth.average.toInt()

        averageViewportHeight.addSample(viewportHeight.toLong())
        snapshot?.averageViewportHeight = averageViewportHeight.average.toInt()

        debug {
            "[+] averageViewport: ${averageViewportWidth.average}x${averageViewportHeight.average}"
        }
    }

    // A change in video size also records a viewport sample, so both averages advance together.
    override fun onVideoSizeChanged(eventSnapshot: EventSnippet) {
        if (eventSnapshot.isAd) {
            return
        }

        trace { "onVideoSizeChanged: ${eventSnapshot.videoWidth}x${eventSnapshot.videoHeight}" }
        updateVideoSize(eventSnapshot)
        updateViewport(eventSnapshot)
    }

    override fun onViewportSizeChanged(eventSnapshot: EventSnippet) {
        if (eventSnapshot.isAd) {
            return
        }

        trace { "onViewportSizeChanged: ${eventSnapshot.viewportWidth}x${eventSnapshot.viewportHeight}" }
        updateViewport(eventSnapshot)
    }

    private fun onPlayingContent() {
        if (eventSnapshot.isAd) {
            return
        }
        // Loading times are recorded once: it returns when both are already non-zero, and also
        // when snapshot is null, because null compares unequal to 0L.
        if (snapshot?.playerLoadingTime != 0L && snapshot?.totalLoadingTime != 0L) {
            return
        }

        // Example: loading started at 1000 and content plays at 2200, giving a playerLoadingTime
        // of 1200; with an onInit loadingTime of 300, totalLoadingTime becomes 1500.
        val loadingTime = (clock.currentTime() - playerLoadingStartTime).coerceAtLeast(0)
        snapshot?.apply {
            this.playerLoadingTime = loadingTime
            this.totalLoadingTime = this@QoeSnapshotCollector.loadingTime + loadingTime
        }
        info { "[OK] playerLoadingTime: ${snapshot?.playerLoadingTime}" }
        info { "[OK] totalLoadingTime: ${snapshot?.totalLoadingTime}" }
    }

    private fun reset(reason: String) {
        trace { "reset: `${reason}`" }

        // Clearing playingContent here lets the next PLAYING, PAUSED or first frame count as
        // content starting again.
        setPlayingContent(false)
        // reset seek
        seekStartTime = 0
        setSeeking(false)

        // reset buffering
        bufferingStartTime = 0
        setBuffering(false)

        ignoreBufferingUntil = 0
    }

    private fun setPlayingContent(newValue: Boolean) {
        // Acts only on a change of value, so repeated true calls trigger onPlayingContent just
        // once.
        if (playingContent != newValue) {
            playingContent = newValue
            if (newValue) {
                onPlayingContent()
            }
        }
    }

    private fun setSeeking(newValue: Boolean) {
        if (seeking != newValue) {
            seeking = newValue
            if (newValue) {
                seekStartTime = clock.currentTime()
                snapshot?.apply {
                    seekCount++
                }
                debug { "[+] seekCount: ${snapshot?.seekCount}" }
            } else {
                // A start time of 0 means no timed seek is open, for example after reset cleared
                // it.
                if (seekStartTime > 0) {
                    val delta = (clock.currentTime() - seekStartTime).coerceAtLeast(0)
                    snapshot?.apply {
                        seekDuration += delta
                    }
                    debug { "[+] seekDuration: ${snapshot?.seekDuration} (delta=$delta)" }
                }
            }
        }
    }

    private fun setBuffering(newValue: Boolean) {
        if (buffering != newValue) {
            buffering = newValue
            if (newValue) {
                bufferingStartTime = clock.currentTime()
                snapshot?.apply {
                    bufferingCount++
                }
                debug { "[+] bufferingCount: ${snapshot?.bufferingCount}" }
            } else {
                if (bufferingStartTime > 0) {
                    val delta = (clock.currentTime() - bufferingStartTime).coerceAtLeast(0)
                    snapshot?.apply {
                        bufferingDuration += delta
                    }
                    debug { "[+] bufferingDuration: ${snapshot?.bufferingDuration} (delta=$delta)" }
                }
            }
        }
    }

    override fun onPlayerStateChanged(
        eventSnapshot: EventSnippet,
        state: ZenteMex.State,
        exception: ZenteMexException?
    ) {
        // The moving averages are flagged as paused while an ad plays and resumed for content;
        // this runs before the ad check, so it applies to every state.
        averageVideoWidth.isPaused = eventSnapshot.isAd
        averageVideoHeight.isPaused = eventSnapshot.isAd
        averageViewportWidth.isPaused = eventSnapshot.isAd
        averageViewportHeight.isPaused = eventSnapshot.isAd
        averageBandwidth.isPaused = eventSnapshot.isAd

        if (eventSnapshot.isAd) {
            return
        }

        when (state) {
            ZenteMex.State.BUFFERING -> {
                trace {
                    "onPlayerStateChanged: BUFFERING, playStarted=${playingContent}, seeking=${seeking}"
                }
                // Buffering counts only after content has started, outside a seek, and once the
                // quality-switch window has passed; the window is then cleared, so later buffering
                // counts.
                if (!seeking && playingContent && now() > ignoreBufferingUntil) {
                    setBuffering(true)
                }
                ignoreBufferingUntil = 0L
            }

            ZenteMex.State.PAUSED, ZenteMex.State.PLAYING -> {
                trace {
                    "onPlayerStateChanged: $state, playStarted=${playingContent}, seeking=${seeking}, buffering=$buffering"
                }
                // Playing or paused ends any open seek or buffering interval and adds its elapsed
                // time.
                setPlayingContent(true)
                setSeeking(false)
                setBuffering(false)
                ignoreBufferingUntil = 0L
            }

            ZenteMex.State.ERROR -> {
                trace { "onPlayerStateChanged: BUFFERING" }
                snapshot?.apply {
                    // The error flag stays set for the life of this snapshot; no path here clears
                    // it.
                    error = true
                }
                debug { "[ERROR] error: true" }
            }

            else -> Unit
        }
    }

    override fun onProgress(eventSnapshot: EventSnippet) {
        if (eventSnapshot.isAd) {
            return
        }

        // Progress events keep sampling size and viewport, so the averages also track time spent
        // at each size.
        updateVideoSize(eventSnapshot)
        updateViewport(eventSnapshot)
    }

    override fun onRenderedFirstFrame(eventSnapshot: EventSnippet) {
        trace { "onRenderedFirstFrame: playStarted=${playingContent}" }
        if (eventSnapshot.isAd) {
            return
        }
        setPlayingContent(true)
    }

    override fun onTimelineChanged(
        player: EventSnippet,
        eventSnapshot: EventSnippet
    ) {
        trace { "onTimelineChanged" }
        reset("onTimelineChanged")
        // The loading start is taken only once, at the first content timeline change; 0 marks it
        // as unset, and onReset sets it back to 0.
        if (!eventSnapshot.isAd && playerLoadingStartTime == 0L) {
            playerLoadingStartTime = clock.currentTime()
        }
    }

    override fun onSeekStarted(player: EventSnippet, from: Long, to: Long) {
        if (player.isAd) {
            return
        }

        setSeeking(true)
    }

    override fun onSeekFinished(player: EventSnippet, from: Long) {
        if (player.isAd) {
            return
        }

        setSeeking(false)
    }

    override fun onQualityChangeStarted(eventSnapshot: EventSnippet) {
        trace { "ignoreBuffering..." }
        // Buffering within 500 clock units of a quality switch is ignored; this is set even for
        // ads, before the ad check.
        ignoreBufferingUntil = now() + 500

        if (eventSnapshot.isAd) {
            return
        }

        val prevTimeline = lastProtocolTimeline
        val mediaStream = eventSnapshot.mediaStream ?: return

        // A timeline is added for the first stream seen, and after that only when the loggable
        // protocol differs from the last timeline's.
        if (protocolTimelineHistory.isNotEmpty()) {
            if (prevTimeline == null) {
                return
            }
            if (prevTimeline.protocol == eventSnapshot.mediaStream?.getLoggableProtocol()) {
                return
            }
        }

        // The new timeline starts at the current watching time, and onUpdateSnapshot extends its
        // end.
        val currentTimeline = ProtocolTimeLine(
            mediaStream.getLoggableProtocol(),
            eventSnapshot.segmentInfo,
            eventSnapshot.watchingTime
        )
        lastProtocolTimeline = currentTimeline
        protocolTimelineHistory.add(currentTimeline)
    }

    override fun onVideoTrackChanged(eventSnapshot: EventSnippet) {
        trace { "ignoreBuffering..." }
        ignoreBufferingUntil = now() + 500
    }

    override fun onQualityChangeCompleted(eventSnapshot: EventSnippet) {
        // Completion or failure of the switch ends the window at once, so the next buffering
        // counts again.
        ignoreBufferingUntil = 0
    }

    override fun onQualityChangeError(
        eventSnapshot: EventSnippet,
        exception: ZenteMexException?
    ) {
        ignoreBufferingUntil = 0
    }

    override fun onUpdateSnapshot(eventSnapshot: EventSnippet) {
        // Stored for the AD/CONTENT prefix in trace and for the ad check in onPlayingContent.
        this.eventSnapshot = eventSnapshot

        if (!eventSnapshot.isAd) {
            snapshot?.apply {
                watchingTime = eventSnapshot.watchingTime
            }
            debug { "[+] watchingTime: ${eventSnapshot.watchingTime}" }

            updateProtocolTimeline(eventSnapshot)
            // Segment ratio and counts are recomputed on every content update from the whole
            // protocol history.
            snapshot?.updateSegmentInfo()
        }
        // Duration is copied even during ads, unlike the other fields.
        snapshot?.duration = eventSnapshot.duration
    }

    override fun onBandwidthEstimate(player: EventSnippet, bps: Long) {
        if (player.isAd) {
            return
        }

        trace { "onBandwidthEstimate: $bps bps" }
        // Each bandwidth estimate is one sample, and the snapshot receives the running average.
        averageBandwidth.addSample(bps)
        snapshot?.averageBandwidth = averageBandwidth.average
        debug { "[+] averageBandwidth: ${averageBandwidth.average}" }
    }
}
