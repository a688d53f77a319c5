/*
 * Event data that wraps a peer's id and service id into a PlanetKitUser at construction.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

import com.linecorp.planetkit.session.PlanetKitUser

@Keep
data class PlanetKitPeerUnsetSharedContentEvent(
    private val peerId: String,
    private val peerServiceId: String
) : NativeEventParam() {
    val user: PlanetKitUser = PlanetKitUser(peerId, peerServiceId)
}
