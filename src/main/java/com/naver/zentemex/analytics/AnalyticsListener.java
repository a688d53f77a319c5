package com.naver.zentemex.analytics;

import android.net.Uri;

import com.naver.zentemex.MediaLoadEventInfo;
import com.naver.zentemex.player.AnalyticsEvent;
import com.naver.zentemex.player.ErrorInterceptor;
import com.naver.zentemex.player.PlaybackParams;
import com.naver.zentemex.player.ZenteMex;
import com.naver.zentemex.player.ZenteMexException;
import com.naver.zentemex.player.audio.AudioNormalizeParams;
import com.naver.zentemex.player.quality.Track;
import com.naver.zentemex.videoadvertise.AdErrorEvent;
import com.naver.zentemex.videoadvertise.AdEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 애널릭틱스 이벤트를 리스닝 할 수 있는 리스너
 */
public interface AnalyticsListener {

    /**
     * [ZenteMex]가 초기화됨
     */
    default void onInit(@NotNull EventSnippet snippet) {}

    /**
     * Overload of onInit that also passes the ZenteMex.
     */
    default void onInit(@NotNull EventSnippet snippet, @NotNull ZenteMex player) {}

    /**
     * [ZenteMex]가 재설정됨
     */
    default void onReset(@NotNull EventSnippet snippet) {}

    /**
     * [ZenteMex]가 재설정됨
     */
    default void onReset(@NotNull EventSnippet snippet, boolean keepLastFrame) {}

    /**
     * [ZenteMex]가 종료됨
     */
    default void onRelease(@NotNull EventSnippet snippet) {}

    /**
     * 스트림 로딩 에러
     */
    default void onLoadError(@NotNull EventSnippet snippet, @Nullable ZenteMexException error) {}

    /**
     * [ZenteMex.State]가 변경됨
     */
    default void onPlayerStateChanged(@NotNull EventSnippet snippet, @NotNull ZenteMex.State state, @Nullable ZenteMexException error) {}

    /**
     * 에러에서 회복됨
     *
     * @param error 회복된 에러
     * @param errorCount 연속 에러 발생 횟수
     * @param timeTakenToRecovery 회복까지 소요된 시간
     */
    default void onErrorRecovered(@NotNull EventSnippet snippet, @NotNull Throwable error, int errorCount, long timeTakenToRecovery, @NotNull ErrorInterceptor by) {}

    /**
     * [ErrorInterceptor]에서 에러가 Intercept된 경우 발생
     *
     * @param error 발생한 에러
     * @param errorCount 연속 에러 발생 횟수
     * @param timeTakenToRecovery 회복까지 소요된 시간
     * @param by 에러를 Intercept한 [ErrorInterceptor]
     */
    default void onInterceptError(@NotNull EventSnippet snippet, @NotNull Throwable error, int errorCount, long timeTakenToRecovery, @NotNull ErrorInterceptor by) {}

    /**
     * [ZenteMex]내부에서 에러가 발생된 경우
     */
    default void onPlayerError(@NotNull EventSnippet snippet, @Nullable ZenteMexException error) {}

    /**
     * [ZenteMex]가 백그라운드 상태로 전환됨
     */
    default void onBackground(@NotNull EventSnippet snippet) {}

    /**
     * [ZenteMex]가 포그라운드 상태로 전환됨
     */
    default void onForeground(@NotNull EventSnippet snippet) {}

    /**
     * 시크가 시작됨
     */
    default void onSeekStarted(@NotNull EventSnippet snippet, long positionMs, long targetPositionMs) {}

    /**
     * 시크가 완료됨
     */
    default void onSeekFinished(@NotNull EventSnippet snippet, long positionMs) {}

    /**
     * 재생 속도가 변경됨
     */
    default void onPlaybackSpeedChanged(@NotNull EventSnippet snippet) {}

    /**
     * 볼륨이 변경됨
     */
    default void onVolumeChanged(@NotNull EventSnippet snippet) {}

    /**
     * 재생 모드가 변경됨
     */
    default void onPlayModeChanged(@NotNull EventSnippet snippet) {}

