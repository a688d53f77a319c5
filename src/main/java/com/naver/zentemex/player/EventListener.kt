package com.naver.zentemex.player

import android.os.Handler
import android.os.Looper
import com.naver.zentemex.MediaDimension
import com.naver.zentemex.MediaText
import com.naver.zentemex.MultiTrack
import com.naver.zentemex.live.LiveStatus
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.metadata.Metadata
import com.naver.zentemex.player.quality.AudioTrack
import com.naver.zentemex.player.quality.VideoQuality
import com.naver.zentemex.player.quality.VideoTrack
import com.naver.zentemex.videoadvertise.AdEvent
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArraySet

/**
 * [ZenteMex] 이벤트들을 등록 및 전달을 담당하는 이벤트 관리 클래스입니다.
 *
 *
 * _Event들은 동기적으로 전달되며 Listener들은 꼭 Event를 빠르게 처리하고 종료해야 합니다._
 *
 */
interface EventListener {
    /**
     * [ZenteMex]의 [ZenteMex.State]가 변경을 알려준다
     */
    fun onStateChanged(state: ZenteMex.State) {}

    /**
     * [ZenteMex.play] 요청하였거나, 'autoPlay'인 경우, 재생이 시작되었음을 알려준다.
     */
    fun onPlayStarted() {}

    /**
     * [ZenteMex.load] 요청한 소스 데이터 로드가  완료되었고, [ZenteMex.prepare]가 호출되었음을 알려준다.
     */
    fun onLoaded() {}

    /**
     * SurfaceView를 이용 중인 경우, 첫번째 프레임이 렌더링된 시점을 알려준다.
     */
    fun onRenderedFirstFrame() {}

    /**
     * 현재 재생중인 타임라인이 변경되었음을 알려준다.
     *
     * [ZenteMex.MediaMetadata.durationMs]나 [ZenteMex.MediaMetadata.windowDurationMs]이 변경된 경우 알려주며,
     * [MediaSource]에서 [MediaSource.getLiveStatus]의 결과가 이전 값과 변경된 경우에도 호출 됩니다.
     *
     */
    fun onTimelineChanged(dynamic: Boolean) {}

    /**
     * 오디오 포커스 상태 변경을 알려줍니다.
     * @see [android.media.AudioManager.AUDIOFOCUS_LOSS]
     */
    fun onAudioFocusChange(focusChange: Int) {}

    /**
     * 렌더링 가능한 현재 오디오 트랙 세션 아이디를 알려줍니다.
     */
    fun onAudioSessionId(sessionId: Int) {}


    /**
     * 현재 설정된 라이브 상태 변경을 알려줍니다.
     */
    fun onLiveStatusChanged(status: LiveStatus, newStatus: LiveStatus?) {}


    /**
     * 현재 비디오 재생 정보 변경을 알려줍니다.
     */
    fun onVideoSizeChanged(width: Int, height: Int, rotation: Int, pixelWidthHeightRatio: Float) {}

    /**
     * 현재 비디오 해상도 정보 변경을 알려줍니다.
     */
    fun onDimensionChanged(dimension: MediaDimension) {}

    /**
     * 현재 진행 정보를 알려 줍니다. [duration] 또는 [bufferedPosition]은 [ZenteMex.TIME_UNSET]일 수 있습니다.
     * @param [position] 현재 재생 위치
     * @param [duration] 현재 재생하는 미디어의 전체 재생 길이
     * @param [bufferedPosition] 현재 재생하는 미디어의 버퍼링 재생 위치
     */
    fun onProgress(position: Long, duration: Long, bufferedPosition: Long) {}

    /**
     * 진행 중인 재생 위치 이동을 알려 줍니다.
     * @param [position] 요청 재생 위치
     * @param [duration] 현재 재생하는 미디어의 전체 재생 길이
     * @param [byUser] 사용자에 의한 seek 요청인지 여부
     */
    fun onSeekStarted(position: Long, duration: Long, byUser: Boolean) {}

    /**
     * 재생 위치 이동이 완료되었음을 알려줍니다.
     *
     * @param [position] 사용자 요청 seek 위치
     * @param [byUser] 사용자에 의한 seek 요청인지 여부
     */
    fun onSeekFinished(position: Long, byUser: Boolean) {}

    /**
     * 자막 정보를  알려줍니다.
     *
     */
    fun onCueText(text: String) {}

    /**
     * 비디오 메타데이터 변경을 알려줍니다.
     *
     * 예를 들자면, HLS 명세에서 [UrlMediaSource]에 설정된 명세 문서에서 ID3 메타데이터 이벤트를 구독해 변경을 알려 줍니다.
     */
    fun onMetadataChanged(metadata: List<Metadata>) {}

    /**
     * 현재 설정 값에 따른 대체 문자열(ALT Text) 정보 변경을 알려줍니다.
     *
     * @param [text] null이면 현재 대체 문자열 정보를 지원하지 않습니다.
     */
    fun onMediaTextChanged(text: MediaText?) {}

