/*
 * Wraps another Player so that it can be driven from any thread: setters store the new value in a
 * volatile field at once and post the real call to the player thread. Position, duration and
 * buffered values are copied into atomics on the player thread by updatePosition, and
 * currentPosition extrapolates from that copy using elapsed time and speed. Events from the
 * wrapped player first update this cached state and are then passed to the listeners on the main
 * thread. prepare must run first, since it installs the listeners that feed every cached value;
 * release unblocks waiting callers and then detaches and releases the wrapped player.
 */
package com.naver.zentemex.player

import android.os.Looper
import android.view.Surface
import com.naver.zentemex.MediaStream
import androidx.media3.common.Timeline
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.PlayerMessage
import com.naver.zentemex.player.audio.AudioEffectParams
import com.naver.zentemex.scheduler.playerLooper
import com.naver.zentemex.scheduler.playerScheduler
import com.naver.zentemex.scheduler.runOnMainThread
import com.naver.zentemex.scheduler.runOnPlayerThread
import com.naver.zentemex.ui.SharedSurface
import com.naver.zentemex.ui.attachSharedSurface
import com.naver.zentemex.ui.detachSharedSurface
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.utils.resolveDimension
import com.naver.zentemex.utils.SystemClockCompat
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlin.properties.Delegates

@Suppress("unused", "MemberVisibilityCanBePrivate")
class AsyncPlayer(private val player: Player) : Player {
    companion object {
        private const val TAG = "AsyncPlayer"
        private const val DEFAULT_UPDATE_INTERVAL = 100L
        private const val TIME_UNSET = Long.MIN_VALUE + 1

        /**
         * These handlers do nothing: runOnPlayerThread uses a PlayerMessage only as a latch to
         * wait on, not to carry a payload.
         */
        private fun onPlayerMessage(message: PlayerMessage) = Unit
        private fun onMessageArgs(messageType: Int, payload: Any?) = Unit

        /** An ad's position is polled from the player while it plays instead of extrapolated. */
        private fun positionUpdateWorkaround(isAd: Boolean, durationMs: Long): Boolean = isAd && durationMs != 0L
    }

    @Volatile
    override var surface: Surface? = null
        set(newSurface) {
            // The field is read once, so the detach below acts on the surface being replaced even
            // if another thread sets a new one meanwhile.
            val previous = field

            if (newSurface == previous) {
                return
            }

            // Only clearing a plain, non-shared surface blocks the caller until the player thread
            // has swapped it; attaching, replacing and shared surfaces are handled asynchronously.
            val deliverAsMessage = previous != null
                && previous !is SharedSurface
                && newSurface == null

            // The field changes before the post, so readers see the new surface at once, before
            // the player does.
            field = newSurface

            runOnPlayerThread(deliverAsMessage) {
                player.surface = newSurface?.attachSharedSurface("attached")

                // The new surface is attached before the old one is detached, so the player is
                // given its new target first.
                previous?.detachSharedSurface("detached")
            }
        }

    @Volatile
    private var seekable: Boolean = false

    @Volatile
    private var audioEffectParams: Set<AudioEffectParams>? = null

    @Volatile
    override var mediaStreamSource: MediaStreamSource? = null

    //region Async State
    @Volatile
    override var error: Throwable? = null

    /**
     * Only read and written inside player-thread blocks, so it is not volatile.
     */
    private var positionUpdater: PositionUpdater? = null

    @Volatile
    override var isReady: Boolean = false

    @Volatile
    override var playWhenReady: Boolean = false
        set(playWhenReady) {
            // A snapshot is taken before the change so that extrapolation restarts from a fresh
            // base rather than stretching the old one across the pause or resume.
            if (isReady) {
                updatePosition("playWhenReady->$playWhenReady")
            }

            runOnPlayerThread(false) {
                player.playWhenReady = playWhenReady
            }

            field = playWhenReady
        }

    @Volatile
    override var eventListener: ((PlayerEvent) -> Unit)? = null

    @Volatile
    override var analyticsListener: ((AnalyticsEvent) -> Unit)? = null

    /**
     * Holds every blocking message a caller is still waiting on, so that release can mark them
     * processed and wake those callers.
     */
    private val pendingMessages: MutableSet<PlayerMessage> =
        Collections.newSetFromMap(ConcurrentHashMap<PlayerMessage, Boolean>())

    /**
     * Holds a requested seek target until SeekFinished; while it is set, currentPosition returns
     * it unchanged.
     */
    private val seekPosition = AtomicLong(TIME_UNSET)
    private val basePosition = AtomicLong(0L)

    /**
     * The atomics up to updateTime are the snapshot written by updatePosition on the player
     * thread; an updateTime of 0 means there is no snapshot and turns extrapolation off.
     */
    private val lastDuration = AtomicLong(0L)
    private val lastMaxPosition = AtomicLong(0)
    private val lastBufferedPosition = AtomicLong(0L)
    private val updateTime = AtomicLong(0L)

