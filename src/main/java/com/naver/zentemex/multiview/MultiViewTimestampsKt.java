/*
 * Provides two ways to receive multiview frame metadata. One registers a frame metadata observer
 * on a playback session override. The other sets a listener as the MULTIVIEW_FRAME_METADATA player
 * option.
 */
package com.naver.zentemex.multiview;

import com.naver.zentemex.PlaybackSessionOverride;
import com.naver.zentemex.player.ZenteMex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MultiViewTimestampsKt {

    public static final void attachFrameMetadataObserver(@NotNull PlaybackSessionOverride override, @NotNull Function1<? super String, Unit> listener) {
        ZenteMex player = override.getPlayer();
        // When the override has no player, nothing is registered and the listener never fires.
        if (player != null) {
            override.addEventListener(new MultiViewFrameMetadataObserver(player, listener));
        }
    }

    public static final void setFrameMetadataListener(@NotNull ZenteMex player, @Nullable MultiViewFrameMetadataListener listener) {
        player.setPlayerOption("MULTIVIEW_FRAME_METADATA", listener, false);
    }


}
