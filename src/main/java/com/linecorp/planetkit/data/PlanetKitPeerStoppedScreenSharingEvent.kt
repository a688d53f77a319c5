/*
 * Marks that a peer stopped screen sharing, with a raw integer reason.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import com.linecorp.planetkit.session.PlanetKitUser

@Keep
data class PlanetKitPeerStoppedScreenSharingEvent(val userId: String, val serviceId: String, val nReason: Int) :
        NativeEventParam() {
    /**
     * Constructed from the ids on each instance; excluded from data class equality.
     */
    val user = PlanetKitUser(userId, serviceId)
}
