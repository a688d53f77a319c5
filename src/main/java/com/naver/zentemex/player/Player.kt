package com.naver.zentemex.player

import android.view.Surface
import com.naver.zentemex.MediaStream
import com.naver.zentemex.player.audio.AudioEffectParams

/**
 * One playback engine under the facade (OxePlayer over Media3, AndroidMediaPlayer, and the wrapping
 * players: Async, Bridge, ErrorInterceptor, Live, Clipping, Proxy...). It reports through
 * [eventListener] and [analyticsListener].
 */
interface Player {
    enum class State { IDLE, PREPARING, LOADING, LOADED, INITIAL_BUFFERING, BUFFERING, PLAYING, PAUSED, FINISHED, ERROR }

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

    fun prepare(source: MediaStreamSource, playbackParams: PlaybackParams, keepPreviousPlayer: Boolean)
    fun seekTo(position: Long)
    fun stop()
    fun release()
    fun selectTrack(trackType: Int, trackId: String?)
    fun getExtra(key: String): Any? = null
    fun performAction(action: Action) {}
    fun setPlayerFactory(factory: Factory?) {}
}
