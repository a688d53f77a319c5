/*
 * Static helpers that turn typed calls into LiveProvider.command actions. Each passes its argument
 * as the command payload under a fixed action name, one to bind a player and one to change the
 * source quality.
 */
package com.naver.zentemex.live;

import com.naver.zentemex.player.ZenteMex;

import org.jetbrains.annotations.NotNull;

public final class LiveProviderKt {
    /**
     * {@link ZenteMex} 를 바인딩한다.
     */
    public static final void bindPlayer(@NotNull LiveProvider $this$bindPlayer, @NotNull ZenteMex player) {
        $this$bindPlayer.command("ACTION_BIND_PLAYER", player);
    }

    /**
     * {@link LiveProvider} 의 소스 퀄리티를 변경한다.
     */
    public static final void setQuality(@NotNull LiveProvider $this$setQuality, @NotNull String quality) {
        $this$setQuality.command("ACTION_SET_QUALITY", quality);
    }
}
