/*
 * Marks that a peer left hold, identified by user and service ids.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import com.linecorp.planetkit.session.PlanetKitUser

@Keep
data class PlanetKitPeerUnholdEvent(val userId: String, val serviceId: String) : NativeEventParam() {
    /**
     * Built from the ids when constructed; copy produces a fresh one.
     */
    val user = PlanetKitUser(userId, serviceId)
}
