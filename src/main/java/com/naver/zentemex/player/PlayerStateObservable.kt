/*
 * Property delegate that dispatches a StateChanged player event carrying the new state after each
 * assignment that actually changes the player state.
 */
package com.naver.zentemex.player

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class PlayerStateObservable(
    initialValue: Player.State,
    private val player: OxePlayer
) : ObservableProperty<Player.State>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Player.State, newValue: Player.State) {
        // Reassigning the current state is silent, so listeners never receive a repeated event for
        // the same state.
        if (oldValue == newValue) {
            return
        }
        with(player) { dispatchPlayerEvent(PlayerEvent.StateChanged(newValue)) }
    }
}
