/*
 * Extends StreamAdManager with event dispatch and an audio on/off switch that can be read back.
 */
package com.naver.zentemex.videoadvertise;

import org.jetbrains.annotations.NotNull;

public interface ExtendedStreamAdManager extends StreamAdManager {

    void dispatchEvent(@NotNull AdEvent event);

    void setAudioEnabled(boolean enable);

    boolean isAudioEnabled();
}
