/*
 * Deferred action that applies a captured volume multiplier to the player when invoked.
 */
package com.naver.zentemex.player

internal class AudioFocusVolumeAction(
    private val player: OxePlayer,
    private val volume: Float
) : () -> Unit {
    override fun invoke() {
        with(player) { setVolumeMultiplier(volume) }
    }
}
