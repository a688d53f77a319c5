/*
 * Wraps another Player, forwards nearly every property and call to it, and intercepts its error
 * and state events to try automatic recovery. When the inner player reports an error, the
 * interceptors are asked in order. The first one that answers with type 1 or 2 schedules a source
 * restart after a delay, and type 3 swallows the error. While retryCount is above zero, the
 * wrapper reports the position and duration saved at the first failure, defers seeks and track
 * selections, and hides state changes until the inner player reaches PLAYING or PAUSED. When that
 * happens it reports the recovery and runs the deferred jobs. Separately, a one-second ticker
 * during buffering fires one-shot handlers registered for certain audio sink failures.
 */
package com.naver.zentemex.player

import android.view.Surface
import com.naver.zentemex.MediaStream
import com.naver.zentemex.logger.Logger
import androidx.media3.exoplayer.audio.AudioSink
import com.naver.zentemex.player.audio.AudioEffectParams
import com.naver.zentemex.scheduler.currentScheduler
import com.naver.zentemex.scheduler.scheduleAfterMillis
import com.naver.zentemex.utils.SystemClockCompat
import com.naver.zentemex.utils.addDisposable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.LinkedList
import java.util.concurrent.TimeUnit

/**
 * With a null interceptor list, every error from the inner player is forwarded unchanged.
 */
