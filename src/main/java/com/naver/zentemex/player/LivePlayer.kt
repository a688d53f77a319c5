/*
 * Wraps an inner Player for live streams. Most properties and calls are passed straight through to
 * it, but positions and seek events are remapped into live time, and a TimeShiftAdjuster controls
 * the distance from the live edge. The class also connects the ad SDK through videoStreamAdPlayer
 * and the ad manager. Every inner event goes through the handler set in init, which updates local
 * state before forwarding to eventListener. prepare subscribes to the lifecycle and registers with
 * the ad loader, and release undoes this through clearState before releasing the inner player.
 */
package com.naver.zentemex.player

import android.view.Surface
import com.naver.zentemex.Lifecycle
import com.naver.zentemex.LifecycleObserver
import com.naver.zentemex.Media
import com.naver.zentemex.MediaStream
import com.naver.zentemex.MediaStreamProtocol
import com.naver.zentemex.live.DefaultTimeShiftAdjuster
import com.naver.zentemex.live.TimeShiftAdjuster
import com.naver.zentemex.live.TimeShiftAdjusterKt
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.metadata.Metadata
import com.naver.zentemex.metadata.NmssTimestamp
import com.naver.zentemex.metadata.PrivFrame
import com.naver.zentemex.player.audio.AudioEffectParams
import com.naver.zentemex.utils.StopWatch
import com.naver.zentemex.utils.toTimeString
import com.naver.zentemex.videoadvertise.AdEvent
import com.naver.zentemex.videoadvertise.AdEventImpl
import com.naver.zentemex.videoadvertise.AdLoader
import com.naver.zentemex.videoadvertise.AdsManagerLoadedEvent
import com.naver.zentemex.videoadvertise.ExtendedStreamAdManager
import com.naver.zentemex.videoadvertise.StreamAdManager
import com.naver.zentemex.videoadvertise.StreamDisplayContainer
import com.naver.zentemex.videoadvertise.BaseManagerKt
import com.naver.zentemex.videoadvertise.player.VideoProgressUpdate
import com.naver.zentemex.videoadvertise.player.VideoStreamAdPlayer
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.math.abs

/**
 * 라이브 플레이어 래퍼입니다.
 *
 * @property player 실제 재생을 담당하는 내부 플레이어
 * @property initialDefaultTimeShift 초기 [TimeShiftAdjuster] 활성화 여부
 * @property openTime 라이브 스트림 열린 시간
 * @param loader 광고 로더
 * @param streamDisplayContainer 광고용 렌더링 컨테이너
 */
