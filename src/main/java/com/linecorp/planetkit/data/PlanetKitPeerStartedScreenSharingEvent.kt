/*
 * Marks that a peer began screen sharing, keyed by user and service ids.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import com.linecorp.planetkit.session.PlanetKitUser

@Keep
data class PlanetKitPeerStartedScreenSharingEvent(val userId: String, val serviceId: String) : NativeEventParam() {
    /**
     * Recomputed per instance from the ids, never passed in.
     */
    val user = PlanetKitUser(userId, serviceId)
}