    /**
     * Logs only when the reason changes and is not empty; reset clears it, so the same reason is
     * logged again after a new prepare.
     */
    private var updatePositionReason by Delegates.observable("") { _, old, new ->
        if (old != new && new.isNotEmpty() && Logger.isLogcatEnabled) {
            Logger.d(TAG, "updatePosition: reason=$new")
        }
    }

    @Volatile
    override var volume: Float = 1f
        set(value) {
            field = value

            runOnPlayerThread(false) {
                player.volume = value
            }
        }

    @Volatile
    override var playbackSpeed: Float = 1f
        set(speed) {
            field = speed

            runOnPlayerThread(false) {
                player.playbackSpeed = speed
                // The snapshot runs after the new speed has been applied, so later extrapolation
                // starts from a base taken at the change and uses the new speed.
                updatePosition("playbackSpeed->$speed")
            }
        }

    /**
     * Both stay -1 until the first VideoSizeChanged event.
     */
    @Volatile
    private var videoWidth: Int = -1

    @Volatile
    private var videoHeight: Int = -1

    @Volatile
    override var state: Player.State = Player.State.IDLE

    @Volatile
    override var playbackParams: PlaybackParams = createDefaultPlaybackParams()

    /**
     * Filled only by TrackDisabled events; a track with no entry counts as available.
     */
    private val trackDisabled = ConcurrentHashMap<Int, Boolean>()
    //endregion

    private fun reset() {
        // Positions are not cleared here; the next updatePosition overwrites them, and release
        // zeroes them.
        updatePositionReason = ""

        mediaStreamSource = null
        isReady = false

        runOnPlayerThread(false) {
            positionUpdater?.stop()
            positionUpdater = null
        }

        trackDisabled.clear()
    }

    private fun initListener() {
        runOnPlayerThread(false) {
            // The handler runs on whatever thread the wrapped player calls it from, and updates
            // the cached fields before the event is forwarded.
            player.eventListener = { event ->
                when (event) {
                    is PlayerEvent.VideoSizeChanged -> {
                        videoWidth = event.width
                        videoHeight = event.height
                    }
                    is PlayerEvent.TimelineChanged -> {
                        seekable = player.isSeekable
                    }
                    is PlayerEvent.StateChanged -> {
                        // isReady is only ever set true here; reset and stop are what set it back
                        // to false.
                        if (event.state == Player.State.PLAYING
                            || event.state == Player.State.PAUSED
                        ) {
                            isReady = true
                        }

                        state = event.state

                        updatePosition("stateChanged->${event.state}")

                        // Starts 100 ms polling only for PLAYING ads whose duration is known; any
                        // other state stops the poller and drops it.
                        runOnPlayerThread(false) {
                            if (event.state == Player.State.PLAYING
                                && positionUpdateWorkaround(mediaStreamSource?.isAd == true,
                                    lastDuration.get())) {
                                positionUpdater?.stop()
                                positionUpdater = PositionUpdater({ updatePosition("workaround update") }).apply {
                                    start()
                                }
                            } else {
                                positionUpdater?.stop()
                                positionUpdater = null
                            }
                        }
                    }
                    is PlayerEvent.Error -> {
                        runOnPlayerThread(false) {
                            // The poller is stopped but its reference is kept, and the error field
                            // is written on the main thread.
                            positionUpdater?.stop()
                        }

                        runOnMainThread {
                            error = event.error
                        }
                    }
                    is PlayerEvent.SeekFinished -> {
                        updatePosition("seekFinished")
                        // Clearing the target makes currentPosition fall back to the snapshot
                        // taken just above.
                        seekPosition.set(TIME_UNSET)
                    }
                    is PlayerEvent.ManifestUpdate -> {
                        if (mediaStreamSource?.isAd == true) {
                            updatePosition("liveManifestUpdate")
                        }
                    }
                    is PlayerEvent.SpeedChanged -> {
                        updatePosition("changeSpeed->${event.speed}")
                    }
                    is PlayerEvent.LoadingChanged -> {
                        updatePosition(if (event.loading) "loading" else "loaded")
                    }
                    is PlayerEvent.AudioEffectParamsChanged -> {
                        audioEffectParams = event.effectParams
                    }
                    is PlayerEvent.TrackChanged -> {
                        mediaStreamSource = player.mediaStreamSource
                    }
                    is PlayerEvent.TrackDisabled -> {
                        trackDisabled.put(event.trackType, event.disabled)
                    }
                    else -> {}
                }

                dispatchEvent(eventListener) { listener ->
                    listener(event)
                }
            }

            player.analyticsListener = { event ->
                when (event) {
                    is AnalyticsEvent.PositionDiscontinuity -> {
                        updatePosition("positionDiscontinue")
                    }
                    else -> {}
                }

                dispatchEvent(analyticsListener) { listener ->
                    listener(event)
                }
            }
        }

    }

