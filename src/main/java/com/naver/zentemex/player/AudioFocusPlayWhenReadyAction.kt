/*
 * Deferred action that applies a stored play-when-ready flag to the player, tagged with an
 * audio-focus owner.
 */
package com.naver.zentemex.player

internal class AudioFocusPlayWhenReadyAction(
    private val player: OxePlayer,
    private val playWhenReady: Boolean
) : () -> Unit {
    override fun invoke() {
        with(player) { setPlayWhenReady(playWhenReady, owner = "AudioFocusOwner") }
    }
}
