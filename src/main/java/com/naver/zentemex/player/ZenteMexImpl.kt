/*
 * Drives playback of one media at a time on top of a chain of Player wrappers. A load resets all
 * state, resolves a PlaybackSession and a Loader, and runs the loader asynchronously. Its result
 * is finalized and passed to onStart and then onLoaded, which picks the base tracks, builds the
 * player through createPlayer and moves to LOADED. play() or onLoadedStateChanged then calls
 * prepareInternal, and events from the player are mapped by setEventListener and
 * onPlayerStateChanged into ZenteMex.State changes and listener callbacks. Shared state includes
 * the loaded Media, the selected tracks, the per-type trackEnabled flags, per-call timestamps that
 * order play, pause and load, and an optional transition player kept alive until the new player
 * starts playing. A one-second heartbeat on the main thread reports progress until the next reset.
 */
package com.naver.zentemex.player

import android.graphics.Point
import android.os.SystemClock
import android.view.Surface
import androidx.annotation.VisibleForTesting
import com.naver.zentemex.DefaultPlaybackParamsFactory
import com.naver.zentemex.DefaultPlaybackSession
import com.naver.zentemex.Feature
import com.naver.zentemex.HdrType
import com.naver.zentemex.LifecycleObserver
import com.naver.zentemex.Loader
import com.naver.zentemex.Media
import com.naver.zentemex.MediaStream
import com.naver.zentemex.MediaStreamProtocol
import com.naver.zentemex.MediaText
import com.naver.zentemex.MultiTrack
import com.naver.zentemex.PlaybackRecord
import com.naver.zentemex.PlaybackSession
import com.naver.zentemex.PlaybackSessionOverride
import com.naver.zentemex.PlayerObserver
import com.naver.zentemex.Source
import com.naver.zentemex.createPeerNetworkErrorInterceptor
import com.naver.zentemex.createPeerNetworkPlayerFactory
import com.naver.zentemex.getPeerNetworkErrorInterceptorClass
import com.naver.zentemex.FeatureKt
import com.naver.zentemex.requiresExtensionPlayer
import com.naver.zentemex.serviceName
import com.naver.zentemex.analytics.AnalyticsCollector
import com.naver.zentemex.analytics.AnalyticsListener
import com.naver.zentemex.analytics.AnalyticsProperties
import com.naver.zentemex.live.DebugLiveProvider
import com.naver.zentemex.live.LiveProvider
import com.naver.zentemex.live.LiveStatus
import com.naver.zentemex.live.TimeMachineLiveProvider
import com.naver.zentemex.live.LiveProviderKt
import com.naver.zentemex.live.destructureLiveExtra
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.metadata.LiveMetadata
import com.naver.zentemex.metadata.Metadata
import com.naver.zentemex.metadata.MetadataProvider
import com.naver.zentemex.metadata.upsert
import com.naver.zentemex.net.CookieManager
import com.naver.zentemex.player.audio.AudioEffectParams
import com.naver.zentemex.player.audio.AudioProcessorCompat
import com.naver.zentemex.player.cast.CastEvent
import com.naver.zentemex.player.cast.CastOn
import com.naver.zentemex.player.cast.CastProvider
import com.naver.zentemex.player.quality.AudioTrack
import com.naver.zentemex.player.quality.Track
import com.naver.zentemex.player.quality.TrackGroup
import com.naver.zentemex.player.quality.VideoQuality
import com.naver.zentemex.player.quality.VideoTrack
import com.naver.zentemex.player.quality.toIndexedMap
import com.naver.zentemex.player.quality.toVideoQuality
import com.naver.zentemex.scheduler.playerLooper
import com.naver.zentemex.utils.getLoaderIfSupported
import com.naver.zentemex.utils.applyDolbyVisionFilter
import com.naver.zentemex.utils.applyHdrFlags
import com.naver.zentemex.utils.discardIncompleteSets
import com.naver.zentemex.utils.filterDolbyVisionStreams
import com.naver.zentemex.utils.findStream
import com.naver.zentemex.utils.splitTrackGroups
import com.naver.zentemex.utils.withTransactionId
import com.naver.zentemex.utils.addCancelable
import com.naver.zentemex.utils.addDisposable
import com.naver.zentemex.utils.observeOnMain
import com.naver.zentemex.videoadvertise.AdDisplayContainer
import com.naver.zentemex.videoadvertise.AdInfo
import com.naver.zentemex.videoadvertise.AdRenderingSetting
import com.naver.zentemex.videoadvertise.StreamDisplayContainer
import gen.base_module.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class ZenteMexImpl : BaseZenteMex() {

    companion object {
        const val TAG = "ZenteMex"

        /**
         * Period of the progress ticks started in load(); the first tick fires after 1 ms and each
         * later one after this many milliseconds.
         */
        const val HEARTBEAT_INTERVAL_MS = 1000L

        @JvmStatic
        @VisibleForTesting
        fun noOpForTesting() {
        }
    }

    /**
     * Chosen in load(), carried over by reload(), and set to null by onStop() after the session is
     * told the player was released.
     */
    var session: PlaybackSession? = null

    override var playbackParams: PlaybackParams? = null
        set(value) {
            // Old and new values are compared so onPlaybackParamsChanged runs only on a real
            // change; that callback also needs both values non-null, so the first assignment in
            // onLoaded (null to a value) sends nothing to the player.
            val old = field
            field = value
            if (old != value) {
                onPlaybackParamsChanged(value, old)
            }
        }

    /**
     * Starts at Int.MAX_VALUE; setPlayerPriority notifies the session only when the value actually
     * changes.
     */
    private var playerPriority: Int = Int.MAX_VALUE

    /**
     * Set by onStart once per load and cleared by onStop; while it is true the liveProvider setter
     * refuses new values, and a newly set metadataProvider is started at once.
     */
    private var started: Boolean = false

    override var adDisplayContainer: AdDisplayContainer? = null
        set(value) {
            // Only the current player is told here; a player built later receives the container
            // through AdPlayer.Factory in createPlayer.
            field = value
            activePlayer
                ?.performAction(
                    Action(
                        "AD_CONTAINER_CHANGED",
                        value
                    )
                )
        }

    override var streamDisplayContainer: StreamDisplayContainer? = null
        set(value) {
            field = value
            activePlayer
                ?.performAction(
                    Action(
                        "STREAM_AD_CONTAINER_CHANGED",
                        value
                    )
                )
        }

    override var adRenderingSetting: AdRenderingSetting? = null
        set(value) {
            field = value
            // A null setting is stored but not forwarded, so the current player keeps whatever
            // setting it already had.
            if (value != null) {
                activePlayer
                    ?.performAction(
                        Action(
                            "AD_RENDER_SETTING_CHANGED",
                            value
                        )
                    )
            }
        }

    private var player: Player? = null

    /**
     * Makes onPlayStarted fire only for the first PAUSED or PLAYING state after each load;
     * resetInternal clears it.
     */
    private var initialBufferingReported: Boolean = false

    /**
     * True while a seek issued through seekInternal with force is in flight; SeekStart and
     * SeekFinished report it as bySeeking, and SeekFinished clears it, so seeks the player starts
     * by itself report false.
     */
    private var seeking: Boolean = false

    override var liveProvider: LiveProvider? = null
        set(value) {
            // The provider cannot be swapped during playback; the old one stays. resetInternal
            // runs onStop before it assigns null here, and onStart assigns its wrapped provider
            // before it sets started, so both of those writes pass this check.
            if (started) {
                ErrorCode.CODE_1001
                    .toException("`setLiveProvider` is not allowed on playback state")
                    .report(this, TAG)
                return
            }
            field = value
        }

    private val _metadataList: MutableList<Metadata> = ArrayList()

    override var metadataProvider: MetadataProvider? = null
        set(value) {
            // The previous provider is stopped before it is replaced; a new provider starts right
            // away only while playback has started and media is present, and otherwise onStart
            // starts it on the next load.
            field?.stop()
            field = value
            val media = media
            if (started && value != null && media != null) {
                value.start(
                    this,
                    media,
                    ::onMetadata
                )
            }
        }

    /**
     * Becomes true on the first PAUSED or PLAYING state or the first rendered frame that is not
     * part of an ad.
     */
    private var contentStarted = false

    /**
     * Holds the state captured by suspend(); a non-null value makes a second suspend() return
     * null, and restore() consumes it.
     */
    private var snapshot: Snapshot? = null

    /**
     * Holds the loader subscription and the live-status subscriptions of the current load; they
     * are cleared when a load result arrives, on stop with clearing, and on reset.
     */
    private val disposables = CompositeDisposable()

    /**
     * Holds only the heartbeat interval, so resetInternal can stop progress reports without
     * touching the loader.
     */
    private val progressDisposables = CompositeDisposable()

    /**
     * Objects that live until release(), such as the black-screen observer created in init.
     */
    private val releaseDisposables = CompositeDisposable()

    override var media: Media? = null
        private set

    override var videoTrackGroups: List<TrackGroup<VideoTrack>> = emptyList()
        private set

    private var currentVideoTrack: VideoTrack? = null

    override var audioTrackGroups: List<TrackGroup<AudioTrack>> = emptyList()
        private set

    private var currentAudioTrack: AudioTrack? = null

    private var source: Source = Source.EMPTY

    private var loader: Loader? = null

    /**
     * Held weakly so this player does not keep the cast device alive; castDevice returns null once
     * the device is collected.
     */
    private var castDeviceRef: WeakReference<CastProvider.CastDevice?>? = null

    private var currentMultiTrack: MultiTrack? = null

    private var currentTextTrack: MediaText? = null

    private var currentLiveLatencyMode: LiveLatencyMode = LiveLatencyMode.REDUCED_LATENCY

    override var features: Set<Feature>? = null
        private set

    override var audioProcessorFactories: Array<AudioProcessorCompat.Factory>? = null

    /**
     * requestedSurface is the last surface passed to setSurface, fallbackSurface the last one
     * handed to setRenderSurface, and savedSurface the one held back while video is disabled.
     */
    private var requestedSurface: Surface? = null

    private var fallbackSurface: Surface? = null

    private var savedSurface: Surface? = null

    private var videoDisabled: Boolean = false

    /**
     * The live provider is paused or resumed from here only while the app lifecycle is STARTED; in
     * other states the lifecycle subscription in checkAndSubscribeLiveStatus decides.
     */
    private var playWhenReady: Boolean = false
        set(value) {
            field = value
            if ((LifecycleObserver.currentLifecycle == com.naver.zentemex.Lifecycle.STARTED)) {
                liveProvider
                    ?.paused = !value
            }
        }

    /**
     * Reads fall back to the player's effects when none were set here; a write without a player
     * only stores the value, and onLoaded pushes it to the new player.
     */
    override var audioEffects: Set<AudioEffectParams>? = null
        get() = field
            ?: activePlayer?.audioEffects
        set(value) {
            field = value
            (activePlayer ?: return).audioEffects = value
        }

    /**
     * Second status taken from destructureLiveExtra; a change of this value alone is enough to
     * notify listeners.
     */
    private var pendingLiveStatus: LiveStatus? = null

    private var transitionPlayer: Player? = null

    /** The transition running from `transitionPlayer` to the new player; [transition] is the one set. */
    private var activeTransition: Transition? = null

    /**
     * Wall-clock milliseconds at the last load(), unlike the elapsed-realtime nanoseconds kept in
     * timestamps.
     */
    override var startTimestamp: Long = 0L
        private set

    /** Starts a seekable media asked to start at 0 at 1 ms instead (off unless the app sets it). */
    var shouldAvoidZeroStartPosition: Boolean = false

    private var playerFactory: Player.Factory? = null

    override var isReleased = false
        private set

    /**
     * Keyed by Source, so a lookup matches only an equal Source; entries are added by
     * overridePlaybackSession and resetInternal leaves them in place across loads.
     */
    private val sessionOverrides = HashMap<Source, PlaybackSessionOverride>()

    private val remoteEventListener = object : CastProvider.CastEventListener {

        override fun onCastEvent(event: CastEvent) {
            // Selecting a device attaches it, unselecting detaches it, a failure is reported, and
            // any other event is ignored.
            if (event is CastEvent.Selected) {
                attachCastDevice(event.device)
            } else if (event is CastEvent.Unselected) {
                attachCastDevice(null)
            } else if (event is CastEvent.Failed) {
                reportCastFailure(event.error)
            }
        }

    }

    /**
     * Last viewport size, kept so onLoaded can send it to each newly created player.
     */
    private val viewportSize = Point()

    /**
     * The requested speed; the speed getter reports 1.0 instead while an ad plays or the media is
     * not adjustable.
     */
    private var playbackSpeed = 1.0f

    override var volume: Float = 1.0f
        set(value) {
            // Out-of-range input is clamped before it is stored and forwarded, e.g. 1.5 becomes
            // 1.0 and -0.2 becomes 0.0.
            val coerced = value.coerceIn(0f, 1f)
            field = coerced
            activePlayer
                ?.volume = coerced
            analyticsCollector
                ?.onVolumeChanged(coerced)
        }

    /**
     * Elapsed-realtime nanoseconds of the latest call for each event name from recordEvent;
     * onLoadedStateChanged compares the play, pause and load entries to learn the order of calls.
     */
    private val timestamps = LinkedHashMap<String, Long>()

    /**
     * Per-type enabled flags that survive until reset and are pushed to the player as a whole in
     * prepareInternal.
     */
    private var trackEnabled = ConcurrentHashMap<Int, Boolean>()

    private var analyticsCollector: AnalyticsCollector? = null

    override val playerPosition: Long
        get() = activePlayer?.bufferedDuration ?: 0L

    /**
     * Zero or negative buffered positions are reported as 0.
     */
    override val bufferedPosition: Long
        get() = activePlayer?.bufferedPosition?.takeIf { it > 0L } ?: 0L

    override val liveEdge: Long
        get() = activePlayer?.livePosition ?: 0L

    override val maxPosition: Long
        get() = activePlayer?.maxPosition ?: 0L

    /**
     * Source.EMPTY marks "nothing loaded" and is exposed as null.
     */
    override val currentSource: Source?
        get() = if (source == Source.EMPTY) null else source

    override val timeShift: Long
        get() = activePlayer?.timeShift?.takeIf { it > 0L } ?: 0L

    val mediaStream: MediaStream?
        get() = activePlayer?.mediaStream

    override var videoQuality: VideoQuality?
        get() = currentVideoTrack?.toVideoQuality()
        set(value) {
            videoTrack = value
        }

    val activeTrack: Track?
        get() = videoTrack ?: currentAudioTrack

    override val audioBitrate: Int?
        get() = activePlayer?.selectedTrackId?.takeIf { it != 0 }

    override val bitrate: Int?
        get() = activePlayer?.audioSessionId?.takeIf { it != 0 }

    override val isPlayWhenReady: Boolean
        get() = playWhenReady

    override val isSpeedAdjustable: Boolean
        get() {
            // Speed can be changed only for on-demand, non-spherical media whose params allow
            // seeking, judged by the playing stream or, before a player exists, by the first
            // stream of the first set.
            val media = media ?: return false
            if (media.isLive || media.isSpherical) {
                return false
            }
            val playbackParams =
                playbackParams
            if (playbackParams != null && playbackParams.isSeekDisabled) {
                return false
            }
            val stream = mediaStream ?: media.mediaStreamSets.firstOrNull()?.mediaStreams?.firstOrNull()

            return stream?.let {
                when (stream.protocol) {
                    MediaStreamProtocol.UNKNOWN -> false
                    // A progressive-download stream counts only when it has no download URI; an
                    // UNKNOWN protocol never counts, and every other protocol does.
                    MediaStreamProtocol.PD -> stream.downloadUri == null
                    else -> true
                }
            } ?: false
        }

    override var speed: Float
        get() = if (isPlayingAd || !isSpeedAdjustable) {
            1.0f
        } else {
            playbackSpeed
        }
        set(value) {
            // The error is built only to explain a rejection; nothing is thrown.
            val error = when {
                isPlayingAd -> IllegalStateException("Cannot adjust playback speed of advertise")
                !isSpeedAdjustable -> IllegalStateException("Playback speed of current media is not adjustable")
                else -> null
            }
            if (error != null) {
                // Asking for normal speed while changes are not allowed is accepted silently, so
                // the speed = 1.0f in resetInternal does not log.
                if (value == 1.0f) {
                    playbackSpeed = value
                    return
                }
                Logger.i(TAG, "setPlaybackSpeed: ${error.message}", error)
                return
            }
            playbackSpeed = value
            activePlayer
                ?.playbackSpeed = value
            // Listeners get the speed as a whole percentage, e.g. 1.25 becomes 125.
            forEachEventListener { it.onPlaybackSpeedChanged((value * 100f).toInt()) }
        }

    override val currentPosition: Long
        get() = if (isPlayerValid) {
            activePlayer?.currentPosition ?: 0L
        } else {
            -1L
        }

    override val adInfo: AdInfo?
        get() {
            // Ad info is hidden once playback has finished, even if the player still returns some.
            return if (state == ZenteMex.State.FINISHED) {
                null
            } else {
                activePlayer?.getExtra("PLAYER.EXTRA.AD_INFO") as? AdInfo
            }
        }

    override val surface: Surface?
        get() = resolveSurface() ?: savedSurface ?: requestedSurface

    override val duration: Long
        get() {
            if (!isPlayerValid) {
                return -1L
            }
            return activePlayer
                ?.duration ?: 0L
        }

    override var videoTrack: VideoTrack?
        get() = currentVideoTrack
        set(track) {
            // Tracks are compared by id, so setting an equal track again, or null while none is
            // set, does nothing.
            if (currentVideoTrack?.id == track?.id) {
                return
            }
            currentVideoTrack = track
            val selectedId = if (track != null) {
                // A live provider is told the quality by display name before the stream is looked
                // up.
                liveProvider?.let { LiveProviderKt.setQuality(it, track.displayName) }
                // Listeners are skipped during LOADING, while onLoaded is still choosing the base
                // tracks.
                if (state != ZenteMex.State.LOADING) {
                    forEachEventListener { it.onVideoTrackChanged(track) }
                    forEachEventListener { it.onVideoQualityChanged(track.toVideoQuality()) }
                }
                // If there is no media or no stream with this id, the track is stored but not
                // selected; prepareInternal later passes the stored id through toIndexedMap.
                val streamSets = media?.mediaStreamSets ?: return
                val stream = streamSets.findStream { it.id == track.id } ?: return
                stream.id
            } else {
                null
            }
            // While an ad plays or no player is valid, only the stored choice changes, and it is
            // used at the next prepare.
            if (isPlayingAd || !isPlayerValid) {
                Logger.d(
                    TAG,
                    "videoTrack: player is not in playback state, but try to play video with specified video quality when you call play()"
                )
                return
            }
            // A null track sends a null id, which deselects the video choice on the player.
            activePlayer
                ?.selectTrack(
                    0,
                    selectedId
                )
        }

    override var audioTrack: AudioTrack?
        get() = currentAudioTrack
        set(track) {
            // Same flow as the video setter, except that listeners fire only after the stream has
            // been found and the live quality is reset to an empty name.
            if (currentAudioTrack?.id == track?.id) {
                return
            }
            currentAudioTrack = track
            val selectedId = if (track != null) {
                val media = media
                // The live quality is cleared only when the media reports all of its streams as
                // valid.
                if (media != null && media.isAllStreamsValid) {
                    liveProvider?.let { LiveProviderKt.setQuality(it, "") }
                }
                val streamSets = this.media?.mediaStreamSets ?: return
                val stream = streamSets.findStream { it.id == track.id } ?: return
                if (state != ZenteMex.State.LOADING) {
                    forEachEventListener { it.onAudioTrackChanged(track) }
                }
                stream.id
            } else {
                null
            }
            if (isPlayingAd || !isPlayerValid) {
                Logger.d(
                    TAG,
                    "AudioTrack: player is not in playback state, but try to play audio with specified audio track when you call play()"
                )
                return
            }
            // Audio uses selector type 1, where video uses 0.
            activePlayer
                ?.selectTrack(
                    1,
                    selectedId
                )
        }

    override var multiTrack: MultiTrack?
        get() = currentMultiTrack
        set(track) {
            // A multi-track cannot be chosen without loaded media, and a null value is ignored, so
            // the choice cannot be cleared through this setter.
            if (media == null) {
                Logger.w(
                    TAG,
                    "multiTrack: media is null, check player state = $state",
                    IllegalStateException("media is null")
                )
                return
            }
            if (currentMultiTrack?.id == track?.id || track == null) {
                return
            }
            // The requested id is resolved against the media's multi-tracks, and the found
            // instance is stored and sent with selector type 3.
            val found = multiTracks
                .firstOrNull { it.id == track.id }
            if (found == null) {
                Logger.w(
                    TAG,
                    "multiTrack: media has no multiTrack(id=${track.id})",
                    IllegalArgumentException("media has no multiTrack(id=${track.id})")
                )
                return
            }
            currentMultiTrack = found
            forEachEventListener { it.onMultiTrackChanged(found) }
            activePlayer
                ?.selectTrack(
                    3,
                    found.id
                )
        }

    override var textTrack: MediaText?
        get() = currentTextTrack
        set(track) {
            // Text-track changes need loaded media; the flag for type 2 is true exactly when no
            // text track is chosen, the same rule prepareInternal applies.
            if (media == null) {
                Logger.w(
                    TAG,
                    "textTrack: media is null, check player state = $state",
                    IllegalStateException("media is null")
                )
                return
            }
            // Clearing notifies listeners only when a track was set, but the type 2 flag is reset
            // whenever the player is valid and no ad is playing.
            if (track == null) {
                if (currentTextTrack != null) {
                    currentTextTrack = null
                    forEachEventListener { it.onMediaTextChanged(null) }
                }
                if (!isPlayingAd && isPlayerValid) {
                    setTrackEnabled(
                        2,
                        true
                    )
                }
            } else if (currentTextTrack?.id != track.id) {
                // An unknown id is rejected with a warning and the current track is kept.
                val found = textTracks
                    .firstOrNull { it.id == track.id }
                if (found == null) {
                    Logger.w(
                        TAG,
                        "setTextTrack: media has no textTrack(id=${track.id})",
                        IllegalArgumentException("media has no textTrack(id=${track.id})")
                    )
                    return
                }
                currentTextTrack = found
                forEachEventListener { it.onMediaTextChanged(track) }
                if (!isPlayingAd && (isPlayerValid || state == ZenteMex.State.INITIAL_BUFFERING)) {
                    // The type 2 flag is turned off before the new text track is selected, which
                    // matches the null case above in reverse.
                    if (isTrackEnabled(2)) {
                        setTrackEnabled(
                            2,
                            false
                        )
                    }
                    activePlayer
                        ?.selectTrack(
                            2,
                            found.id
                        )
                }
            }
        }

    override var liveLatencyMode: LiveLatencyMode
        get() = currentLiveLatencyMode
        set(value) {
            // The mode is sent only on change; a mode reported by the player through
            // LiveLatencyChanged updates the stored value without being sent back.
            if (currentLiveLatencyMode != value) {
                currentLiveLatencyMode = value
                activePlayer
                    ?.sendAction(
                        "LIVE_LATENCY_CHANGED",
                        value
                    )
            }
        }

    override val castDevice: CastProvider.CastDevice?
        get() = castDeviceRef?.get()

    override val analyticsProperties: AnalyticsProperties
        get() = analyticsCollector ?: AnalyticsProperties.EMPTY

    override val metadataList: List<Metadata>
        get() = _metadataList

    override val isPlayingAd: Boolean
        get() = activePlayer?.isAdPlaying ?: false

    /** A player is set up and not idle, failed or released: its position and tracks can be asked. */
    private val isPlayerValid: Boolean
        get() = !isReleased && state != ZenteMex.State.IDLE && state != ZenteMex.State.ERROR

    /**
     * During a transition, prepareTransition has set player to null, so the old player answers
     * position and state queries until the new player is set or the state becomes IDLE or ERROR.
     */
    val activePlayer: Player?
        get() = when {
            player == null && activeTransition != null && isPlayerValid -> transitionPlayer
            else -> player
        }

    override val isContentStarted: Boolean
        get() = contentStarted

    init {
        // The collector gets a lambda rather than a player, so it always reads whichever player is
        // active at that moment.
        analyticsCollector = AnalyticsCollector(context, this) {
            activePlayer
        }
        // The black-screen observer is created only on API 24 and newer and lives until release().
        if (isApi24) {
            releaseDisposables.addDisposable(
                BlackScreenObserver(context, this)
            )
        }
        CastOn.addEventListener(remoteEventListener)
        PlayerObserver.add(this)
        PlaybackRecord.PlayerCreated(this).register()
    }

    override fun getExtra(name: String): Any? {
        return activePlayer?.getExtra(name)
    }

    override fun suspend(): Snapshot? {
        recordEvent(
            "suspend",
            "state = $state, snapshot = $snapshot"
        )
        // A suspend while already suspended returns null and changes nothing, so only the first
        // snapshot is ever restored.
        if (snapshot != null) {
            return null
        }
        val snapshot = Snapshot(
            state,
            isPlayWhenReady
        )
        this.snapshot = snapshot
        // pause() also cancels a pending transition, releasing the old player.
        pause()
        setPlayerOption("SUSPENDED", snapshot)
        return snapshot
    }

    override fun restore(snapshot: Snapshot?): Boolean {
        // An explicit snapshot wins over the stored one; the stored one is dropped in either case,
        // so one suspend can be restored only once.
        val target = snapshot ?: this.snapshot
        recordEvent(
            "restore",
            "state = $state, snapshot = $target"
        )
        this.snapshot = null
        if (target == null) {
            return false
        }
        var started = false
        // Returns the result of play(); e.g. a snapshot taken while PLAYING restores into PAUSED,
        // where play() returns true.
        if (target.playWhenReady) {
            started = play()
        } else {
            pause()
        }
        setPlayerOption("RESTORED", target)
        return started
    }

    override fun load(source: Source, loader: Loader?) {
        timestamps.clear()
        recordEvent(
            "load",
            "loader = $loader session = $playbackSession"
        )
        PlaybackRecord.LoadRequested(this, source).register()
        // Listeners are detached first so stop and release events from the old player do not reach
        // this instance after the reset.
        unbindPlayer()
        // prepareTransition may keep the old player as transitionPlayer, and resetInternal is
        // called with force so that transition survives the reset.
        prepareTransition()
        resetInternal("load", true)
        startTimestamp = System.currentTimeMillis()
        CookieManager.invalidateCookies()

        // The explicit session wins, then the configured factory, then the default; an override
        // registered for the source (overridePlaybackSession) wraps it.
        val session = playbackSession
            ?: ZenteMex.config.playbackSessionFactory?.createPlaybackSession(source)
            ?: DefaultPlaybackSession()
        // The explicit session comes first, then the configured factory, then
        // DefaultPlaybackSession; a registered override wraps the chosen one.
        this.session = getPlaybackSessionOverride(source)?.wrap(session) ?: session
        this.source = source
        // The loader passed in wins, then the one the session creates, then the configured
        // default.
        this.loader = loader ?: session.createLoader(this, source) ?: ZenteMex.config
            .defaultMediaLoader
        // Progress runs on the main thread and is cancelled by the next resetInternal.
        progressDisposables.addDisposable(
            Observable.interval(
                1L,
                HEARTBEAT_INTERVAL_MS,
                TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()
            )
                .subscribe {
                    heartbeat()
                }
        )
        // LOADING is set before loading starts so the track setters stay quiet while onLoaded
        // picks the base tracks.
        setState(ZenteMex.State.LOADING)
        load()
    }

    override fun reload(position: Long): Boolean {
        recordEvent(
            "reload",
            "source = $source loader = $loader activeSession = $session "
        )
        // Reloading needs a previous load with a source, loader and session still present;
        // otherwise false is returned and nothing changes.
        if (source == Source.EMPTY || loader == null || session == null) {
            return false
        }
        setPosition(position)
        unbindPlayer()
        // Source, session and loader are saved because resetInternal clears all three, and its
        // onStop also drops the session.
        val source = source
        val session = session
        val loader = loader
        resetInternal("reload")
        this.source = source
        this.session = session
        this.loader = loader
        setState(ZenteMex.State.LOADING)
        load(reload = true)
        return true
    }

    override fun stop() {
        recordEvent(
            "stop",
            "state = $state"
        )
        resetInternal("stop")
        timestamps.clear()
    }

    override fun play(): Boolean {
        recordEvent(
            "play",
            "state = $state"
        )
        val wasPlayWhenReady = isPlayWhenReady
        playWhenReady = true
        // playWhenReady is set first, so a call during LOADING still starts playback after LOADED
        // through onLoadedStateChanged. INITIAL_BUFFERING and PAUSED return true, LOADED returns
        // the prepare result, PLAYING or BUFFERING return true only if the flag was off before,
        // and other states return false.
        return when (state) {
            ZenteMex.State.INITIAL_BUFFERING,
            ZenteMex.State.PAUSED -> {
                playInternal()
                true
            }
            ZenteMex.State.LOADED -> prepareInternal("play")
            ZenteMex.State.PLAYING,
            ZenteMex.State.BUFFERING -> {
                if (!wasPlayWhenReady) {
                    playInternal()
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    override fun pause() {
        recordEvent(
            "pause",
            "state = $state"
        )
        playWhenReady = false
        activePlayer
            ?.playWhenReady = false
        // Pausing during a transition gives up the animation and releases the old player.
        if (activeTransition != null) {
            cancelTransition()
        }
    }

    override fun seekTo(position: Long): Boolean {
        recordEvent(
            "seekTo",
            "position = $position"
        )
        return seekInternal(position)
    }

    fun setVideoDisabled(videoDisabled: Boolean) {
        if (this.videoDisabled == videoDisabled) {
            return
        }
        this.videoDisabled = videoDisabled
        Logger.i(TAG, "videoDisabled: $videoDisabled")
        // Disabling keeps the current surface in savedSurface and detaches it; enabling reattaches
        // that surface, so the app does not need to pass it again.
        if (videoDisabled) {
            savedSurface = resolveSurface()
            setRenderSurface(null)
        } else {
            setRenderSurface(savedSurface)
            savedSurface = null
        }
    }

    override fun setTrackEnabled(type: Int, enabled: Boolean) {
        trackEnabled[type] = enabled
        activePlayer
            ?.setTrackSelected(type, enabled)
    }

    override fun overridePlaybackSession(source: Source, constructor: (PlaybackSessionOverride) -> Unit) {
        sessionOverrides[source] = createPlaybackSessionOverride(source).also(constructor)
    }

    override fun getPlaybackSessionOverride(source: Source): PlaybackSessionOverride? = sessionOverrides[source]

    override fun isTrackEnabled(type: Int): Boolean {
        return trackEnabled[type] ?: false
    }

    override fun setSurface(surface: Surface?) {
        Logger.d(TAG, "surface: $surface <- $requestedSurface, videoDisabled: $videoDisabled")
        requestedSurface = surface
        // While video is disabled the new surface is only kept for later and is not attached.
        if (videoDisabled) {
            savedSurface = surface
        } else {
            setRenderSurface(surface)
        }
    }

    /**
     * Priority, video-disabled and viewport options are handled here and not forwarded. A player
     * factory is stored for the next createPlayer and also forwarded, and every other option goes
     * to the active player with its retain flag.
     */
    override fun setPlayerOption(name: String, value: Any?, retainOnRelease: Boolean) {
        when (name) {
            "PLAYER_PRIORITY" -> {
                (value as? Int)?.let { setPlayerPriority(it) }
                return
            }
            "VIDEO_DISABLED" -> {
                (value as? Boolean)?.let { setVideoDisabled(it) }
                return
            }
            "PLAYER_FACTORY" -> playerFactory = value as? Player.Factory
            "VIEWPORT_SIZE_CHANGED" -> {
                (value as? Point)
                    ?.let {
                        updateViewport(
                            it.x,
                            it.y
                        )
                    }
                return
            }
        }
        activePlayer
            ?.sendAction(
                name,
                value,
                retainOnRelease
            )
    }

    override fun addAnalyticsListener(listener: AnalyticsListener): Boolean {
        return analyticsCollector?.addListener(listener) ?: false
    }

    /**
     * Reports true when the collector is already gone, since there is nothing left to remove.
     */
    override fun removeAnalyticsListener(listener: AnalyticsListener): Boolean {
        return analyticsCollector?.removeListener(listener) ?: true
    }

    override fun release() {
        recordEvent(
            "release",
            "state = $state"
        )
        // Set before the reset so isPlayerValid is already false during the teardown, and a later
        // load() fails with "Player Released".
        isReleased = true
        resetInternal("release")
        PlayerObserver.remove(this)
        PlaybackRecord.PlayerReleased(this).register()
        disposables.dispose()
        adLoader = null
        analyticsCollector?.release()
        analyticsCollector = null
        releaseDisposables.dispose()
        CastOn.removeEventListener(remoteEventListener)
        timestamps.clear()
    }

    override fun onStateChanged(
        newState: ZenteMex.State,
        oldState: ZenteMex.State
    ) {
        val media = media
        Logger.d(
            TAG,
            "ZenteMex.state changed : $newState <- $oldState"
        )
        // The session learns of the loaded media before listeners hear about the state. FINISHED
        // forces a final heartbeat, analytics sees the change next, and state-specific handling
        // comes last.
        if (newState == ZenteMex.State.LOADED && (media != null)) {
            session?.onMediaLoaded(
                this,
                media
            )
        }
        heartbeat(newState == ZenteMex.State.FINISHED)
        analyticsCollector?.onPlayerStateChanged(
            oldState,
            newState
        )
        forEachEventListener { it.onStateChanged(newState) }
        when (newState) {
            ZenteMex.State.LOADED -> {
                // The time is taken before listeners run; if a listener calls play() during
                // onLoaded, the "play" timestamp is later than now, meaning play() already
                // prepared the player, so onLoadedStateChanged must not prepare it again.
                val now = getElapsedNanos()
                forEachEventListener { it.onLoaded() }
                onLoadedStateChanged(getTimestamp("play") > now)
            }

            ZenteMex.State.PAUSED,
            ZenteMex.State.PLAYING -> {
                // Only the first PAUSED or PLAYING after a load reports a start, and it marks
                // content started unless an ad is playing.
                if (!initialBufferingReported) {
                    initialBufferingReported = true
                    if (!isPlayingAd) {
                        contentStarted = true
                    }
                    forEachEventListener { it.onPlayStarted() }
                }
            }

            ZenteMex.State.ERROR -> {
                val exception = exception
                if (exception != null) {
                    // Failures while loading or during initial buffering also reach the session as
                    // a warning before the error itself.
                    when (oldState) {
                        ZenteMex.State.LOADING,
                        ZenteMex.State.INITIAL_BUFFERING -> {
                            session?.onPlaybackWarning(
                                this,
                                exception
                            )
                        }
                        else -> {
                        }
                    }
                    session?.onPlaybackError(
                        this,
                        exception
                    )
                    forEachEventListener { it.onError(exception) }
                } else {
                    Logger.w(
                        TAG,
                        "onStateChanged: ERROR, but exception is null",
                        Exception("ERROR, but exception is null")
                    )
                }
            }

            else -> {

            }
        }
    }

    override fun error(throwable: Throwable) {
        recordEvent(
            "error",
            "state = $state"
        )
        // A second error while already in ERROR is ignored. The player is stopped in the current
        // state first, so the change to ERROR in handleError reports that earlier state as the old
        // one.
        if (state != ZenteMex.State.ERROR) {
            stopWithState(true, state)
            handleError(throwable)
        }
    }

    /**
     * Names never recorded read as Long.MIN_VALUE, so they compare as earlier than any recorded
     * call.
     */
    fun getTimestamp(name: String): Long = timestamps[name]
        ?: Long.MIN_VALUE

    fun getElapsedNanos(): Long =
        SystemClock.elapsedRealtimeNanos()

    /**
     * 재생 시작 상태로 변경합니다.
     */
    fun playInternal(): Boolean {
        // Only the player's flag changes here; the PLAYING state arrives later through the
        // player's own state event.
        Logger.d(
            TAG,
            "playInternal:"
        )
        activePlayer
            ?.playWhenReady = true
        return true
    }

    /**
     * Prepares only in LOADED with at least one non-empty stream set. It builds a source from the
     * selected track ids, applies the start position, prepares the player with the current params
     * and sets its play flag; every other case logs and returns false.
     */
    fun prepareInternal(
        reason: String,
        playWhenReady: Boolean = true
    ): Boolean {
        Logger.d(
            TAG,
            "prepareInternal: `$reason`, playWhenReady=$playWhenReady"
        )
        val current = media
        if (state == ZenteMex.State.LOADED && current != null &&
            current.mediaStreamSets.any { it.mediaStreams.isNotEmpty() }
        ) {
            val media = media ?: return false
            activePlayer?.volume = volume
            val source = createMediaStreamSource(
                media,
                toIndexedMap(
                    videoTrack?.id,
                    audioTrack?.id,
                    textTrack?.id,
                    multiTrack?.id
                ),
                playbackParams
            )
            // With shouldAvoidZeroStartPosition on, a requested 0 becomes 1 ms, which the next
            // check passes through because it is greater than 0.
            if (position == 0L && shouldAvoidZeroStartPosition) {
                setPosition(1L)
            }
            // The requested position is honored only for seekable or spherical media; e.g. 30000
            // on a seekable VOD starts at 30000, while a non-seekable live stream starts at 0.
            source.startPosition =
                if ((media.isSeekable || media.isSpherical) && position > 0L) {
                    position
                } else {
                    0L
                }
            // The position is cleared to -1 once used, so the next onLoaded can apply
            // media.initialPositionMs again.
            setPosition(-1L)
            activePlayer?.let { player ->
                val params = (playbackParams ?: PlaybackParams.DEFAULT).apply {
                    // apply changes the playbackParams object itself when one is set, so the
                    // concatenation flag stays on the stored params.
                    isConcatenated = media.concatenatedMedia?.isNotEmpty() == true
                }
                player.prepare(
                    source,
                    params
                )
            }
            // Text type 2 is enabled exactly when no text track is chosen, matching the textTrack
            // setter, and all stored flags are pushed to the fresh player.
            trackEnabled[2] = textTrack == null
            activePlayer?.applyEnabledFlags(trackEnabled)
            activePlayer
                ?.playWhenReady = playWhenReady
            return true
        }
        val nullOrEmpty = media?.mediaStreamSets?.none { it.mediaStreams.isNotEmpty() } ?: true
        Logger.w(
            TAG,
            "prepareInternal: invalid state = $state, media is nullOrEmpty=$nullOrEmpty"
        )
        return false
    }

    fun prepareTransition() {
        // Any earlier pending transition is cancelled first, so at most one old player is ever
        // kept.
        cancelTransition()
        // A transition is armed only when a player exists, a transition is configured and no cast
        // device is attached. The old player loses its surface and audio focus, and player becomes
        // null, so activePlayer returns the old one until a new one is set.
        if (activePlayer != null && transition != null && castDevice == null) {
            activeTransition = transition
            transitionPlayer = activePlayer
            activePlayer
                ?.surface = null
            activePlayer
                ?.sendAction("RELEASE_AUDIO_FOCUS")
            setPlayer(null)
            Logger.d(TAG, "Transition: prepare...")
        }
    }

    fun cancelTransition() {
        val transition = activeTransition
        if (transition != null) {
            Logger.d(TAG, "Transition: cancel!")
            activeTransition = null
            transition.stop()
        }
        // The old player is released even when no animation was running, so calling this with
        // nothing pending just clears the field.
        transitionPlayer
            ?.release()
        transitionPlayer = null
    }

    fun startTransition() {
        val previous = transitionPlayer ?: return
        val current = activePlayer
        if (current != null && castDevice == null) {
            // transitionPlayer is cleared before the animation starts so a later cancelTransition
            // cannot release the old player underneath it; the end callback releases it instead.
            // With a cast device attached nothing happens, and the old player waits for a cancel
            // or a reset.
            transitionPlayer = null
            Logger.d(TAG, "Transition: start!")
            activeTransition?.start(
                previous,
                current
            ) { old, _ ->
                activeTransition = null
                old.release()
                Logger.d(TAG, "Transition: end!")
            }
        }
    }

    fun hasTransition() = activeTransition != null

    /**
     * Called from the player's RenderedFirstFrame event; content counts as started only when the
     * frame is not part of an ad.
     */
    fun onRenderedFirstFrame() {
        Logger.d(
            TAG,
            "onRenderedFirstFrame : isPlayingAd = $isPlayingAd, isPlayingContent = $isContentStarted" +
                ", duration = $duration, state = $state"
        )
        forEachEventListener { it.onRenderedFirstFrame() }
        if (!isPlayingAd) {
            contentStarted = true
        }
    }

    /**
     * Only the latest time per name is kept; a repeated call overwrites it.
     */
    fun recordEvent(event: String, description: String? = null) {
        timestamps[event] = getElapsedNanos()
        if (description != null) {
            Logger.d(TAG, "$event: $description")
        }
    }

    /**
     * Detaches both listeners from the current player so it can be stopped or released without
     * sending events here.
     */
    fun unbindPlayer() {
        activePlayer
            ?.eventListener = null
        activePlayer
            ?.analyticsListener = null
    }

    fun load(reload: Boolean = false, liveStart: Boolean = false) {
        // Without a loader there is nothing to do, and the call returns silently.
        val loader = loader ?: return
        if (isReleased) {
            error(ZenteMexException.createForPlayback(IllegalStateException("Player Released")))
            return
        }
        // reload and liveStart are passed through to the loader, which can handle a retry or a
        // live start differently from a first load.
        val parameter =
            Loader.Parameter(reload, liveStart)
        disposables.addDisposable(
            loader
                .load(
                    source,
                    parameter
                )
                .map { media ->
                    val serviceName = source.serviceName
                    // A service name on the source overrides the one in the media metadata;
                    // otherwise the media passes through unchanged.
                    if (serviceName != null) {
                        media.toBuilder()
                            .setMediaMeta(
                                media.mediaMeta.copy(serviceName = serviceName)
                            )
                            .build()
                    } else {
                        media
                    }
                }
                .observeOnMain()
                .subscribe(
                    {
                        // The finished loader subscription is cleared along with any live-status
                        // subscriptions from earlier; onLoaded subscribes again through
                        // checkAndSubscribeLiveStatus. onStart runs first so the live provider is
                        // already wrapped when onLoaded subscribes to it.
                        disposables.clear()
                        val media = finalizeMedia(it)
                        onStart(media)
                        onLoaded(media)
                    },
                    {
                        disposables.clear()
                        onLoadFailed(
                            it
                        )
                    }
                )
        )
    }

    /**
     * Tags the media with a transaction id and HDR flags; if the device supports Dolby Vision the
     * Dolby Vision filter is applied, otherwise Dolby Vision streams are filtered out, and
     * incomplete sets are discarded last.
     */
    fun finalizeMedia(media: Media): Media {
        val answer = media.withTransactionId(
            "onFinalizeMedia:"
        )
        val enabled = HdrType.isSupported(HdrType.DOLBY_VISION)
        val response = answer.applyHdrFlags()
        return (
            if (enabled) {
                response.applyDolbyVisionFilter()
            } else {
                response.filterDolbyVisionStreams()
            }
        ).discardIncompleteSets(TAG)
    }

    /**
     * 미디어 로딩에 성공한 후 호출합니다.
     * 비즈니스 로직을 통해 라이브 방송시간이 아닌 경우라면 플레이어에 미디어를 세팅하지 않습니다.
     */
    fun onLoaded(media: Media) {
        // Stored before the live check so that a media held back until its broadcast starts is
        // still visible through the media property.
        this.media = media
        PlaybackRecord.PlayerLoaded(
            this,
            media
        ).register()
        analyticsCollector?.onLoaded(media)
        // A live media that is not yet STARTED stops here with no player; the live observer loads
        // it again once the status turns STARTED.
        if (checkAndSubscribeLiveStatus(media)) {
            return
        }
        // Media with no stream sets at all becomes ERROR with code 6103 instead of a player.
        if (media.mediaStreamSets.isEmpty()) {
            handleError(
                ErrorCode.Player.Load.CODE_6103
                    .toException("No such media streams are available!!")
            )
            return
        }
        // Params set by the app before loading are kept; only missing ones are derived from the
        // media.
        playbackParams = playbackParams ?: DefaultPlaybackParamsFactory.create(context, media)
        features = media.features.toCollection(CopyOnWriteArraySet())
        // A negative position means none was requested, so the media's own initial position is
        // used when it has one.
        if ((position < 0L) && (media.initialPositionMs >= 0L)) {
            setPosition(media.initialPositionMs)
        }
        // The base tracks are written to the fields directly, so no track listeners fire for this
        // first choice.
        val result =
            media.mediaStreamSets.splitTrackGroups()
        videoTrackGroups = result.first
        audioTrackGroups = result.second
        val base =
            selectBaseTracks()
        currentVideoTrack = base.first
        currentAudioTrack = base.second
        currentMultiTrack = media.multiTrackSet?.multiTracks
            ?.firstOrNull { it.defaultTrack }
        // Volume normalization from the media becomes the effect set; when it is absent, effects
        // are cleared.
        audioEffects = media.audioNormalizeParams?.let {
            setOf(it)
        }
        // Any player that is not part of a transition is released before the new one is built.
        player?.release()
        setPlayer(null)
        // A failure while building the player chain becomes a playback error rather than a crash.
        try {
            setPlayer(createPlayer(media))
        } catch (e: Exception) {
            handleError(ZenteMexException.createForPlayback(e))
            return
        }
        // An already selected cast device is attached to the new player, provided the media has
        // the cast feature.
        CastOn.getSelectedDevice()
            ?.let { device ->
                attachCastDevice(device)
            }
        val player = activePlayer ?: return
        // The new player inherits the surface, viewport, latency mode and effects that were set
        // before it existed.
        player.surface = surface
        player.sendAction(
            "VIEWPORT_SIZE_CHANGED",
            viewportSize
        )
        player.sendAction(
            "LIVE_LATENCY_CHANGED",
            liveLatencyMode
        )
        if (audioEffects != null) {
            player.audioEffects = audioEffects
        }
        // With an ad player in the chain, LOADED waits until that ad player reports ready.
        val adPlayer = player.findAdPlayer()
        if (adPlayer != null) {
            adPlayer.setOnReadyCallback {
                setState(ZenteMex.State.LOADED)
            }
        } else {
            setState(ZenteMex.State.LOADED)
        }
    }

    fun onLoadFailed(throwable: Throwable) {
        // The error carries the source id, URL and title, and a missing title is written as
        // "null".
        val exception = ZenteMexException.createForLoad(throwable) {
            it.add("id" to source.id)
            it.add("url" to source.url)
            it.add("title" to (source.title ?: "null"))
        }
        Logger.w(
            TAG,
            "onLoadFailed: $exception",
            exception
        )
        setException(exception)
        setState(ZenteMex.State.ERROR)
    }

    /**
     * Runs once per load. Note that onMediaEnded is what the session receives here.
     */
    fun onStart(media: Media) {
        if (started) {
            return
        }
        session?.onMediaEnded(
            this,
            media
        )
        // A provider set before the load starts here; one set later is started by the
        // metadataProvider setter.
        metadataProvider?.start(
            this,
            media,
            ::onMetadata
        )
        val provider =
            liveProvider
        // Live time-machine media gets its provider wrapped; it is assigned while started is still
        // false because the setter refuses changes once started.
        liveProvider =
            when {
                media.isLive && media.mediaMeta.isTimeMachine && provider != null -> TimeMachineLiveProvider(
                    this,
                    provider
                )
                else -> provider
            }
        started = true
    }

    /**
     * Each entry is upserted into the accumulated list, while listeners receive only the new
     * batch.
     */
    fun onMetadata(metadataList: List<Metadata>) {
        for (metadata in metadataList) {
            _metadataList.upsert(metadata)
        }
        forEachEventListener { it.onMetadataChanged(metadataList) }
    }

    fun onStop() {
        if (!started) {
            return
        }
        Logger.d(TAG, "onStop:")
        started = false
        // The session is told and then dropped, which is why reload() saves and restores it.
        session?.onPlayerReleased(
            this
        )
        session = null
    }

    fun stopWithState(clearDisposables: Boolean, state: ZenteMex.State) {
        // clearDisposables is false only for a live STOPPED status, so the live subscription
        // survives and can restart playback on STARTED; ENDED clears it.
        if (clearDisposables) {
            disposables.clear()
        }
        activePlayer
            ?.stop()
        playWhenReady = false
        setException(null)
        setState(state)
    }

    /**
     * Returns every field to its pre-load value. With force, as load() passes, a pending
     * transition and its old player are kept.
     */
    fun resetInternal(reason: String, force: Boolean = false) {
        Logger.d(TAG, "reset: `$reason`")
        val media = media
        // Note that onMediaPrepared is what the session receives when a started media is reset.
        if (started && media != null) {
            session?.onMediaPrepared(
                this,
                media
            )
        }
        analyticsCollector?.reset(force)
        progressDisposables.clear()
        // During a valid transition the old player is not stopped, only the state goes IDLE. After
        // that, isPlayerValid is false, so activePlayer resolves to player, which
        // prepareTransition set to null, and the release below leaves the transition player alone.
        if (activeTransition != null && isPlayerValid) {
            disposables.clear()
            playWhenReady = false
            setState(ZenteMex.State.IDLE)
        } else {
            stopWithState(true, ZenteMex.State.IDLE)
        }
        initialBufferingReported = false
        source = Source.EMPTY
        loader = null
        setLiveStatus(null)
        liveProvider?.stop()
        _metadataList.clear()
        metadataProvider?.stop()
        snapshot = null
        // Goes through the speed setter; when speed cannot be adjusted, 1.0 is accepted without
        // logging.
        speed = 1.0f
        setException(null)
        contentStarted = false
        seeking = false
        trackEnabled.clear()
        activePlayer?.release()
        setPlayer(null)
        // Only a non-forced reset, such as stop, reload or release, ends a pending transition and
        // releases its player.
        if (!force) {
            transitionPlayer?.release()
            transitionPlayer = null
            activeTransition?.stop()
            activeTransition = null
        }
        adLoader?.release()
        castDeviceRef?.clear()
        castDeviceRef = null
        videoTrackGroups = emptyList()
        audioTrackGroups = emptyList()
        currentVideoTrack = null
        currentAudioTrack = null
        currentTextTrack = null
        currentMultiTrack = null
        audioEffects = null
        // onStop must run before the next line, because the liveProvider setter rejects
        // assignments while started.
        onStop()
        playbackParams = null
        features = null
        liveProvider = null
        pendingLiveStatus = null
        adLoader = null
        setVideoDisabled(false)
        currentLiveLatencyMode = LiveLatencyMode.REDUCED_LATENCY
    }

    /**
     * Returns false when the media has no live status or no provider is set, so onLoaded goes on
     * normally. Otherwise it starts and subscribes the provider and returns true, so no player is
     * built, when the broadcast has not started yet; a DebugLiveProvider is judged by its last
     * status instead.
     */
    fun checkAndSubscribeLiveStatus(media: Media): Boolean {
        val liveStatus = media.mediaMeta.liveStatus
            ?: return false
        val liveProvider = liveProvider
            ?: return false
        val isInterruptible = if (liveProvider is DebugLiveProvider) {
            liveProvider.lastLiveStatus != LiveStatus.STARTED
        } else {
            liveStatus != LiveStatus.STARTED
        }
        liveProvider.start(media)
        activeTrack?.let {
            LiveProviderKt.setQuality(liveProvider, it.displayName)
        }
        // The provider is given the current quality name and bound to this player before
        // subscribing, so its first update already sees both.
        LiveProviderKt.bindPlayer(liveProvider, this)
        val cancelable = liveProvider
            .subscribe(
                object : LiveProvider.Observer {
                    override fun onError(error: Throwable) {
                        handleError(
                            ZenteMexException.createForLive(error)
                        )
                    }

                    override fun onLiveStatusUpdated(status: LiveStatus, extra: Any?) {
                        // Listeners are notified when either the main status or the pending status
                        // changes; when only live metadata differs, they get just the metadata
                        // event below.
                        val (newStatus, metadata) = destructureLiveExtra(extra)
                        val statusChanged = status != this@ZenteMexImpl.liveStatus
                        if (statusChanged || newStatus != pendingLiveStatus) {
                            if (statusChanged) {
                                when (status) {
                                    LiveStatus.STARTED -> {
                                        // A first update after subscribing, while liveStatus is
                                        // still null, only records the status; a later switch to
                                        // STARTED clears the subscriptions and loads again with
                                        // liveStart and playback on.
                                        if (this@ZenteMexImpl.liveStatus != null) {
                                            disposables.clear()
                                            playWhenReady = true
                                            load(liveStart = true)
                                        }
                                    }
                                    // STOPPED keeps the subscriptions so a later STARTED can
                                    // resume; ENDED clears them.
                                    LiveStatus.STOPPED -> {
                                        stopWithState(false, ZenteMex.State.STOPPED)
                                    }
                                    LiveStatus.ENDED -> {
                                        stopWithState(true, ZenteMex.State.STOPPED)
                                    }
                                    else -> {

                                    }
                                }
                            }
                            Logger.d(
                                TAG,
                                "liveStatus: $status, pendingStatus=$newStatus"
                            )
                            setLiveStatus(status)
                            pendingLiveStatus = newStatus
                            forEachEventListener { it.onLiveStatusChanged(status, newStatus) }
                        }
                        // Live metadata is upserted and announced only when it differs from the
                        // stored entry.
                        val current = _metadataList.firstOrNull { it is LiveMetadata }?.data
                        if (metadata != null && current != metadata) {
                            _metadataList.upsert(
                                LiveMetadata(metadata)
                            )
                            forEachEventListener { it.onLiveMetadataChanged(metadata) }
                        }
                    }
                }
            )
        disposables.addCancelable(cancelable)
        // On every lifecycle event the provider is paused unless the app is STARTED and playback
        // is wanted.
        disposables.addDisposable(
            LifecycleObserver.observeLifecycle()
                .subscribe {
                    liveProvider.paused = !((LifecycleObserver.currentLifecycle == com.naver.zentemex.Lifecycle.STARTED) && playWhenReady)
                }
        )
        return isInterruptible
    }

    fun handleError(throwable: Throwable?) {
        throwable ?: return
        // Foreign throwables are wrapped as playback errors; a null throwable is ignored.
        var exception = throwable as? ZenteMexException ?: ZenteMexException.createForPlayback(throwable)
        Logger.w(
            TAG,
            "onPlayerError: errorCode = ${exception.code}, message = ${exception.message}"
        )
        // If the media's expiry time is positive and already past, the error is replaced by code
        // 2105 with the original kept as its cause.
        val expiresAt = media?.mediaMeta?.expiresAt?.takeIf { it > 0L }
        if (expiresAt != null && expiresAt <= System.currentTimeMillis()) {
            exception = ErrorCode.Api.Play.CODE_2105.toException(
                cause = exception,
                messageRes = R.string.zentemex_playinfo_inkey_timeout
            )
        }
        setException(exception)
        val media = media
        // A live media with a player asks its provider to refresh, once per error, since the check
        // is skipped when the state is already ERROR.
        if (media != null && media.isLive && state != ZenteMex.State.ERROR && activePlayer != null) {
            liveProvider?.update()
        }
        setState(ZenteMex.State.ERROR)
    }

    /**
     * The old reference is cleared in every case, but a new device or player factory is applied
     * only when the loaded media has the cast feature; features is null before onLoaded, so
     * earlier events only detach.
     */
    fun attachCastDevice(device: CastProvider.CastDevice?) {
        castDeviceRef?.clear()
        if (features?.contains(Feature.MEDIA_CAST) == true) {
            castDeviceRef = WeakReference(
                device
            )
            activePlayer
                ?.setPlayerFactory(device?.playerFactory)
        }
    }

    /**
     * Builds the player as nested factories, innermost first. E.g. a live media without ads and
     * without an app factory becomes ErrorInterceptor(Live(Bridge(LiveDeepPause(Async(Oxe))))). A
     * factory set through PLAYER_FACTORY replaces the whole base chain inside BridgePlayer.
     */
    @VisibleForTesting
    fun createPlayer(
        media: Media
    ): Player {
        var factory: Player.Factory = AsyncPlayer.Factory(
            OxePlayer.Factory(
                context,
                audioFocusHandler,
                audioProcessorFactories,
                dataInterceptors,
                playerLooper
            )
        )
        // OEM media uses the OEM player unless the EXO feature is enabled for it.
        if (media.features.contains(Feature.OEM) && !FeatureKt.isFeatureEnabled(
                Feature.EXO,
                media.features
            )
        ) {
            factory = OemPlayer.Factory(
                context,
                audioFocusHandler
            )
        }
        // The extension player wraps whatever base was chosen, with an empty URI when the media
        // has no peer config.
        if (media.requiresExtensionPlayer()) {
            factory = createPeerNetworkPlayerFactory(
                factory,
                media.mediaApi.p2pConfig?.uri ?: android.net.Uri.EMPTY
            )
        }
        val baseFactory = if (media.isLive) LiveDeepPausePlayer.Factory(factory) else factory
        var answer: Player.Factory = BridgePlayer.Factory(playerFactory ?: baseFactory)
        // The ad loader is asked for capability 1 first and 16 second; ads are wrapped in only
        // when the request is non-empty and both a display container and a loader exist.
        val selectedAdLoader = adLoader?.let { it.getLoaderIfSupported(1) }
            ?: adLoader?.let { it.getLoaderIfSupported(16) }
        val adRequest = media.mediaAdRequest
        if (adRequest != null && !adRequest.isEmpty && adDisplayContainer != null && selectedAdLoader != null) {
            answer = AdPlayer.Factory(
                answer,
                media,
                selectedAdLoader,
                adDisplayContainer,
                adRenderingSetting,
                videoTrack
            )
        }
        // Only seekable on-demand media gets clipping to media.clip and its duration.
        if (media.isSeekable && !media.isLive) {
            answer = ClippingPlayer.Factory(
                answer,
                media.clip,
                media.durationInMsec
            )
        }
        // Live media gets the live wrapper with the capability-256 loader, possibly null, and the
        // stream display container.
        if (media.isLive) {
            val liveAdLoader = adLoader?.let { it.getLoaderIfSupported(256) }
            answer = LivePlayer.Factory(
                answer,
                media,
                liveAdLoader,
                streamDisplayContainer
            )
        }
        // Error interception is the outermost wrapper, so it sees errors from every inner player.
        return ErrorInterceptorPlayer.Factory(
            answer,
            createErrorInterceptors(
                media
            )
        ).create()
    }

    /**
     * Starts from the app's interceptors. Only with the DEFAULT_ERROR_INTERCEPTOR feature are
     * defaults added: decoder and, for live, behind-live-window and extension ones, each only if
     * no instance of that type is present yet, then a manifest-less one without such a check.
     */
    @VisibleForTesting
    fun createErrorInterceptors(
        media: Media
    ): List<ErrorInterceptor> {
        return buildList {
            addAll(errorInterceptors)
            if (media.features.contains(Feature.DEFAULT_ERROR_INTERCEPTOR)) {
                if (none { it is DecoderErrorInterceptor }) {
                    add(
                        DecoderErrorInterceptor()
                    )
                }
                if (media.isLive) {
                    if (none { it is BehindLiveWindowInterceptor }) {
                        add(
                            BehindLiveWindowInterceptor()
                        )
                    }
                    if (media.requiresExtensionPlayer()) {
                        val klass = getPeerNetworkErrorInterceptorClass()
                        // The extension interceptor type may be unavailable, in which case nothing
                        // is added.
                        if (klass != null && none { klass.isInstance(it) }) {
                            createPeerNetworkErrorInterceptor()
                                ?.let { interceptor ->
                                    // Extension interceptor goes ahead of the live source interceptor.
                                    val index = indexOfFirst { it is LiveSourceErrorInterceptor }
                                    if (index >= 0) {
                                        add(
                                            index,
                                            interceptor
                                        )
                                    } else {
                                        add(
                                            interceptor
                                        )
                                    }
                                }
                        }
                    }
                }
                add(
                    ManifestLessErrorInterceptor()
                )
                // The final order is logged only when logcat logging is on.
                if (Logger.isLogcatEnabled) {
                    val interceptors = this
                    Logger.v(
                        TAG,
                        buildString {
                            append("ErrorInterceptors:")
                            append('\n')
                            for (interceptor in interceptors) {
                                append(" ㄴ ")
                                append(interceptor.javaClass.simpleName)
                                append('\n')
                            }
                        }
                    )
                }
            }
        }
    }

    fun onPlayerStateChanged(state: Player.State) {
        Logger.d(
            TAG,
            "onStateChanged : state = $state"
        )
        when (state) {
            // PAUSED abandons a transition while PLAYING starts it; the flag is mirrored after
            // setState, so listeners reacting to the state still see the previous value.
            Player.State.PAUSED -> {
                cancelTransition()
                setState(ZenteMex.State.PAUSED)
                playWhenReady = false
            }
            Player.State.PLAYING -> {
                startTransition()
                setState(ZenteMex.State.PLAYING)
                playWhenReady = true
            }
            // Buffering before the first play, from LOADING, LOADED or INITIAL_BUFFERING, maps to
            // INITIAL_BUFFERING; later it maps to BUFFERING.
            Player.State.BUFFERING -> {
                setState(
                    when (this.state) {
                        ZenteMex.State.LOADING,
                        ZenteMex.State.INITIAL_BUFFERING,
                        ZenteMex.State.LOADED -> ZenteMex.State.INITIAL_BUFFERING
                        else -> ZenteMex.State.BUFFERING
                    }
                )
            }
            // A live media stops its provider on the first FINISHED only.
            Player.State.FINISHED -> {
                if (media?.isLive == true && this.state != ZenteMex.State.FINISHED) {
                    liveProvider?.stop(true)
                }
                setState(ZenteMex.State.FINISHED)
            }
            else -> {

            }
        }
        // Analytics receives the raw player state after it has been mapped.
        analyticsCollector?.onInternalPlayerStateChanged(state)
    }

    /**
     * Reports playback progress to event listeners.
     */
    fun heartbeat(force: Boolean = false) {
        // Live media reports the buffered position with an unset remaining time, and a duration
        // only for time-machine streams; on-demand media reports the current position, the
        // duration and the buffered position.
        if (isPlayerValid) {
            analyticsCollector?.heartbeat()
            val position: Long
            val duration: Long
            val remaining: Long
            if (media?.isLive == true) {
                position = bufferedPosition
                // unset time
                remaining = -9223372036854775807L
                duration = if (media?.mediaMeta?.isTimeMachine == true) {
                    this.duration
                } else {
                    -9223372036854775807L
                }
            } else {
                position = currentPosition
                duration = this.duration
                remaining = bufferedPosition
            }
            forEachEventListener {
                it.onProgress(
                    position,
                    duration,
                    remaining
                )
            }
            return
        }
        // Without a valid player, only a forced call emits one final tick, using duration as both
        // position and length.
        if (force) {
            forEachEventListener {
                it.onProgress(
                    duration,
                    duration,
                    0L
                )
            }
        }
    }

    /**
     * In LOADED, prepares right away if play() was requested before the loaded callback. Otherwise
     * it prepares paused when a transition is pending or ACTIVE_PREPARATION is set, and pause()
     * came after both play and load. E.g. load at 100, pause at 200 and no play (MIN_VALUE) gives
     * 200 > 100, so it prepares paused.
     */
    fun onLoadedStateChanged(earlierPlay: Boolean) {
        val media = media ?: return
        if (state == ZenteMex.State.LOADED) {
            if (isPlayWhenReady) {
                if (!earlierPlay) {
                    prepareInternal(
                        "after LOADED"
                    )
                }
            } else if ((activeTransition != null || media.features.contains(Feature.ACTIVE_PREPARATION)) &&
                getTimestamp("pause") > maxOf(
                    getTimestamp("play"),
                    getTimestamp("load")
                )
            ) {
                prepareInternal(
                    "after LOADED",
                    false
                )
            }
        }
    }

    fun setPlayerPriority(priority: Int) {
        val old = playerPriority
        if (old == priority) {
            return
        }
        playerPriority = priority
        session?.onPlayerPriorityChanged(
            this,
            priority,
            old
        )
    }

    fun seekInternal(position: Long, force: Boolean = true): Boolean {
        val player = activePlayer
        if (player != null) {
            // force records whether the next seek events count as requested through seekInternal;
            // seekTo always passes true.
            seeking = force
            player.seekTo(position)
            return true
        }
        Logger.w(TAG, "seekTo: player is null", IllegalStateException())
        return false
    }

    fun onPlaybackParamsChanged(
        playbackParams: PlaybackParams?,
        prev: PlaybackParams?
    ) {
        // Only a change between two non-null params on a valid player is applied and announced.
        if (isPlayerValid && playbackParams != null && prev != null) {
            applyPlaybackParamsDiff(
                playbackParams,
                prev
            )
            forEachEventListener { it.onPlaybackParamsChanged(playbackParams, prev) }
        }
    }

    fun applyPlaybackParamsDiff(
        playbackParams: PlaybackParams,
        prev: PlaybackParams
    ) {
        // Only these nine fields count; a change in any other field alone is not sent to the
        // player.
        if (playbackParams.isAdLocked == prev.isAdLocked &&
            playbackParams.minBufferMs == prev.minBufferMs &&
            playbackParams.maxBufferMs == prev.maxBufferMs &&
            playbackParams.isPlayAdFirst == prev.isPlayAdFirst &&
            playbackParams.needResetFirst == prev.needResetFirst &&
            playbackParams.bufferForPlaybackMs == prev.bufferForPlaybackMs &&
            playbackParams.bufferForPlaybackAfterRebufferMs == prev.bufferForPlaybackAfterRebufferMs &&
            playbackParams.initialBitrate == prev.initialBitrate &&
            playbackParams.isAdPlaying == prev.isAdPlaying
        ) {
            return
        }
        // A copy is sent so later in-place changes, such as the concatenation flag set in
        // prepareInternal, do not reach the player.
        activePlayer?.sendAction(
            "PLAYBACK_PARAMS",
            playbackParams.copy()
        )
    }

    /**
     * The collector is looked up at event time, so events arriving after release are dropped.
     */
    fun setAnalyticsEventListener(player: Player) {
        player.analyticsListener = { event: AnalyticsEvent ->
            analyticsCollector?.onAnalyticsEvent(event)
        }
    }

    fun setEventListener(player: Player) {
        player.eventListener = { event: PlayerEvent ->
            when (event) {
                is PlayerEvent.StateChanged -> onPlayerStateChanged(event.state)
                is PlayerEvent.VideoSizeChanged -> forEachEventListener { it.onVideoSizeChanged(event.width, event.height, event.rotation, event.pixelRatio) }
                is PlayerEvent.RenderedFirstFrame -> onRenderedFirstFrame()
                is PlayerEvent.CueText -> forEachEventListener { it.onCueText(event.text) }
                is PlayerEvent.Metadata -> {
                    for (metadata in event.metadata) {
                        _metadataList.upsert(metadata)
                    }
                    forEachEventListener { it.onMetadataChanged(event.metadata) }
                }
                is PlayerEvent.SeekStart -> {
                    // seeking is read when the event arrives, so a seek the player starts by
                    // itself is reported with false.
                    val bySeeking = seeking
                    forEachEventListener { it.onSeekStarted(event.from, event.to, bySeeking) }
                }
                is PlayerEvent.TimelineChanged -> {
                    analyticsCollector?.onTimelineChanged()
                    forEachEventListener { it.onTimelineChanged(isPlayingAd) }
                    PlaybackRecord.TimeLineChanged(this, event.stream, event.id).register()
                }
                is PlayerEvent.Dimension -> forEachEventListener { it.onDimensionChanged(event.dimension) }
                is PlayerEvent.SeekFinished -> {
                    // The flag is cleared once the seek completes, so the next seek starts as
                    // unrequested.
                    val bySeeking = seeking
                    seeking = false
                    forEachEventListener { it.onSeekFinished(event.position, bySeeking) }
                }
                is PlayerEvent.Ad -> forEachEventListener { it.onAdEvent(event.adEvent) }
                is PlayerEvent.Error -> handleError(event.error)
                is PlayerEvent.ErrorIntercept -> {
                    // An intercepted error abandons any transition and lets a live provider
                    // refresh, while the error itself goes only to analytics.
                    cancelTransition()
                    liveProvider?.update()
                    analyticsCollector?.onPlayerEvent(event)
                }
                is PlayerEvent.InvalidateSurface -> sendPrivateEvent("INVALIDATE_SURFACE", null)
                is PlayerEvent.AudioSession -> forEachEventListener { it.onAudioSessionId(event.sessionId) }
                is PlayerEvent.AudioFocusChange -> forEachEventListener { it.onAudioFocusChange(event.focusChange) }
                is PlayerEvent.LiveLatencyChanged -> {
                    currentLiveLatencyMode = event.mode
                    forEachEventListener { it.onLiveLatencyChanged(event.mode) }
                }
                is PlayerEvent.TrackUpdate -> {
                }
                is PlayerEvent.ManifestUpdate -> analyticsCollector?.onPlayerEvent(event)
                else -> {
                }
            }
        }
    }

    fun setPlayer(player: Player?) {
        // Listeners are attached before the player is stored; null only clears the field, and old
        // players are detached elsewhere through unbindPlayer.
        if (player != null) {
            setEventListener(player)
            setAnalyticsEventListener(player)
        }
        this.player = player
    }

    fun selectBaseTracks(): Pair<VideoTrack?, AudioTrack?> {
        val params = playbackParams ?: PlaybackParams.DEFAULT
        // The video track comes from the default resolution in the params, and its group id picks
        // the matching audio group.
        val (videoTrack, groupId) = MediaStreamSelector.findVideoTrackAndGroupId(
            videoTrackGroups,
            0,
            params.defaultResolution
        )
        val group = if (groupId != null) {
            audioTrackGroups.firstOrNull { it.groupId == groupId }
        } else {
            null
        }
        // In the matched group, a track marked default wins; otherwise the one nearest 128 kbps,
        // e.g. 64000, 96000 and 192000 give 96000.
        val audioTrack = if (group != null && group.notEmpty) {
            group.tracks.firstOrNull { (it.state and androidx.media3.common.C.SELECTION_FLAG_DEFAULT) != 0 }
                ?: group.tracks.minByOrNull { abs(it.bitrate - 128000) }
        } else {
            // With no matching group, the first track of the first audio group is used, or null
            // when there is none.
            audioTrackGroups.takeIf { it.isNotEmpty() }
                ?.firstOrNull()
                ?.tracks
                ?.firstOrNull()
        }
        if (Logger.isLogcatEnabled) {
            Logger.d(TAG, "findBaseTrack: VideoTrack=$videoTrack\nAudioTrack=$audioTrack")
        }
        return videoTrack to audioTrack
    }

    /**
     * Attaches a surface backing the player.
     */
    fun setRenderSurface(surface: Surface?) {
        // The surface is remembered as the fallback for resolveSurface; detaching it also resets
        // the viewport to 0 by 0.
        this.fallbackSurface = surface
        activePlayer?.surface = surface
        if (surface == null) {
            updateViewport(0, 0)
        }
    }

    fun updateViewport(width: Int, height: Int) {
        // Negative sizes are clamped to 0, e.g. (-1, 720) becomes (0, 720); the value is stored
        // for future players and sent to the current one.
        val point = Point(width.coerceAtLeast(0), height.coerceAtLeast(0))
        viewportSize.set(point.x, point.y)
        activePlayer
            ?.sendAction("VIEWPORT_SIZE_CHANGED", point)
    }

    /**
     * Prefers the surface the player actually has, then the one last given to setRenderSurface.
     */
    fun resolveSurface(): Surface? {
        activePlayer
            ?.surface
            ?.let { return it }
        return fallbackSurface
    }

    /**
     * Cast failures are reported as code 7000 only for media with the cast feature.
     */
    fun reportCastFailure(error: Throwable) {
        if (features?.contains(Feature.MEDIA_CAST) == true) {
            ErrorCode.Cast.CODE_7000
                .toException(
                    "Cast failed. ${error.message}",
                    error
                )
                .report(
                    this,
                    TAG
                )
        }
    }

    /**
     * Uses the simple class name and hash code, so two instances can be told apart in logs.
     */
    override fun toString(): String {
        return ZenteMexImpl::class.java.simpleName + "@" + hashCode()
    }

}
