/*
 * Adds a deep pause to a wrapped Player. Entering it stores a snapshot of position, durations,
 * playWhenReady and state, stops the inner player and reports PAUSED; leaving it prepares the same
 * source again. While a snapshot exists, position, duration, live position, state and
 * playWhenReady are answered from it, and inner events and analytics are held back. Deep pause is
 * requested through setDeepPaused or the DEEP_PAUSE action, and entry is retried on each inner
 * state change until the inner player leaves IDLE.
 */
package com.naver.zentemex.player

import com.naver.zentemex.logger.Logger

class LiveDeepPausePlayer(private val player: Player) : Player by player {
    companion object {
        private const val TAG = "DeepPausePlayer"
    }

    data class DeepPauseSnapshot(
        val position: Long,
        val duration: Long,
        val livePosition: Long,
        val playWhenReady: Boolean,
        val state: Player.State
    )

    /**
     * Wraps each player the delegate creates, through either creation method, so every created
     * player supports deep pause.
     */
    class Factory(val delegate: Player.Factory) : Player.Factory {
        override fun createPlayer(source: MediaStreamSource?): Player {
            return LiveDeepPausePlayer(delegate.createPlayer(source))
        }

        override fun create(): Player {
            return LiveDeepPausePlayer(delegate.create())
        }
    }

    override var eventListener: ((PlayerEvent) -> Unit)? = null
    override var analyticsListener: ((AnalyticsEvent) -> Unit)? = null

    init {
        player.eventListener = { event ->
            if (event is PlayerEvent.StateChanged) {
                // Runs before the forwarding check, so the StateChanged that follows player.stop()
                // during entry finds the snapshot already set and is held back.
                updateDeepPause()
            }
            if (!isDeepPaused) {
                eventListener?.invoke(event)
            }
        }
        player.analyticsListener = { event ->
            if (!isDeepPaused) {
                analyticsListener?.invoke(event)
            }
        }
    }

    /**
     * The snapshot marks the actual paused condition and deepPaused the requested one; they differ
     * while entry waits for the inner player to leave IDLE.
     */
    private var snapshot: DeepPauseSnapshot? = null
    private val isDeepPaused: Boolean
        get() {
            return snapshot != null
        }
    private var deepPaused = false
    /**
     * Set only inside cancelDeepPause, so that its setDeepPaused(false) returns at the first guard
     * instead of taking the wake-up path that prepares the source again.
     */
    private var canceling = false

    private fun updateDeepPause() {
        if (canceling || (isDeepPaused && deepPaused)) {
            return
        }
        if (deepPaused) {
            // deep pause 진입시
            if (player.state == Player.State.IDLE) {
                // Entry stays pending; the next inner StateChanged calls this again while
                // deepPaused is still true.
                return
            }
            // Assigned before stop(), so the state change that stop triggers returns early at the
            // first guard instead of taking a second snapshot.
            snapshot = DeepPauseSnapshot(
                position = player.currentPosition,
                duration = player.duration,
                livePosition = player.livePosition,
                playWhenReady = player.playWhenReady,
                state = player.state
            )
            Logger.debug(TAG, "deep pause... $snapshot")
            player.stop()
            // A player that was already PAUSED needs no second PAUSED event.
            if (snapshot?.state != Player.State.PAUSED) {
                eventListener?.invoke(PlayerEvent.StateChanged(Player.State.PAUSED))
            }
        } else {
            val snapshot = snapshot
            // Cleared before prepare so that events from the prepared player reach listeners
            // again.
            this.snapshot = null
            val source = mediaStreamSource
            if (snapshot != null && source != null) {
                Logger.debug(TAG, "wake up!! $snapshot")
                // Prepared with playWhenReady false and the saved flag applied afterwards;
                // mediaStreamSource and playbackParams come from the inner player through
                // delegation.
                player.prepare(source, playbackParams, false)
                player.playWhenReady = snapshot.playWhenReady
            }
        }
    }

    fun setDeepPaused(value: Boolean) {
        if (deepPaused == value) {
            return
        }
        deepPaused = value
        updateDeepPause()
    }

    /**
     * Clears the snapshot without preparing the source again, which stop, release and a playing
     * prepare rely on.
     */
    fun cancelDeepPause(reason: String) {
        canceling = true
        if (deepPaused) {
            Logger.info(TAG, "deep pause canceled by `reset: $reason`")
        }
        setDeepPaused(false)
        snapshot = null
        canceling = false
    }

    override fun seekTo(position: Long) {
        player.seekTo(position)
    }

    override val contentPosition: Long
        get() = player.contentPosition

    override val currentPosition: Long
        get() {
            return snapshot?.position ?: player.currentPosition
        }

    override val contentDuration: Long
        get() = player.contentDuration

    override val duration: Long
        get() = snapshot?.duration ?: player.duration

    override val livePosition: Long
        get() = snapshot?.livePosition ?: player.livePosition

    override var state: Player.State
        get() {
            return when {
                isDeepPaused -> Player.State.PAUSED
                else -> player.state
            }
        }
        set(value) {
            player.state = value
        }

    override fun release() {
        // Cancelled first so the inner player is not prepared again while it is being released.
        cancelDeepPause("release")
        player.release()
    }

    override fun stop() {
        cancelDeepPause("stop")
        player.stop()
    }

    override var playWhenReady: Boolean
        get() = if (isDeepPaused) false else player.playWhenReady
        set(playWhenReady) {
        if (isDeepPaused) {
            // Copied before waking so updateDeepPause restores the new value; setting true resumes
            // playback, while setting false only changes what will be restored.
            snapshot = snapshot?.copy(playWhenReady = playWhenReady)
            if (playWhenReady) {
                Logger.info(TAG, "deep pause canceled by `playWhenReady`")
                setDeepPaused(false)
            }
        } else {
            player.playWhenReady = playWhenReady
        }
    }

    override fun prepare(source: MediaStreamSource, playbackParams: PlaybackParams, playWhenReady: Boolean) {
        // A prepare that does not start playback leaves any deep pause in place.
        if (playWhenReady) {
            cancelDeepPause("prepare")
        }
        player.prepare(source, playbackParams, playWhenReady)
    }

    override fun performAction(action: Action) {
        // userData must be exactly true to enter; any other value, including null, leaves deep
        // pause.
        when (action.name) {
            "DEEP_PAUSE" -> setDeepPaused(action.userData == true)
            else -> player.performAction(action)
        }
    }

    override val timeShift: Long
        get() = player.timeShift

    override fun setPlayerFactory(factory: Player.Factory?) {
        player.setPlayerFactory(factory)
    }

    override fun getExtra(key: String): Any? {
        return player.getExtra(key)
    }
}