    /**
     * 현재 화질 변경을 알려줍니다.
     */
    @Deprecated("use [onVideoTrackChanged]")
    fun onVideoQualityChanged(quality: VideoQuality) {}

    /**
     *  현재 비디오 트랙 변경을 알려줍니다.
     */
    fun onVideoTrackChanged(track: VideoTrack) {}

    /**
     * 현재 오디오 트랙 변경을 알려줍니다.
     */
    fun onAudioTrackChanged(track: AudioTrack) {}

    /**
     * 현재 DVR(멀티) 트랙 트랙 변경을 알려줍니다.
     */
    fun onMultiTrackChanged(track: MultiTrack) {}

    /**
     * 재생 배율 조절 이벤트를 알려 줍니다.
     */
    fun onPlaybackSpeedChanged(speed: Int) {}

    /**
     * 재생 Params 조절 이벤트를 알려 줍니다.
     */
    fun onPlaybackParamsChanged(oldParams: PlaybackParams, newParams: PlaybackParams) {}

    /**
     * 라이브 재생 지연시간 변경을 알려줍니다.
     */
    fun onLiveLatencyChanged(mode: LiveLatencyMode, text: String = "") {}

    /**
     * @see Metadata
     */
    fun onLiveMetadataChanged(metadata: Any) {}

    /**
     * 비디오 광고 이벤트를 알려 줍니다
     */
    fun onAdEvent(event: AdEvent) {}

    /**
     * 에러 상황을 알려줍니다.
     */
    fun onError(exception: ZenteMexException) {}

    fun onPrivateEvent(name: String, data: Any?) {}

