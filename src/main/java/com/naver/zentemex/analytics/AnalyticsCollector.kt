/*
 * Collects playback, ad, network and device state from a ZenteMex player and passes it on to
 * registered AnalyticsListener instances. Player callbacks, analytics events, property setters and
 * a broadcast receiver each fold their data into an immutable EventSnippet through pushSnippet,
 * then call publish. publish goes through runOnMainThread to build a fresh snippet from live
 * player values and gives it to every listener, first through onUpdateSnapshot and then through
 * the specific callback. pushSnippet also keeps the last ad snippet and the last content snippet,
 * so a timeline switch can report the one before it. reset clears per-playback state but keeps
 * layout and device fields, and release unregisters the receiver and drops all listeners.
 */
package com.naver.zentemex.analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.naver.zentemex.LifecycleObserver
import com.naver.zentemex.Media
import com.naver.zentemex.MediaLoadEventInfo
import com.naver.zentemex.MediaText
import com.naver.zentemex.MultiTrack
import com.naver.zentemex.live.LiveStatus
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.metadata.Metadata
import com.naver.zentemex.metadata.NmssTimestamp
import com.naver.zentemex.player.AnalyticsEvent
import com.naver.zentemex.player.EventListener
import com.naver.zentemex.player.PlaybackParams
import com.naver.zentemex.player.Player
import com.naver.zentemex.player.PlayerEvent
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.exocompat.isLive
import com.naver.zentemex.player.exocompat.snapshot
import com.naver.zentemex.player.quality.AudioTrack
import com.naver.zentemex.player.quality.Track
import com.naver.zentemex.player.quality.VideoTrack
import com.naver.zentemex.scheduler.runOnMainThread
import com.naver.zentemex.utils.registerReceiverWithFlags
import com.naver.zentemex.utils.DisplayUtils
import com.naver.zentemex.utils.Size
import com.naver.zentemex.utils.SystemClockCompat
import com.naver.zentemex.video.DisplayMode
import com.naver.zentemex.videoadvertise.AdErrorEvent
import com.naver.zentemex.videoadvertise.AdEvent
import io.reactivex.disposables.Disposable
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The init block registers this object as an event listener on player, and release removes it
 * again. playerProvider may return null; buildSnippet then falls back to values from player or
 * from the current snippet.
 */
