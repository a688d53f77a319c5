/*
 * Holds content a peer shared, with milliseconds elapsed since it was set.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import com.linecorp.planetkit.session.PlanetKitUser

@Keep
data class PlanetKitPeerSetSharedContentEvent(
    private val peerId: String,
    private val peerServiceId: String,
    val elapsedAfterSetMs: Long,
    val data: ByteArray?
) : NativeEventParam() {
    /**
     * The private ids are reachable only through user, yet still count in equals and hashCode.
     */
    val user = PlanetKitUser(peerId, peerServiceId)
}
