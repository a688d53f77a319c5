/*
 * Supplies position and duration to a time-shift adjuster from a weakly held player, so the
 * adjuster does not keep the player reachable.
 */
package com.naver.zentemex.live;

import com.naver.zentemex.player.Player;

import java.lang.ref.WeakReference;

public final class PlayerPositionProvider implements TimeShiftAdjuster.PositionProvider {
    private final WeakReference<Player> playerRef;

    public PlayerPositionProvider(Player player) {
        playerRef = new WeakReference<Player>(player);
    }

    private final Player getTimeShiftPlayer() {
        Player tmp = playerRef.get();
        // Treating an ad as no player makes both getters return 0 during ads and after the player
        // is collected. Duration minus position is then zero, which the adjusters read as the live
        // edge.
        return ((tmp == null || tmp.isAdPlaying()) ? null : tmp);
    }

    @Override
    public long getPosition() {
        Player player = getTimeShiftPlayer();
        return (player != null) ? player.getCurrentPosition() : 0L;
    }

    @Override
    public long getDuration() {
        Player player = getTimeShiftPlayer();
        return (player != null) ? player.getDuration() : 0L;
    }
}
