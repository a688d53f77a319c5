/*
 * Attaches playback helpers to a PlaybackSessionOverride by registering them through
 * addAnalyticsListener and returning the same override, so calls can be chained. Each call builds
 * a separate listener instance from its arguments. The default-argument variants fill an omitted
 * duration when bit 1 of the mask is set: 10000 for the deep-pause helpers and 200 for the
 * background detector.
 */
package com.naver.zentemex.utils;

import com.naver.zentemex.PlaybackSessionOverride;
import com.naver.zentemex.player.ZenteMex;

import kotlin.ReplaceWith;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class PlaybackSessionUtilsKt {
    @NotNull
    public static final PlaybackSessionOverride withLiveDeepPause(@NotNull PlaybackSessionOverride playbackSessionOverride, long j) {
        playbackSessionOverride.addAnalyticsListener(new LiveDeepPauseHelper(j));
        return playbackSessionOverride;
    }

    public static PlaybackSessionOverride withLiveDeepPause$default(PlaybackSessionOverride playbackSessionOverride, long j, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 10000;
        }
        return withLiveDeepPause(playbackSessionOverride, j);
    }

    @NotNull
    public static final PlaybackSessionOverride withBackgroundPlaybackDetector(@NotNull PlaybackSessionOverride playbackSessionOverride, long j, @NotNull Function3<? super ZenteMex, ? super Boolean, Object, ? extends Object> function3) {
        // The callback is handed to BackgroundPlaybackDetector together with j. This method never
        // invokes it itself.
        playbackSessionOverride.addAnalyticsListener(new BackgroundPlaybackDetector(j, function3));
        return playbackSessionOverride;
    }

    public static PlaybackSessionOverride withBackgroundPlaybackDetector$default(PlaybackSessionOverride playbackSessionOverride, long j, Function3 function3, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 200;
        }
        return withBackgroundPlaybackDetector(playbackSessionOverride, j, function3);
    }

    @NotNull
    @kotlin.Deprecated(message = "use deepPauseOnBackgroundLive", replaceWith = @ReplaceWith(expression = "deepPauseOnBackgroundLive(afterMs)", imports = {}))
    public static final PlaybackSessionOverride deepPauseOnBackgroundLive2(@NotNull PlaybackSessionOverride playbackSessionOverride, long j) {
        // Behaves exactly like withLiveDeepPause, adding a LiveDeepPauseHelper built from j and
        // returning the same override.
        playbackSessionOverride.addAnalyticsListener(new LiveDeepPauseHelper(j));
        return playbackSessionOverride;
    }

    public static PlaybackSessionOverride deepPauseOnBackgroundLive2$default(PlaybackSessionOverride playbackSessionOverride, long j, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 10000;
        }
        return deepPauseOnBackgroundLive2(playbackSessionOverride, j);
    }
}
