/*
 * Reports that a peer unset room shared contents, exposing only a user built from private peer and
 * service ids.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import com.linecorp.planetkit.session.PlanetKitUser

@Keep
data class PlanetKitConferencePeerUnsetRoomSharedContentsEvent(
    private val peerId: String,
    private val peerServiceId: String,
) : NativeEventParam() {
    val user = PlanetKitUser(peerId, peerServiceId)
}
