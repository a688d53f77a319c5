/*
 * Carries one peer's screen-sharing change and optional subgroup name, turning the raw native
 * state into a typed value.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import unnamed.ScreenSharingState

@Keep
data class PlanetKitConferencePeerScreenSharingUpdatedEvent(
    val peer: InternalConferencePeerData,
    val subgroupName: String?,
    private val nativeState: Int
) : NativeEventParam() {
    /**
     * Computed once at construction from the private native integer.
     */
    val screenSharingState: ScreenSharingState = ScreenSharingState.fromNative(nativeState)
}
