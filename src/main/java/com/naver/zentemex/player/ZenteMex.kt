package com.naver.zentemex.player

import android.content.Context
import android.view.Surface
import com.naver.zentemex.Configuration
import com.naver.zentemex.InstalledConfiguration
import com.naver.zentemex.Feature
import com.naver.zentemex.Loader
import com.naver.zentemex.Media
import com.naver.zentemex.MediaLoader
import com.naver.zentemex.MediaLoaderSource
import com.naver.zentemex.MediaSource
import com.naver.zentemex.MediaText
import com.naver.zentemex.MultiTrack
import com.naver.zentemex.PlaybackSession
import com.naver.zentemex.PlaybackSessionOverride
import com.naver.zentemex.Source
import com.naver.zentemex.analytics.AnalyticsListener
import com.naver.zentemex.analytics.AnalyticsProperties
import com.naver.zentemex.live.LiveProvider
import com.naver.zentemex.live.LiveStatus
import com.naver.zentemex.metadata.Metadata
import com.naver.zentemex.metadata.MetadataProvider
import com.naver.zentemex.player.audio.AudioEffectParams
import com.naver.zentemex.player.audio.AudioProcessorCompat
import com.naver.zentemex.player.cast.CastProvider
import com.naver.zentemex.player.quality.AudioTrack
import com.naver.zentemex.player.quality.TrackGroup
import com.naver.zentemex.player.quality.VideoQuality
import com.naver.zentemex.player.quality.VideoTrack
import com.naver.zentemex.videoadvertise.AdDisplayContainer
import com.naver.zentemex.videoadvertise.AdInfo
import com.naver.zentemex.videoadvertise.AdLoader
import com.naver.zentemex.videoadvertise.AdRenderingSetting
import com.naver.zentemex.videoadvertise.StreamDisplayContainer

/**
 * The player facade the app holds: EnterPlayer forwards every member to its delegate (ZenteMexImpl),
 * DummyPlayer is the inert one. The SDK's configuration is installed once (ZenteMexInstaller) and
 * read through [config].
 */
interface ZenteMex {
    enum class State { IDLE, LOADING, LOADED, INITIAL_BUFFERING, BUFFERING, PLAYING, PAUSED, FINISHED, STOPPED, ERROR }

    fun interface Factory {
        fun create(context: Context, options: Any?): ZenteMex
    }

    val state: State
    val context: Context get() = config.application
    val media: Media?
    val currentSource: Source?
    var playbackSession: PlaybackSession?
    var playbackParams: PlaybackParams?
    var metadataProvider: MetadataProvider?
    var liveProvider: LiveProvider?
    val liveStatus: LiveStatus?
    var transition: Transition?
    val exception: ZenteMexException?
    val lastError: ZenteMexException? get() = exception
    val isReleased: Boolean
    val isLive: Boolean get() = media?.isLive == true
    val isSeekable: Boolean get() = !isLive && duration > 0
    val isPrepared: Boolean get() = state != State.IDLE && state != State.LOADING && state != State.ERROR
    val isPlayWhenReady: Boolean
    val isPlayingAd: Boolean
    val isContentStarted: Boolean
    val isSpeedAdjustable: Boolean
    val duration: Long
    /** The content's duration, ads aside. */
    val contentDuration: Long get() = duration
    val currentPosition: Long
    val contentPosition: Long get() = currentPosition
    val playerPosition: Long
    val bufferedPosition: Long
    val maxPosition: Long
    val liveEdge: Long
    val timeShift: Long
    /** The wall-clock time (ms) the current media began to load; 0 before a load. */
    val startTimestamp: Long get() = 0L
    /** The content timeline's offset from the player's position (0 unless a player shifts it). */
    val timeOffset: Long get() = 0L
    /** The playback speed, 1.0 for normal; listeners hear it in percent. */
    var speed: Float
    var volume: Float
    /** The volume in percent (0.555 gives 55). */
    var volumePercent: Int
        get() = (volume * 100).toInt()
        set(value) {
            volume = value / 100f
        }
    val surface: Surface?
    val bitrate: Int?
    val audioBitrate: Int?
    val features: Set<Feature>?
    val extras: MutableMap<String, Any?>
    val metadataList: List<Metadata>
    val analyticsProperties: AnalyticsProperties
    val castDevice: CastProvider.CastDevice?
    val adInfo: AdInfo?
    var adLoader: AdLoader?
    var adDisplayContainer: AdDisplayContainer?
    var streamDisplayContainer: StreamDisplayContainer?
    var adRenderingSetting: AdRenderingSetting?
    var audioFocusHandler: AudioFocusHandler?
    var audioSink: AudioSink?
    var audioEffects: Set<AudioEffectParams>?
    var audioProcessorFactories: Array<AudioProcessorCompat.Factory>?
    var liveLatencyMode: LiveLatencyMode
    val videoQualities: List<VideoQuality>
    var videoQuality: VideoQuality?
    val videoTrackGroups: List<TrackGroup<VideoTrack>>
    var videoTrack: VideoTrack?
    val audioTrackGroups: List<TrackGroup<AudioTrack>>
    var audioTrack: AudioTrack?
    val multiTracks: List<MultiTrack>
    var multiTrack: MultiTrack?
    /** The media's texts (subtitles) the text track is chosen from. */
    val mediaTexts: List<MediaText>
    val textTracks: List<MediaText> get() = mediaTexts
    var textTrack: MediaText?

