/*
 * Ignores the context and options and returns a new EnterPlayer, each with its own fresh
 * DefaultPlaybackSession set before it is returned.
 */
package com.naver.zentemex;

import android.content.Context;

import com.naver.zentemex.player.EnterPlayer;
import com.naver.zentemex.player.ZenteMex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultPlayerFactory implements ZenteMex.Factory {
    @Override
    @NotNull
    public ZenteMex create(@NotNull Context ctx, @Nullable Object options) {
        EnterPlayer player = new EnterPlayer();
        player.setPlaybackSession(new DefaultPlaybackSession());
        return player;
    }
}
