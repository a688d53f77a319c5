/*
 * Sends a MutableLiveProvider.Param to a LiveProvider as the payload of the live-status update
 * command.
 */
package com.naver.zentemex.live;

import org.jetbrains.annotations.NotNull;

public final class MutableLiveProviderKt {

    /**
     * 라이브 상태를 업데이트한다.
     */
    public static final void updateLiveStatus(@NotNull LiveProvider $this$updateLiveStatus, @NotNull MutableLiveProvider.Param param) {
        $this$updateLiveStatus.command("ACTION_UPDATE_LIVE_STATUS", param);
    }
}
