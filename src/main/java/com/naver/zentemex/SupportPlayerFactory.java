/*
 * Creates an EnterPlayer wired to a new SupportPlaybackSession. The context and options arguments
 * are not read, so every call returns a fresh player with the same setup.
 */
package com.naver.zentemex;

import android.content.Context;

import com.naver.zentemex.player.EnterPlayer;
import com.naver.zentemex.player.ZenteMex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SupportPlayerFactory implements ZenteMex.Factory {

    @NotNull
    @Override
    public ZenteMex create(@NotNull Context context, @Nullable Object options) {
        EnterPlayer enterPlayer = new EnterPlayer();
        enterPlayer.setPlaybackSession(new com.naver.zentemex.SupportPlaybackSession());
        return enterPlayer;
    }
}