    /**
     * 디스플레이 모드가 변경됨
     */
    default void onDisplayModeChanged(@NotNull EventSnippet snippet) {}

    /**
     * 스케일 바이어스가 변경됨
     */
    default void onScaleBiasChanged(@NotNull EventSnippet snippet) {}

    /**
     * 화면 방향이 변경됨
     */
    default void onOrientationChanged(@NotNull EventSnippet snippet) {}

    /**
     * 스크린 모드가 변경됨
     */
    default void onScreenModeChanged(@NotNull EventSnippet snippet) {}

    /**
     * 뷰 모드가 변경됨
     */
    default void onViewModeChanged(@NotNull EventSnippet snippet) {}

    /**
     * 뷰포트 크기가 변경됨
     */
    default void onViewportSizeChanged(@NotNull EventSnippet snippet) {}

    /**
     * 재생 스트림 화질 설정 변경이 시작됨
     */
    default void onQualityChangeStarted(@NotNull EventSnippet snippet) {}

    /**
     * 재생 스트림 화질 설정 변경이 완료됨
     */
    default void onQualityChangeCompleted(@NotNull EventSnippet snippet) {}

    /**
     * 재생 스트림 화질 설정 변경 에러
     */
    default void onQualityChangeError(@NotNull EventSnippet snippet, @Nullable ZenteMexException error) {}

    /**
     * 미디어 텍스트가 변경됨
     */
    default void onMediaTextChanged(@NotNull EventSnippet snippet) {}

    /**
     * 오디오 트랙이 변경됨
     */
    default void onAudioTrackChanged(@NotNull EventSnippet snippet) {}

    /**
     * 비디오 트랙이 변경됨
     */
    default void onVideoTrackChanged(@NotNull EventSnippet snippet) {}

    /**
     * 다중 트랙 설정이 변경됨
     */
    default void onMultiTrackChanged(@NotNull EventSnippet snippet) {}

    /**
     * 비디오 크기가 변경됨
     */
    default void onVideoSizeChanged(@NotNull EventSnippet snippet) {}

    /**
     * 라이브 상태가 변경됨
     */
    default void onLiveStatusChanged(@NotNull EventSnippet snippet) {}

    /**
     * Ad playback reported an error, carried as an AdErrorEvent.
     */
    default void onAdError(@NotNull EventSnippet snippet, @NotNull AdErrorEvent error) {}

    /**
     * An ad event occurred.
     */
    default void onAdEvent(@NotNull EventSnippet snippet, @NotNull AdEvent event) {}

    /**
     * [EventSnippet]의 timeline이 변경됨
     */
    default void onTimelineChanged(@NotNull EventSnippet snippet, @NotNull EventSnippet timeline) {}

    /**
     * 전달되지 않은 [AnalyticsEvent]가 있음
     */
    default void onUndeliveredAnalyticsEvent(@NotNull EventSnippet snippet, @NotNull AnalyticsEvent event) {}

    /** A UI event the app reported through the collector's custom property. */
    default void onUiEvent(@NotNull EventSnippet snippet, @NotNull String uiEvent) {}

    /** The viewer info in the snippet changed. */
    default void onViewerInfoChanged(@NotNull EventSnippet snippet) {}

    /** The user data in the snippet changed. */
    default void onUserDataChanged(@NotNull EventSnippet snippet) {}

    /** The playback parameters changed from [previousParams] to [params]. */
    default void onPlaybackParamsChanged(@NotNull EventSnippet snippet, @NotNull PlaybackParams previousParams, @NotNull PlaybackParams params) {}

    /** Sent by the collector's heartbeat while playing. */
    default void onHeartbeat(@NotNull EventSnippet snippet) {}

    /** A segment load took longer than the manifest's segments allow. */
    default void onSlowLoadDetected(@NotNull EventSnippet snippet, @NotNull MediaLoadEventInfo info) {}

    /**
     * 예상 대역폭이 변경됨
     */
    default void onBandwidthEstimate(@NotNull EventSnippet snippet, long bitrate) {}