internal class ErrorInterceptorPlayer(
    private val innerPlayer: Player,
    private val interceptors: List<ErrorInterceptor>? = null
) : Player {

    companion object {
        private const val TAG = "ErrorFallbackPlayer"
        /**
         * Only these inner states end a recovery; any other state reported while recovering is
         * hidden from outer listeners.
         */
        private val PLAYBACK_STATES = setOf(
            Player.State.PLAYING, Player.State.PAUSED
        )
    }

    override var eventListener: ((PlayerEvent) -> Unit)? = null
    override var analyticsListener: ((AnalyticsEvent) -> Unit)? = null

    /**
     * Holds the error, the pre-increment retry count and the interceptor of the latest recovery
     * attempt, so the recovered=true event can be built later; cleared once recovery completes.
     */
    private var lastErrorSnapshot: ErrorSnapshot? = null
    /**
     * Elapsed-realtime time of the first error in the current chain; 0 means no chain is in
     * progress, and interceptors receive the elapsed time measured from it.
     */
    private var errorStartTime: Long = 0
    /**
     * Number of restarts scheduled in the current chain; any value above zero is what
     * isRecovering() tests.
     */
    private var retryCount: Int = 0

    /**
     * Captured only on the first retry, so later retries never overwrite it with the position of a
     * restarted source; seekTo during recovery moves it.
     */
    private var savedPosition: Long = 0
    private var savedDuration: Long = 0

    private var bufferingStartTime: Long = 0

    /**
     * Deferred calls keyed by tag; executeOrDefer keeps at most one entry per tag and they run in
     * insertion order.
     */
    private val pendingJobs = LinkedList<Pair<String, () -> Unit>>()
    /**
     * Holds the delayed restart; cleared on every new error so only the most recently scheduled
     * restart can fire.
     */
    private val errorDisposables = CompositeDisposable()
    /**
     * Holds the one-second buffering ticker, which lives only while the inner player is BUFFERING.
     */
    private val bufferingDisposables = CompositeDisposable()

    /**
     * Each handler is removed just before it runs, so it fires at most once.
     */
    private val infiniteBufferingHandlers = ArrayList<InfiniteBufferingHandler>()

    /**
     * The outer state, starting from the inner state at construction; the setter emits
     * StateChanged only on a real change, so reassigning the same value is silent.
     */
    override var state: Player.State = innerPlayer.state
        set(value) {
            if (field != value) {
                field = value
                eventListener?.invoke(PlayerEvent.StateChanged(value))
            }
        }

    init {
        // Replaces any listener already set on the inner player; errors and state changes go
        // through the handlers below, and all other events are forwarded as they are.
        innerPlayer.eventListener = { event ->
            when (event) {
                is PlayerEvent.Error -> handleErrorEvent(event)
                is PlayerEvent.StateChanged -> handleInternalPlayerStateChanged(event.state)
                else -> eventListener?.invoke(event)
            }
        }
        // UnhandledError is acted on first, but every analytics event is still forwarded to the
        // outer listener.
        innerPlayer.analyticsListener = { event ->
            if (event is AnalyticsEvent.UnhandledError) {
                handleUnhandledErrorEvent(event)
            }
            analyticsListener?.invoke(event)
        }
    }

    override var mediaStream: MediaStream?
        get() = innerPlayer.mediaStream
        set(value) {
            innerPlayer.mediaStream = value
        }

    override val mediaStreamSource: MediaStreamSource?
        get() {
            return innerPlayer.mediaStreamSource
        }

    override var playWhenReady: Boolean
        get() = innerPlayer.playWhenReady
        set(value) {
            innerPlayer.playWhenReady = value
        }

    override var isLooping: Boolean
        get() = innerPlayer.isLooping
        set(value) {
            innerPlayer.isLooping = value
        }

    override var surface: Surface?
        get() = innerPlayer.surface
        set(value) {
            innerPlayer.surface = value
        }

    override var volume: Float
        get() = innerPlayer.volume
        set(value) {
            innerPlayer.volume = value
        }

    override fun isMuted(): Boolean {
        return innerPlayer.isMuted()
    }

    override fun setMuted(value: Boolean) {
        innerPlayer.setMuted(value)
    }

    override var playbackParams: PlaybackParams
        get() = innerPlayer.playbackParams
        set(value) {
            innerPlayer.playbackParams = value
        }

    override var playbackSpeed: Float
        get() = innerPlayer.playbackSpeed
        set(value) {
            innerPlayer.playbackSpeed = value
        }

    /**
     * While recovering, this reports the value saved at the first failure, or the latest seek
     * target, instead of the inner player's.
     */
    override val currentPosition: Long
        get() = if (isRecovering()) savedPosition else innerPlayer.currentPosition

    override val duration: Long
        get() = if (isRecovering()) savedDuration else innerPlayer.duration

    override val bufferedPosition: Long
        get() = innerPlayer.bufferedPosition

    /**
     * During recovery, the seek is mirrored at once with synthetic events and the real seek is
     * deferred. Example: with savedPosition 30000, seekTo(45000) emits SeekStart(30000, 45000),
     * sets savedPosition to 45000, emits SeekFinished(45000) and queues "seek". A later
     * restoreSource then also restarts at 45000. Seeking to the saved position emits nothing, but
     * the seek is still queued.
     */
    override fun seekTo(position: Long) {
        if (isRecovering() && savedPosition != position) {
            eventListener?.invoke(PlayerEvent.SeekStart(currentPosition, position))
            savedPosition = position
            eventListener?.invoke(PlayerEvent.SeekFinished(position))
        }
        executeOrDefer("seek") { innerPlayer.seekTo(position) }
    }

    override fun setPlayerFactory(factory: Player.Factory?) {
        innerPlayer.setPlayerFactory(factory)
    }

    override val isReady: Boolean
        get() = innerPlayer.isReady

    override val isSeekable: Boolean
        get() = innerPlayer.isSeekable

    override fun getTrackNames(): Map<Int, String> {
        return innerPlayer.getTrackNames()
    }

    override val selectedTrackId: Int?
        get() = innerPlayer.selectedTrackId

    override fun selectTrack(trackType: Int, trackId: String?) {
        // The tag includes the track type, so only the latest pending selection per type survives
        // recovery.
        executeOrDefer("selectTrack.$trackType") { innerPlayer.selectTrack(trackType, trackId) }
    }

    override fun setTrackSelected(trackType: Int, selected: Boolean) {
        // Unlike selectTrack, this is applied at once even while recovering.
        innerPlayer.setTrackSelected(trackType, selected)
    }

    override fun isTrackAvailable(trackType: Int): Boolean {
        return innerPlayer.isTrackAvailable(trackType)
    }

    override fun getExtra(key: String): Any? {
        return innerPlayer.getExtra(key)
    }

    override val audioSessionId: Int? get() {
        return innerPlayer.audioSessionId
    }

    override var audioEffects: Set<AudioEffectParams>?
        get() = innerPlayer.audioEffects
        set(value) {
            innerPlayer.audioEffects = value
        }

    override var error: Throwable?
        get() = innerPlayer.error
        set(value) {
            innerPlayer.error = value
        }

    override val livePosition: Long
        get() = innerPlayer.livePosition

    override val bufferedDuration: Long
        get() = innerPlayer.bufferedDuration

    override val maxPosition: Long
        get() = innerPlayer.maxPosition

    override val timeShift: Long
        get() = innerPlayer.timeShift

    override fun performAction(action: Action) {
        innerPlayer.performAction(action)
    }

    override fun prepare(source: MediaStreamSource, playbackParams: PlaybackParams, keepPreviousPlayer: Boolean) {
        innerPlayer.prepare(source, playbackParams, keepPreviousPlayer)
    }

    private fun handleErrorEvent(errorEvent: PlayerEvent.Error) {
        // Cancels any restart still waiting from an earlier error, so two restarts cannot stack
        // up.
        errorDisposables.clear()

        interceptors?.let { list ->
            val now = SystemClockCompat.elapsedRealtime()
            // Set only on the first error of a chain; later errors measure elapsed time from it.
            if (errorStartTime == 0L) {
                errorStartTime = now
            }
            val elapsedTime = now - errorStartTime
            // Interceptors are asked in list order; a null result or an unknown type moves on to
            // the next one, and the first type 1, 2 or 3 decides the outcome.
            for (interceptor in list) {
                val result = interceptor.intercept(errorEvent.error, retryCount, elapsedTime, this)
                if (result != null) {
                    when (result.type) {
                        // 1: restore at the current position, 2: restart the source
                        1, 2 -> {
                            // Outer listeners see BUFFERING instead of the error. If the inner
                            // player is IDLE, the outer state is left unchanged.
                            if (innerPlayer.state != Player.State.IDLE) {
                                state = Player.State.BUFFERING
                            }
                        }
                        // 3: the error is consumed without recovery
                        3 -> {
                            Logger.i(
                                TAG,
                                """
                            error consumed....
                            ..delay=${result.delayMs}
                            ..error=${errorEvent.error}
                            ..retryCount=${retryCount}
                            ..elapsedTime=${elapsedTime}
                            ..interceptor=${interceptor.javaClass.simpleName}
                        """.trimIndent()
                            )
                            eventListener?.invoke(
                                PlayerEvent.ErrorIntercept(
                                    error = errorEvent.error,
                                    retryCount = retryCount,
                                    elapsedTime = elapsedTime,
                                    interceptor = interceptor
                                )
                            )
                            // The chain is reset and the error is not forwarded. No restart is
                            // scheduled, so the state stays as the inner player left it.
                            retryCount = 0
                            errorStartTime = 0L
                            return
                        }
                        else -> continue
                    }

                    lastErrorSnapshot = ErrorSnapshot(errorEvent.error, retryCount, interceptor)
                    // Only the first attempt records position and duration; later attempts keep
                    // those values.
                    if (retryCount == 0) {
                        savedPosition = innerPlayer.currentPosition
                        savedDuration = innerPlayer.duration
                    }

                    // Incremented after the snapshot, so the snapshot and the event both carry the
                    // pre-increment count. Example: on the first error both report 0 and
                    // retryCount becomes 1, which turns isRecovering() on.
                    ++retryCount
                    Logger.i(
                        TAG,
                        """
                            error recovering....
                            ..delay=${result.delayMs}
                            ..error=${errorEvent.error}
                            ..retryCount=${retryCount}
                            ..elapsedTime=${elapsedTime}
                            ..interceptor=${interceptor.javaClass.simpleName}
                        """.trimIndent()
                    )
                    eventListener?.invoke(
                        PlayerEvent.ErrorIntercept(
                            error = errorEvent.error,
                            retryCount = retryCount - 1,
                            elapsedTime = elapsedTime,
                            interceptor = interceptor
                        )
                    )

                    errorDisposables.addDisposable(
                        scheduleAfterMillis(result.delayMs) {
                            // Type 1 restarts at currentPosition, which is savedPosition while
                            // recovering; type 2 restarts without a position.
                            if (result.type == 1) {
                                restoreSource(result)
                            } else {
                                restartSource(result)
                            }
                            if (result.invalidateSurface) {
                                eventListener?.invoke(
                                    PlayerEvent.InvalidateSurface()
                                )
                            }
                        }
                    )
                    // The error is not forwarded while a recovery attempt is pending.
                    return
                }
            }
        }

        // Reached when the list is null or no interceptor claimed the error: the chain counters
        // reset and outer listeners get the original error.
        retryCount = 0
        errorStartTime = 0L
        eventListener?.invoke(errorEvent)
    }

    private fun handleInternalPlayerStateChanged(state: Player.State) {
        // Any state other than BUFFERING stops the ticker. Entering BUFFERING restarts the clock
        // and adds a ticker whose first tick comes after 1000 ms, then every 1000 ms on
        // currentScheduler.
        if (state != Player.State.BUFFERING) {
            bufferingDisposables.clear()
        } else {
            bufferingStartTime = SystemClockCompat.elapsedRealtime()
            bufferingDisposables.addDisposable(
                Observable.interval(
                    1000,
                    1000,
                    TimeUnit.MILLISECONDS,
                    currentScheduler
                )
                    .subscribe {
                        val bufferingDuration = SystemClockCompat.elapsedRealtime() - bufferingStartTime
                        handleLongBuffering(bufferingDuration)
                    }
            )
        }

        // Outside recovery, the outer state simply mirrors the inner one.
        if (!isRecovering()) {
            this.state = state
            return
        }

        Logger.d(TAG, "recovering... internal player state changed: $state")
        // Intermediate states such as IDLE or BUFFERING during a restart are hidden, so the outer
        // state stays as set in handleErrorEvent.
        if (!PLAYBACK_STATES.contains(state)) {
            return
        }

        // Built before the counters are reset, because the elapsed time needs errorStartTime.
        val errorIntercept = lastErrorSnapshot?.let {
            val elapsedTime = SystemClockCompat.elapsedRealtime() - errorStartTime
            Logger.i(TAG, "Error recovered: retried=$retryCount, elapsedTime=$elapsedTime")
            PlayerEvent.ErrorIntercept(
                error = it.error,
                retryCount = it.retryCount,
                elapsedTime = elapsedTime,
                interceptor = it.interceptor,
                recovered = true
            )
        }

        retryCount = 0
        errorStartTime = 0L
        lastErrorSnapshot = null

        // Cancels a restart that has not fired yet when the inner player recovered before its
        // delay ran out.
        errorDisposables.clear()
        errorIntercept?.run { eventListener?.invoke(errorIntercept) }

        // The recovered event comes first, then the state change, and then the deferred jobs. By
        // that point isRecovering() is false, so the jobs act on live inner values.
        this.state = state

        pendingJobs.forEach {
            Logger.d(TAG, "execute pending job: `${it.first}`")
            it.second()
        }
        pendingJobs.clear()
    }

    private fun handleLongBuffering(bufferingDuration: Long) {
        // At most one handler fires per tick: the first in insertion order whose threshold has
        // been reached. Example: a 3000 ms handler fires on about the third tick of one buffering
        // stretch.
        val handler = infiniteBufferingHandlers.firstOrNull { it.bufferingThresholdMs <= bufferingDuration }
        if (handler != null) {
            // Removed before running, so a handler that triggers more buffering cannot fire twice.
            infiniteBufferingHandlers.remove(handler)
            Logger.i(TAG, "handleLongBuffering: ${bufferingDuration / 1000.0}, `${handler.key}`")
            handler.run()
        }
    }

    private fun handleUnhandledErrorEvent(errorEvent: AnalyticsEvent.UnhandledError) {
        // Only audio sink exceptions are handled. Recoverable init and write failures restore the
        // source at once, with audio offload turned off. This path bypasses the interceptors and
        // leaves retryCount untouched.
        when (errorEvent.exception) {
            is AudioSink.InitializationException -> {
                val e: AudioSink.InitializationException = errorEvent.exception
                if (e.isRecoverable) {
                    val reason = "AUDIO_SINK_INIT"
                    val options = mapOf(
                            "AUDIO_OFFLOAD" to false,
                            "EI_EXTRA_REASON" to reason
                    )
                    // restoreSource ignores the result type and always restarts at the current
                    // position.
                    restoreSource(ErrorInterceptor.createType2Full(extras = options))
                }
            }
            is AudioSink.WriteException -> {
                val e: AudioSink.WriteException = errorEvent.exception
                if (e.isRecoverable) {
                    val reason = "AUDIO_SINK_WRITE"
                    val options = mapOf(
                            "AUDIO_OFFLOAD" to false,
                            "EI_EXTRA_REASON" to reason
                    )
                    restoreSource(ErrorInterceptor.createType2Full(extras = options))
                }
            }
            is AudioSink.ConfigurationException -> {
                Logger.e(TAG, "[AudioSink.ConfigurationException] ${errorEvent.exception.message ?: "by UnhandledAudioFormatException"}")
            }
            is AudioSink.UnexpectedDiscontinuityException -> {
                // Nothing happens right away; the restore runs only if a later buffering stretch
                // lasts at least 3000 ms, and until then the handler stays registered. The fixed
                // key means repeated exceptions register only one handler.
                val delayMs = 3000L
                val key = "UnexpectedDiscontinuityException"
                addInfiniteBufferingHandler(delayMs, key) {
                    val reason = "AUDIO_SINK_UNEXPECTED_DISCONTINUITY"
                    val options = mapOf(
                            "AUDIO_OFFLOAD" to false,
                            "EI_EXTRA_REASON" to reason
                    )
                    restoreSource(ErrorInterceptor.createType2Full(extras = options))
                }
            }
            else -> Unit
        }
    }

    private fun isRecovering(): Boolean {
        return retryCount > 0
    }

    /**
     * Sends no position, unlike restoreSource.
     */
    private fun restartSource(errorResult: ErrorInterceptor.Result) {
        innerPlayer.sendAction(
            "SOURCE_RESTART",
            RestartParams(deniedFeatures = errorResult.deniedFeatures, extras = errorResult.extras, hint = "ErrorFallbackPlayer")
        )
    }

    private fun restoreSource(errorResult: ErrorInterceptor.Result) {
        // While recovering, this reads savedPosition, so the restart resumes where playback failed
        // or at the latest seek target.
        val position = currentPosition
        Logger.i(TAG, "restore: @$position, deniedFeatures=${errorResult.deniedFeatures}")
        innerPlayer.sendAction(
            "SOURCE_RESTART",
            RestartParams(
                deniedFeatures = errorResult.deniedFeatures, positionMs = position, extras = errorResult.extras, hint = "ErrorFallbackPlayer"
            )
        )
    }

    /**
     * Runs the block at once unless recovering; otherwise it replaces any queued job with the same
     * tag, and the job runs when recovery completes.
     */
    fun executeOrDefer(tag: String, block: () -> Unit) {
        if (isRecovering()) {
            Logger.d(TAG, "`$tag` will be executed after recovery.")
            cancelPendingJob(tag)
            pendingJobs.add(Pair(tag) { block() })
            return
        }

        block()
    }

    private fun cancelPendingJob(tag: String) {
        pendingJobs.removeAll {
            it.first == tag
        }
    }

    private fun addInfiniteBufferingHandler(bufferingThresholdMs: Long, key: String? = null, run: () -> Unit) {
        // A key already present makes this a no-op; a null key skips that check and is stored as
        // an empty string.
        if (key != null) {
            if (infiniteBufferingHandlers.any { it.key == key }) {
                return
            }
        }

        Logger.w(TAG, "InfiniteBufferingHandler: `$key`")
        infiniteBufferingHandlers.add(InfiniteBufferingHandler(bufferingThresholdMs, key ?: "", run))
    }

    override fun stop() {
        // Cancels a pending restart and the buffering ticker before stopping the inner player.
        errorDisposables.clear()
        bufferingDisposables.clear()
        innerPlayer.stop()
    }

    override fun release() {
        errorDisposables.clear()
        bufferingDisposables.clear()
        // Detaching first means events emitted during release no longer reach this wrapper.
        innerPlayer.eventListener = null
        innerPlayer.release()
    }

    /**
     * bufferingThresholdMs is compared against the length of the current buffering stretch, in
     * milliseconds.
     */
    data class InfiniteBufferingHandler(
        val bufferingThresholdMs: Long,
        val key: String? = null,
        val run: () -> Unit
    )

    class ErrorSnapshot(
        val error: Throwable,
        val retryCount: Int,
        val interceptor: ErrorInterceptor,
        val timestamp: Long = SystemClockCompat.elapsedRealtime()
    )

    /**
     * createPlayer ignores its source; every player wraps a fresh playerFactory.create() and
     * shares the same interceptor list.
     */
    class Factory(private val playerFactory: Player.Factory, private val interceptors: List<ErrorInterceptor>? = null) : Player.Factory {
        override fun createPlayer(source: MediaStreamSource?): Player {
            return create()
        }

        override fun create(): Player {
            return ErrorInterceptorPlayer(
                playerFactory.create(),
                interceptors
            )
        }
    }
}
