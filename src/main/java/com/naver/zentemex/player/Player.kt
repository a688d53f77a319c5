package com.naver.zentemex.player

import android.view.Surface
import java.util.EnumSet
import com.naver.zentemex.MediaStream
import com.naver.zentemex.player.audio.AudioEffectParams

/**
 * One playback engine under the facade (OxePlayer over Media3, AndroidMediaPlayer, and the wrapping
 * players: Async, Bridge, ErrorInterceptor, Live, Clipping, Proxy...). It reports through
 * [eventListener] and [analyticsListener].
 */
interface Player {
    enum class State { IDLE, PREPARING, LOADING, LOADED, INITIAL_BUFFERING, BUFFERING, PLAYING, PAUSED, FINISHED, ERROR }

    /** Media3's time constants, under the name the SDK's players read them by. */
    object C {
        const val TIME_UNSET = androidx.media3.common.C.TIME_UNSET
        const val TIME_END_OF_SOURCE = androidx.media3.common.C.TIME_END_OF_SOURCE
    }

    interface Factory {
        fun create(): Player
        fun createPlayer(source: MediaStreamSource?): Player = create()
    }

    var state: State
    var error: Throwable?
    var eventListener: ((PlayerEvent) -> Unit)?
    var analyticsListener: ((AnalyticsEvent) -> Unit)?
    var mediaStream: MediaStream?
    val mediaStreamSource: MediaStreamSource?
    var surface: Surface?
    var volume: Float
    var playbackParams: PlaybackParams
    var playbackSpeed: Float
    var playWhenReady: Boolean
    var audioEffects: Set<AudioEffectParams>?
    val isReady: Boolean
    val isSeekable: Boolean
    val isLive: Boolean get() = false
    val currentPosition: Long
    val duration: Long
    val bufferedPosition: Long
    val timeShift: Long get() = 0L
    val bufferedDuration: Long get() = (bufferedPosition - currentPosition).coerceAtLeast(0L)
    /** The live edge (the facade's liveEdge); the furthest reachable position (maxPosition). */
    val livePosition: Long get() = 0L
    val maxPosition: Long get() = 0L
    /** Position and duration of the content, without the ads an ad-playing wrapper inserts. */
    val contentPosition: Long get() = currentPosition
    val contentDuration: Long get() = duration
    val selectedTrackId: Int? get() = null
    val audioSessionId: Int? get() = null
    val isAdPlaying: Boolean get() = false
    val isBuffering: Boolean get() = state == State.BUFFERING || state == State.INITIAL_BUFFERING
    var isLooping: Boolean
        get() = false
        set(_) {}

    fun prepare(source: MediaStreamSource, playbackParams: PlaybackParams, keepPreviousPlayer: Boolean = false)
    fun seekTo(position: Long)
    fun stop()
    fun release()
    fun selectTrack(trackType: Int, trackId: String?)
    fun getExtra(key: String): Any? = null
    fun performAction(action: Action) {}
    fun setPlayerFactory(factory: Factory?) {}
    fun setMuted(muted: Boolean) {}
    fun isMuted(): Boolean = false
    fun getTrackNames(): Map<Int, String> = emptyMap()
    fun setTrackSelected(trackType: Int, selected: Boolean) {}
    fun isTrackAvailable(trackType: Int): Boolean = true
}

const val defaultPlaybackSpeed = 1.0f
const val defaultTimeoutMs = 20000L

/** PREPARING counts as started but not running, and FINISHED as running but not started. */
val runningStates: EnumSet<Player.State> =
    EnumSet.of(Player.State.PLAYING, Player.State.BUFFERING, Player.State.PAUSED, Player.State.FINISHED)
val startedStates: EnumSet<Player.State> =
    EnumSet.of(Player.State.PREPARING, Player.State.PLAYING, Player.State.BUFFERING, Player.State.PAUSED)

fun Player.State.isRunningState(): Boolean = runningStates.contains(this)

fun Player.State.isStartedState(): Boolean = startedStates.contains(this)

fun Player.dispatchPlayerEvent(event: PlayerEvent) {
    eventListener?.invoke(event)
}

/** Dispatches in order, reading the listener again for each event. */
fun Player.dispatchPlayerEvents(vararg events: PlayerEvent) = events.forEach { dispatchPlayerEvent(it) }

fun Player.dispatchAnalyticsEvent(event: AnalyticsEvent) {
    analyticsListener?.invoke(event)
}

/** Dropped silently when no analytics listener is set. */
fun Player.dispatchLog(message: String, level: Int = 3) {
    analyticsListener?.invoke(AnalyticsEvent.Log(message, level))
}

/**
 * Sets the source param (the track choice) of [type] in the source's map; nothing without a source.
 * A null value removes it.
 */
fun Player.putSourceParam(type: Int, value: String?) {
    val source = mediaStreamSource ?: return
    source.trackNames = if (value == null) source.trackNames - type else source.trackNames + (type to value)
}

/** Only entries with true are applied: a false entry never turns a track off. */
fun Player.applyEnabledFlags(flags: Map<Int, Boolean>) {
    flags.forEach { (type, enabled) -> if (enabled) setTrackSelected(type, true) }
}

fun Player.sendAction(name: String, payload: Any? = null, needSynchronized: Boolean = false) =
    performAction(Action(name, payload, needSynchronized))
