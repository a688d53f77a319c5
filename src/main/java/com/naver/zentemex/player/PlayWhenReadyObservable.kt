/*
 * Property delegate that, each time play-when-ready goes from false to true, re-applies source
 * parameter slot 2 by setting it to its current value.
 */
package com.naver.zentemex.player

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class PlayWhenReadyObservable(
    initialValue: Boolean,
    private val player: OxePlayer
) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // Turning play-when-ready off, or assigning the value it already has, does nothing.
        if (oldValue != newValue && newValue) {
            with(player) {
                setSourceParam(2, sourceParams[2])
            }
        }
    }
}
