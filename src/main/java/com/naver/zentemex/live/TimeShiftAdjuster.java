/*
 * Contract for components that report the lag behind live and react to load, broadcast-end, state,
 * discontinuity and seek events. A PositionProvider given at start supplies the position and
 * duration the lag is derived from. DefaultImpls holds empty bodies for the event callbacks, which
 * implementations can delegate to for events they ignore.
 */
package com.naver.zentemex.live;

import com.naver.zentemex.player.Player;

import org.jetbrains.annotations.NotNull;

public interface TimeShiftAdjuster {
    long getTimeShift();

    void onLoadCompleted();

    void onBroadcastEnded();

    void onPlaybackStateChanged(@NotNull Player.State state);

    void onPositionDiscontinuity(int reason);

    void onSeekBy(long drift);

    void start(PositionProvider positionProvider);

    void stop();

    /**
     * The adjusters subtract position from duration, so the two values must share a unit.
     */
    interface PositionProvider {
        long getPosition();

        long getDuration();
    }

    final class DefaultImpls {
        public static void onLoadCompleted(@NotNull TimeShiftAdjuster $this) {

        }

        public static void onBroadcastEnded(@NotNull TimeShiftAdjuster $this) {

        }

        public static void onPlaybackStateChanged(@NotNull TimeShiftAdjuster $this, @NotNull Player.State state) {

        }

        public static void onPositionDiscontinuity(@NotNull TimeShiftAdjuster $this, int reason) {

        }

        public static void onSeekBy(@NotNull TimeShiftAdjuster $this, long drift) {

        }
    }
}
