/*
 * A playback session that holds a PlayerFocus for its focusId and listens to that player's events
 * while focused. Reading isActive requests the focus, and the focus callback stores it and moves
 * this listener between players. release hands the stored focus to onRelease, which either frees
 * it at once or keeps it at priority until a timeout or a new focus request.
 */
package com.naver.zentemex.service

import android.os.Bundle
import androidx.annotation.CallSuper
import com.naver.zentemex.MediaLoader
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.EventListener
import com.naver.zentemex.player.PlayerFocus
import com.naver.zentemex.player.ZenteMex

open class PlayerFocusSession(service: PlaybackService, sessionId: Int, val focusId: Int) :
    PlaybackService.Session(service, sessionId), EventListener {
    companion object {
        const val TAG = "PlayerFocusSession"
    }

    /**
     * The default is the largest Int, so a delayed release holds the focus at the highest possible
     * priority value.
     */
    open val priority: Int
        get() = Int.MAX_VALUE

    var focus: PlayerFocus? = null
        private set

    @Deprecated(message = "2.8.0 만료")
    open val videoLoader: MediaLoader? = null

    @Deprecated(message = "2.8.0 만료")
    open val audioLoader: MediaLoader? = null

    @Deprecated(message = "2.8.0 만료")
    open val loader: MediaLoader? = null

    open fun onPlayerFocusChanged(focused: Boolean, player: ZenteMex) {}

    @CallSuper
    open fun attachPlayer(player: ZenteMex) {
        player.addEventListener(this)
    }

    @CallSuper
    open fun detachPlayer(player: ZenteMex) {
        player.removeEventListener(this)
    }

    @get:CallSuper
    override val isActive: Boolean get() {
        Logger.d(
            TAG,
            "initialize : currentState = ${PlayerFocus.currentFocus?.player?.state}"
        )
        // This runs on every read of isActive, and the getter returns true whatever the outcome.
        // On loss the player is detached before onPlayerFocusChanged; on gain it is attached
        // after.
        PlayerFocus.take(focusId) { focus, focused, player ->
            this.focus = focus
            if (!focused) {
                detachPlayer(player)
            }
            onPlayerFocusChanged(focused, player)
            if (focused) {
                attachPlayer(player)
            }
        }
        return true
    }

    open fun onRelease(focus: PlayerFocus, delay: Long, extra: Bundle?) {
        // A delay of zero or less frees the focus immediately.
        if (delay <= 0L) {
            focus.release()
            return
        }
        // keep the focus at this session's priority until the delay passes or another focus is
        // requested
        focus.move(priority).releaseWhen { factory ->
            factory.timeout(delay).or(factory.focusRequested())
        }
    }

    @CallSuper
    override fun release(delay: Long, extra: Bundle?) {
        // focus is cleared before onRelease, so a second release call skips it. stopForeground
        // runs either way.
        val finalFocus = focus
        if (finalFocus != null) {
            focus = null
            onRelease(finalFocus, delay, extra)
        }
        stopForeground()
    }

    val player: ZenteMex? get() = focus?.player
}
