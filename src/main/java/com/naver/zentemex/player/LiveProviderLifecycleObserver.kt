/*
 * Reacts to lifecycle changes by setting the live provider's paused flag. Going to the background
 * takes the player's play-when-ready state into account.
 */
package com.naver.zentemex.player

import com.naver.zentemex.Lifecycle
import com.naver.zentemex.live.LiveProvider
import com.naver.zentemex.logger.Logger

/**
 * Lifecycle 변경에 따라 라이브 프로바이더를 일시정지하거나 재개합니다.
 */
internal class LiveProviderLifecycleObserver(
    private val provider: LiveProvider,
    private val impl: ZenteMexImpl
) : (Lifecycle) -> Unit {
    override fun invoke(lifecycle: Lifecycle) {
        Logger.debug("ZenteMex", "lifecycle changed : $lifecycle")
        if (lifecycle.isBackground()) {
            // For example, isPlayWhenReady false gives paused true, and isPlayWhenReady true keeps
            // the provider running.
            provider.paused = !impl.isPlayWhenReady
        } else if (lifecycle.isForeground()) {
            // The foreground always unpauses. A lifecycle that is neither background nor
            // foreground leaves the flag as it is.
            provider.paused = false
        }
    }
}
