/*
 * Holds a peer's hold notice, with whether receiving paused and an optional reason.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import com.linecorp.planetkit.session.PlanetKitUser

@Keep
data class PlanetKitPeerHoldEvent(
    val userId: String,
    val serviceId: String,
    val pausedRecv: Boolean,
    val reason: String?
) : NativeEventParam() {
    /**
     * Built once from the ids; body properties stay out of equals, hashCode, toString and copy.
     */
    val user = PlanetKitUser(userId, serviceId)
}
