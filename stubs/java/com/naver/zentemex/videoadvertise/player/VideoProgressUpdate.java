// Stand-in for the ad SDK's playback progress snapshot (the ad SDK is not rebuilt): position,
// buffered position and duration in milliseconds.
package com.naver.zentemex.videoadvertise.player;

public class VideoProgressUpdate {
    public static final VideoProgressUpdate VIDEO_TIME_NOT_READY = new VideoProgressUpdate(-1L, -1L, -1L);

    private final long currentTimeMs;
    private final long bufferedTimeMs;
    private final long durationMs;

    public VideoProgressUpdate(long currentTimeMs, long bufferedTimeMs, long durationMs) {
        this.currentTimeMs = currentTimeMs;
        this.bufferedTimeMs = bufferedTimeMs;
        this.durationMs = durationMs;
    }
}
