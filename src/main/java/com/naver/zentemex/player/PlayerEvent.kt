/*
 * Defines the closed set of events a player reports, each subclass carrying only the data for one
 * kind of change. Because the hierarchy is sealed, a `when` over PlayerEvent can cover every
 * subclass without an else branch. None of the subclasses is a data class, so two events with
 * equal fields are still unequal; receivers should match on type and read fields.
 */
package com.naver.zentemex.player

import com.naver.zentemex.MediaDimension
import com.naver.zentemex.MediaStream
import com.naver.zentemex.player.audio.AudioEffectParams
import com.naver.zentemex.player.quality.TrackBundle
import com.naver.zentemex.videoadvertise.AdEvent

sealed class PlayerEvent {

    class Error(val error: Throwable) : PlayerEvent()

    /**
     * Reports an error together with the interceptor handling it, how many retries have run and
     * the elapsed time; recovered defaults to false, so an event built without that argument reads
     * as unrecovered.
     */
    class ErrorIntercept(
        val error: Throwable,
        val retryCount: Int,
        val elapsedTime: Long,
        val interceptor: ErrorInterceptor,
        val recovered: Boolean = false
    ) : PlayerEvent()

    class StateChanged(val state: Player.State) : PlayerEvent()

    class LoadingChanged(val loading: Boolean) : PlayerEvent()

    class AudioSession(val sessionId: Int) : PlayerEvent()

    class TrackChanged(val trackType: Int, val trackId: String?) : PlayerEvent()

    class TrackUpdate(val bundle: TrackBundle) : PlayerEvent()

    class TrackDisabled(val disabled: Boolean, val trackType: Int) : PlayerEvent()

    /**
     * Has no payload, so its type is the whole message; the same holds for InvalidateSurface.
     */
    class RenderedFirstFrame() : PlayerEvent()

    class Dimension(
        val dimension: MediaDimension
    ) : PlayerEvent()

    class CueText(val text: String) : PlayerEvent()

    class Metadata(val metadata: List<com.naver.zentemex.metadata.Metadata>) : PlayerEvent()

    class SpeedChanged(val speed: Float): PlayerEvent()

    class SeekStart(val from: Long, val to: Long) : PlayerEvent()

    class SeekFinished(val position: Long) : PlayerEvent()

    /**
     * When no value is passed, focusChange is 0.
     */
    class AudioFocusChange(val focusChange: Int = 0) : PlayerEvent()

    class VideoSizeChanged(
        val width: Int,
        val height: Int,
        val rotation: Int,
        val pixelRatio: Float
    ) : PlayerEvent()

    class LiveLatencyChanged(
        val mode: LiveLatencyMode,
        val label: String = ""
    ) : PlayerEvent()

    class InvalidateSurface() : PlayerEvent()

    class AudioEffectParamsChanged(val effectParams: Set<AudioEffectParams>?) : PlayerEvent()

    /**
     * manifest is typed Any, so a receiver must check and cast it before use.
     */
    class ManifestUpdate(
        val manifest: Any,
        val updateType: Int,
        val forced: Boolean
    ) : PlayerEvent()

    /**
     * id may be null, and is when the caller omits it.
     */
    class TimelineChanged(val stream: MediaStream, val id: String? = null): PlayerEvent()

    class Ad(val adEvent: AdEvent): PlayerEvent()

    class PlaybackTypeChanged(val playbackType: Int): PlayerEvent()
}