    // Runs directly on the player looper; otherwise posts, blocking until delivered when deliverAsMessage is set.
    private inline fun runOnPlayerThread(deliverAsMessage: Boolean, crossinline function: () -> Unit) {
        // Checked first because blocking the player looper on a message that only the player
        // looper can deliver would never return.
        if (playerLooper == Looper.myLooper()) {
            function()

            return
        }

        if (!deliverAsMessage) {
            runOnPlayerThread {
                function()
            }

            return
        }

        val message = PlayerMessage(::onPlayerMessage, ::onMessageArgs, Timeline.EMPTY, 0,
            Clock.DEFAULT, playerLooper)

        // The message is sent before it is waited on, and it is tracked so that release can
        // unblock this caller.
        message.send()
        pendingMessages.add(message)

        runOnPlayerThread {
            function()
            // Marked only after function has run, so the blocked caller sees its side effects.
            message.markAsProcessed(true)
        }

        message.blockUntilDelivered()
        pendingMessages.remove(message)
    }

    /**
     * Shares its monitor with the maxPosition getter.
     */
    @Synchronized
    private fun resetPosition(position: Long) {
        basePosition.set(position)
        seekPosition.set(TIME_UNSET)
    }

    fun getBasePosition(): Long {
        return basePosition.get()
    }

    private fun updatePosition(reason: String = "") {
        updatePositionReason = reason

        runOnPlayerThread(false) {
            // Before the player is ready all values are zeroed, and the zero updateTime keeps
            // currentPosition from extrapolating.
            if (isReady) {
                resetPosition(player.currentPosition)
                lastMaxPosition.set(player.maxPosition)
                lastDuration.set(player.duration)
                lastBufferedPosition.set(player.bufferedPosition)
                updateTime.set(SystemClockCompat.elapsedRealtime())
            } else {
                resetPosition(0)
                lastMaxPosition.set(0)
                lastDuration.set(0)
                lastBufferedPosition.set(0)
                updateTime.set(0)
            }
        }
    }

    //region Player Implementation
    override fun getExtra(key: String): Any? {
        return player.getExtra(key)
    }

    override fun setPlayerFactory(factory: Player.Factory?) {
        player.setPlayerFactory(factory)
    }

    override fun setTrackSelected(trackType: Int, disabled: Boolean) {
        runOnPlayerThread(false) {
            player.setTrackSelected(trackType, disabled)
        }
    }

    override val currentPosition: Long get() {
        // A pending seek wins and is returned without clamping.
        var seekPos = seekPosition.get()

        if (seekPos != TIME_UNSET) {
            return seekPos
        }

        var position = basePosition.get()
        val duration = lastDuration.get()

        if (isReady && state == Player.State.PLAYING && playWhenReady
            && !positionUpdateWorkaround(mediaStreamSource?.isAd == true, duration)) {
            val updateTime = updateTime.get()

            if (updateTime > 0L) {
                // Example: base 10000, snapshot at elapsed time 5000, now 5500, speed 1.5 gives
                // 10000 + 750 = 10750.
                position += ((SystemClockCompat.elapsedRealtime() - updateTime) * playbackSpeed).toLong()
            }
        }

        // With a duration of 10500, the 10750 above would be clamped to 10500; the position is
        // left unclamped while the duration is unknown or 0.
        if (isReady && duration > 0L) {
            position = position.coerceAtLeast(0)
            position = position.coerceAtMost(duration)
        }

        return position
    }

    override val contentPosition: Long get() {
        return currentPosition
    }

    override fun seekTo(position: Long) {
        // Set before the post so that reads on the caller's thread report the target at once.
        seekPosition.set(position)

        runOnPlayerThread(false) {
            player.seekTo(position)
        }
    }

    override val maxPosition: Long
        @Synchronized get() {
        // The extrapolated position can pass the snapshot's maximum between updates, so the larger
        // of the two is taken.
        return maxOf(lastMaxPosition.get(), currentPosition)
    }

    override val duration: Long get() {
        return lastDuration.get()
    }

    /** From the snapshot, like the duration: the engine is only read on the player thread. */
    override val bufferedPosition: Long get() {
        return lastBufferedPosition.get()
    }

    override fun isTrackAvailable(trackType: Int): Boolean {
        // An entry of false also counts as available.
        return trackDisabled[trackType] != true
    }