    fun load(source: Source, loader: Loader?)
    fun load(source: Source) = load(source, null)
    fun load(media: Media) = load(MediaSource(media))
    fun load(loader: MediaLoader) = load(MediaLoaderSource(loader))
    fun load(source: Source, sessionOverride: (PlaybackSessionOverride) -> Unit) {
        overridePlaybackSession(source, sessionOverride)
        load(source)
    }
    fun loadMedia(media: Media) = load(media)
    fun loadMedia(loader: MediaLoader) = load(loader)
    fun loadSource(media: Source) = load(media)
    fun loadSource(media: Source, options: (PlaybackSessionOverride) -> Unit) = load(media, options)
    fun setMediaLoader(mediaLoader: MediaLoader) = load(mediaLoader)
    fun play(): Boolean
    fun pause()
    fun stop()
    fun release()
    fun seekTo(positionMs: Long): Boolean
    fun reload(positionMs: Long): Boolean
    fun reload(): Boolean = reload(currentPosition)
    fun refresh(): Boolean = reload()
    fun retry(): Boolean = reload()
    fun restart(): Boolean = reload(0L)
    fun suspend(): Snapshot?
    fun restore(snapshot: Snapshot?): Boolean
    fun error(e: Throwable)
    fun getExtra(key: String): Any? = extras[key]
    /** Hands an SDK-internal event (a view's size, a dimension request...) to the listeners. */
    fun sendPrivateEvent(event: String, data: Any? = null)
    fun setExtra(key: String, value: Any?) {
        extras[key] = value
    }
    fun getProperty(key: String): Any? = extras[key]
    fun setPlayerOption(key: String, value: Any?, saved: Boolean = false)
    fun setSurface(surface: Surface?)
    fun isTrackEnabled(trackType: Int): Boolean
    fun setTrackEnabled(trackType: Int, enabled: Boolean)
    fun disableTrack(trackType: Int, disable: Boolean) = setTrackEnabled(trackType, !disable)
    fun selectTrack(index: Int, enabled: Boolean) = setTrackEnabled(index, enabled)
    fun selectIndex(index: Int): Boolean = false
    fun isSupported(feature: Int): Boolean = features?.any { it.ordinal == feature } == true
    fun overridePlaybackSession(source: Source, constructor: (PlaybackSessionOverride) -> Unit)
    fun getPlaybackSessionOverride(source: Source): PlaybackSessionOverride?
    fun createPlaybackSessionOverride(source: Source): PlaybackSessionOverride = PlaybackSessionOverride(source, this)
    fun addEventListener(listener: EventListener): Boolean
    fun removeEventListener(listener: EventListener): Boolean
    fun addAnalyticsListener(listener: AnalyticsListener): Boolean
    fun removeAnalyticsListener(listener: AnalyticsListener): Boolean
    fun addErrorInterceptor(interceptor: ErrorInterceptor)
    fun removeErrorInterceptor(interceptor: ErrorInterceptor)
    fun addDataInterceptor(interceptor: DataInterceptor)
    fun removeDataInterceptor(interceptor: DataInterceptor)

    companion object {
        /**
         * Set by ZenteMexInstaller at process start, then by an app's own start-up in its place; null before.
         * Installing an [InstalledConfiguration] runs its initialize (logcat, the configuration's initializer).
         */
        @JvmStatic
        var configuration: Configuration? = null
            set(value) {
                field = value
                (value as? InstalledConfiguration)?.initialize()
            }

        @JvmStatic
        val config: Configuration
            get() = checkNotNull(configuration) { "ZenteMex is not installed" }

        /** The installed configuration: [config] as the installer wraps it (with its preferences). */
        @JvmStatic
        val instance: InstalledConfiguration
            get() = config as? InstalledConfiguration ?: InstalledConfiguration(config).also { configuration = it }

        @JvmStatic
        val version: String
            get() = ZenteMexVersionName()
    }
}
