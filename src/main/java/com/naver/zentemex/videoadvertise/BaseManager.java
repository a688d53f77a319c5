/*
 * Common contract for ad managers: init, attach or clear a BaseDisplayContainer, register and
 * unregister error and event listeners, read the current AdInfo, and release at the end.
 */
package com.naver.zentemex.videoadvertise;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BaseManager {
    @Nullable
    AdInfo getAdInfo();

    void init();

    void setDisplayContainer(@NotNull BaseDisplayContainer displayContainer);

    void clearDisplayContainer();

    void addAdErrorListener(@NotNull AdErrorEvent.AdErrorListener event);

    void removeAdErrorListener(@NotNull AdErrorEvent.AdErrorListener event);

    void addAdEventListener(@NotNull AdEvent.AdEventListener event);

    void removeAdEventListener(@NotNull AdEvent.AdEventListener event);

    void release();
}
