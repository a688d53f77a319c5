/*
 * Wraps another Player so playback stays inside a clip window from startMs to endMs, and reports
 * positions and durations relative to the clip start. Every member it does not override goes
 * straight to the wrapped player. prepare attaches a listener to the wrapped player that
 * translates its events. Once a non-ad timeline arrives, it seeks to the clip start, replays any
 * seek requested earlier, and arms a FinishAlarm that stops playback with FINISHED at the clip
 * length. Factory normalises and checks the clip bounds before construction, and reset detaches
 * the listeners and disarms the alarm on every prepare, stop and release.
 */
package com.naver.zentemex.player

import com.naver.zentemex.Clip
import com.naver.zentemex.logger.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.Delegates

internal class ClippingPlayer private constructor(
    private val player: Player,
    private val startMs: Long = 0,
    private val endMs: Long = Player.C.TIME_END_OF_SOURCE,
) : Player by player {
    companion object {
        const val TAG = "ClippingPlayer"
        const val DEFAULT_POLL_INTERVAL_MS = 500L
    }

    /**
     * Calls its callback once, when the polled position of player reaches thresholdMs; fired stays
     * set until reset, so later polls past the threshold do not call it again.
     */
    private class FinishAlarm(
        private val player: Player,
        private val thresholdMs: Long,
        private val intervalMs: Long = DEFAULT_POLL_INTERVAL_MS,
        var callback: () -> Unit
    ) {
        // Disposable
        private var disposable: Disposable? = null
        private val fired = AtomicBoolean(false)

        /**
         * Positions of zero or below never fire. For example, with thresholdMs 30000 the first
         * check reading 30000 or more fires.
         */
        fun checkPosition(position: Long) {
            if (position > 0 && thresholdMs <= position && !fired.get()) {
                callback()
                fired.set(true)
            }
        }

        fun reset() {
            cancelTimer()
            fired.set(false)
        }

        /**
         * The timer runs only while the wrapped player reports PLAYING outside an ad, and any
         * other state cancels it; a seek start outside an ad triggers one immediate check.
         */
        fun onPlayerEvent(event: PlayerEvent) {
            when (event) {
                is PlayerEvent.StateChanged -> {
                    when (event.state) {
                        Player.State.PLAYING -> {
                            if (!player.isAdPlaying) {
                                startTimer()
                            }
                        }
                        else -> {
                            cancelTimer()
                        }
                    }
                }
                is PlayerEvent.SeekStart -> {
                    if (!player.isAdPlaying) {
                        checkPosition(player.currentPosition)
                    }
                }
                else -> {}
            }
        }

        fun cancelTimer() {
            disposable?.dispose()
            disposable = null
        }

        /**
         * Cancelling first keeps at most one subscription alive; the interval emits at once and
         * then every intervalMs on the Android main thread, so checks and the callback run there.
         */
        fun startTimer() {
            cancelTimer()
            disposable = Observable.interval(0L, intervalMs, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe {
                        checkPosition(player.currentPosition)
                    }
        }
    }

    class Factory(
        override val playerFactory: Player.Factory,
        val clip: Clip?,
        private val durationLimitMs: Long
    ) : ConditionalFactory {
        /**
         * A null clip yields null. Negative bounds are clamped to 0, and an end beyond a positive
         * durationLimitMs becomes the end of the source, so a limit of 60000 with endMs 90000
         * keeps only the start bound. A finite end not after the start, such as start 5000 and end
         * 3000, throws CODE_6300.
         */
        override fun createPlayer(): Player? = clip?.run {
            val startMs = clip.startMs.coerceAtLeast(0)
            val endMs = clip.endMs.let {
                if (it != Player.C.TIME_END_OF_SOURCE)
                    it.coerceAtLeast(0)
                else
                    it
            }.let {
                if (durationLimitMs > 0 && it > durationLimitMs) {
                    Player.C.TIME_END_OF_SOURCE
                } else
                    it
            }

            if (endMs != Player.C.TIME_END_OF_SOURCE && startMs >= endMs) {
                throw ErrorCode.Player.Clip.CODE_6300.toException("endMs != Player.C.TIME_END_OF_SOURCE && startMs >= endMs")
            } else {
                ClippingPlayer(playerFactory.create(), startMs, endMs)
            }
        }
    }

    override var eventListener: ((PlayerEvent) -> Unit)? = null
    override var analyticsListener: ((AnalyticsEvent) -> Unit)? = null
    override var error: Throwable? = null
    private var alarm: FinishAlarm? = null

    /**
     * Listeners hear StateChanged only on a real change, so assigning the same state twice emits
     * one event.
     */
    override var state by Delegates.observable(Player.State.IDLE) { _, oldState, newState ->
        if (oldState != newState) {
            eventListener?.invoke(PlayerEvent.StateChanged(newState))
        }
    }

    /**
     * ClippingLoaded, with the clip duration and the full duration, is sent only on the
     * false-to-true change; reset sets it back to false so the next playback reports again.
     */
    var playingClipping by Delegates.observable(false) { _, old, new ->
        if (old != new && new) {
            analyticsListener?.invoke(AnalyticsEvent.ClippingLoaded(contentDuration, player.duration))
        }
    }
        private set

    private var timelineReady = false
    /**
     * A negative value means no seek is pending; only positive values are replayed once the
     * timeline is ready.
     */
    private var pendingPositionMs = -9223372036854775807L

    init {
        Logger.debug(TAG, "init: $this")
    }

    override val currentPosition: Long
        get() = if (isAdPlaying) player.currentPosition else contentPosition

    override val duration: Long
        get() = if (isAdPlaying) player.duration else contentDuration

    /**
     * Positions are clip-relative. Before the timeline is ready the request is stored and applied
     * on TimelineChanged; afterwards startMs is added, so seekTo(3000) with startMs 10000 seeks
     * the wrapped player to 13000.
     */
    override fun seekTo(position: Long) {
        if (!timelineReady) {
            pendingPositionMs = position
        } else {
            seekTo(position,true)
        }
    }

    /**
     * Listeners are attached before the wrapped prepare so that events it raises, including the
     * first TimelineChanged, are translated.
     */
    override fun prepare(source: MediaStreamSource, params: PlaybackParams, restart: Boolean) {
        reset()
        initListeners()
        player.prepare(source, params, restart)
    }

    /**
     * Stopping before reset lets events the wrapped stop raises synchronously still pass through
     * the listener before it is detached.
     */
    override fun stop() {
        player.stop()

        reset()
    }

    override fun release() {
        reset()

        player.release()
    }

    private fun initListeners() {
        player.eventListener = {
            when (it) {
                is PlayerEvent.TimelineChanged -> {
                    eventListener?.invoke(it)
                    // Ad timelines are only forwarded. For content, the absolute seek to startMs
                    // is issued before the pending relative seek, so the pending one lands last.
                    if (!isAdPlaying) {
                        timelineReady = true
                        if (startMs > 0) {
                            seekTo(startMs, false)
                        }
                        //재생중 seek
                        if (pendingPositionMs > 0) {
                            seekTo(pendingPositionMs, true)
                            pendingPositionMs = -9223372036854775807L
                        }

                        // The clip length becomes the alarm threshold; for example, start 10000
                        // and end 40000 finish at relative position 30000.
                        val resolvedDuration = endMs - startMs

                        if (endMs != Player.C.TIME_END_OF_SOURCE && resolvedDuration > 0) {
                            Logger.debug(TAG, "TimelineChanged resolvedDuration = $resolvedDuration")
                            alarm?.reset()
                            // Passing this ClippingPlayer makes the alarm poll the clip-relative
                            // currentPosition. Any previous alarm is reset first so its timer
                            // stops. The timer starts here only if PLAYING was already reached,
                            // since later PLAYING events start it through onPlayerEvent.
                            alarm = FinishAlarm(this, resolvedDuration) {
                                stop()
                                state = Player.State.FINISHED
                            }
                            if (state == Player.State.PLAYING) {
                                alarm?.startTimer()
                            }
                        }
                    }
                }
                is PlayerEvent.StateChanged -> {
                    if (it.state == Player.State.PLAYING && timelineReady) {
                        // A clip starting at or beyond the media duration cannot play, so playback
                        // stops, an error is reported and the state falls back to IDLE. stop()
                        // also drops the alarm, which makes the trailing alarm call a no-op.
                        if (startMs >= player.duration) {
                            stop()
                            onError(ErrorCode.Player.Clip.CODE_6300.toException("startMs >= player.duration"))
                            state = Player.State.IDLE
                        } else {
                            playingClipping = true
                            state = it.state
                        }
                    } else {
                        state = it.state
                    }
                }
                is PlayerEvent.SeekFinished -> {
                    // The wrapped player's SeekFinished position is replaced by this player's
                    // currentPosition, which becomes clip-relative once clipping playback has
                    // begun.
                    eventListener?.invoke(PlayerEvent.SeekFinished(currentPosition))
                }
                is PlayerEvent.Error -> {
                    onError(it.error)
                }
                else -> {
                    eventListener?.invoke(it)
                }
            }

            alarm?.onPlayerEvent(it)
        }

        player.analyticsListener = {
            analyticsListener?.invoke(it)
        }
    }

    private fun clearListeners() {
        player.eventListener = null
        player.analyticsListener = null
    }

    /**
     * Clears clip state and detaches from the wrapped player; stopping or releasing the wrapped
     * player is left to stop and release.
     */
    private fun reset() {
        timelineReady = false
        playingClipping = false
        alarm?.reset()
        alarm = null
        clearListeners()
    }

    private fun seekTo(position: Long, relative: Boolean) {
        val target = if (relative) toAbsolutePosition(position) else position
        player.seekTo(target)
    }

    /**
     * startMs is added only when positive; for example, 3000 with start 10000 becomes 13000.
     */
    internal fun toAbsolutePosition(position: Long): Long = position.let {
        if (startMs > 0) (position + startMs)
        else position
    }

    /**
     * A finite positive end gives end minus start, so 10000 to 40000 is 30000. An open end with a
     * positive start subtracts the start from the wrapped content duration, so 120000 minus 10000
     * is 110000. Neither result drops below 0.
     */
    override val contentDuration: Long
        get() = when {
            endMs != Player.C.TIME_END_OF_SOURCE && endMs > 0 -> (endMs - startMs).coerceAtLeast(0)
            endMs == Player.C.TIME_END_OF_SOURCE && startMs > 0 -> (player.contentDuration - startMs).coerceAtLeast(0)
            else -> player.contentDuration
        }

    /**
     * The start offset is subtracted only after the timeline is ready and clipping playback has
     * begun; for example, absolute 15000 with start 10000 reads 5000, floored at 0.
     */
    override val contentPosition: Long
        get() = if (startMs > 0 && timelineReady && playingClipping) {
            (player.contentPosition - startMs).coerceAtLeast(0)
        } else {
            player.contentPosition
        }

    /**
     * 전달된 에러가 있으면 player 리스너에 에러 이벤트로 전달
     */
    fun onError(e: Throwable?) {
        // player error
        e?.let {
            eventListener?.invoke(PlayerEvent.Error(it))
        }
    }
}
