/*
 * Deferred action that forwards a captured audio focus change code to the player as a player
 * event.
 */
package com.naver.zentemex.player

internal class AudioFocusStateChangeAction(
    private val player: OxePlayer,
    private val focusChange: Int
) : () -> Unit {
    override fun invoke() {
        with(player) { dispatchPlayerEvent(PlayerEvent.AudioFocusChange(focusChange)) }
    }
}