    /**
     * 예상 대역폭의 임계치가 변경됨
     */
    @kotlin.Deprecated(message = "since 4.2405.1")
    default void onBandwidthThresholdChanged(@NotNull EventSnippet snippet, long high, long intermediate, long low) {}

    /**
     * 애널릭틱스 스냅샷을 업데이트
     */
    default void onUpdateSnapshot(@NotNull EventSnippet snippet) {}

    /**
     * 인터랙션 이벤트가 발생됨
     */
    default void onUserInteraction(@NotNull EventSnippet snippet, @NotNull String action) {}

    /**
     * 재생 위치가 변경됨
     */
    default void onProgress(@NotNull EventSnippet snippet) {}

    /**
     * Power connectivity changed. Only the snippet is passed, with no separate value.
     */
    default void onPowerConnectivityChanged(@NotNull EventSnippet snippet) {}

    /**
     * Battery state changed. As with power connectivity, only the snippet is passed.
     */
    default void onBatteryChanged(@NotNull EventSnippet snippet) {}

    /**
     * The current page changed. This is the value AnalyticsPropertiesCompat.setTag writes.
     */
    default void onCurrentPageChanged(@NotNull EventSnippet snippet) {}

    /**
     * 라이브 시간 정보가 업데이트됨
     */
    default void onLiveTimeUpdated(@NotNull EventSnippet snippet, long positionMs, long durationMs) {}

    /**
     * 버퍼링이 완료됨
     */
    default void onBufferingCompleted(@NotNull EventSnippet snippet, boolean player) {}

    /**
     * 버퍼링이 시작됨
     */
    default void onBufferingStarted(@NotNull EventSnippet snippet, boolean player) {}

    /**
     * 버퍼링 오류
     */
    default void onBufferingError(@NotNull EventSnippet snippet, boolean player, @Nullable ZenteMexException error) {}

    /**
     * 미디어 데이터 로딩 시작
     */
    @kotlin.Deprecated(message = "Use the `onDataLoadStarted` with `MediaLoadEventInfo` parameter.")
    default void onDataLoadStarted(@NotNull EventSnippet snippet, @NotNull Uri uri) {}

    /**
     * 미디어 데이터 로딩 시작
     */
    default void onDataLoadStarted(@NotNull EventSnippet snippet, @NotNull MediaLoadEventInfo info) {
        onDataLoadStarted(snippet, info.getUri());
    }

    /**
     * 미디어 데이터 로딩 완료
     */
    @kotlin.Deprecated(message = "Use the `onDataLoadCompleted` with `MediaLoadEventInfo` parameter.")
    default void onDataLoadCompleted(@NotNull EventSnippet snippet, @NotNull Uri uri, boolean successful, long requestMs, long responseMs, long loadedBytes) {}

    /**
     * 미디어 데이터 로딩 완료
     */
    default void onDataLoadCompleted(@NotNull EventSnippet snippet, boolean successful, @NotNull MediaLoadEventInfo info) {
        //noinspection deprecation
        onDataLoadCompleted(snippet, info.getUri(), successful, info.getRequestTime(), info.getRequestTime() + info.getLoadDurationMs(), info.getBytesLoaded());
    }

    /**
     * 매니페스트 정보 변경
     */
    @kotlin.Deprecated(message = "since 4.2409.1")
    default void onManifestChanged(@NotNull EventSnippet snippet, @NotNull Uri uri, @NotNull Object manifest) {}

    /**
     * 라이브 스트림 메타데이터 변경
     */
    default void onLiveMetadataChanged(@NotNull EventSnippet snippet, @NotNull Object metadata) {}

    /**
     * 디코더가 초기화됨
     *
     * @param trackType 트랙 타입
     * @param decoderName 디코더 이름
     * @param initializationDurationMs 초기화 소요 시간 (msec)
     */
    default void onDecoderInitialized(@NotNull EventSnippet snippet, int trackType, @NotNull String decoderName, long initializationDurationMs) {}

    /**
     * 디코더 입력 포맷이 변경됨
     */
    default void onDecoderInputFormatChanged(@NotNull EventSnippet snippet, @NotNull Track format) {}

