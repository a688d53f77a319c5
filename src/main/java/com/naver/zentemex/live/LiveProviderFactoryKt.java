/*
 * Creates a LiveCloudProvider only for media flagged live whose media API has live info. Otherwise
 * it returns null, which callers must handle.
 */
package com.naver.zentemex.live;

import com.naver.zentemex.Media;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LiveProviderFactoryKt {
    @Nullable
    public static final LiveProvider createDefaultLiveProvider(@NotNull Media media) {
        return (media.isLive() && media.getMediaApi().getLiveInfo() != null)
                ? new LiveCloudProvider()
                : null;
    }
}
