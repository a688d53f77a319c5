/*
 * Starts an adjuster against a player by wrapping the player in a PlayerPositionProvider, which
 * holds it weakly and reports 0 while an ad plays.
 */
package com.naver.zentemex.live;

import com.naver.zentemex.player.Player;

import org.jetbrains.annotations.NotNull;

public final class TimeShiftAdjusterKt {
    public static final void start(@NotNull TimeShiftAdjuster $this$start, @NotNull Player player) {
        $this$start.start(new PlayerPositionProvider(player));
    }
}
