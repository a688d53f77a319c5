/*
 * Declares one-way calls that report playback metrics: times such as first frame, seek and
 * duration; counts such as frames and frame drops; pipeline errors and status; and playback state
 * changes. Every method returns void, so a caller never gets a value back. The create methods pass
 * an InterfaceRequest for a WatchTimeRecorder, VideoDecodeStatsRecorder, LearningTaskController or
 * PlaybackEventsRecorder. MANAGER comes from MediaMetricsProvider_Internal, which supplies the
 * proxy and stub.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface MediaMetricsProvider extends Interface {
    Interface.Manager<MediaMetricsProvider, MediaMetricsProvider.Proxy> MANAGER = MediaMetricsProvider_Internal.MANAGER;

    /**
     * Proxy joins this interface with Interface.Proxy, so one object offers both the metric calls
     * and the proxy's handler.
     */
    interface Proxy extends MediaMetricsProvider, Interface.Proxy { }

    void reportFirstFrameTime(org.chromium.mojo_base.mojom.TimeDelta time);

    void reportPlaybackDuration(org.chromium.mojo_base.mojom.TimeDelta time);

    void reportFrameCount(int frame_count);

    void flushMetrics();

    void reportPipelineError(PipelineStatus error);

    void reportAudioPipelineInfo(AudioPipelineInfo info);

    void createWatchTimeRecorder(PlaybackProperties properties, org.chromium.mojo.bindings.InterfaceRequest<WatchTimeRecorder> recorder);

    void setMediaUrl(String url);

    void createVideoDecodeStatsRecorder(org.chromium.mojo.bindings.InterfaceRequest<VideoDecodeStatsRecorder> recorder);

    void createLearningTaskController(String key, org.chromium.mojo.bindings.InterfaceRequest<org.chromium.media.learning.mojom.LearningTaskController> recorder);

    void reportSeekTime(org.chromium.mojo_base.mojom.TimeDelta time);

    void onPlaybackStarted();

    void reportFrameDrops(int frame_count);

    void reportEncodedSize(int size);

    void reportResolutionHeight(int height);

    void onPlaybackEnded();

    void createPlaybackEventsRecorder(org.chromium.mojo.bindings.InterfaceRequest<PlaybackEventsRecorder> recorder);

    void reportPlayerState(int state);

    void reportVideoPipelineInfo(VideoPipelineInfo info);

    void reportPlaybackFlags(boolean has_audio, int has_video, int is_encrypted);

    void onPlaybackPaused();

    void onPlaybackResumed();

    void reportPipelineStatus(PipelineStatus status);

    void reportInitError(PipelineStatus status);

}