    /**
     * 사용중인 Media Format이 변경됨
     */
    default void onDownstreamChanged(@NotNull EventSnippet snippet, @NotNull Track format, long position, long bitrateEstimate) {}

    /**
     * 첫번째 프레임이 렌더링됨
     */
    default void onRenderedFirstFrame(@NotNull EventSnippet snippet) {}

    /**
     * 비디오 프레임이 드롭됨
     */
    default void onDroppedVideoFrames(@NotNull EventSnippet snippet, int droppedFrames, long elapsedMs) {}

    /**
     * 펌핑이 감지됨
     */
    default void onPumpingDetected(@NotNull EventSnippet snippet, long timeMs, float level) {}

    /**
     * 오디오 노멀라이저가 설정됨
     */
    default void onNormalizerConfigured(@NotNull EventSnippet snippet, @NotNull AudioNormalizeParams.Mode mode, float loudnessDb) {}

    /**
     * 오디오 러프니스 측정 결과를 제공함
     */
    @kotlin.Deprecated(message = "since 2.22.x")
    default void onLoudnessMeasured(@NotNull EventSnippet snippet, float inputLoudnessLUFS, float targetLoudnessLUFS, float gainDB) {}

    /**
     * 클리핑이 로딩됨
     */
    default void onClippingLoaded(@NotNull EventSnippet snippet, long nextDelayMs) {}

    /**
     * Holds one static body for each listener method, taking the listener as self, so an
     * implementer can delegate to get the default behavior. Every body is empty except the two
     * MediaLoadEventInfo data-load methods, which forward to their deprecated Uri overloads.
     * Numeric suffixes only tell overloads apart, and parameters match the interface methods by
     * position, not by name.
     */
    final class DefaultImpls {

        /**
         * Like the other deprecated defaults here, an empty body is kept so implementers of the
         * deprecated method still have something to delegate to.
         */
        @kotlin.Deprecated(message = "since 2.22.x")
        public static void onLoudnessMeasured2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, float inputLoudness, float targetLoudness, float gainDB) {}