    /**
     * 여러개의 전달된 [EventListener] 들에게 동일한 이벤트를 전달합니다.
     */
    class Dispatcher @JvmOverloads constructor(
        private val logEnabled: Boolean = true,
    ) : CopyOnWriteArraySet<EventListener>(), EventListener {

        companion object {
            @Deprecated("no more use")
            private const val TAG = "EventListener"
        }

        /**
         * Bound to the main looper, so flush always runs on the main thread whatever thread
         * dispatched.
         */
        private val handler = Handler(Looper.getMainLooper())

        private val pendingEvents = LinkedList<Pair<String, (EventListener) -> Unit>>()
        /**
         * An empty string means no event is being delivered, so every event name passed to
         * dispatch must be non-empty.
         */
        private var currentEvent: String = ""
        /**
         * Holds 0 while idle and is only compared against while a delivery is running.
         */
        private var lastDispatchTime = 0L

        fun containsListener(listener: EventListener): Boolean {
            // Goes through super to reach the set directly.
            return super.contains(listener)
        }

        private fun dispatch(name: String, delayed: Boolean = false, block: (EventListener) -> Unit) {
            when {
                // A listener that raises another event while one is being delivered lands here.
                // The new event is queued instead of nested, so each listener sees events one at a
                // time and in the order they were raised.
                currentEvent.isNotEmpty() -> {
                    if (logEnabled) Logger.debug(TAG, "Event delivery is being interrupted. `${name}` by $currentEvent")
                    // lastDispatchTime marks when the current delivery began. For example, if
                    // delivery started at 5000 ms and a nested event arrives at 6200 ms, 1200 >
                    // 1000 and the warning is logged. The event is queued either way.
                    if (System.currentTimeMillis() - lastDispatchTime > 1000L) {
                        Logger.warn(TAG, "Application might not respond... can't send event `${name}`")
                    }
                    pendingEvents.add(name to block)
                }
                else -> {
                    // The delayed flag only changes the log text; delivery is the same.
                    if (logEnabled) Logger.debug(TAG, "Dispatch ${if (delayed) "delayed " else ""} event: $name")
                    currentEvent = name
                    lastDispatchTime = System.currentTimeMillis()
                    // The CopyOnWriteArraySet iterator is a snapshot. Listeners added or removed
                    // during delivery take effect from the next event, and iteration never throws
                    // ConcurrentModificationException.
                    try {
                        forEach { l ->
                            block(l)
                        }
                    } finally {
                        // These are reset before the flush is posted, so the posted flush sees the
                        // dispatcher idle.
                        currentEvent = ""
                        lastDispatchTime = 0L
                        if (pendingEvents.isNotEmpty()) {
                            // Queued events are delivered later on the main looper, never inside the
                            // delivery that queued them.
                            handler.post(::flush)
                        }
                    }
                }
            }
        }

        private fun flush() {
            if (logEnabled && pendingEvents.isNotEmpty()) Logger.debug(TAG, "flush... (size=${pendingEvents.size})")
            // Each dispatch here starts with currentEvent empty, so it delivers at once. Events
            // queued by those listeners are appended to the same queue and drained by this loop.
            // Flushes posted meanwhile find the queue empty and do nothing.
            while (pendingEvents.isNotEmpty()) {
                // The null check covers poll returning null on an empty queue.
                pendingEvents.poll()?.let {
                    dispatch(it.first, delayed = true, block = it.second)
                }
            }
        }

        /**
         * Counts registered listeners only; queued events are not included.
         */
        fun listenerCount() = super.size

        fun removeListener(listener: EventListener): Boolean {
            return super.remove(listener)
        }

        override fun onAdEvent(event: AdEvent) {
            dispatch("onAdEvent") {
                it.onAdEvent(event)
            }
        }

        override fun onAudioFocusChange(focusChange: Int) {
            dispatch("onAudioFocusChange") {
                it.onAudioFocusChange(focusChange)
            }
        }

        override fun onAudioSessionId(sessionId: Int) {
            dispatch("onAudioSessionId") {
                it.onAudioSessionId(sessionId)
            }
        }

        override fun onAudioTrackChanged(track: AudioTrack) {
            dispatch("onAudioTrackChanged") {
                it.onAudioTrackChanged(track)
            }
        }

        override fun onCueText(text: String) {
            dispatch("onCueText") {
                it.onCueText(text)
            }
        }

        override fun onDimensionChanged(dimension: MediaDimension) {
            dispatch("onDimensionChanged") {
                it.onDimensionChanged(dimension)
            }
        }

        override fun onError(exception: ZenteMexException) {
            dispatch("onError") {
                it.onError(exception)
            }
        }

        /**
         * A Kotlin override cannot redeclare a default. Callers omitting text still get the
         * interface default "".
         */
        override fun onLiveLatencyChanged(mode: LiveLatencyMode, text: String) {
            dispatch("onLiveLatencyChanged") {
                it.onLiveLatencyChanged(mode, text)
            }
        }

        override fun onLiveMetadataChanged(metadata: Any) {
            dispatch("onLiveMetadataChanged") {
                it.onLiveMetadataChanged(metadata)
            }
        }

        override fun onLiveStatusChanged(status: LiveStatus, newStatus: LiveStatus?) {
            dispatch("onLiveStatusChanged") {
                it.onLiveStatusChanged(status, newStatus)
            }
        }

        override fun onLoaded() {
            dispatch("onLoaded") {
                it.onLoaded()
            }
        }

        override fun onMediaTextChanged(text: MediaText?) {
            dispatch("onMediaTextChanged") {
                it.onMediaTextChanged(text)
            }
        }

        override fun onMetadataChanged(metadata: List<Metadata>) {
            dispatch("onMetadataChanged") {
                it.onMetadataChanged(metadata)
            }
        }

        override fun onMultiTrackChanged(track: MultiTrack) {
            dispatch("onMultiTrackChanged") {
                it.onMultiTrackChanged(track)
            }
        }

        override fun onPlayStarted() {
            dispatch("onPlayStarted") {
                it.onPlayStarted()
            }
        }

        override fun onPlaybackParamsChanged(oldParams: PlaybackParams, newParams: PlaybackParams) {
            dispatch("onPlaybackParamsChanged") {
                it.onPlaybackParamsChanged(oldParams, newParams)
            }
        }

        override fun onPlaybackSpeedChanged(speed: Int) {
            dispatch("onPlaybackSpeedChanged") {
                it.onPlaybackSpeedChanged(speed)
            }
        }

        override fun onPrivateEvent(name: String, data: Any?) {
            dispatch("onPrivateEvent") {
                it.onPrivateEvent(name, data)
            }
        }

        override fun onProgress(position: Long, duration: Long, bufferedPosition: Long) {
            dispatch("onProgress") {
                it.onProgress(position, duration, bufferedPosition)
            }
        }

        override fun onRenderedFirstFrame() {
            dispatch("onRenderedFirstFrame") {
                it.onRenderedFirstFrame()
            }
        }

        override fun onSeekFinished(position: Long, byUser: Boolean) {
            dispatch("onSeekFinished") {
                it.onSeekFinished(position, byUser)
            }
        }

        override fun onSeekStarted(position: Long, duration: Long, byUser: Boolean) {
            dispatch("onSeekStarted") {
                it.onSeekStarted(position, duration, byUser)
            }
        }

        override fun onStateChanged(state: ZenteMex.State) {
            dispatch("onStateChanged") {
                it.onStateChanged(state)
            }
        }

        override fun onTimelineChanged(dynamic: Boolean) {
            dispatch("onTimelineChanged") {
                it.onTimelineChanged(dynamic)
            }
        }

        override fun onVideoQualityChanged(quality: VideoQuality) {
            dispatch("onVideoQualityChanged") {
                it.onVideoQualityChanged(quality)
            }
        }

        override fun onVideoSizeChanged(width: Int, height: Int, rotation: Int, pixelWidthHeightRatio: Float) {
            dispatch("onVideoSizeChanged") {
                it.onVideoSizeChanged(width, height, rotation, pixelWidthHeightRatio)
            }
        }

        override fun onVideoTrackChanged(track: VideoTrack) {
            dispatch("onVideoTrackChanged") {
                it.onVideoTrackChanged(track)
            }
        }

        fun release() {
            // Only cancels posted flushes. Events already in pendingEvents stay there and go out
            // after the next immediate dispatch posts a new flush.
            handler.removeCallbacksAndMessages(null)
        }
    }
}
