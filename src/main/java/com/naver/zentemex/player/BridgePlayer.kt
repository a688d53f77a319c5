/*
 * Wraps a base Player and an optional remote Player behind one Player, forwarding most calls and
 * properties to whichever one is active. Assigning activePlayer, through attachPlayer,
 * detachPlayer or setPlayerFactory, runs switchPlayer. switchPlayer snapshots the old player's
 * position, state, duration and track flags, then detaches and stops it. It wires listeners onto
 * the new player and, if playback had started, re-prepares a copy of the source on it. Events from
 * the active player are relayed by initEventListeners, and the bridge keeps its own state and
 * position fallbacks so callers see continuous values across a switch.
 */
package com.naver.zentemex.player

import android.view.Surface
import com.naver.zentemex.MediaStream
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.audio.AudioEffectParams
import kotlin.properties.Delegates

internal class BridgePlayer(
    private val basePlayer: Player
) : Player {

    companion object {
        const val TAG = "BridgePlayer"

        const val PLAYBACK_TYPE_KEY = "BridgePlayer.PLAYBACK_TYPE"
    }

    private var isPrepared: Boolean = false
    private var remotePlayer: Player? = null
    /**
     * Position and duration captured from the outgoing player in switchPlayer. currentPosition and
     * duration fall back to them while the new player still reports zero. release, or a
     * StateChanged from a live player, resets them to 0.
     */
    private var lastPositionMs: Long = 0L
    private var lastDurationMs: Long = 0L

    override var state: Player.State by Delegates.observable(Player.State.IDLE) { _, oldState, newState ->
        if (oldState != newState) {
            Logger.debug(TAG, "stateChanged : oldState = $oldState newState = $newState")

            eventListener?.invoke(PlayerEvent.StateChanged(newState))
        }
    }

    override fun getExtra(key: String): Any? {
        when (key) {
            // Reports 0 while the base player is active and 1 while a remote one is, matching the
            // value switchPlayer sends in PlaybackTypeChanged.
            PLAYBACK_TYPE_KEY -> return if (activePlayer == basePlayer) 0 else 1
        }
        // Other keys ask the remote player first and fall back to the base player when there is no
        // remote or it returns null.
        return (remotePlayer?.getExtra(key) ?: null) ?: basePlayer.getExtra(key)
    }

    /**
     * Kept in a backing field and not only forwarded, so switchPlayer can copy it onto the next
     * active player; volume and surface work the same way.
     */
    override var playbackSpeed: Float = 1F
        set(value) {
            field = value
            activePlayer.playbackSpeed = value
        }

    override var playbackParams: PlaybackParams = createDefaultPlaybackParams()

    /**
     * Null until a LIVE_EDGE action carries a Boolean. prepare, stop and release clear it, and
     * switchPlayer reads it to choose an ad's start position.
     */
    private var liveEdge: Boolean? = null

    override var volume: Float = 1F
        set(value) {
            field = value
            activePlayer.volume = value
        }

    override fun selectTrack(key: Int, value: String?) {
        putSourceParam(
            key,
            value
        )

        activePlayer.selectTrack(key, value)
    }

    override fun setTrackSelected(feature: Int, enabled: Boolean) {
        activePlayer.setTrackSelected(feature, enabled)
    }

    override fun isTrackAvailable(type: Int): Boolean {
        return activePlayer.isTrackAvailable(type)
    }

    override fun setMuted(muted: Boolean) {
        activePlayer.setMuted(muted)
    }

    override val selectedTrackId: Int?
        get() = activePlayer.selectedTrackId

    override val audioSessionId: Int?
        get() = activePlayer.audioSessionId

    override val contentPosition: Long
        get() = currentPosition

    /**
     * Example: right after a switch at 42000 ms, the new player reports 0. The getter then returns
     * 42000 from lastPositionMs until the new player's content position becomes positive.
     */
    override val currentPosition: Long
        get() = if (activePlayer.contentPosition > 0) activePlayer.currentPosition else lastPositionMs

    override val duration: Long
        get() = if (activePlayer.duration > 0) activePlayer.duration else lastDurationMs

    override val contentDuration: Long
        get() = this.duration

    override val livePosition: Long
        get() = -9223372036854775807L

    override val timeShift: Long
        get() = 0

    override val bufferedPosition: Long
        get() = activePlayer.bufferedPosition

    override val isLive: Boolean
        get() = activePlayer.isLive

    override fun getTrackNames(): Map<Int, String> = activePlayer.getTrackNames()

    override val isReady: Boolean
        get() = isPrepared

    override val isSeekable: Boolean
        get() = activePlayer.isSeekable

    override var playWhenReady: Boolean
        get() = activePlayer.playWhenReady
        set(value) {
            activePlayer.playWhenReady = value
        }

    override var error: Throwable?
        get() = activePlayer.error
        set(value) {
            activePlayer.error = value
        }


    /**
     * The observable calls switchPlayer after the field already holds newPlayer, so anything
     * inside switchPlayer that goes through activePlayer, such as prepareActive, reaches the new
     * player.
     */
    private var activePlayer: Player by Delegates.observable(basePlayer) { _, oldPlayer, newPlayer ->
        if (oldPlayer != newPlayer) {
            switchPlayer(newPlayer, oldPlayer)
        }
    }

    override var eventListener: ((PlayerEvent) -> Unit)? = null

    override var analyticsListener: ((AnalyticsEvent) -> Unit)? = null

    init {
        // remotePlayer is still null here, so activePlayer keeps basePlayer and the observer does
        // not fire; the base player's listeners therefore have to be wired explicitly on the next
        // line.
        activePlayer = remotePlayer ?: basePlayer
        initEventListeners(activePlayer)
    }

    override var audioEffects: Set<AudioEffectParams>?
        set(value) {
            activePlayer.audioEffects = value
        }
        get() = activePlayer.audioEffects

    override var surface: Surface? = null
        set(value) {
            field = value
            activePlayer.surface = value
        }

    override var isLooping: Boolean = false
        set(value) {
            field = value
            activePlayer.isLooping = value
        }

    override var mediaStreamSource: MediaStreamSource? = null

    override var mediaStream: MediaStream?
        set(value) {
            activePlayer.mediaStream = value
        }
        get() = activePlayer.mediaStream

    override fun prepare(
        source: MediaStreamSource,
        params: PlaybackParams,
        playWhenReady: Boolean
    ) {
        Logger.debug(TAG, "prepare")
        clearLiveEdge()
        mediaStreamSource = source
        playbackParams = params
        prepareActive(
            source = source,
            params = params,
            playWhenReady = playWhenReady
        )
    }

    override fun setPlayerFactory(factory: Player.Factory?) {
        Logger.debug(TAG, "selectPlayer: factory=$factory")
        if (factory != null)
            attachPlayer(factory)
        else
            detachPlayer()
    }

    @Synchronized
    fun attachPlayer(factory: Player.Factory) {
        Logger.debug(TAG, "attachPlayer: factory = $factory")
        // The factory receives the current source, which is null before prepare.
        val player = factory.createPlayer(mediaStreamSource)

        Logger.debug(TAG, "attachPlayer : remote player")

        // remotePlayer is set before activePlayer. A previously attached remote becomes oldPlayer
        // in switchPlayer and is released there because it is not the base player.
        remotePlayer = player
        activePlayer = player
    }

    private fun replacePlayer(player: Player?) {
        remotePlayer?.release()
        remotePlayer = player
    }

    @Synchronized
    fun detachPlayer() {
        Logger.debug(TAG, "detachPlayer")

        // Switching first lets switchPlayer take position and state from the remote player before
        // replacePlayer clears the reference.
        activePlayer = basePlayer

        replacePlayer(null)
    }

    override fun seekTo(positionMs: Long) {
        Logger.debug(TAG, "seekTo : positionMs = $positionMs")

        activePlayer.seekTo(positionMs)
    }

    override fun performAction(action: Action) {
        if (action.name == "LIVE_EDGE") {
            // userData that is not a Boolean stores null.
            liveEdge = action.userData as? Boolean
        }
        activePlayer.performAction(action)
    }

    override fun release() {
        Logger.debug(TAG, "release :")

        clearLiveEdge()

        basePlayer.release()
        replacePlayer(null)

        error = null
        lastPositionMs = 0L
        lastDurationMs = 0L
    }

    override fun stop() {
        Logger.debug(TAG, "stop :")
        activePlayer.stop()
        clearLiveEdge()
    }

    private fun prepareActive(source: MediaStreamSource, params: PlaybackParams, playWhenReady: Boolean) {
        activePlayer.prepare(
            source,
            params,
            playWhenReady
        )
    }

    private fun clearLiveEdge() {
        liveEdge = null
    }

    private fun initEventListeners(player: Player) {
        player.eventListener = {
            when (it) {
                is PlayerEvent.StateChanged -> {
                    // An IDLE reported by an inner player never reaches the bridge's state.
                    // Separately, the state delegate emits only when the value actually changes.
                    if (it.state != Player.State.IDLE) {
                        state = it.state
                    }

                    // For live streams, the saved position and duration are dropped so the
                    // fallbacks return 0 instead of a value from before the switch.
                    if (player.isLive) {
                        lastPositionMs = 0L
                        lastDurationMs = 0L
                    }
                }
                is PlayerEvent.Error -> {
                    val error = it.error
                    // A remote disconnect is handled by falling back to the base player and is not
                    // forwarded to eventListener; every other error is forwarded.
                    if (error is RemotePlayerError &&
                        error.errorReason == RemotePlayerError.ErrorReason.DISCONNECTED) {
                        detachPlayer()
                    } else {
                        eventListener?.invoke(it)
                    }
                }
                else -> eventListener?.invoke(it)

            }
        }

        player.analyticsListener = {
            analyticsListener?.invoke(it)
        }
    }

    private fun detachListeners(player: Player) {
        player.eventListener = null
        player.analyticsListener = null
    }

    private fun switchPlayer(newPlayer: Player, oldPlayer: Player) {
        // These values are read before stop() so they reflect playback at the moment of switching.
        val positionMs = oldPlayer.currentPosition
        val state = oldPlayer.state
        val durationMs = oldPlayer.duration

        val audioTrack = oldPlayer.isTrackAvailable(0)
        val videoTrack = oldPlayer.isTrackAvailable(1)
        val textTrack = oldPlayer.isTrackAvailable(2)

        // Listeners are removed before stop so the old player's final events cannot change the
        // bridge's state or reach eventListener.
        detachListeners(oldPlayer)

        val source = oldPlayer.mediaStreamSource?.copyWith()
        val isAd = source?.isAd ?: false


        val isLiveVideo = isAd && (source?.meta?.isLive == true)
        val isAdAndLiveAndLiveEdge = isAd && isLiveVideo && state.isStartedState() && liveEdge == true

        oldPlayer.stop()
        // The base player is stopped but never released here, so detachPlayer can make it active
        // again.
        if (oldPlayer != basePlayer) oldPlayer.release()

        initEventListeners(newPlayer)

        // Surface, volume and speed are copied on every switch; isLooping and the saved position
        // only when playback had started.
        surface?.let { newPlayer.surface = it }
        newPlayer.volume = volume
        newPlayer.playbackSpeed = playbackSpeed

        Logger.debug(TAG, "setPlayer: state = $state positionMs = $positionMs , duration $durationMs ")

        if (state.isStartedState()) {
            newPlayer.isLooping = isLooping

            lastPositionMs = positionMs
            lastDurationMs = durationMs

            // Setting BUFFERING emits StateChanged to eventListener whenever the bridge was in
            // another state.
            this.state = Player.State.BUFFERING

            if (source != null) {
                mediaStreamSource = source

                // linearAd가 liveEdge의 Position이면 ad source의 startPosition 0으로 채워줌.
                source.startPosition = when {
                    // Example at positionMs 30000: a live ad in a started state with liveEdge true
                    // gets 0, while the same ad with liveEdge false keeps 30000. A non-live ad
                    // always gets 0, and a non-ad source keeps 30000.
                    positionMs <= 0L -> 0L
                    isAd && (isLiveVideo && !isAdAndLiveAndLiveEdge).not() -> 0L
                    else -> positionMs
                }

                // The new player is prepared with playWhenReady false, whatever the old player's
                // setting was.
                prepareActive(source = source, params = playbackParams, playWhenReady = false)

                // The enabled flags read from the old player for track types 0, 1 and 2 are
                // applied again after prepare.
                newPlayer.applyEnabledFlags(
                    mapOf(
                        0 to audioTrack,
                        1 to videoTrack,
                        2 to textTrack
                    )
                )
                dispatchPlayerEvent(
                    PlayerEvent.PlaybackTypeChanged(if (newPlayer == basePlayer) 0 else 1)
                )
            }
        }
    }

    class Factory(
        val factory: Player.Factory
    ) : Player.Factory {
        override fun create(): Player {
            return BridgePlayer(factory.create())
        }

        /**
         * The source is ignored; every call builds a fresh inner player through the wrapped
         * factory's create().
         */
        override fun createPlayer(source: MediaStreamSource?): Player {
            return create()
        }
    }
}