internal class AnalyticsCollector(
    private val context: Context,
    private val player: ZenteMex,
    private val playerProvider: () -> Player?
) : EventListener, AnalyticsProperties {
    /**
     * Adding a listener that is already present returns false. The copy-on-write set lets a
     * listener add or remove listeners while publish is iterating.
     */
    private val listeners = CopyOnWriteArraySet<AnalyticsListener>()
    private val watchingTimeClock = WatchingTimeClock()
    /**
     * Subscription to foreground and background changes made in init; release disposes it and sets
     * it to null.
     */
    private var lifecycleSubscription: Disposable? = null
    private val volumeReceiver: BroadcastReceiver
    /**
     * Current state snapshot. Every change replaces it through pushSnippet instead of mutating it,
     * so the previous object can be kept as history.
     */
    private var snippet: EventSnippet = EventSnippet()
    /**
     * Most recent snippet that was replaced while it was a content snippet, set by pushSnippet,
     * cleared by reset and read by onTimelineChanged.
     */
    private var lastContentSnippet: EventSnippet? = null
    /**
     * Most recent snippet that was replaced while its isAd flag was set; it is kept and read the
     * same way as lastContentSnippet.
     */
    private var lastAdSnippet: EventSnippet? = null
    /**
     * True from an internal PREPARING state until the next PLAYING, PAUSED or ERROR. While set,
     * those states become quality-change events, and ManifestUpdate recomputes isLive.
     */
    private var isPreparing = false
    /**
     * False while a seek or quality change is under way. Buffering events pass it to listeners,
     * and PLAYING, PAUSED and reset set it back to true.
     */
    private var isNotSeeking = true
    /**
     * Byte counters summed across loads since the last reset; buildSnippet copies them into each
     * published snippet.
     */
    private var cdnBytes: ULong = 0UL
    private var peerBytes: ULong = 0UL
    private var loadedBytes: ULong = 0UL
    /**
     * elapsedRealtime at the last LOADING state. Zero means no load has started since reset, which
     * suppresses onReset and makes playElapsedTime zero.
     */
    private var playStartTime: Long = 0L

    // Downstream duration reported while an event is being published; unset otherwise.
    private var pendingDuration: Long = -9223372036854775807L
    /**
     * Device media volume, battery percentage and power state are kept outside the snippet so that
     * reset can carry them into the fresh snippet.
     */
    private var volume = 100
    private var batteryLevel: Int = 100
    private var isPowerConnected: Boolean = false

    /**
     * The getter prefers the explicitly set size. When the field is null, including after an
     * out-of-range value cleared it, it rebuilds a Size from the width and height last pushed into
     * the snippet.
     */
    override var viewportSize: Size? = null
        get() = field ?: run {
            val width = snippet.viewportWidth
            val height = snippet.viewportHeight
            if (width != null && height != null) Size(width, height) else null
        }
        set(value) {
            // A width or height outside 0..30000 clears the field and is neither pushed to the
            // snippet nor published.
            // Setting null also publishes nothing.
            var v = value
            // The comparison runs before the range check, so assigning the same invalid size again
            // still reaches the check and clears the field again.
            if (field == v) return

            field = v
            if (v != null) {
                if (v.width < 0 || v.width >= 30_001 || v.height < 0 || v.height >= 30_001) {
                    v = null
                    field = null
                }
                if (v != null) {
                    Logger.info(TAG, "viewportSize = $v")
                    pushSnippet(snippet.copy(viewportWidth = v.width, viewportHeight = v.height))
                    publish(AnalyticsListener::onViewportSizeChanged)
                    // Viewport size is one input to the guessed screen mode, so a change here may
                    // also publish onScreenModeChanged.
                    guessAndPublishScreenMode()
                }
            }
        }

    override var isPortrait: Boolean? = null
        set(value) {
            // This setter has no equality check, so every assignment, even of the same value, logs
            // and publishes onOrientationChanged. The value lives only in this field, not in the
            // snippet.
            field = value

            Logger.info(TAG, "isPortrait = $value")
            publish(AnalyticsListener::onOrientationChanged)
        }

    override var currentPage: String?
        get() = snippet.currentPage
        set(value) {
            // The setters below share one pattern: return if the snippet already holds the value,
            // otherwise push a copy and publish the matching callback.
            if (snippet.currentPage == value) return

            Logger.info(TAG, "currentPage = $value")
            pushSnippet(snippet.copy(currentPage = value))
            publish(AnalyticsListener::onCurrentPageChanged)
        }

    override var playAction: PlayAction?
        get() = snippet.playAction
        set(value) {
            if (snippet.playAction == value) return

            Logger.info(TAG, "playAction = $value")
            // playAction is only recorded in the snippet; no listener callback is published for
            // it.
            pushSnippet(snippet.copy(playAction = value))
        }

    override var playMode: PlayMode?
        get() = snippet.playMode
        set(value) {
            if (snippet.playMode == value) return

            Logger.info(TAG, "playMode = $value")
            pushSnippet(snippet.copy(playMode = value))
            publish(AnalyticsListener::onPlayModeChanged)
        }

    override var screenMode: ScreenMode?
        get() = snippet.requestedScreenMode ?: snippet.guessedScreenMode
        set(value) {
            // Only the requested mode is compared and stored. Setting null lets the guessed mode
            // show through the getter again.
            if (snippet.requestedScreenMode == value) return

            Logger.info(TAG, "screenMode = $value")
            pushSnippet(snippet.copy(requestedScreenMode = value))
            publish(AnalyticsListener::onScreenModeChanged)
        }

    override var viewMode: ViewMode?
        get() = snippet.viewMode
        set(value) {
            if (snippet.viewMode == value) return

            Logger.info(TAG, "viewMode = $value")
            pushSnippet(snippet.copy(viewMode = value))
            publish(AnalyticsListener::onViewModeChanged)
        }

    override var displayMode: DisplayMode?
        get() = snippet.displayMode
        set(value) {
            if (snippet.displayMode == value) return

            Logger.info(TAG, "displayMode = $value")
            pushSnippet(snippet.copy(displayMode = value))
            publish(AnalyticsListener::onDisplayModeChanged)
        }

    override var scaleBias: Float?
        get() = snippet.scaleBias
        set(value) {
            if (snippet.scaleBias == value) return

            Logger.info(TAG, "scaleBias = $value")
            pushSnippet(snippet.copy(scaleBias = value))
            publish(AnalyticsListener::onScaleBiasChanged)
            // Scale bias also feeds the screen-mode guess.
            guessAndPublishScreenMode()
        }

    override val lastWatchingTime: Long get() = watchingTimeClock.watchingTime

    /**
     * Only three keys have any effect, and other keys are ignored. A UI event value that is not a
     * String is dropped, while a viewer info value that is not a String is stored as null and
     * still published.
     */
    override fun putCustomProperty(key: String, value: Any?) {
        if (key == "zentemex.ui.event") {
            (value as? String)?.let { uiEvent ->
                publish { onUiEvent(it, uiEvent) }
            }
        }
        if (key == "/clientInfo/viewerInfo") {
            pushSnippet(snippet.copy(viewerInfo = value as? String))
            publish { onViewerInfoChanged(it) }
        }
        if (key == "/userData") {
            pushSnippet(snippet.copy(userData = value))
            publish { onUserDataChanged(it) }
        }
    }

    /**
     * Returns false when the listener is already registered.
     */
    fun addListener(listener: AnalyticsListener): Boolean =
        listeners.add(listener)

    /**
     * Returns false when the listener was not registered.
     */
    fun removeListener(listener: AnalyticsListener): Boolean =
        listeners.remove(listener)

    fun heartbeat() {
        // Publishes only while the player is PLAYING, so paused or buffering periods emit no
        // heartbeat.
        if (player.state == ZenteMex.State.PLAYING) {
            publish(AnalyticsListener::onHeartbeat)
        }
    }

    internal fun notifyDataLoadCompleted(canceled: Boolean, info: MediaLoadEventInfo) {
        // pendingDuration is set around the publish call, so buildSnippet reports the load's media
        // duration as downstreamDuration instead of buffered minus current position. It is then
        // set back to the sentinel that buildSnippet checks.
        pendingDuration = info.mediaDurationMs
        publish { onDataLoadCompleted(it, canceled, info) }
        pendingDuration = -9223372036854775807L
    }

    internal fun onAdError(event: AdErrorEvent) {
        publish { onAdError(it, event) }
    }

    /**
     * Sends each analytics event to its own listener callback, updating counters or the snippet
     * first when the event carries state. Events without a dedicated callback go to
     * onUndeliveredAnalyticsEvent.
     */
    internal fun onAnalyticsEvent(event: AnalyticsEvent) {
        when (event) {
            is AnalyticsEvent.DecoderInitialized -> {
                publish { onDecoderInitialized(it, event.decoderId, event.decoderName, event.initializationTimeMs) }
            }

            is AnalyticsEvent.DecoderInputFormatChanged -> {
                onDecoderInputFormatChanged(event.track)
            }

            is AnalyticsEvent.LoadStared -> {
                publish { onDataLoadStarted(it, event.loadInfo) }
            }

            is AnalyticsEvent.LoadCanceled -> {
                // A canceled load is reported as a completed load with canceled set to true, and
                // its bytes are not counted.
                event.loadInfo?.let { notifyDataLoadCompleted(true, it) }
            }

            is AnalyticsEvent.LoadCompleted -> {
                event.loadInfo?.let { info ->
                    if (info.uri.scheme != "http" ||
                        info.uri.host != "localhost"
                    ) {
                        if (info.bytesLoaded > 0) {
                            loadedBytes += info.bytesLoaded.toULong()
                        }
                    }
                    notifyDataLoadCompleted(false, info)
                }

                // The slow-load check uses the segment info stored by the last ManifestUpdate. It
                // still runs when loadInfo is null, but then isLatencyExceeded returns false.
                if (isLatencyExceeded(snippet.segmentInfo, event.loadInfo?.loadDurationMs)) {
                    event.loadInfo?.let { info ->
                        publish { onSlowLoadDetected(it, info) }
                    }
                }
            }

            is AnalyticsEvent.DroppedVideoFrames -> {
                publish { onDroppedVideoFrames(it, event.count, event.elapsedMs) }
            }

            is AnalyticsEvent.BandwidthEstimate -> {
                publish { onBandwidthEstimate(it, event.bitrate) }
            }

            is AnalyticsEvent.DownstreamChanged -> {
                // This uses the same pendingDuration bracket as notifyDataLoadCompleted, here
                // carrying the event's load duration.
                pendingDuration = event.loadDurationMs
                publish { onDownstreamChanged(it, event.track, event.startMs, event.track.bitrate.toLong()) }
                pendingDuration = -9223372036854775807L
            }

            is AnalyticsEvent.AdLoadError -> {
                onAdError(event.adErrorEvent)
            }

            is AnalyticsEvent.NormalizerConfigured -> {
                publish { onNormalizerConfigured(it, event.mode, event.targetLoudness) }
            }

            is AnalyticsEvent.PumpingDetected -> {
                publish { onPumpingDetected(it, event.timeMs, event.amplitude) }
            }

            is AnalyticsEvent.LoudnessMeasured -> {
                publish { onLoudnessMeasured(it, event.integrated, event.momentary, event.shortTerm) }
            }

            is AnalyticsEvent.ClippingLoaded -> {
                publish { onClippingLoaded(it, event.startMs) }
            }
            is AnalyticsEvent.ManifestChanged -> {
                publish { onManifestChanged(it, event.uri, event.manifest) }
            }
            is AnalyticsEvent.LiveTimeUpdated -> {
                publish { onLiveTimeUpdated(it, event.liveTimeMs, event.targetTimeMs) }
            }
            is AnalyticsEvent.ContentProtectionEnabled -> {
                // Content protection is stored in the snippet, and onTimelineChanged clears it
                // again. The event is still forwarded as undelivered.
                pushSnippet(
                    snippet.copy(
                        playerProtection = event.contentProtection,
                    )
                )
                publish { onUndeliveredAnalyticsEvent(it, event) }
            }
            is AnalyticsEvent.PeerNetwork -> {
                when (event) {
                    is AnalyticsEvent.PeerNetwork.Download -> {
                        when (val action = event.action) {
                            is AnalyticsEvent.PeerNetwork.Action.End -> {
                                // Only positive byte counts from finished downloads are added,
                                // split by source. Other sources and actions are ignored, but
                                // every peer network event is forwarded below.
                                if (action.bytes > 0) {
                                    when (event.source) {
                                        AnalyticsEvent.PeerNetwork.Source.Cdn -> cdnBytes += action.bytes.toULong()
                                        AnalyticsEvent.PeerNetwork.Source.Peer -> peerBytes += action.bytes.toULong()
                                        else -> {}
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                    is AnalyticsEvent.PeerNetwork.PlaybackChanged -> {
                        pushSnippet(
                            snippet.copy(
                                peerSessionId = if (event.sessionId.isNullOrEmpty()) snippet.peerSessionId else event.sessionId,
                                isPeerNetworkEnabled = !event.sessionId.isNullOrEmpty(),
                                isPeerUploading = event.isUploading,
                                isPeerDownloading = event.isDownloading,
                            )
                        )
                    }
                    else -> {}
                }
                publish { onUndeliveredAnalyticsEvent(it, event) }
            }
            else -> {
                publish { onUndeliveredAnalyticsEvent(it, event) }
            }
        }
    }

    internal fun onDecoderInputFormatChanged(track: Track?) {
        // Tracks without a mime type are dropped without any event.
        if (track == null || track.mimeType == null) return

        publish { onDecoderInputFormatChanged(it, track) }
    }

    internal fun onInternalPlayerStateChanged(state: Player.State) {
        Logger.info(TAG, "onInternalPlayerStateChanged : $state")
        when (state) {
            // PREPARING marks the start of a quality change. The next PLAYING or PAUSED publishes
            // completion, and ERROR publishes onQualityChangeError.
            Player.State.PREPARING -> {
                isPreparing = true
                isNotSeeking = false
                publish(AnalyticsListener::onQualityChangeStarted)
            }
            else -> {}
        }
    }

    internal fun onLoaded(media: Media) {
        pushSnippet(
            snippet.copy(
                initialMedia = media,
                media = media,
            )
        )
        // Both onInit overloads run for each listener within one publish, so they see the same
        // snippet.
        publish { onInit(it); onInit(it, player) }
    }

    internal fun onPlayerEvent(event: PlayerEvent) {
        when (event) {
            is PlayerEvent.ErrorIntercept -> {
                // The recovered flag chooses between the recovery callback and the failure
                // callback; both receive the same retry details.
                if (event.recovered) {
                    publish { onErrorRecovered(it, event.error, event.retryCount, event.elapsedTime, event.interceptor) }
                } else {
                    publish { onInterceptError(it, event.error, event.retryCount, event.elapsedTime, event.interceptor) }
                }
            }
            is PlayerEvent.ManifestUpdate -> {
                val segmentInfo = event.manifest.snapshot()
                // The live flag is recomputed from the manifest only while isPreparing is set;
                // otherwise the stored value is kept.
                val isLive = if (isPreparing) isLive(event.manifest) else snippet.isLive
                pushSnippet(snippet.copy(segmentInfo = segmentInfo, isLive = isLive))
                // The manifest is then routed through onAnalyticsEvent like any other analytics
                // event.
                onAnalyticsEvent(AnalyticsEvent.ManifestUpdate(event.manifest, event.updateType, event.forced))
            }
            else -> {}
        }
    }

    internal fun onPlayerStateChanged(prevState: ZenteMex.State, state: ZenteMex.State) {
        Logger.info(TAG, "onPlayerStateChanged : previousState - $prevState / state - $state")

        // The clock receives the new state and the ad flag before anything is published.
        watchingTimeClock.updateState(state, player.isPlayingAd)
        pushSnippet(snippet.copy(state = state))
        // The generic state event goes out for every state, before any of the state-specific
        // events below.
        publish { onPlayerStateChanged(it, state, player.lastError) }

        when (state) {
            ZenteMex.State.LOADING -> {
                // LOADING starts a playback attempt. The wall-clock load time and the player's
                // start timestamp go into the snippet, and playStartTime starts the
                // playElapsedTime count.
                pushSnippet(snippet.copy(startTs = player.startTimestamp, loadTs = System.currentTimeMillis()))
                playStartTime = SystemClockCompat.elapsedRealtime()
            }
            ZenteMex.State.BUFFERING -> {
                publish { onBufferingStarted(it, isNotSeeking) }
            }
            ZenteMex.State.LOADED -> {
                pushSnippet(snippet.copy(videoTrack = player.videoTrack))
            }
            ZenteMex.State.PLAYING,
            ZenteMex.State.PAUSED -> {
                // Buffering completion is published only on a move from BUFFERING to PLAYING or
                // PAUSED. A move from INITIAL_BUFFERING publishes no completion.
                if (prevState == ZenteMex.State.BUFFERING) {
                    publish { onBufferingCompleted(it, isNotSeeking) }
                }
                // Reaching PLAYING or PAUSED ends any seek or quality change as far as the
                // buffering flag is concerned.
                isNotSeeking = true
                if (isPreparing) {
                    isPreparing = false
                    publish(AnalyticsListener::onQualityChangeCompleted)
                }
            }
            ZenteMex.State.ERROR -> {
                // An error during a quality change is reported only as a quality-change error. The
                // load, buffering and player error paths are skipped, and isPreparing is cleared.
                if (isPreparing) {
                    isPreparing = false
                    publish { onQualityChangeError(it, player.lastError) }
                    return
                }
                // Otherwise the error is classified by the state before it. LOADING or
                // INITIAL_BUFFERING gives a load error, BUFFERING gives a buffering error, and any
                // other state gives a player error.
                when (prevState) {
                    ZenteMex.State.LOADING,
                    ZenteMex.State.INITIAL_BUFFERING -> {
                        publish { onLoadError(it, player.lastError) }
                    }
                    ZenteMex.State.BUFFERING -> {
                        publish { onBufferingError(it, isNotSeeking, player.lastError) }
                    }
                    else -> {
                        publish { onPlayerError(it, player.lastError) }
                    }
                }
            }
            else -> {}
        }
    }

    internal fun onTimelineChanged() {
        // If an ad is now playing, the previous snippet is the last content snippet, and the other
        // way round. A new empty snippet, with isAd set when needed, is used if none was recorded.
        // The history is read before pushSnippet below, which would overwrite it with the current
        // snippet.
        val isAd = player.isPlayingAd
        val previousSnippet = if (isAd) {
            lastContentSnippet ?: EventSnippet()
        } else {
            lastAdSnippet ?: EventSnippet(isAd = true)
        }

        // Protection info is cleared on every timeline change.
        pushSnippet(
            snippet.copy(
                playerProtection = null,
            )
        )

        watchingTimeClock.updateState(player.state, isAd)
        publish { onTimelineChanged(it, previousSnippet) }
    }

    internal fun onVolumeChanged(volume: Float) {
        // Player volume arrives as a fraction and is stored as a truncated percentage: 0.257
        // becomes 25.7, which is stored as 25. This is separate from deviceVolume.
        pushSnippet(snippet.copy(volume = (volume * 100).toInt()))
        publish(AnalyticsListener::onVolumeChanged)
    }

    internal fun reset(skipByLayer: Boolean) {
        Logger.info(TAG, "reset" + if (skipByLayer) ": skip" else "")

        // onReset is published only if a load started since the last reset, so a repeated reset,
        // or a reset before any LOADING, emits nothing.
        if (0L < playStartTime) {
            publish { onReset(it, skipByLayer) }
        }

        lastAdSnippet = null
        lastContentSnippet = null

        // The fresh snippet keeps only the caller-set layout properties and device status. Every
        // other field takes its EventSnippet default.
        val newSnippet = EventSnippet()
        val playMode = snippet.playMode
        val screenMode = snippet.requestedScreenMode
        val viewMode = snippet.viewMode
        val playAction = snippet.playAction

        val viewportWidth = snippet.viewportWidth
        val viewportHeight = snippet.viewportHeight
        val scaleBias = snippet.scaleBias
        val page = snippet.currentPage

        val displayMode = snippet.displayMode

        // pushSnippet still files the outgoing snippet as ad or content history. The two lines
        // above have just cleared both, so afterwards the history holds only the pre-reset
        // snippet.
        pushSnippet(
            newSnippet.copy(
                playMode = playMode,
                requestedScreenMode = screenMode,
                viewMode = viewMode,
                playAction = playAction,
                viewportWidth = viewportWidth,
                viewportHeight = viewportHeight,
                scaleBias = scaleBias,
                deviceVolume = volume,
                currentPage = page,
                displayMode = displayMode,
                isPowerConnected = isPowerConnected,
                batteryLevel = batteryLevel,
            )
        )

        // Per-playback counters and flags are cleared, and the watching-time clock restarts.
        playStartTime = 0L
        isPreparing = false
        isNotSeeking = true
        watchingTimeClock.reset()
        cdnBytes = 0UL
        peerBytes = 0UL
        loadedBytes = 0UL
    }

    internal fun release() {
        Logger.info(TAG, "release")

        // reset runs first, so onReset is requested while the listeners are still registered.
        reset(false)
        context.unregisterReceiver(volumeReceiver)
        lifecycleSubscription?.dispose()
        lifecycleSubscription = null
        publish(AnalyticsListener::onRelease)
        listeners.clear()
        // Detaches from the player last, undoing the addEventListener call in init.
        player.removeEventListener(this)
    }

    override fun onAdEvent(event: AdEvent) {
        Logger.info(TAG, "onAdEvent : adEvent - ${event.adInfo} type = ${event.type}")
        publish { onAdEvent(it, event) }
    }

    override fun onAudioTrackChanged(audioTrack: AudioTrack) {
        pushSnippet(snippet.copy(audioTrack = audioTrack))
        publish(AnalyticsListener::onAudioTrackChanged)
    }

    override fun onLiveMetadataChanged(metadata: Any) {
        publish { onLiveMetadataChanged(it, metadata) }
    }

    override fun onLiveStatusChanged(status: LiveStatus, prevStatus: LiveStatus?) {
        pushSnippet(snippet.copy(liveStatus = status))
        publish(AnalyticsListener::onLiveStatusChanged)
    }

    override fun onMediaTextChanged(mediaText: MediaText?) {
        pushSnippet(snippet.copy(mediaText = mediaText))
        publish(AnalyticsListener::onMediaTextChanged)
    }

    override fun onMetadataChanged(metadata: List<Metadata>) {
        for (item in metadata) {
            if (item is NmssTimestamp) {
                // Latency is the current wall-clock time minus the timestamp's UTC value; for
                // example, 1000050 minus 1000000 gives 50. Only the first timestamp in the list is
                // used, and nothing is published.
                val latency = (System.currentTimeMillis() - item.currentUtc).toInt()
                pushSnippet(snippet.copy(liveLatency = latency))
                break
            }
        }
    }

    override fun onMultiTrackChanged(multiTrack: MultiTrack) {
        pushSnippet(snippet.copy(multiTrack = multiTrack))
        publish(AnalyticsListener::onMultiTrackChanged)
    }

    override fun onPlaybackParamsChanged(params: PlaybackParams, previousParams: PlaybackParams) {
        pushSnippet(snippet.copy(playbackParams = params))
        publish { onPlaybackParamsChanged(it, previousParams, params) }
    }

    override fun onPlaybackSpeedChanged(speed: Int) {
        // A repeated speed is ignored.
        if (snippet.playbackSpeed == speed) return

        pushSnippet(snippet.copy(playbackSpeed = speed))
        publish(AnalyticsListener::onPlaybackSpeedChanged)
    }

    override fun onPrivateEvent(action: String, data: Any?) {
        // Only LOG_MESSAGE actions carrying a LogMessage are used, and they go through
        // onAnalyticsEvent.
        if (action == "LOG_MESSAGE" && data is AnalyticsEvent.LogMessage) {
            onAnalyticsEvent(data)
        }
    }

    override fun onProgress(position: Long, duration: Long, bufferedPosition: Long) {
        // The position arguments are ignored; buildSnippet reads positions from the players when
        // the dispatch runs.
        publish(ProgressDispatcher)
    }

    override fun onRenderedFirstFrame() {
        Logger.info(TAG, "onRenderedFirstFrame : wt - ${watchingTimeClock.watchingTime}")
        publish(AnalyticsListener::onRenderedFirstFrame)
    }

    override fun onSeekFinished(position: Long, isSeekByUser: Boolean) {
        Logger.info(TAG, "onSeekFinished : position - $position / isSeekByUser - $isSeekByUser")
        // Only user seeks change the isSeeking flag and reach listeners. isNotSeeking is not
        // restored here but on the next PLAYING or PAUSED.
        if (isSeekByUser) {
            pushSnippet(snippet.copy(isSeeking = false))
            publish { onSeekFinished(it, position) }
        }
    }

    override fun onSeekStarted(position: Long, lastPosition: Long, isSeekByUser: Boolean) {
        Logger.info(TAG, "onSeekStarted : position - $position, lastPosition - $lastPosition / isSeekByUser - $isSeekByUser")
        // Any seek, whether by the user or not, marks the following buffering as seek-related.
        isNotSeeking = false
        if (isSeekByUser) {
            pushSnippet(snippet.copy(isSeeking = true))
            publish { onSeekStarted(it, position, lastPosition) }
        }
    }

    override fun onVideoSizeChanged(
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        pushSnippet(
            snippet.copy(
                videoWidth = width,
                videoHeight = height,
                pixelWidthHeightRatio = pixelWidthHeightRatio,
            )
        )
        publish(AnalyticsListener::onVideoSizeChanged)
    }

    override fun onVideoTrackChanged(videoTrack: VideoTrack) {
        pushSnippet(snippet.copy(videoTrack = videoTrack))
        publish(AnalyticsListener::onVideoTrackChanged)
    }

    /**
     * Files the outgoing snippet as history under its own ad flag, so lastAdSnippet and
     * lastContentSnippet hold the most recent snippet of each kind. Every publish also passes
     * through here via buildSnippet.
     */
    private fun pushSnippet(newSnippet: EventSnippet) {
        if (snippet.isAd) {
            lastAdSnippet = snippet
        } else {
            lastContentSnippet = snippet
        }
        snippet = newSnippet
    }

    private fun publish(publisher: AnalyticsListener.(EventSnippet) -> Unit) {
        // The snippet is built inside the runOnMainThread block, so it reflects player values at
        // dispatch time. Each listener gets the same snippet, first through onUpdateSnapshot and
        // then through the specific callback.
        runOnMainThread {
            val eventSnippet = buildSnippet()
            listeners.forEach { listener ->
                listener.onUpdateSnapshot(eventSnippet)
                listener.publisher(eventSnippet)
            }
        }
    }

    private fun guessAndPublishScreenMode() {
        val screenMode = AnalyticsHelper.decideScreenMode(
            snippet.playMode,
            snippet.viewMode,
            snippet.scaleBias,
            snippet.viewportWidth,
            snippet.viewportHeight,
        )
        // A changed guess is always stored, but onScreenModeChanged fires only when no requested
        // mode hides the guess from the screenMode getter.
        if (screenMode != snippet.guessedScreenMode) {
            pushSnippet(snippet.copy(guessedScreenMode = screenMode))

            if (snippet.requestedScreenMode == null) {
                publish(AnalyticsListener::onScreenModeChanged)
            }
        }
    }

    // Whether loading took longer than LATENCY_FACTOR times the segment duration.
    private fun isLatencyExceeded(segment: SegmentInfoSnapshot?, loadDuration: Long?): Boolean {
        if (segment == null) return false

        // A missing or non-positive load duration never counts as slow. A positive target duration
        // wins; otherwise the segment duration is used, with negatives clamped to 0, which also
        // returns false.
        val latency = loadDuration?.takeIf { 0 < it } ?: return false
        val duration =
            segment.targetDuration?.takeIf { 0 < it } ?: segment.duration.coerceAtLeast(0L)
        if (duration <= 0) return false

        // For example, a target of 4000 gives a limit of 1.8 × 4000 = 7200, so a load taking 8000
        // is slow and one taking 7000 is not.
        return LATENCY_FACTOR * duration < latency
    }

    /**
     * Merges live player readings into the current snippet and pushes the result, so each publish
     * also advances the snippet and its ad and content history.
     */
    private fun buildSnippet(): EventSnippet {
        val auxiliaryPlayer = playerProvider()

        val state = player.state
        // Once FINISHED is seen in the player or in the stored snippet, most values below are
        // taken from the stored snippet instead of from the players.
        val stopped = state == ZenteMex.State.FINISHED ||
            snippet.state == ZenteMex.State.FINISHED

        val playElapsedTime = if (0 < playStartTime) {
            SystemClockCompat.elapsedRealtime() - playStartTime
        } else {
            0L
        }

        val wt = watchingTimeClock.watchingTime

        // Duration is chosen in this order: the stored value when stopped; during an ad, the
        // auxiliary player's duration, or the player's if there is no auxiliary player; a positive
        // content duration; then the media duration. Any negative result ends as 0.
        val duration = if (stopped) {
            snippet.duration
        } else if (player.isPlayingAd) {
            auxiliaryPlayer?.duration ?: player.duration
        } else if (0 < player.contentDuration) {
            player.contentDuration
        } else {
            player.media?.durationInMsec?.coerceAtLeast(0L) ?: 0L
        }.coerceAtLeast(0L)

        // Position comes from the auxiliary player when there is one. When stopped and the reading
        // is 0 or less, the stored position is kept, so a finished stream reporting 0 keeps, for
        // example, 59000.
        val currentPosition = (auxiliaryPlayer?.currentPosition ?: player.currentPosition)
            .takeUnless { stopped && it <= 0 }
            ?: snippet.currentPosition
        val bufferedPosition = if (stopped) snippet.bufferedPosition else player.bufferedPosition
        // Inside notifyDataLoadCompleted or DownstreamChanged the bracketed value is used. When
        // stopped, the stored value is used. Otherwise it is the buffer ahead of the position, for
        // example 12000 − 10000 = 2000.
        val downstreamDuration =
            if (pendingDuration != -9223372036854775807L) {
                pendingDuration
            } else if (stopped) {
                snippet.downstreamDuration
            } else {
                player.bufferedPosition - player.currentPosition
            }
        val timeOffset = if (stopped) snippet.timeOffset else player.timeOffset
        val mediaStream = if (stopped) snippet.mediaStream else auxiliaryPlayer?.mediaStream
        val playbackParams = if (stopped) snippet.playbackParams else auxiliaryPlayer?.playbackParams
        val isAd = if (stopped) snippet.isAd else player.isPlayingAd
        val castDevice = if (stopped) snippet.castDevice else player.castDevice
        val viewportWidth = viewportSize?.width ?: snippet.viewportWidth
        val viewportHeight = viewportSize?.height ?: snippet.viewportHeight
        // Time shift is read from the player even when stopped.
        val timeShift = player.timeShift

        // The engine version comes from an extra on the auxiliary player and becomes null if that
        // extra is not a String.
        val playerEngine =
            if (stopped || auxiliaryPlayer == null) {
                snippet.playerEngine
            } else {
                (auxiliaryPlayer.getExtra("PlayablePlayer.EXTRA_ENGINE_VERSION") as? String)
            }

        // Each counter takes the larger of the running total and the stored value, so a published
        // count never falls below the current snippet's.
        val newSnippet = snippet.copy(
            playElapsedTime = playElapsedTime,
            watchTime = wt,
            duration = duration,
            currentPosition = currentPosition,
            bufferedPosition = bufferedPosition,
            downstreamDuration = downstreamDuration,
            timeOffset = timeOffset,
            mediaStream = mediaStream,
            playbackParams = playbackParams,
            isAd = isAd,
            viewportWidth = viewportWidth,
            viewportHeight = viewportHeight,
            castDevice = castDevice,
            timeShift = timeShift,
            playerEngine = playerEngine,
            cdnBytes = maxOf(cdnBytes, snippet.cdnBytes),
            peerBytes = maxOf(peerBytes, snippet.peerBytes),
            loadedBytes = maxOf(loadedBytes, snippet.loadedBytes),
        )
        pushSnippet(newSnippet)
        return snippet
    }

    init {
        // Registered first; release removes it.
        player.addEventListener(this)

        // Foreground and background transitions become listener events, and other lifecycle values
        // are ignored.
        lifecycleSubscription = LifecycleObserver.observeLifecycle().subscribe { lifecycle ->
            Logger.info(TAG, "lifecycle changed : $lifecycle")
            when {
                lifecycle.isForeground() -> publish(AnalyticsListener::onForeground)
                lifecycle.isBackground() -> publish(AnalyticsListener::onBackground)
                else -> {}
            }
        }

        // The initial device volume seeds both the field and the snippet, so the receiver
        // publishes only when the volume actually changes.
        volume = DisplayUtils.getMediaVolume(context)
        pushSnippet(snippet.copy(deviceVolume = volume))

        volumeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent == null) return
                when (intent.action) {
                    "android.media.VOLUME_CHANGED_ACTION" -> {
                        this@AnalyticsCollector.volume = DisplayUtils.getMediaVolume(this@AnalyticsCollector.context)
                        // A volume broadcast that leaves the level unchanged publishes nothing.
                        if (this@AnalyticsCollector.volume != this@AnalyticsCollector.snippet.deviceVolume) {
                            pushSnippet(this@AnalyticsCollector.snippet.copy(deviceVolume = this@AnalyticsCollector.volume))
                            publish(AnalyticsListener::onVolumeChanged)
                        }
                    }
                    Intent.ACTION_BATTERY_CHANGED -> {
                        // Battery percent is the level scaled to 0..100 and clamped; for example,
                        // level 45 of scale 50 gives 90. A missing level counts as 0 and a missing
                        // scale as 100.
                        batteryLevel = with(intent) {
                            val level = getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                            val scale = getIntExtra(BatteryManager.EXTRA_SCALE, 100)
                            (100 * level / scale).coerceIn(0, 100)
                        }
                        // Only a changed percentage is pushed and published.
                        if (snippet.batteryLevel != batteryLevel) {
                            pushSnippet(this@AnalyticsCollector.snippet.copy(batteryLevel = batteryLevel))
                            publish(AnalyticsListener::onBatteryChanged)
                        }
                    }
                    Intent.ACTION_POWER_CONNECTED -> {
                        // Power changes always publish, even when the state is unchanged, and the
                        // field keeps the value for reset.
                        isPowerConnected = true
                        pushSnippet(this@AnalyticsCollector.snippet.copy(isPowerConnected = true))
                        publish(AnalyticsListener::onPowerConnectivityChanged)
                    }
                    Intent.ACTION_POWER_DISCONNECTED -> {
                        isPowerConnected = false
                        pushSnippet(this@AnalyticsCollector.snippet.copy(isPowerConnected = false))
                        publish(AnalyticsListener::onPowerConnectivityChanged)
                    }
                }
            }
        }
        // All four actions share one receiver, which stays registered until release.
        registerReceiverWithFlags(context, volumeReceiver, IntentFilter().apply {
            addAction("android.media.VOLUME_CHANGED_ACTION")
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        }, 2)
    }

    companion object {
        private const val TAG = "AnalyticsCollector"
        /**
         * Multiple of the segment duration beyond which isLatencyExceeded treats a load as slow.
         */
        private const val LATENCY_FACTOR = 1.8f
    }
}