class LivePlayer(
    private val player: Player,
    private val initialDefaultTimeShift: Boolean,
    private val openTime: Long,
    loader: AdLoader?,
    streamDisplayContainer: StreamDisplayContainer?
) : Player, AdLoader.AdLoadedListener {
    /** [Lifecycle] 구독을 해제하기 위한 핸들 */
    private var stateSubscription: Runnable? = null

    /** 광고 SDK가 등록한 [VideoStreamAdPlayer.VideoStreamPlayerCallback] 목록 */
    private val adCallbacks = CopyOnWriteArraySet<VideoStreamAdPlayer.VideoStreamPlayerCallback>()

    /**
     * The loader is held weakly, so every use calls get() and quietly skips the work once the
     * loader is gone.
     */
    private val adLoaderRef = WeakReference(loader)

    /** live edge(타임 쉬프트) 사용 여부 */
    private var liveEdgeActive = initialDefaultTimeShift

    /**
     * This is created only by startLiveEdge while isLiveEdgeActive holds, and is null otherwise.
     * timeShift then reads as 0.
     */
    private var timeShiftAdjuster: TimeShiftAdjuster? = null

    /** 포그라운드 상태 정보. */
    private var inForeground = LifecycleObserver.currentLifecycle.isForeground()

    /** 메타데이터 타임스탬프 기반 라이브 시간 */
    private var positionAdjuster = LivePositionAdjuster()

    /** [openTime] 기반 실제 시간 ([openTime]이 설정된 경우에만 사용됨) */
    private var utcAdjuster = LivePositionAdjuster()

    /** 방송 종료여부 */
    private var broadcastEnded: Boolean? = null

    /**
     * This receives each inner player event after the init handler has processed it; seek events
     * arrive rewritten into live time.
     */
    override var eventListener: ((PlayerEvent) -> Unit)? = null

    /**
     * This receives the inner player's analytics events after the time-shift adjuster has seen
     * them, plus LiveTimeUpdated events raised by this class.
     */
    override var analyticsListener: ((AnalyticsEvent) -> Unit)? = null

    /** 광고 렌더링용 컨테이너 */
    private var streamDisplayContainer: StreamDisplayContainer? = streamDisplayContainer

    /** 광고 매니저 */
    private var streamAdManager: StreamAdManager? = null

    /**
     * This object is handed to the display container in prepare. pause and resume do nothing.
     * Registered callbacks get onFinished from pauseAdCallbacks and onEvent from PrivFrame
     * metadata.
     */
    private val videoStreamAdPlayer = object : VideoStreamAdPlayer {
        override fun pause() {
            //no op
        }

        override fun resume() {
            //no op
        }

        /** 광고 재생 중이 아니면 내부 플레이어의 진행 정보를 전달 */
        override fun getContentProgress(): VideoProgressUpdate = when {
            // While an ad plays, content progress is reported as not ready instead of the inner
            // player's values.
            !isNotAd -> VideoProgressUpdate.VIDEO_TIME_NOT_READY
            else -> VideoProgressUpdate(
                this@LivePlayer.player.currentPosition,
                this@LivePlayer.player.bufferedPosition,
                this@LivePlayer.player.duration
            )
        }

        override fun addCallback(callback: VideoStreamAdPlayer.VideoStreamPlayerCallback) {
            // CopyOnWriteArraySet ignores duplicates and iterates over a snapshot, so callbacks
            // may add or remove themselves while being notified.
            adCallbacks.add(callback)
        }

        override fun removeCallback(callback: VideoStreamAdPlayer.VideoStreamPlayerCallback) {
            adCallbacks.remove(callback)
        }
    }

    /**
     * This wraps each ad event in PlayerEvent.Ad for eventListener. It is attached in
     * onAdsManagerLoaded and detached in clearState.
     */
    private val adEventListener: AdEvent.AdEventListener = object : AdEvent.AdEventListener {
        override fun onAdEvent(event: AdEvent) {
            eventListener?.invoke(PlayerEvent.Ad(event))
        }
    }

    private val isNotAd: Boolean
        get() = !isAdPlaying

    /**
     * Three conditions must all hold: no ad is playing, time shift was enabled at construction,
     * and live edge has not been switched off by the latency mode. This drives currentPosition,
     * timeShift and seekTo.
     */
    private val isLiveEdgeActive: Boolean
        get() = isNotAd && initialDefaultTimeShift && liveEdgeActive

    /**
     * This is also true whenever live edge is inactive, because timeShift then returns 0.
     */
    private val isAtLiveEdge: Boolean
        get() = timeShift == 0L

    /** player의 상태와 관련이 없는 필드들을 reset합니다. */
    private fun clearState() {
        stateSubscription?.run()
        stateSubscription = null
        adCallbacks.clear()
        // The listener is unregistered before the manager is released so that no new manager is
        // stored during teardown.
        adLoaderRef.get()?.removeAdLoadedListener(this)
        streamAdManager?.removeAdEventListener(adEventListener)
        streamAdManager?.release()
        streamAdManager = null
        // Resetting to null never calls onBroadcastEnded, since only true notifies. It also means
        // the next ManifestUpdate is recorded whether it carries true or false.
        setBroadcastEnded(null)
        timeShiftAdjuster?.stop()
        timeShiftAdjuster = null
        liveEdgeActive = initialDefaultTimeShift
    }

    init {
        Logger.debug(TAG, "init: $this, openTime: ${openTime.toTimeString()}")
        // Metadata, state, manifest, timeline and latency events only update local state and pass
        // through unchanged. Seek events are replaced by versions expressed in live time.
        player.eventListener = { orgEvent ->
            val event = when (orgEvent) {
                is PlayerEvent.Metadata -> {
                    forwardMetadata(orgEvent.metadata)
                    orgEvent
                }
                is PlayerEvent.StateChanged -> {
                    onPlayerStateChanged(orgEvent.state)
                    orgEvent
                }
                is PlayerEvent.SeekStart -> {
                    // Long.MAX_VALUE marks a seek to the live edge. It is replaced by duration so
                    // that the arithmetic below stays finite.
                    val from = if (orgEvent.from == Long.MAX_VALUE) duration else orgEvent.from
                    val to = if (orgEvent.to == Long.MAX_VALUE) duration else orgEvent.to
                    forwardSeek(from, to)
                    // forwardSeek has already shifted the adjusters' offsets, so livePosition read
                    // here includes this seek. The new event keeps the original distance from -
                    // to.
                    if (isNotAd) {
                        val offsetApplied = from - to
                        val newFrom = when {
                            // With no live time known, from is shifted by the wall-clock time
                            // since openTime (capped at duration) minus duration. For example, 40
                            // s elapsed and a duration of 60 s shift it by -20 s, while 100 s
                            // elapsed caps to 60 and shifts by 0. With openTime <= 0 there is no
                            // shift.
                            livePosition == TIME_UNSET -> from + if (openTime > 0) (System.currentTimeMillis() - openTime).coerceAtMost(duration) - duration else 0L
                            else -> livePosition
                        }
                        PlayerEvent.SeekStart(newFrom, newFrom - offsetApplied)
                    } else {
                        orgEvent
                    }
                }
                is PlayerEvent.SeekFinished -> {
                    when {
                        // During content, the finished position is mapped exactly like SeekStart's
                        // from. During an ad, the inner event passes through unchanged.
                        isNotAd -> PlayerEvent.SeekFinished(
                            when {
                                livePosition == TIME_UNSET -> orgEvent.position + if (openTime > 0) (System.currentTimeMillis() - openTime).coerceAtMost(duration) - duration else 0L
                                else -> livePosition
                            }
                        )
                        else -> orgEvent
                    }
                }
                is PlayerEvent.ManifestUpdate -> {
                    // The forced flag of a manifest update is treated as the broadcast-ended
                    // signal.
                    setBroadcastEnded(orgEvent.forced)
                    orgEvent
                }
                is PlayerEvent.TimelineChanged -> {
                    onTimelineChanged()
                    orgEvent
                }
                is PlayerEvent.LiveLatencyChanged -> {
                    forwardLiveLatency(orgEvent.mode)
                    orgEvent
                }
                else -> orgEvent
            }

            eventListener?.invoke(event)
        }

        // The adjuster sees load completions and discontinuities before the event is forwarded to
        // analyticsListener.
        player.analyticsListener = {
            when (it) {
                is AnalyticsEvent.LoadCompleted -> timeShiftAdjuster?.onLoadCompleted()
                is AnalyticsEvent.PositionDiscontinuity -> timeShiftAdjuster?.onPositionDiscontinuity(it.reason)
                else -> Unit
            }
            analyticsListener?.invoke(it)
        }
    }

    override val maxPosition: Long
        get() = player.maxPosition

    /** 볼륨 */
    override var volume: Float
        get() = player.volume
        set(volume) {
            player.volume = volume
        }

    /** 플레이어 속도 */
    override var playbackSpeed: Float
        get() = player.playbackSpeed
        set(speed) {
            player.playbackSpeed = speed
        }

    /** 재생 위치 */
    override val currentPosition: Long
        get() = if (isLiveEdgeActive) {
            // The position is counted back from the end, for example duration 600000 and timeShift
            // 15000 give 585000.
            duration - timeShift
        } else {
            player.currentPosition
        }

    /** 버퍼된 재생 위치 */
    override val bufferedPosition: Long
        get() = player.bufferedPosition

    /** 버퍼된 재생 길이 */
    override val bufferedDuration: Long
        get() = player.bufferedDuration

    /** 재생 길이 */
    override val duration: Long
        get() = player.duration

    /** 타임 쉬프트 */
    override val timeShift: Long
        get() = if (isLiveEdgeActive) timeShiftAdjuster?.timeShift ?: 0L else 0L

    /**
     * 라이브 시간.
     * 알 수 없는 경우 [TIME_UNSET]을 반환합니다.
     */
    override val livePosition: Long
        get() {
            // The metadata-timestamp adjuster wins. The openTime-based one is used only when the
            // first has no base, and the result is TIME_UNSET when neither has one.
            val latestLatency = positionAdjuster.position()
            val latestUtc = utcAdjuster.position()
            return if (latestLatency != TIME_UNSET)
                latestLatency
            else
                latestUtc
        }

    /** 플레이어 상태 */
    override var state: Player.State
        get() = player.state
        set(state) {
            player.state = state
        }

    /** 오류 */
    override var error: Throwable?
        get() = player.error
        set(t) {
            player.error = t
        }

    /** 렌더링 대상 */
    override var surface: Surface?
        get() = player.surface
        set(surface) {
            player.surface = surface
        }

    /** 미디어 스트림 정보 */
    override var mediaStream: MediaStream?
        get() = player.mediaStream
        set(mediaStream) {
            player.mediaStream = mediaStream
        }

    /** 미디어 스트림 소스 */
    override val mediaStreamSource: MediaStreamSource?
        get() = player.mediaStreamSource

    override var playbackParams: PlaybackParams
        get() = player.playbackParams
        set(playbackParams) {
            player.playbackParams = playbackParams
        }

    override var audioEffects: Set<AudioEffectParams>?
        get() = player.audioEffects
        set(audioEffectParams) {
            player.audioEffects = audioEffectParams
        }

    override val selectedTrackId: Int?
        get() = player.selectedTrackId

    override val isSeekable: Boolean
        get() = player.isSeekable

    override val isReady: Boolean
        get() = player.isReady

    override val isAdPlaying: Boolean
        get() = player.isAdPlaying

    override fun setPlayerFactory(factory: Player.Factory?) {
        player.setPlayerFactory(factory)
    }

    /** 트랙 선택 */
    override fun setTrackSelected(type: Int, released: Boolean) {
        // Before a track change, the inner player is told through the LIVE_EDGE action whether
        // playback sits at the edge.
        if (isLiveEdgeActive) {
            player.sendAction(
                "LIVE_EDGE",
                isAtLiveEdge
            )
        }
        player.setTrackSelected(type, released)
    }

    override fun isTrackAvailable(type: Int): Boolean = player.isTrackAvailable(type)

    override fun getTrackNames(): Map<Int, String> {
        return player.getTrackNames()
    }

    override fun selectTrack(command: Int, payload: String?) {
        // Requests are dropped silently during ads and in the IDLE or FINISHED states.
        if (!isAdPlaying && state != Player.State.IDLE && state != Player.State.FINISHED) {
            if (isLiveEdgeActive) {
                player.sendAction(
                    "LIVE_EDGE",
                    isAtLiveEdge
                )
            }
            player.selectTrack(command, payload)
        }
    }

    /** 리소스 해제 */
    override fun release() {
        Logger.debug(TAG, "release:")
        clearState()
        // The listener is cleared before releasing so that events emitted during release are not
        // forwarded.
        player.eventListener = null
        player.release()
    }

    /** 정지 */
    override fun stop() {
        // Unlike clearState, this keeps the ad manager and loader registration. It only disposes
        // the lifecycle subscription and sends onFinished to ad callbacks.
        stateSubscription?.run()
        stateSubscription = null
        pauseAdCallbacks()
        player.stop()
    }

    override fun getExtra(key: String): Any? {
        return player.getExtra(key)
    }

    /** mute */
    override fun setMuted(mute: Boolean) {
        player.setMuted(mute)
    }

    /** 재생 시작 여부를 실제 플레이어에 반영함. */
    fun updatePlayWhenReady(playWhenReady: Boolean) {
        // Resuming a started, non-buffering content stream with live edge off first jumps to the
        // live edge. Because isLiveEdgeActive is false here, seekTo passes Long.MAX_VALUE straight
        // to the inner player.
        if (playWhenReady && state.isStartedState() && !isBuffering && isNotAd && !liveEdgeActive) {
            pauseAdCallbacks()
            seekTo(Long.MAX_VALUE)
        }
        player.playWhenReady = playWhenReady
    }

    /** 자동 재생 설정 */
    override var playWhenReady: Boolean
        get() = player.playWhenReady
        set(playWhenReady) {
            updatePlayWhenReady(playWhenReady)
        }

    /** 신규 재생 준비 */
    override fun prepare(
        mediaStreamSource: MediaStreamSource,
        playbackParams: PlaybackParams,
        playWhenReady: Boolean
    ) {
        Logger.debug(TAG, "prepare:")
        // Fresh adjusters keep live time from a previous stream from carrying over.
        positionAdjuster = LivePositionAdjuster()
        utcAdjuster = LivePositionAdjuster()

        setForeground(LifecycleObserver.currentLifecycle.isForeground())
        // Any earlier lifecycle subscription is disposed first, so only one is ever held.
        stateSubscription?.run()
        val lifecycleDisposable = LifecycleObserver.observeLifecycle().subscribe {
            setForeground(LifecycleObserver.currentLifecycle.isForeground())
        }
        stateSubscription = Runnable { lifecycleDisposable.dispose() }

        player.prepare(mediaStreamSource, playbackParams, playWhenReady)
        // The ad bridge is set up only when both a container and a live loader exist. Registering
        // as AdLoadedListener leads to onAdsManagerLoaded.
        streamDisplayContainer?.let { newContainer ->
            adLoaderRef.get()?.let { adLoader ->
                adLoader.addAdLoadedListener(this)
                newContainer.player = videoStreamAdPlayer
                adLoader.setDisplayContainer(newContainer)
            }
        }
    }

    override val audioSessionId: Int?
        get() = player.audioSessionId

    override val isBuffering: Boolean
        get() = player.isBuffering

    /** 광고 로더에서 광고 매니저가 준비됨 */
    override fun onAdsManagerLoaded(event: AdsManagerLoadedEvent) {
        // A null manager is ignored. Otherwise it replaces streamAdManager, gets adEventListener
        // and is initialised.
        event.manager?.let {
            streamAdManager = it
            it.addAdEventListener(adEventListener)
            it.init()
            (event.container as? StreamDisplayContainer)?.let { newContainer ->
                if (newContainer != streamDisplayContainer) {
                    // If the event's container differs from the one held here, the manager is
                    // bound to the held streamDisplayContainer.
                    BaseManagerKt.bindDisplayContainer(it, streamDisplayContainer)
                }
            }
        }
    }

    override fun seekTo(position: Long) {
        val seekPosition = when {
            // Any position at or past duration means the live edge and becomes Long.MAX_VALUE.
            position >= duration -> Long.MAX_VALUE
            else -> position
        }

        val playPosition = when {
            isLiveEdgeActive -> {
                // Ad callbacks are told the ad finished, except while buffering.
                if (!isBuffering) {
                    pauseAdCallbacks()
                }
                when {
                    seekPosition == Long.MAX_VALUE -> {
                        // This returns without calling the inner player at all.
                        if (isAtLiveEdge) {
                            Logger.info(TAG, "seekTo: skip (already playing in edge)")
                            return
                        }
                        // Returning to the edge resets the adjuster's shift by seeking by 0.
                        timeShiftAdjuster?.onSeekBy(0)
                        Long.MAX_VALUE
                    }
                    else -> {
                        // delta is measured on the shifted timeline but applied to the inner
                        // position. For example, duration 600000 and timeShift 20000 give
                        // currentPosition 580000, so seekTo(570000) gives delta -10000, and an
                        // inner position of 590000 leads to a request for 580000.
                        val delta = seekPosition - currentPosition
                        timeShiftAdjuster?.onSeekBy(delta)
                        player.currentPosition + delta
                    }
                }
            }
            else -> seekPosition
        }
        player.seekTo(playPosition)
    }

    /**
     * 플레이어 제어 요청을 처리함.
     */
    override fun performAction(action: Action) {
        // A container change is handled here only and is not forwarded. SEND_AD_EVENT is
        // dispatched only when the manager is an ExtendedStreamAdManager, and then still reaches
        // the inner player like every other action.
        when {
            action.name == "STREAM_AD_CONTAINER_CHANGED" -> {
                setDisplayContainer(action.userData as? StreamDisplayContainer)
                return
            }
            action.name == "SEND_AD_EVENT" -> {
                val eventManager = streamAdManager as? ExtendedStreamAdManager
                when (val payloadValue = action.userData) {
                    is AdEvent -> eventManager?.dispatchEvent(payloadValue)
                    is AdEvent.AdEventType -> eventManager?.dispatchEvent(
                        AdEventImpl(
                            payloadValue
                        )
                    )
                    else -> Unit
                }
            }
        }
        player.performAction(action)
    }

    private fun updateLiveState(state: Player.State) {
        // Both stopwatches advance only while the state is PLAYING.
        val isRunning = state == Player.State.PLAYING
        positionAdjuster.apply {
            updateRunning(isRunning)
        }
        utcAdjuster.apply {
            updateRunning(isRunning)
            // When openTime is set and playback is running, the UTC base is recomputed from
            // wall-clock time since open.
            if (isRunning && openTime > 0) {
                val utcPosition = System.currentTimeMillis() - openTime
                updateBasePosition(
                    when {
                        // When more time has passed than the window holds, the base is the time
                        // before the window start plus currentPosition. For example, 1000000
                        // elapsed, duration 600000 and currentPosition 590000 give 990000.
                        utcPosition > duration -> utcPosition - duration + currentPosition
                        else -> currentPosition
                    }
                )
                Logger.debug(TAG, "UTC timestamp updated: ${basePosition.toTimeString()}")
                analyticsListener?.invoke(
                    AnalyticsEvent.LiveTimeUpdated(
                        positionAdjuster.position(),
                        utcAdjuster.position()
                    )
                )
            }
        }
    }

    /** [Player.State] 변경 이벤트를 처리하는 내부 메서드 */
    private fun onPlayerStateChanged(state: Player.State) {
        // Preparing or finishing ends any ad the SDK believes is running.
        if (state == Player.State.PREPARING || state == Player.State.FINISHED) {
            pauseAdCallbacks()
        }
        if (isLiveEdgeActive) {
            timeShiftAdjuster?.onPlaybackStateChanged(state)
            player.sendAction(
                "LIVE_EDGE",
                isAtLiveEdge
            )
        }
        // Ad audio is enabled only while content is PLAYING, and live time follows only content
        // states.
        if (isNotAd) {
            (streamAdManager as? ExtendedStreamAdManager)
                ?.setAudioEnabled(state == Player.State.PLAYING)
            updateLiveState(state)
        }
    }

    /** timeline(컨텐츠 -> 광고 or 광고 -> 컨텐츠) 변경 정보를 처리함. */
    private fun onTimelineChanged() {
        Logger.debug(TAG, "onTimeLineChanged: ${if (isAdPlaying) "AD" else "LIVE"}")
        // Each timeline change replaces the adjuster. No adjuster is left when live edge is
        // inactive, for example during an ad.
        startLiveEdge()
    }

    private fun pauseAdCallbacks() {
        // This calls onFinished on every registered ad callback.
        adCallbacks.forEach { it.onFinished() }
    }

    /** 광고 렌더링 컨테이너를 교체하고 광고 매니저에 바인딩한다. */
    private fun setDisplayContainer(newDisplayContainer: StreamDisplayContainer?) {
        // A null container is stored as well, and an existing manager is rebound to it.
        streamDisplayContainer = newDisplayContainer
        streamAdManager?.let { BaseManagerKt.bindDisplayContainer(it, newDisplayContainer) }
    }

    /** 방송 종료 여부를 갱신하고, true가 되면 [TimeShiftAdjuster]에 알린다. */
    private fun setBroadcastEnded(broadcastEnded: Boolean?) {
        // Only real changes act, so a repeated true does not notify the adjuster again.
        if (this.broadcastEnded != broadcastEnded) {
            this.broadcastEnded = broadcastEnded
            if (broadcastEnded == true) {
                timeShiftAdjuster?.onBroadcastEnded()
            }
        }
    }

    /** 타임 쉬프트 중지 */
    private fun stopLiveEdge() {
        timeShiftAdjuster?.stop()
        timeShiftAdjuster = null
    }

    /** 타임 쉬프트 시작 */
    private fun startLiveEdge() {
        // The old adjuster is always stopped first, so at most one runs at a time.
        stopLiveEdge()
        if (isLiveEdgeActive) {
            Logger.debug(TAG, "init TimeShiftAdjuster")
            // A new DefaultTimeShiftAdjuster is created with 20000L and started against the inner
            // player.
            timeShiftAdjuster = DefaultTimeShiftAdjuster(20000L).apply { TimeShiftAdjusterKt.start(this, player) }
        }
    }

    /** live edge 사용 여부를 바꾸고 그에 맞춰 타임 쉬프트를 시작하거나 중지한다. */
    private fun setLiveEdgeEnabled(enabled: Boolean) {
        // This does nothing during an ad, when time shift was disabled at construction, or when
        // the value is unchanged.
        if (isNotAd && initialDefaultTimeShift && liveEdgeActive != enabled) {
            liveEdgeActive = enabled
            if (enabled) {
                startLiveEdge()
                return
            }
            stopLiveEdge()
        }
    }

    private fun forwardMetadata(metadata: List<Metadata>) {
        metadata.forEach {
            when (it) {
                is NmssTimestamp -> if (it.valid) {
                    // A valid timestamp replaces the base with its duration, which also resets the
                    // offset to 0 and restarts elapsed counting.
                    positionAdjuster.updateBasePosition(it.duration)
                    dispatchAnalyticsEvent(
                        AnalyticsEvent.LiveTimeUpdated(
                            positionAdjuster.position(),
                            utcAdjuster.position()
                        )
                    )
                }
                is PrivFrame -> {
                    // PrivFrame payloads reach ad callbacks only while the app is in the
                    // background and callbacks exist. A payload that fails to become a String is
                    // dropped.
                    if (
                        adCallbacks.isNotEmpty() &&
                        !inForeground
                    ) {
                        kotlin.runCatching { String(it.bytes2) }
                            .getOrNull()
                            ?.let { eventString ->
                                adCallbacks.forEach { cb ->
                                    cb.onEvent(it.owner, eventString)
                                }
                            }
                    }
                }
            }
        }
    }

    /** 포그라운드 상태 갱신 */
    private fun setForeground(foreground: Boolean) {
        // This acts only on a change. Returning to the foreground ends ads for every callback.
        if (inForeground != foreground) {
            inForeground = foreground
            // 포그라운드로 전환되면 광고 콜백에 종료를 알린다.
            if (foreground) pauseAdCallbacks()
        }
    }

    private fun forwardSeek(oldPosition: Long, newPosition: Long) {
        if (isNotAd) {
            // The seek distance from old to new position is added to both adjusters' offsets, but
            // only for content.
            val offset = oldPosition - newPosition
            positionAdjuster.updateOffset(positionAdjuster.offset + offset)
            utcAdjuster.updateOffset(utcAdjuster.offset + offset)
        }
    }

    private fun forwardLiveLatency(liveLatencyMode: LiveLatencyMode) {
        Logger.debug(TAG, "onLiveLatencyChanged: liveLatencyMode=$liveLatencyMode")
        // 저지연 모드 + DASH 만 live edge 로직을 사용하지 않음
        val isLowDashLatency =
            liveLatencyMode == LiveLatencyMode.LOW_LATENCY && mediaStream?.protocol == MediaStreamProtocol.DASH
        // Low-latency DASH disables live edge, and any other combination enables it.
        setLiveEdgeEnabled(!isLowDashLatency)
    }

    /** 기준 시간과 경과 시간으로 라이브 시간을 계산하는 내부 클래스. */
    class LivePositionAdjuster {
        /**
         * This measures time since the last base or offset update and should advance only while
         * running.
         */
        val stopWatch = StopWatch()

        /** 기준 시간에 더해지는 보정값 */
        var offset: Long = 0L
            private set

        /** 플레이어 구동 여부 */
        var running = false
            private set

        /** 기준 시간 */
        var basePosition = TIME_UNSET
            private set

        /** 계산된 라이브 시간을 반환 */
        fun position(): Long {
            // For example, base 1000000, elapsed 5000 and offset -2000 give 1003000.
            return when {
                basePosition == TIME_UNSET -> TIME_UNSET // basePosition 불능
                else -> basePosition + stopWatch.elapsed() + offset // basePosition + offset + elapsed since basePosition
            }
        }

        /** 보정값 설정 */
        fun updateOffset(offset: Long) {
            // A negative offset whose magnitude reaches the base is clamped to -basePosition. For
            // example, base 30000 and offset -50000 store -30000, leaving only the elapsed time.
            this.offset = if (offset < 0 && abs(offset) >= basePosition) -basePosition
            else offset
            // Elapsed counting is restarted with the new offset and immediately stopped again
            // unless running.
            stopWatch.start(true)
            if (!running) stopWatch.stop()
        }

        /** 구동 여부에 따라 스톱워치를 시작하거나 정지 */
        fun updateRunning(running: Boolean) {
            this.running = running
            if (running) stopWatch.start(false)
            else stopWatch.stop()
        }

        /** 기준 시간 갱신 */
        fun updateBasePosition(basePosition: Long) {
            // The new base replaces the old one and is followed by updateOffset(0), which discards
            // accumulated seek offsets.
            this.basePosition = basePosition
            stopWatch.start(true)
            if (!running) stopWatch.stop()
            updateOffset(0)
        }
    }

    /**
     * Creates a LivePlayer around a fresh inner player from playerFactory. The time-shift flag and
     * openTime are taken from the media's metadata.
     */
    class Factory(
        override val playerFactory: Player.Factory,
        val media: Media,
        private val adLoader: AdLoader?,
        private val streamDisplayContainer: StreamDisplayContainer?
    ) : ConditionalFactory {
        override fun createPlayer(): Player? {
            return LivePlayer(
                playerFactory.create(),
                media.mediaMeta.isTimeShiftEnabled,
                media.mediaMeta.openTime,
                adLoader,
                streamDisplayContainer
            )
        }
    }

    companion object {
        const val TAG = "LivePlayer"

        /** 시간 값이 정해지지 않았음을 나타냄 */
        private const val TIME_UNSET = -9223372036854775807L
    }
}
