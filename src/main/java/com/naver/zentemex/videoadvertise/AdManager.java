/*
 * Ad playback control on top of BaseManager: request ads, run them with start, seek, pause,
 * resume, stop and reset, skip or resume the ad, and push in events or rendering settings.
 */
package com.naver.zentemex.videoadvertise;

import org.jetbrains.annotations.NotNull;

public interface AdManager extends BaseManager {

    void requestAds();

    boolean isAdPlaying();

    void notifyContentEnded();

    void dispatchEvent(@NotNull AdEvent event);

    void setRenderingSetting(@NotNull AdRenderingSetting renderingSetting);

    void start();

    void seekTo(long position);

    void pause();

    void resume();

    void stop();

    void reset();

    void skipAd();

    void resumeAd();
}
