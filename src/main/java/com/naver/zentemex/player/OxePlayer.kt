package com.naver.zentemex.player

import android.content.Context
import android.os.Looper
import android.view.Surface
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener as ExoAnalyticsListener
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.naver.zentemex.ContentProtection
import com.naver.zentemex.MediaDimension
import com.naver.zentemex.MediaStream
import com.naver.zentemex.player.audio.AudioEffectParams
import com.naver.zentemex.player.audio.AudioProcessorCompat
import com.naver.zentemex.player.exocompat.ExtendedRenderersFactory
import com.naver.zentemex.player.exocompat.mediaItemOf
import com.naver.zentemex.player.trackselection.LoadControlOverride
import com.naver.zentemex.player.upstream.DataSourcesKt
import androidx.media3.common.Player as ExoPlayerApi

/**
 * The Media3 engine under the facade: one ExoPlayer on the player looper, fed the source's
 * selected stream (mediaItemOf) through the SDK's data sources (DataSourcesKt, with the data
 * interceptors), buffering through [LoadControlOverride] and rendering through
 * [ExtendedRenderersFactory]. ExoPlayer's states, errors, sizes and loads are reported as
 * [PlayerEvent]s and [AnalyticsEvent]s.
 */
class OxePlayer internal constructor(
    val context: Context,
    private val audioFocusHandler: AudioFocusHandler?,
    private val audioProcessorFactories: Array<AudioProcessorCompat.Factory>?,
    private val interceptors: List<DataInterceptor>?,
    private val looper: Looper
) : PlayablePlayer {

    class Factory(
        val context: Context,
        val audioFocusHandler: AudioFocusHandler? = null,
        val audioProcessorFactories: Array<AudioProcessorCompat.Factory>? = null,
        val interceptors: List<DataInterceptor>? = null,
        val looper: Looper = Looper.getMainLooper()
    ) : Player.Factory {
        override fun create(): Player =
            OxePlayer(context, audioFocusHandler, audioProcessorFactories, interceptors, looper)
    }

    override val engineVersion: String = "Media3/" + androidx.media3.common.MediaLibraryInfo.VERSION

    override var state: Player.State by PlayerStateObservable(Player.State.IDLE, this)
    override var error: Throwable? = null
    override var eventListener: ((PlayerEvent) -> Unit)? = null
    override var analyticsListener: ((AnalyticsEvent) -> Unit)? = null
    override var mediaStream: MediaStream? = null
    override val mediaStreamSource: MediaStreamSource?
        get() = currentSource
    override var audioEffects: Set<AudioEffectParams>? = null

    /** The source being played, and its track choices by track type (0 audio, 1 video, 2 text). */
    var currentSource: MediaStreamSource? = null
        private set
    val sourceParams: MutableMap<Int, String?> = HashMap()
    var isPendingSourceChange: Boolean = false
    var requestedPlayWhenReady: Boolean? = null
        private set
    var contentProtection: ContentProtection? by ContentProtectionObservable(null, this)

    private val trackSelector = DefaultTrackSelector(context)
    private var exoPlayer: ExoPlayer? = null
    private var volumeMultiplier = 1f
    private var startedOnce = false
    private var sourceStartPosition = C.TIME_UNSET

    override var surface: Surface? = null
        set(value) {
            field = value
            exoPlayer?.setVideoSurface(value)
        }

    override var volume: Float = 1f
        set(value) {
            field = value
            exoPlayer?.volume = value * volumeMultiplier
        }

    override var playbackParams: PlaybackParams = PlaybackParams.DEFAULT.copy()

    override var playbackSpeed: Float = defaultPlaybackSpeed
        set(value) {
            field = value
            exoPlayer?.setPlaybackSpeed(value)
            dispatchPlayerEvent(PlayerEvent.SpeedChanged(value))
        }

    /** The app's play request: it reaches the engine, as [setPlayWhenReady] with no owner. */
    override var playWhenReady: Boolean
        get() = playWhenReadyState
        set(value) = setPlayWhenReady(value, null)
    private var playWhenReadyState: Boolean by PlayWhenReadyObservable(false, this)

    override val isReady: Boolean
        get() = exoPlayer?.playbackState == ExoPlayerApi.STATE_READY

    override val isSeekable: Boolean
        get() = exoPlayer?.isCurrentMediaItemSeekable == true

    override val isLive: Boolean
        get() = currentSource?.isLive == true

    override val currentPosition: Long
        get() = exoPlayer?.currentPosition ?: 0L

    override val duration: Long
        get() = exoPlayer?.duration?.takeIf { it != C.TIME_UNSET } ?: 0L

    override val bufferedPosition: Long
        get() = exoPlayer?.bufferedPosition ?: 0L

    override fun prepare(source: MediaStreamSource, playbackParams: PlaybackParams, keepPreviousPlayer: Boolean) {
        this.playbackParams = playbackParams
        currentSource = source
        mediaStream = source.stream ?: findSelectedStream(source)
        sourceStartPosition = source.startPosition.takeIf { it > 0 } ?: C.TIME_UNSET
        error = null
        startedOnce = false
        if (!keepPreviousPlayer) {
            exoPlayer?.release()
            exoPlayer = null
        }
        state = Player.State.PREPARING
        val stream = mediaStream
        if (stream == null) {
            handleError(IllegalStateException("No stream to play."))
            return
        }
        dispatchPlayerEvents(PlayerEvent.TimelineChanged(stream), PlayerEvent.Dimension(source.dimension))
        val player = exoPlayer ?: createExoPlayer(playbackParams).also { exoPlayer = it }
        val dataSourceFactory = DataSourcesKt.createFactoryForSource(
            context, source, playbackParams, null, stream, source.meta?.id, { stream.uri.toString() },
            interceptors, false, null, null, null
        )
        val mediaItem = mediaItemOf(
            source.meta?.id, stream, source.features, source.isLive, playbackParams.lowLatencyLiveConfiguration
        )
        player.setMediaSource(DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(mediaItem), sourceStartPosition)
        player.playWhenReady = playWhenReady
        player.setVideoSurface(surface)
        player.volume = volume * volumeMultiplier
        player.setPlaybackSpeed(playbackSpeed)
        player.prepare()
    }

    private fun createExoPlayer(params: PlaybackParams): ExoPlayer {
        val loadControl = LoadControlOverride(
            DefaultLoadControl.Builder().setBufferDurationsMs(
                params.minBufferMs, params.maxBufferMs, params.bufferForPlaybackMs,
                params.bufferForPlaybackAfterRebufferMs
            ).build()
        )
        return ExoPlayer.Builder(context, ExtendedRenderersFactory(context, { dispatchAnalyticsEvent(it) }))
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .setLooper(looper)
            .build()
            .also {
                it.addListener(ExoEvents())
                it.addAnalyticsListener(LoadEvents())
            }
    }

    override fun seekTo(position: Long) {
        val player = exoPlayer ?: return
        dispatchPlayerEvent(PlayerEvent.SeekStart(player.currentPosition, position))
        player.seekTo(position)
    }

    override fun stop() {
        exoPlayer?.stop()
        state = Player.State.IDLE
    }

    override fun release() {
        exoPlayer?.release()
        exoPlayer = null
        currentSource = null
        state = Player.State.IDLE
    }

    /**
     * The facade's track types (0 video, 1 audio, 2 text, as `toIndexedMap` orders them) onto this
     * player's source params, which keep audio under 0 and video under 1 (`LiveLatencyModeObservable`).
     */
    override fun selectTrack(trackType: Int, trackId: String?) =
        setSourceParam(if (trackType == 0) 1 else if (trackType == 1) 0 else trackType, trackId)

    /** Records the track choice of [trackType] and applies it to the playing source. */
    fun setSourceParam(trackType: Int, trackId: String?) {
        sourceParams[trackType] = trackId
        when (trackType) {
            0 -> applyAudioTrack(trackId)
            1 -> applyVideoTrack(trackId)
            else -> trackSelector.parameters = trackSelector.buildUponParameters()
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, trackId == null).build()
        }
    }

    fun applyAudioTrack(trackId: String?) {
        trackSelector.parameters = trackSelector.buildUponParameters()
            .setPreferredAudioLanguage(trackId).build()
        dispatchPlayerEvent(PlayerEvent.TrackChanged(C.TRACK_TYPE_AUDIO, trackId))
    }

    /** A video track id names one of the source's streams: playing it restarts from the position. */
    fun applyVideoTrack(trackId: String?) {
        val source = currentSource ?: return
        val stream = source.streamSets.flatMap { it.mediaStreams }.firstOrNull { it.id == trackId } ?: return
        if (stream == mediaStream) return
        setSourceStartPosition(currentPosition)
        mediaStream = stream
        refreshSource()
        dispatchPlayerEvent(PlayerEvent.TrackChanged(C.TRACK_TYPE_VIDEO, trackId))
    }

    fun setSourceStartPosition(positionMs: Long) {
        sourceStartPosition = if (positionMs > 0) positionMs else C.TIME_UNSET
        currentSource?.startPosition = positionMs
    }

    /** Prepares the current source again, keeping the player. */
    fun refreshSource() {
        val source = currentSource ?: return
        val stream = mediaStream
        prepare(if (stream != null) source.copyWith(stream = stream) else source, playbackParams, true)
    }

    /** A source with more than one stream to choose from is restarted when its latency mode changes. */
    fun shouldRestartSource(source: MediaStreamSource?): Boolean =
        source != null && source.isLive && source.streamSets.sumOf { it.mediaStreams.size } > 1

    fun findSelectedStream(source: MediaStreamSource): MediaStream? =
        source.streamSets.flatMap { it.mediaStreams }.firstOrNull { it.id == sourceParams[1] }
            ?: source.streamSets.firstOrNull()?.mediaStreams?.firstOrNull()

    fun setVolumeMultiplier(multiplier: Float) {
        volumeMultiplier = multiplier
        exoPlayer?.volume = volume * multiplier
    }

    /** [owner] is who asks (the app, or "AudioFocusOwner" when audio focus pauses or resumes). */
    fun setPlayWhenReady(playWhenReady: Boolean, owner: String?) {
        if (owner == null) requestedPlayWhenReady = playWhenReady
        this.playWhenReadyState = playWhenReady
        exoPlayer?.playWhenReady = playWhenReady
        updateState()
    }

    private fun updateState() {
        val player = exoPlayer ?: return
        state = when (player.playbackState) {
            ExoPlayerApi.STATE_BUFFERING -> if (startedOnce) Player.State.BUFFERING else Player.State.INITIAL_BUFFERING
            ExoPlayerApi.STATE_READY -> {
                startedOnce = true
                if (player.playWhenReady) Player.State.PLAYING else Player.State.PAUSED
            }
            ExoPlayerApi.STATE_ENDED -> Player.State.FINISHED
            else -> if (state == Player.State.PREPARING) state else Player.State.IDLE
        }
    }

    private inner class ExoEvents : ExoPlayerApi.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) = updateState()

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = updateState()

        override fun onPlayerError(error: PlaybackException) = handleError(error)

        override fun onRenderedFirstFrame() = dispatchPlayerEvent(PlayerEvent.RenderedFirstFrame())

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            if (videoSize.width > 0 && videoSize.height > 0) {
                dispatchPlayerEvent(
                    PlayerEvent.VideoSizeChanged(
                        videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees,
                        videoSize.pixelWidthHeightRatio
                    )
                )
            } else if (mediaStream?.isAudioOnly == true) {
                dispatchPlayerEvent(PlayerEvent.Dimension(MediaDimension.AUDIO))
            }
        }

        override fun onPositionDiscontinuity(
            oldPosition: ExoPlayerApi.PositionInfo,
            newPosition: ExoPlayerApi.PositionInfo,
            reason: Int
        ) {
            if (reason == ExoPlayerApi.DISCONTINUITY_REASON_SEEK) {
                dispatchPlayerEvent(PlayerEvent.SeekFinished(newPosition.positionMs))
            }
            dispatchAnalyticsEvent(AnalyticsEvent.PositionDiscontinuity(reason))
        }
    }

    private inner class LoadEvents : ExoAnalyticsListener {
        override fun onLoadCompleted(
            eventTime: ExoAnalyticsListener.EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData
        ) = dispatchAnalyticsEvent(
            AnalyticsEvent.LoadCompleted(OxePlayerKt.buildLoadEventInfo(eventTime, loadEventInfo, mediaLoadData, null, null))
        )

        override fun onLoadError(
            eventTime: ExoAnalyticsListener.EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
            error: java.io.IOException,
            wasCanceled: Boolean
        ) = dispatchAnalyticsEvent(
            AnalyticsEvent.LoadError(OxePlayerKt.buildLoadEventInfo(eventTime, loadEventInfo, mediaLoadData, null, error))
        )
    }
}
