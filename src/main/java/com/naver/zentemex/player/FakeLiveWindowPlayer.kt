/*
 * Wraps another Player so that a long on-demand stream looks like a short window that widens while
 * playback runs. The reported duration comes from the liveWindow range and the time since the
 * inner player entered a running state. windowOffset, the inner duration minus that reported
 * duration, converts between the two timelines: positions read out or reported in seek events have
 * it subtracted, and seekTo adds it back. Listeners installed in the init block relay inner events
 * and analytics and keep pauseStartTime up to date.
 */
package com.naver.zentemex.player

import android.os.SystemClock
import android.view.Surface
import com.naver.zentemex.MediaStream
import com.naver.zentemex.player.audio.AudioEffectParams
import java.util.concurrent.TimeUnit
import kotlin.ranges.LongRange

/**
 * 긴 VOD를 liveWindow 범위 안에서 재생 시간이 지날수록 늘어나는 라이브 윈도우처럼 보이게 하는 Player
 */
internal class FakeLiveWindowPlayer(
    private val player: Player,
    private val liveWindow: LongRange = (2 * 60 * 1000L..2 * 60 * 1000L)
) : Player {
    companion object {
        /**
         * Windowing applies only when the inner stream is not live and longer than this, 300,000
         * ms; shorter streams pass through with a zero offset.
         */
        private val liveWindowLimit = TimeUnit.MINUTES.toMillis(5)
    }

    init {
        // Stores the time a running state begins and keeps that first timestamp across repeated
        // running states; any non-running state clears it, which makes duration fall back to
        // liveWindow.first.
        player.eventListener = { event ->
            when (event) {
                is PlayerEvent.StateChanged -> {
                    if (event.state.isRunningState()) {
                        if (pauseStartTime == 0L) {
                            pauseStartTime = SystemClock.elapsedRealtime()
                        }
                    } else {
                        pauseStartTime = 0L
                    }
                    eventListener?.invoke(event)
                }
                is PlayerEvent.SeekStart -> {
                    // Seek positions arrive in inner-timeline units, so the same offset subtracted
                    // in currentPosition is applied here to keep them in window coordinates.
                    eventListener?.invoke(PlayerEvent.SeekStart(event.from - windowOffset, event.to - windowOffset))
                }
                is PlayerEvent.SeekFinished -> {
                    eventListener?.invoke(PlayerEvent.SeekFinished(event.position - windowOffset))
                }
                else -> {
                    eventListener?.invoke(event)
                }
            }
        }
        player.analyticsListener = { event ->
            analyticsListener?.invoke(event)
        }
    }

    private val isWindowed: Boolean
        get() = !isLive && player.duration > liveWindowLimit
    /**
     * For example, an inner duration of 3,600,000 with a reported duration of 90,000 gives
     * 3,510,000; when not windowed the two durations are equal and this is 0.
     */
    private val windowOffset: Long
        get() {
            return player.duration - duration
        }

    override var eventListener: ((PlayerEvent) -> Unit)? = null
    override var analyticsListener: ((AnalyticsEvent) -> Unit)? = null
    private var pauseStartTime = 0L

    /**
     * Grows by the elapsed running time from liveWindow.first and is capped at liveWindow.last:
     * with a range of 60,000..180,000 and 30 s since pauseStartTime, this is 90,000. With the
     * default range both ends are 120,000, so the window does not grow.
     */
    override val duration: Long
        get() = when {
            isWindowed -> {
                when (pauseStartTime) {
                    0L -> liveWindow.first
                    else -> {
                        (liveWindow.first + (SystemClock.elapsedRealtime() - pauseStartTime)).coerceAtMost(liveWindow.last)
                    }
                }
            }
            else -> player.duration
        }

    override fun seekTo(position: Long) {
        // Long.MAX_VALUE is passed on without an offset, so the addition cannot overflow; other
        // positions map back to the inner timeline, e.g. 30,000 with an offset of 3,510,000 seeks
        // to 3,540,000.
        val offset = if (isWindowed && position != Long.MAX_VALUE) windowOffset else 0L
        player.seekTo(position + offset)
    }

    /**
     * Needs no isWindowed check because windowOffset is already 0 when the stream is not windowed.
     */
    override val currentPosition: Long
        get() = player.currentPosition - windowOffset

    /**
     * This and every member after it forward to the inner player with no window mapping, so values
     * such as bufferedPosition and livePosition stay in inner-timeline units.
     */
    override fun getExtra(key: String): Any?  {
        return player.getExtra(key)
    }

    override fun release() {
        player.release()
    }

    override val contentDuration: Long
        get() = player.contentDuration

    override fun getTrackNames(): Map<Int, String> = player.getTrackNames()

    override fun selectTrack(trackType: Int, trackId: String?) {
        player.selectTrack(trackType, trackId)
    }

    override fun setTrackSelected(trackType: Int, selected: Boolean) {
        player.setTrackSelected(trackType, selected)
    }

    override fun stop() {
        player.stop()
    }

    override var surface: Surface?
        get() = player.surface
        set(value) {player.surface = value}

    override val mediaStreamSource: MediaStreamSource?
        get() = player.mediaStreamSource

    override val timeShift: Long
        get() = player.timeShift

    override fun isTrackAvailable(trackType: Int): Boolean {
        return player.isTrackAvailable(trackType)
    }

    override val bufferedPosition: Long
        get() = player.bufferedPosition

    override var audioEffects: Set<AudioEffectParams>?
        get() = player.audioEffects
        set(value) {player.audioEffects = value}

    override var playbackParams: PlaybackParams
        get() = player.playbackParams
        set(value) {player.playbackParams = value}

    override fun performAction(action: Action) {
        player.performAction(action)
    }

    override fun setMuted(muted: Boolean) {
        player.setMuted(muted)
    }

    override val audioSessionId: Int?
        get() = player.audioSessionId

    override fun prepare(source: MediaStreamSource, playbackParams: PlaybackParams, playWhenReady: Boolean) {
        player.prepare(source, playbackParams, playWhenReady)
    }

    override var volume: Float
        get() = player.volume
        set(value) {
            player.volume = value
        }

    override var playbackSpeed: Float
        get() = player.playbackSpeed
        set(value) {
            player.playbackSpeed = value
        }

    override val selectedTrackId: Int?
        get() = player.selectedTrackId

    override val livePosition: Long
        get() = player.livePosition

    override var playWhenReady: Boolean
        get() = player.playWhenReady
        set(value) {
            player.playWhenReady = value
        }

    override var mediaStream: MediaStream?
        get() = player.mediaStream
        set(value) {
            player.mediaStream = value
        }

    override var state: Player.State
        get() = player.state
        set(value) {
            player.state = value
        }

    override val contentPosition: Long
        get() = player.contentPosition

    override val isReady: Boolean
        get() = player.isReady

    override var error: Throwable?
        get() = player.error
        set(value) {
            player.error = value
        }

    override val isSeekable: Boolean
        get() = player.isSeekable

    override fun setPlayerFactory(factory: Player.Factory?) {
        player.setPlayerFactory(factory)
    }

    /**
     * isWindowed reads this, so a live inner stream is never windowed.
     */
    override val isLive: Boolean
        get() = player.isLive
}