    override fun release() {
        // Wakes every caller blocked in runOnPlayerThread before the player is torn down.
        pendingMessages.forEach {
            it.markAsProcessed(false)
        }

        pendingMessages.clear()

        reset()

        runOnPlayerThread(false) {
            player.eventListener = null
            player.analyticsListener = null
            player.release()

            // These setters run on the player thread, so their own runOnPlayerThread calls execute
            // directly; since reset has already cleared isReady, playWhenReady takes no snapshot.
            surface = null
            playWhenReady = false
            resetPosition(0L)
            lastMaxPosition.set(0)
            lastDuration.set(0)
            updateTime.set(0)
        }
    }

    override fun getTrackNames(): Map<Int, String> {
        var trackMap: Map<Int, String> = emptyMap()

        // Blocking, so trackMap is filled before it is returned; if release wakes the caller
        // first, the empty default can come back.
        runOnPlayerThread(true) {
            trackMap = player.getTrackNames()
        }

        return trackMap
    }

    override fun prepare(mediaStreamSource: MediaStreamSource, params: PlaybackParams, playWhenReady: Boolean) {
        // reset and initListener run before anything else so that the listeners are in place when
        // the prepare posted below reaches the player.
        reset()

        initListener()

        this.mediaStreamSource = mediaStreamSource
        playbackParams = params
        // An effect set the caller has already chosen is kept; otherwise the source's
        // normalizeParams, if any, becomes a one-element set. The setter posts its own forward to
        // the player.
        audioEffects = audioEffects
            ?: mediaStreamSource.normalizeParams?.let { setOf(it) }

        runOnPlayerThread(false) {
            player.prepare(mediaStreamSource, params, playWhenReady)
        }
    }

    override var mediaStream: MediaStream?
        get() = player.mediaStream
        set(mediaStream) {
            player.mediaStream = mediaStream
        }

    override val isSeekable: Boolean get() {
        return seekable
    }

    /**
     * Both values are read from the wrapped player.
     */
    override val audioSessionId: Int? get() = player.audioSessionId

    override val selectedTrackId: Int? get() = player.selectedTrackId

    override val timeShift: Long get() {
        return player.timeShift
    }

    override var audioEffects: Set<AudioEffectParams>?
        get() = audioEffectParams
        set(effectParams) {
            audioEffectParams = effectParams

            runOnPlayerThread(false) {
                player.audioEffects = effectParams
            }
        }

    override fun selectTrack(trackType: Int, id: String?) {
        runOnPlayerThread(false) {
            player.selectTrack(trackType, id)
        }
    }

    override fun performAction(action: Action) {
        // A synchronized DIMENSION_REQUIRE is answered here without the wrapped player, and only
        // when both the source's dimension and mediaStream are present; otherwise nothing is
        // dispatched.
        if (action.name == "DIMENSION_REQUIRE" && action.needSynchronized) {
            mediaStreamSource?.dimension?.let {
                mediaStream?.let { stream ->
                    dispatchPlayerEvent(PlayerEvent.Dimension(resolveDimension(stream, it)))
                }
            }
        } else {
            runOnPlayerThread(false) {
                player.performAction(action)
            }
        }
    }

    override val contentDuration: Long get() {
        return lastDuration.get()
    }

    override fun stop() {
        runOnPlayerThread(false) {
            player.stop()
        }

        // Cleared on the calling thread at once, so currentPosition stops extrapolating and
        // clamping, and later snapshots are zeros.
        isReady = false
    }
    //endregion

    private class PositionUpdater(private val callback: () -> Unit,
                                  private val intervalMs: Long = DEFAULT_UPDATE_INTERVAL) {
        private var disposable: Disposable? = null

        fun dispose() {
            disposable?.dispose()
            disposable = null
        }

        fun start() {
            // Disposing first keeps repeated starts from stacking several intervals.
            dispose()

            // The first tick fires at once, ticks that fall behind are merged into the latest one,
            // and the callback runs on the player scheduler; errors are only logged.
            disposable = Flowable.interval(0, intervalMs, TimeUnit.MILLISECONDS)
                .onBackpressureLatest()
                .observeOn(playerScheduler)
                .subscribe(Consumer {
                    callback()
                },
                    Consumer {
                        Logger.w(TAG, "[PositionUpdater] ${it.message}")
                    })
        }

        fun stop() {
            dispose()
        }
    }

    private inline fun <T> dispatchEvent(what: T?, crossinline block: (T) -> Unit) {
        // The listener is captured when the event is dispatched, so a listener set to null later
        // still receives events already posted; a null listener is skipped.
        what?.let {
            runOnMainThread {
                block(it)
            }
        }
    }

    class Factory(private val delegate: Player.Factory) : Player.Factory {
        override fun create(): Player {
            return AsyncPlayer(delegate.create())
        }

        override fun createPlayer(source: MediaStreamSource?): Player {
            // The source is ignored; every player is built through create.
            return create()
        }
    }
}
