/*
 * Reports that a peer set room shared contents, with elapsed milliseconds since setting and an
 * optional byte payload.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import com.linecorp.planetkit.session.PlanetKitUser

@Keep
data class PlanetKitConferencePeerSetRoomSharedContentsEvent(
    private val peerId: String,
    private val peerServiceId: String,
    val elapsedAfterSetMs: Long,
    val data: ByteArray?,
) : NativeEventParam() {
    /**
     * Peer and service ids stay private, so callers read them only through this user value built
     * at construction.
     */
    val user = PlanetKitUser(peerId, peerServiceId)
}