        @kotlin.Deprecated(message = "since 4.2409.1")
        public static void onManifestChanged2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, @NotNull Uri manifestUri, @NotNull Object manifest) {}

        public static void onLiveMetadataChanged2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, @NotNull Object metadata) {}

        @kotlin.Deprecated(message = "since 4.2405.1")
        public static void onBandwidthThresholdChanged2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, long high, long intermediate, long low) {}

        public static void onLiveStatusChanged2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onViewModeChanged2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onViewportSizeChanged2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onReset2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, boolean keepLastFrame) {}

        /**
         * Backs onReset(snippet). onReset2 backs the overload that takes keepLastFrame.
         */
        public static void onReset3(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onInit2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, @NotNull ZenteMex player) {}

        /**
         * Backs onInit(snippet). onInit2 backs the overload that also takes the player.
         */
        public static void onInit3(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onRelease2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onLoadError2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, @Nullable ZenteMexException error) {}

        public static void onPlayerError2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, @Nullable ZenteMexException error) {}

        public static void onForeground2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onBackground2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onBandwidthEstimate2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, long bitrate) {}

        public static void onPlayerStateChanged2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, @NotNull ZenteMex.State state, @Nullable ZenteMexException error) {}

        public static void onScreenModeChanged2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onTimelineChanged2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, @NotNull EventSnippet timeline) {}

        public static void onCurrentPageChanged2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onProgress2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onVolumeChanged2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onQualityChangeCompleted2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onQualityChangeStarted2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onPlaybackSpeedChanged2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onQualityChangeError2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, @Nullable ZenteMexException error) {}

        public static void onPlayModeChanged2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onScaleBiasChanged2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onMediaTextChanged2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onAdError2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, @NotNull AdErrorEvent error) {}

        /**
         * position and seekToMs line up with the interface's positionMs and targetPositionMs.
         */
        public static void onSeekStarted2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, long position, long seekToMs) {}

        public static void onSeekFinished2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, long position) {}

        public static void onAudioTrackChanged2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onAdEvent2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, @NotNull AdEvent event) {}

        public static void onOrientationChanged2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onMultiTrackChanged2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onVideoTrackChanged2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onVideoSizeChanged2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onDisplayModeChanged2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onUndeliveredAnalyticsEvent2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, @NotNull AnalyticsEvent event) {}

        public static void onUpdateSnapshot2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onUserInteraction2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, @NotNull String action) {}

        /**
         * playIndex and latencyMs take the slots of positionMs and durationMs from
         * onLiveTimeUpdated.
         */
        public static void onLiveTimeUpdated2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, long playIndex, long latencyMs) {}

        public static void onPowerConnectivityChanged2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onBatteryChanged2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        /**
         * isFatal here, rebuffering in onBufferingStarted2 and isFatal in onBufferingError2 each
         * take the interface's player flag by position.
         */
        public static void onBufferingCompleted2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, boolean isFatal) {}

        public static void onBufferingStarted2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, boolean rebuffering) {}

        public static void onBufferingError2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, boolean isFatal, @Nullable ZenteMexException error) {}

        /**
         * Empty, so the call chain from onDataLoadStarted2 stops here unless the listener
         * overrides the Uri overload itself.
         */
        @kotlin.Deprecated(message = "Use the `onDataLoadStarted` with `MediaLoadEventInfo` parameter.")
        public static void onDataLoadStarted3(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, @NotNull Uri uri) {}

        /**
         * Default for the MediaLoadEventInfo overload. It forwards info.getUri() to the deprecated Uri
         * overload, so a listener that overrides only the old signature still sees load starts.
         * The interface method has no body, so this forwarding happens only if the implementer's
         * onDataLoadStarted(snippet, info) calls this method.
         */
        public static void onDataLoadStarted2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, @NotNull MediaLoadEventInfo info) {
            self.onDataLoadStarted(snippet, info.getUri());
        }

        /**
         * Empty, so the call chain from onDataLoadCompleted2 stops here unless the listener
         * overrides the Uri overload itself.
         */
        @kotlin.Deprecated(message = "Use the `onDataLoadCompleted` with `MediaLoadEventInfo` parameter.")
        public static void onDataLoadCompleted3(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, @NotNull Uri uri, boolean successful, long requestMs, long responseMs, long loadedBytes) {}

        /**
         * Default for the MediaLoadEventInfo overload. It forwards to the deprecated Uri overload,
         * so a listener that overrides only the old signature still receives completion events. The uri, the
         * request time, the request time plus the load duration and the loaded bytes fill its
         * arguments. successful passes through unchanged.
         */
        public static void onDataLoadCompleted2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, boolean successful, @NotNull MediaLoadEventInfo info) {
            //noinspection deprecation
            self.onDataLoadCompleted(snippet, info.getUri(), successful, info.getRequestTime(), info.getRequestTime() + info.getLoadDurationMs(), info.getBytesLoaded());
        }

        public static void onDecoderInitialized2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, int trackType, @NotNull String decoderName, long initializationDurationMs) {}

        public static void onDecoderInputFormatChanged2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, @NotNull Track format) {}

        public static void onDownstreamChanged2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, @NotNull Track format, long position, long bitrateEstimate) {}

        public static void onRenderedFirstFrame2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet) {}

        public static void onDroppedVideoFrames2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, int droppedFrames, long elapsedMs) {}

        public static void onPumpingDetected2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, long timeMs, float level) {}

        public static void onNormalizerConfigured2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, @NotNull AudioNormalizeParams.Mode mode, float loudnessDb) {}

        public static void onErrorRecovered2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, @NotNull Throwable error, int errorCount, long timeTakenToRecovery, @NotNull ErrorInterceptor by) {}

        public static void onInterceptError2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, @NotNull Throwable error, int errorCount, long timeTakenToRecovery, @NotNull ErrorInterceptor by) {}

        /**
         * positionMs takes the slot of the interface's nextDelayMs.
         */
        public static void onClippingLoaded2(@NotNull AnalyticsListener self, @NotNull EventSnippet snippet, long positionMs) {}
    }
}
